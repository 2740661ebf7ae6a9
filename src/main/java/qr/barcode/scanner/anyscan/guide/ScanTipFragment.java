/*
 * Shows scanning tips in a dialog fragment, picking an animal-specific layout or a general one by
 * the lowercase category. onViewCreated requires each of eleven child views to exist, throwing
 * NullPointerException with the missing resource name otherwise. It then binds four of them into a
 * FragmentScanTipBinding and starts a subtitle loader in the fragment's lifecycle scope. Finally
 * it wires close, rescan and feedback clicks. category must be set before the view is inflated,
 * because getLayoutId reads it. The two branches differ only in loader class and listener codes.
 */
package qr.barcode.scanner.anyscan.guide;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwnerKt;

import all.qrcodescanner.barcode.qrcode.scanner.databinding.FragmentScanTipBinding;

import io.SwitchClickListener;
import io.BaseDialogFragment;
import io.FeedbackPopup;
import io.ViewFinder;
import io.GuideClickListener;
import io.ProviderFactory2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.Locale;

public final class ScanTipFragment extends BaseDialogFragment {
    @Nullable
    public FeedbackPopup feedbackPopup;

    @NotNull
    public Function0<Unit> viewModelFactory;

    @NotNull
    public String title;

    @NotNull
    public String subtitle;

    /**
     * Compared case-insensitively with "animal"; starts empty, which selects the general layout.
     */
    @NotNull
    public String category;
    public long scanStartTime;

