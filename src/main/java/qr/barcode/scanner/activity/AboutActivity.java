/*
 * Shows an about screen. It inflates its layout, checks that the needed child views exist, and
 * wires a toolbar with an up button, a version line and a terms text with two tappable spans.
 * onCheckUpdateClick reads a remote config value and opens either that URL or the store page for
 * this package. The up item closes the screen.
 */
package qr.barcode.scanner.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import io.ActivityBinding;
import io.LinkClickableSpan;
import io.RemoteConfigReader;
import io.StoreLauncher;
import io.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class AboutActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;
    /**
     * Set in onCreate, so it is null before then. first holds the terms TextView, second the
     * toolbar and third the version TextView.
     */
    public ActivityBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    public final void onCheckUpdateClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // An empty or null value falls back to the store listing for this app's own package.
        // Otherwise the value is parsed as a URI and opened with a VIEW intent, which throws
        // ActivityNotFoundException if no app handles it.
        String updateUrl = RemoteConfigReader.getString("force_update_to");
        if (TextUtils.isEmpty(updateUrl)) {
            StoreLauncher.openStore(this, getPackageName());
            return;
        }
        if (TextUtils.isEmpty(updateUrl)) {
            return;
        }
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(updateUrl)));
    }

    public final void onDisclaimerClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_about, null, false);
        // i follows each lookup, so the exception at the end names the view that was missing, such
        // as terms_txt when that lookup returns null.
        int i = R.id.disclaimer_text;
        if (((TextView) ViewFinder.findChildViewById(R.id.disclaimer_text, inflate)) != null) {
            i = R.id.terms_txt;
            TextView termsTextView = (TextView) ViewFinder.findChildViewById(R.id.terms_txt, inflate);
            if (termsTextView != null) {
                i = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(R.id.toolbar, inflate);
                if (toolbar != null) {
                    i = R.id.version_info;
                    TextView textView = (TextView) ViewFinder.findChildViewById(R.id.version_info, inflate);
                    if (textView != null) {
                        // All four lookups succeeded. The disclaimer text is only checked for
                        // presence and is not kept in the binding.
                        binding = new ActivityBinding((CoordinatorLayout) inflate, termsTextView, toolbar, textView, 6);
                        setContentView(inflate);
                        Toolbar toolbar2 = (Toolbar) ((ActivityBinding) this.binding).second;
                        String string = getString(R.string.about);
                        toolbar2.setTitle(string);
                        Toolbar toolbar3 = (Toolbar) ((ActivityBinding) this.binding).second;
                        int color = getResources().getColor(R.color.black);
                        toolbar3.setTitleTextColor(color);
                        // The toolbar must become the action bar before getSupportActionBar is
                        // called, or the up button would not land on it.
                        setSupportActionBar((Toolbar) ((ActivityBinding) this.binding).second);
                        ActionBar p = getSupportActionBar();
                        if (p != null) {
                            p.setDisplayHomeAsUpEnabled(true);
                        }
                        ActionBar p2 = getSupportActionBar();
                        if (p2 != null) {
                            p2.setDisplayHomeAsUpEnabled(true);
                        }
                        Toolbar toolbar4 = (Toolbar) ((ActivityBinding) this.binding).second;
                        // The top padding equals the platform status_bar_height dimen, so the
                        // toolbar's content sits below the status bar area.
                        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
                        toolbar4.setPadding(0, getResources().getDimensionPixelSize(identifier), 0, 0);
                        configureSystemBars();
                        unfitContentView();
                        View decorView = getWindow().getDecorView();
                        Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
                        decorView.setSystemUiVisibility(9472);
                        TextView textView2 = (TextView) ((ActivityBinding) this.binding).third;
                        String string2 = getString(R.string.version_info, "1.7.30.0703");
                        textView2.setText(string2);
                        // The spans cover characters 0 to 16 and 21 to the end of
                        // settings_terms_text, so the string must be at least 21 characters long
                        // or setSpan throws IndexOutOfBoundsException; rewording it means moving
                        // these offsets. Highlight colour 0 keeps taps from tinting the text, and
                        // LinkMovementMethod makes the spans react to taps.
                        SpannableString spannableString = new SpannableString(getString(R.string.settings_terms_text));
                        int i3 = 0;
                        spannableString.setSpan(new LinkClickableSpan(this, i3), 0, 16, 33);
                        spannableString.setSpan(new LinkClickableSpan(this, 1), 21, spannableString.length(), 33);
                        ((TextView) ((ActivityBinding) this.binding).first).setText(spannableString);
                        ((TextView) ((ActivityBinding) this.binding).first).setHighlightColor(i3);
                        ((TextView) ((ActivityBinding) this.binding).first).setMovementMethod(LinkMovementMethod.getInstance());
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // The toolbar's up arrow arrives as android.R.id.home; it closes this screen and reports
        // the event as consumed.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
