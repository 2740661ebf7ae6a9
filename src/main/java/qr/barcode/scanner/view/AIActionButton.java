/*
 * Frame layout that inflates its own button content, checks that the required child views exist,
 * and keeps a binding to the root, the content row and the progress bar. setLoading swaps the
 * content for a spinner and blocks clicks while loading. setOnClick wraps a Kotlin lambda in a
 * click listener. Every constructor overload ends in the three-argument one.
 */
package qr.barcode.scanner.view;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import all.qrcodescanner.barcode.qrcode.scanner.databinding.ViewAiActionButtonBinding;

import io.ClickDispatcher;
import io.ViewFinder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AIActionButton extends FrameLayout {
    public final ViewAiActionButtonBinding binding;

    public AIActionButton(Context context) {
        this(context, null, 6, 0);
    }

    /**
     * While loading, the progress bar is VISIBLE (0) and the content INVISIBLE (4), which keeps
     * its space so the button does not resize; otherwise the progress bar is GONE (8).
     */
    public final void setLoading(boolean z) {
        setEnabled(!z);
        ViewAiActionButtonBinding aiActionButtonBinding = this.binding;
        ProgressBar progress = (ProgressBar) aiActionButtonBinding.progress;
        Intrinsics.checkNotNullExpressionValue(progress, "progress");
        progress.setVisibility(z ? 0 : 8);
        LinearLayout content = (LinearLayout) aiActionButtonBinding.content;
        Intrinsics.checkNotNullExpressionValue(content, "content");
        content.setVisibility(z ? 4 : 0);
    }

    public final void setOnClick(Function0 onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        setOnClickListener(new ClickDispatcher(0, onClick));
    }

    public AIActionButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    /**
     * Default-argument bridge: bit 2 of mask i means no attribute set was passed, so null is used.
     * The style attribute is always 0 and i2 is ignored. The one-argument constructor passes mask
     * 6, which gives null attributes, and the two-argument one passes 4, which keeps them.
     */
    public AIActionButton(Context context, AttributeSet attributeSet, int i, int i2) {
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public AIActionButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Inflated with attachToRoot false and then added by hand, so the inflated root becomes a
        // child of this frame.
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.view_ai_action_button, this, false);
        addView(viewInflate);
        // i2 tracks the ID being checked, so the exception names the first missing view; e.g. a
        // layout without ivRightIcon fails with that resource name. The icons and text are only
        // checked for presence and are not kept in the binding.
        int i2 = R.id.content;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.content, viewInflate);
        if (linearLayout != null) {
            i2 = R.id.ivLeftIcon;
            if (((ImageView) ViewFinder.findChildViewById(R.id.ivLeftIcon, viewInflate)) != null) {
                i2 = R.id.ivRightIcon;
                if (((ImageView) ViewFinder.findChildViewById(R.id.ivRightIcon, viewInflate)) != null) {
                    i2 = R.id.progress;
                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(R.id.progress, viewInflate);
                    if (progressBar != null) {
                        i2 = R.id.tvText;
                        if (((TextView) ViewFinder.findChildViewById(R.id.tvText, viewInflate)) != null) {
                            this.binding = new ViewAiActionButtonBinding((FrameLayout) viewInflate, linearLayout, progressBar);
                            return;
                        }
                    }
                }
            }
        }
        String strConcat = "Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2));
        throw new NullPointerException(strConcat);
    }
}