    @Override
    public int getLayoutId() {
        // Example: category "Animal" lowercases to "animal" and picks fragment_scan_tip_animal;
        // "Plant" or "" picks fragment_scan_tip.
        String category = this.category;
        Locale locale = Locale.ROOT;
        String lowerCategory = category.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCategory, "toLowerCase(...)");
        int layoutId = lowerCategory.equals("animal") ? R.layout.fragment_scan_tip_animal : R.layout.fragment_scan_tip;
        return layoutId;
    }

    @Override
    public int getThemeId() {
        return -1;
    }

    @Override
    public float getWidthRatio() {
        return 0.8F;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Recomputed with the same rule as getLayoutId so the branch agrees with the inflated
        // layout. Both branches look up the same IDs, so each layout must contain all eleven
        // views.
        String lowerCategory = this.category.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCategory, "toLowerCase(...)");
        String message;
        if (lowerCategory.equals("animal")) {
            // Each lookup fails fast with an exception naming the missing ID via getResourceName,
            // which is clearer than a later null dereference.
            Space space = (Space) ViewFinder.findChildViewById(R.id.anchor, view);
            if (space == null) {
                message = "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(R.id.anchor));
                throw new NullPointerException(message);
            }

            ImageView closeView = (ImageView) ViewFinder.findChildViewById(R.id.close, view);
            if (closeView == null) {
                message = "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(R.id.close));
                throw new NullPointerException(message);
            }

            TextView feedbackView = (TextView) ViewFinder.findChildViewById(R.id.feedback, view);
            if (feedbackView == null) {
                message = "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(R.id.feedback));
                throw new NullPointerException(message);
            }

            // Guidelines, example containers, title and correct-example image are only checked for
            // presence; nothing below uses them.
            Guideline guideline = (Guideline) ViewFinder.findChildViewById(R.id.guideline, view);
            if (guideline == null) {
                message = "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(R.id.guideline));
                throw new NullPointerException(message);
            }

            Guideline guideline2 = (Guideline) ViewFinder.findChildViewById(R.id.guideline2, view);
            if (guideline2 == null) {
                message = "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(R.id.guideline2));
                throw new NullPointerException(message);
            }

            LinearLayout incorrectExamples = (LinearLayout) ViewFinder.findChildViewById(R.id.incorrect_examples, view);
            if (incorrectExamples == null) {
                message = "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(R.id.incorrect_examples));
                throw new NullPointerException(message);
            }

            LinearLayout incorrectExamples2 = (LinearLayout) ViewFinder.findChildViewById(R.id.incorrect_examples2, view);
            if (incorrectExamples2 == null) {
                message = "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(R.id.incorrect_examples2));
                throw new NullPointerException(message);
            }

            LinearLayout incorrectExamples3 = (LinearLayout) ViewFinder.findChildViewById(R.id.incorrect_examples3, view);
            if (incorrectExamples3 == null) {
                message = "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(R.id.incorrect_examples3));
                throw new NullPointerException(message);
            }

            ImageView correctExample = (ImageView) ViewFinder.findChildViewById(R.id.iv_correct_example, view);
            if (correctExample == null) {
                message = "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(R.id.iv_correct_example));
                throw new NullPointerException(message);
            }

            TextView rescanView = (TextView) ViewFinder.findChildViewById(R.id.rescan, view);
            if (rescanView == null) {
                message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rescan));
                throw new NullPointerException(message);
            }

            TextView titleView = (TextView) ViewFinder.findChildViewById(R.id.title, view);
            if (titleView == null) {
                message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title));
                throw new NullPointerException(message);
            }

            // The cast requires the layout root to be a ConstraintLayout and throws
            // ClassCastException otherwise.
            ConstraintLayout root = (ConstraintLayout) view;
            // Only the anchor, close, feedback and rescan views go into the binding, which the
            // feedback listener receives.
            FragmentScanTipBinding holder = new FragmentScanTipBinding(space, closeView, feedbackView, rescanView);
            // Launched in the fragment's lifecycleScope, so the load is cancelled when the
            // fragment's lifecycle is destroyed.
            new ScanTipSubtitleLoader1(this).launch(LifecycleOwnerKt.getLifecycleScope(this));
            // The integer selects which action the shared listener runs: this branch uses 0 for
            // close and 1 for rescan, the other branch 2 and 3.
            closeView.setOnClickListener(new GuideClickListener(this, 0));
            rescanView.setOnClickListener(new GuideClickListener(this, 1));
            // Feedback uses code 7 here and 8 in the other branch, together with the binding.
            feedbackView.setOnClickListener(new SwitchClickListener(7, this, holder));
            // ORs in Paint.UNDERLINE_TEXT_FLAG (8) to underline the feedback text while keeping
            // existing paint flags.
            feedbackView.setPaintFlags(feedbackView.getPaintFlags() | 8);
        } else {
            // Same view checks as the animal branch, needed because the general layout must offer
            // the same IDs.
            Space space = (Space) ViewFinder.findChildViewById(R.id.anchor, view);
            if (space == null) {
                message = "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(R.id.anchor));
                throw new NullPointerException(message);
            }

            ImageView closeView = (ImageView) ViewFinder.findChildViewById(R.id.close, view);
            if (closeView == null) {
                message = "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(R.id.close));
                throw new NullPointerException(message);
            }

            TextView feedbackView = (TextView) ViewFinder.findChildViewById(R.id.feedback, view);
            if (feedbackView == null) {
                message = "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(R.id.feedback));
                throw new NullPointerException(message);
            }

            Guideline guideline = (Guideline) ViewFinder.findChildViewById(R.id.guideline, view);
            if (guideline == null) {
                message = "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(R.id.guideline));
                throw new NullPointerException(message);
            }

            Guideline guideline2 = (Guideline) ViewFinder.findChildViewById(R.id.guideline2, view);
            if (guideline2 == null) {
                message = "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(R.id.guideline2));
                throw new NullPointerException(message);
            }

            LinearLayout incorrectExamples = (LinearLayout) ViewFinder.findChildViewById(R.id.incorrect_examples, view);
            if (incorrectExamples == null) {
                message = "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(R.id.incorrect_examples));
                throw new NullPointerException(message);
            }

            LinearLayout incorrectExamples2 = (LinearLayout) ViewFinder.findChildViewById(R.id.incorrect_examples2, view);
            if (incorrectExamples2 == null) {
                message = "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(R.id.incorrect_examples2));
                throw new NullPointerException(message);
            }

            LinearLayout incorrectExamples3 = (LinearLayout) ViewFinder.findChildViewById(R.id.incorrect_examples3, view);
            if (incorrectExamples3 == null) {
                message = "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(R.id.incorrect_examples3));
                throw new NullPointerException(message);
            }

            ImageView correctExample = (ImageView) ViewFinder.findChildViewById(R.id.iv_correct_example, view);
            if (correctExample == null) {
                message = "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(R.id.iv_correct_example));
                throw new NullPointerException(message);
            }

            TextView rescanView = (TextView) ViewFinder.findChildViewById(R.id.rescan, view);
            if (rescanView == null) {
                message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rescan));
                throw new NullPointerException(message);
            }

            TextView titleView = (TextView) ViewFinder.findChildViewById(R.id.title, view);
            if (titleView == null) {
                message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title));
                throw new NullPointerException(message);
            }

            ConstraintLayout root = (ConstraintLayout) view;
            FragmentScanTipBinding holder = new FragmentScanTipBinding(space, closeView, feedbackView, rescanView);
            // Uses the second loader class, otherwise started the same way as in the animal
            // branch.
            new ScanTipSubtitleLoader2(this).launch(LifecycleOwnerKt.getLifecycleScope(this));
            closeView.setOnClickListener(new GuideClickListener(this, 2));
            rescanView.setOnClickListener(new GuideClickListener(this, 3));
            feedbackView.setOnClickListener(new SwitchClickListener(8, this, holder));
            feedbackView.setPaintFlags(feedbackView.getPaintFlags() | 8);
        }


    }
    public ScanTipFragment() {
        // Strings start empty so the non-null fields hold valid values before a caller assigns
        // them.
        this.viewModelFactory = (Function0<Unit>) (Function0) (new ProviderFactory2(29));
        this.title = "";
        this.subtitle = "";
        this.category = "";
    }
}
