/*
 * Shows a feedback form. It inflates its layout, checks the needed views, and sets up a toolbar
 * with an up button, a submit button that starts disabled, and a watcher on the text field. Text
 * passed in through the intent's EXTRA_TEXT prefills the field. sendFeedbackEmail opens a chooser
 * for an email message to a fixed address and shows a toast if that fails.
 */
package qr.barcode.scanner.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ShareCompat;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import io.ActionClickListener;
import io.ActivityBinding;
import io.InputWatcher;
import io.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;
    /**
     * Set in onCreate. first is the submit TextView, second the feedback EditText and third the
     * toolbar.
     */
    public ActivityBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater from = LayoutInflater.from(this);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        View inflate = from.inflate(R.layout.activity_feedback, null, false);
        // i follows each lookup, so a missing view produces a NullPointerException that names that
        // view's resource.
        int i = R.id.bt_submit;
        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.bt_submit, inflate);
        if (textView != null) {
            i = R.id.et_feedback;
            EditText editText = (EditText) ViewFinder.findChildViewById(R.id.et_feedback, inflate);
            if (editText != null) {
                i = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(R.id.toolbar, inflate);
                if (toolbar != null) {
                    i = R.id.tv_extra_description;
                    if (((TextView) ViewFinder.findChildViewById(R.id.tv_extra_description, inflate)) != null) {
                        // tv_extra_description is checked for presence only and is left out of the
                        // binding.
                        binding = new ActivityBinding((CoordinatorLayout) inflate, textView, editText, toolbar, 7);
                        setContentView(inflate);
                        Toolbar toolbar2 = (Toolbar) ((ActivityBinding) binding).third;
                        String string = getString(R.string.feedback);
                        toolbar2.setTitle(string);
                        Toolbar toolbar3 = (Toolbar) ((ActivityBinding) binding).third;
                        int color = getResources().getColor(R.color.black);
                        toolbar3.setTitleTextColor(color);
                        // The toolbar is installed as the action bar before getSupportActionBar is
                        // read, so the up button is enabled on this toolbar.
                        setSupportActionBar((Toolbar) ((ActivityBinding) binding).third);
                        ActionBar p = getSupportActionBar();
                        if (p != null) {
                            p.setDisplayHomeAsUpEnabled(true);
                        }
                        ActionBar p2 = getSupportActionBar();
                        if (p2 != null) {
                            p2.setDisplayHomeAsUpEnabled(true);
                        }
                        Toolbar toolbar4 = (Toolbar) ((ActivityBinding) binding).third;
                        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
                        // Pads the toolbar by the platform status bar height, the same layout
                        // handling the about screen uses.
                        toolbar4.setPadding(0, getResources().getDimensionPixelSize(identifier), 0, 0);
                        configureSystemBars();
                        unfitContentView();
                        View decorView = getWindow().getDecorView();
                        Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
                        decorView.setSystemUiVisibility(9472);
                        ((TextView) ((ActivityBinding) binding).first).setEnabled(false);
                        ((EditText) ((ActivityBinding) binding).second).addTextChangedListener(new InputWatcher(this, 1));
                        // The prefill runs after the watcher is attached, so setText passes the
                        // incoming text through the watcher. A null or empty extra leaves the
                        // field blank and the disabled submit button as it was.
                        String stringExtra = getIntent().getStringExtra("android.intent.extra.TEXT");
                        if (stringExtra != null && stringExtra.length() != 0) {
                            ((EditText) ((ActivityBinding) binding).second).setText(stringExtra);
                        }
                        ((TextView) ((ActivityBinding) binding).first).setOnClickListener(new ActionClickListener(5, this));
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Builds a share intent of type message/rfc822, which email apps register for, with the given
     * subject and body, and opens a chooser titled with the feedback string. Any exception is
     * swallowed after a short toast (duration 0) showing feedback_submitted_toast, so callers
     * never see a failure.
     */
    public final void sendFeedbackEmail(String subject, String body) {
        try {
            ShareCompat.IntentBuilder intentBuilder = new ShareCompat.IntentBuilder(this);
            intentBuilder.setType("message/rfc822");
            intentBuilder.addEmailTo("feedback@app-mail.example");
            intentBuilder.setSubject(subject);
            intentBuilder.setText(body);
            intentBuilder.setChooserTitle(getString(R.string.feedback));
            intentBuilder.startChooser();
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), getString(R.string.feedback_submitted_toast), 0).show();
            e.getMessage();
        }

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // This fixed item ID finishes the activity and reports the event as consumed; any other
        // item falls through to the superclass.
        if (menuItem.getItemId() == 16908332) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }
}
