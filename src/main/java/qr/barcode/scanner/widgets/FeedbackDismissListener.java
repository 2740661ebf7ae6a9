package qr.barcode.scanner.widgets;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.widget.PopupWindow;

import io.DispatcherHolder;
import io.FeedbackLauncher;
import io.FeedbackPopup;
import io.FlowOnDispatcherKt;
import io.ScopeFactory;
import io.ToastUtils;
import io.nz0;
import io.v41;

import java.util.Set;

import qr.barcode.scanner.activity.FeedbackActivity;

/**
 * On dismiss, submits any selected feedback tags and optionally opens the full feedback screen.
 */
public final class FeedbackDismissListener implements PopupWindow.OnDismissListener {

    public final FeedbackPopup popup;

    public FeedbackDismissListener(FeedbackPopup feedbackPopup) {
        this.popup = feedbackPopup;
    }

    @Override
    public final void onDismiss() {
        FeedbackPopup feedbackPopup = this.popup;
        if (!feedbackPopup.selectedTags.isEmpty()) {
            // Tags are joined with commas for submission, e.g. {slow, crash} gives "slow,crash".
            String tagsText = kotlin.collections.a.w(feedbackPopup.selectedTags, ",", null, null, null, 62);
            nz0 ioDispatcher = v41.a;
            FlowOnDispatcherKt.flowOnDispatcher(ScopeFactory.create(DispatcherHolder.dispatcher), new ContentFeedbackPopup$1$1$1(feedbackPopup, tagsText, null));
            // The toast is shown only when no feedback page follows, so the user gets one
            // confirmation rather than two.
            if (!feedbackPopup.openFeedbackPage) {
                ToastUtils.show(R.string.feedback_submitted_toast);
            }
        }
        if (feedbackPopup.openFeedbackPage) {
            int stability = FeedbackActivity.STABILITY;
            Set tags = feedbackPopup.selectedTags;
            // For the feedback page, tags become hashtags, e.g. {slow, crash} gives "#slow
            // #crash"; no tags give an empty string.
            String tagsText2 = tags.isEmpty() ? "" : kotlin.collections.a.w(tags, " #", "#", null, null, 60);
            FeedbackLauncher.launch(feedbackPopup.context, feedbackPopup.content, tagsText2, "result");
        }
    }
}
