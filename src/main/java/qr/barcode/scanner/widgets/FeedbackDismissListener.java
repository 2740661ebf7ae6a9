/*
 * Runs when the feedback popup closes and acts on the tags the user selected and whether the
 * feedback page should open. Selected tags are joined with commas and handed, with the popup, to a
 * coroutine block started through flowOnDispatcher on an IO-dispatcher scope. The feedback page
 * opens with the same tags written as hashtags, and a toast confirms the submission only when that
 * page will not open.
 */
package qr.barcode.scanner.widgets;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.widget.PopupWindow;

import com.blankj.utilcode.util.ToastUtils;

import io.FeedbackLauncher;
import io.FeedbackPopup;
import io.FlowOnDispatcherKt;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import java.util.Set;


public final class FeedbackDismissListener implements PopupWindow.OnDismissListener {

    public final FeedbackPopup popup;

    public FeedbackDismissListener(FeedbackPopup feedbackPopup) {
        this.popup = feedbackPopup;
    }

    @Override
    public final void onDismiss() {
        FeedbackPopup feedbackPopup = this.popup;
        if (!feedbackPopup.selectedTags.isEmpty()) {
            // A limit of -1 means no truncation, so tags {a, b} become "a,b".
            String tagsText = CollectionsKt.joinToString(feedbackPopup.selectedTags, ",", "", "", -1, "...", null);
            CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
            FlowOnDispatcherKt.flowOnDispatcher(CoroutineScopeKt.CoroutineScope(ioDispatcher), new ContentFeedbackPopup$1$1$1(feedbackPopup, tagsText, null));
            // The toast is skipped when the feedback page is about to open.
            if (!feedbackPopup.openFeedbackPage) {
                ToastUtils.showShort(R.string.feedback_submitted_toast);
            }
        }
        if (feedbackPopup.openFeedbackPage) {
            Set tags = feedbackPopup.selectedTags;
            // The empty check is needed because joinToString with prefix "#" would give "#" for an
            // empty set, while {a, b} becomes "#a #b".
            String tagsText2 = tags.isEmpty() ? "" : CollectionsKt.joinToString(tags, " #", "#", "", -1, "...", null);
            FeedbackLauncher.open(feedbackPopup.activity, feedbackPopup.content, tagsText2, "result");
        }
    }
}
