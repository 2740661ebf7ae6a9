package qr.barcode.scanner.anyscan.autolayout.component;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import all.qrcodescanner.barcode.qrcode.scanner.databinding.LayoutComponentDynamicBinding;

import com.blankj.utilcode.util.LogUtils;
import com.mukesh.MarkdownView;

import io.AnimationEndListener;
import io.AnimationUpdater;
import io.ClickDispatcher;
import io.FocusRunnable;
import io.MarkdownData;
import io.PlaceholderStyle;
import io.SwitchLambda;
import io.ViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import qr.barcode.scanner.extension.ScannerExtensionsKt;

import java.io.File;

/**
 * A collapsible card showing markdown. It is inserted into a parent at position + 1 and fetches
 * its data file in the background when the file is missing or empty.
 */
public final class CollapsableMarkdownComponent {
    public boolean expanded;
    public LayoutComponentDynamicBinding binding;
    public final MarkdownData model;
    public final int position;
    public final String dataKey;

    public CollapsableMarkdownComponent(boolean expanded, MarkdownData model, int position, String componentDataKey) {
        Intrinsics.checkNotNullParameter(componentDataKey, "componentDataKey");
        this.expanded = expanded;
        this.model = model;
        this.position = position;
        this.dataKey = componentDataKey;
    }

    /**
     * Inflates and binds the layout, then inserts it. A missing child view throws
     * NullPointerException naming the last id checked.
     */
    public final void render(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.layout_component_dynamic, (ViewGroup) null, false);
        // i always holds the id being looked up, so the thrown message names the one that was
        // absent.
        int i = R.id.action;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.action, view);
        if (imageView != null) {
            i = R.id.content;
            LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.content, view);
            if (contentLayout != null) {
                i = R.id.markdown;
                MarkdownView markdownView = (MarkdownView) ViewFinder.findChildViewById(R.id.markdown, view);
                if (markdownView != null) {
                    i = R.id.topLayout;
                    LinearLayout topLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.topLayout, view);
                    if (topLayout != null) {
                        i = R.id.tv_learn_more;
                        TextView learnMore = (TextView) ViewFinder.findChildViewById(R.id.tv_learn_more, view);
                        if (learnMore != null) {
                            this.binding = new LayoutComponentDynamicBinding((LinearLayout) view, imageView, contentLayout, markdownView, topLayout);
                            // Runs right after binding is set, since applyExpanded returns early
                            // while binding is null.
                            applyExpanded(expanded);
                            LayoutComponentDynamicBinding viewBindingHolder = this.binding;
                            if (viewBindingHolder == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((LinearLayout) viewBindingHolder.topLayout).setOnClickListener(new ClickDispatcher(5, this));
                            LayoutComponentDynamicBinding viewBindingHolder2 = this.binding;
                            if (viewBindingHolder2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            MarkdownView markdownView2 = (MarkdownView) viewBindingHolder2.markdown;
                            MarkdownData componentModel = this.model;
                            markdownView2.setMarkDownText(componentModel.getMarkdown(), new SwitchLambda(8));
                            LayoutComponentDynamicBinding viewBindingHolder3 = this.binding;
                            if (viewBindingHolder3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            LinearLayout root = (LinearLayout) viewBindingHolder3.root;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            // The offset of one places the card after the child at position. An
                            // index beyond the child count is only logged and the view is never
                            // added, although the later steps still run.
                            int index = this.position + 1;
                            if (index > viewGroup.getChildCount()) {
                                LogUtils.w("addView failed. Has " + viewGroup.getChildCount() + " children but index is " + index);
                            } else {
                                // The view starts invisible and flat, scaled from its top edge.
                                // The posted FocusRunnable handles what follows.
                                root.setAlpha(0.0f);
                                root.setScaleY(0.0f);
                                root.setPivotY(0.0f);
                                // A negative index, from position below -1, appends at the end.
                                if (index >= 0) {
                                    viewGroup.addView(root, index);
                                } else {
                                    viewGroup.addView(root);
                                }
                                viewGroup.post(new FocusRunnable(0, root));
                            }
                            File dataFile = ScannerExtensionsKt.cacheFile(this.dataKey);
                            // The background load starts only when no usable data file exists.
                            if (!dataFile.exists() || dataFile.length() <= 0) {
                                BuildersKt.launch$default(GlobalScope.INSTANCE, Dispatchers.getIO(), null, new CollapsableMarkdownComponent$render$3(this, null), 2, null);
                            }
                            DividerComponent divider = new DividerComponent(null, new PlaceholderStyle(0.0f, 0.0f, componentModel.dividerValue(), 31));
                            LayoutComponentDynamicBinding viewBindingHolder4 = this.binding;
                            if (viewBindingHolder4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            LinearLayout root2 = (LinearLayout) viewBindingHolder4.root;
                            Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                            divider.render(root2);
                            LayoutComponentDynamicBinding viewBindingHolder5 = this.binding;
                            if (viewBindingHolder5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String tag = Reflection.getOrCreateKotlinClass(CollapsableMarkdownComponent.class).getSimpleName();
                            ((LinearLayout) viewBindingHolder5.root).setTag(tag);
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Despite the name, true animates the markdown height down to 0 and false shows it. The icon
     * and background follow the same flag.
     */
    public final void applyExpanded(boolean z) {
        LayoutComponentDynamicBinding viewBindingHolder = this.binding;
        if (viewBindingHolder == null) {
            return;
        }
        MarkdownView markdownView = (MarkdownView) viewBindingHolder.markdown;
        if (z) {
            // The collapse animation runs only when the view is currently visible. Otherwise just
            // the icon and background change.
            if (markdownView.getVisibility() == 0) {
                // Animates from the current measured height to 0 over 300 ms. The end listener
                // runs when it finishes.
                ValueAnimator animator = ValueAnimator.ofInt(markdownView.getMeasuredHeight(), 0);
                animator.addUpdateListener(new AnimationUpdater(0, markdownView));
                animator.setDuration(300L);
                animator.setInterpolator(new DecelerateInterpolator(1.5f));
                animator.addListener(new AnimationEndListener(0, markdownView));
                animator.start();
            }
        } else {
            markdownView.setVisibility(0);
            markdownView.setAlpha(0.0f);
            markdownView.setScaleY(0.0f);
            markdownView.setPivotY(0.0f);
            markdownView.requestLayout();
            markdownView.post(new FocusRunnable(1, markdownView));
        }
        LayoutComponentDynamicBinding viewBindingHolder2 = this.binding;
        if (viewBindingHolder2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) viewBindingHolder2.action).setRotation(z ? 0.0f : 90.0f);
        LayoutComponentDynamicBinding viewBindingHolder3 = this.binding;
        if (viewBindingHolder3 != null) {
            ((LinearLayout) viewBindingHolder3.content).setBackgroundResource(z ? R.drawable.bg_dynamic_component_collapsed : R.drawable.bg_dynamic_component_expanded);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
