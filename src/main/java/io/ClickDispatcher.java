package io;

import android.animation.ValueAnimator;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import kotlin.Pair;

import qr.barcode.scanner.activity.MainActivity;
import qr.barcode.scanner.activity.ResultActivity;
import qr.barcode.scanner.anyscan.autolayout.component.CollapsableMarkdownComponent;
import qr.barcode.scanner.appwidget.DailyScannerWidgetProvider;
import qr.barcode.scanner.widgets.ExpandableTextView;
import qr.barcode.scanner.widgets.VipBannerView;

/**
 * Routes one shared click listener to many targets; kind picks the branch and fixes what type
 * target must be cast to, so a mismatched pair fails with ClassCastException on click.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                break;
            case 1:
                AddWidgetDialogFragment widgetDialog = (AddWidgetDialogFragment) this.target;
                // Pinning needs API 26, so older devices only get the dialog dismissed.
                widgetDialog.addWidget();
                break;
            case 2:
                NullChecks.checkNotNull(view);
                ((ClickCallback) this.target).invoke(view);
                break;
            case 3:
                PermissionDialogFragment confirmDialog = (PermissionDialogFragment) this.target;
                // Dismisses before invoking the callback, so the callback sees the dialog already
                // closing.
                confirmDialog.dismiss();
                confirmDialog.getOnConfirm().invoke();
                break;
            case 4:
                InputFormController inputForm = (InputFormController) this.target;
                EditText editText = inputForm.inputField;
                // A missing input field skips both the clear and the state refresh.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    inputForm.refreshState();
                    break;
                }
                break;
            case 5:
                CollapsableMarkdownComponent checkable = (CollapsableMarkdownComponent) this.target;
                // Flips the stored flag first so applyExpanded receives the new value.
                boolean z = !checkable.expanded;
                checkable.expanded = z;
                checkable.applyExpanded(z);
                break;
            case 6:
                TextInputGenerator textInputGenerator = (TextInputGenerator) this.target;
                View focusedView = (EditText) textInputGenerator.clearButton;
                EditText targetField;
                // Appends to whichever of the four fields has focus; with none focused, text
                // containing '@' goes to clearButton, digits-only text to secondInput, anything
                // else to clearButton.
                if (focusedView != null && focusedView.hasFocus()) {
                    targetField = (EditText) textInputGenerator.clearButton;
                } else {
                    View view2 = textInputGenerator.secondInput;
                    if (view2 != null && view2.hasFocus()) {
                        targetField = textInputGenerator.secondInput;
                    } else {
                        View view3 = textInputGenerator.firstInput;
                        if (view3 != null && view3.hasFocus()) {
                            targetField = textInputGenerator.firstInput;
                        } else {
                            View view4 = (EditText) textInputGenerator.wordCount;
                            if (view4 != null && view4.hasFocus()) {
                                targetField = (EditText) textInputGenerator.wordCount;
                            } else {
                                String str = textInputGenerator.cachedText;
                                if (str != null && StringUtils2.containsChar(str, '@')) {
                                    targetField = (EditText) textInputGenerator.clearButton;
                                } else if (TextUtils.isDigitsOnly(textInputGenerator.cachedText)) {
                                    targetField = textInputGenerator.secondInput;
                                } else {
                                    targetField = (EditText) textInputGenerator.clearButton;
                                }
                            }
                        }
                    }
                }
                if (targetField != null) {
                    Editable text = targetField.getText();
                    // setText replaces the whole content and resets the cursor rather than
                    // inserting at the selection.
                    targetField.setText(text + textInputGenerator.cachedText);
                }
                break;
            case 7:
                ((ClickHandler) this.target).handleClick();
                break;
            case 8:
                ((ClickAction) this.target).perform();
                break;
            case 9:
                ExpandableTextView expandableTextView = (ExpandableTextView) this.target;
                // Counted and logged before the toggle, so collapses are counted too.
                expandableTextView.expandClickCount++;
                AnalyticsLogger.logEvent("result_expand_detail");
                boolean z2 = !expandableTextView.expanded;
                expandableTextView.expanded = z2;
                View view5 = expandableTextView.detailView;
                // The detail view is made visible before growing; hiding on collapse is left to
                // the listeners.
                if (z2) {
                    view5.setVisibility(0);
                }
                // Expanding animates 0 to expandedHeight; collapsing animates from the current
                // height to 0, so a collapse mid-expand starts where it is.
                ValueAnimator valueAnimatorOfInt = ValueAnimator.ofInt(expandableTextView.expanded ? 0 : view5.getHeight(), expandableTextView.expanded ? expandableTextView.expandedHeight : 0);
                valueAnimatorOfInt.setDuration(300L);
                valueAnimatorOfInt.setInterpolator(new AccelerateDecelerateInterpolator());
                valueAnimatorOfInt.addUpdateListener(new ExpandAnimationListener(expandableTextView, 0));
                valueAnimatorOfInt.addListener(new ExpandStateListener(0, expandableTextView));
                float[] fArr = new float[2];
                fArr[0] = expandableTextView.arrowRotation;
                // The arrow turns toward 90 degrees when expanded and back to 0, starting from its
                // current rotation.
                fArr[1] = expandableTextView.expanded ? 90.0f : 0.0f;
                ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(fArr);
                valueAnimatorOfFloat.setDuration(300L);
                valueAnimatorOfFloat.setInterpolator(new AccelerateDecelerateInterpolator());
                valueAnimatorOfFloat.addUpdateListener(new ExpandAnimationListener(expandableTextView, 1));
                valueAnimatorOfInt.start();
                valueAnimatorOfFloat.start();
                break;
            case 10:
                UpdateDialogFragment updateDialog = (UpdateDialogFragment) this.target;
                String string2 = RemoteConfigReader.getString("force_update_to");
                // A non-empty force_update_to URL is opened with ACTION_VIEW; otherwise the store
                // page for this package opens.
                if (!TextUtils.isEmpty(string2)) {
                    Context contextN = updateDialog.N();
                    if (!TextUtils.isEmpty(string2)) {
                        contextN.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(string2)));
                    }
                } else {
                    StoreLauncher.openStore(updateDialog.N(), updateDialog.N().getPackageName());
                }
                // Dismissed and logged whichever destination was opened.
                updateDialog.V(false, false);
                AnalyticsLogger.logEvent("update_dialog_go");
                break;
            case 11:
                GuideDialogFragment guideDialogFragment = (GuideDialogFragment) this.target;
                AnalyticsLogger.logEvent("anyscan_guide_click", BundleFactory.bundleOf(new Pair[]{new Pair("from", guideDialogFragment.getGuideText())}));
                guideDialogFragment.getOnShowAction().invoke();
                guideDialogFragment.dismiss();
                break;
            case 12:
                FragmentActivity fragmentActivityH = ((MainPageFragment) this.target).h();
                // Does nothing when the host activity is not MainActivity or is detached.
                MainActivity mainActivity = fragmentActivityH instanceof MainActivity ? (MainActivity) fragmentActivityH : null;
                if (mainActivity != null) {
                    mainActivity.selectScanTab(null);
                    break;
                }
                break;
            case 13:
                com.google.android.material.datepicker.m datePicker = (com.google.android.material.datepicker.m) this.target;
                datePicker.X1.setEnabled(datePicker.Y().F());
                datePicker.V1.toggle();
                // K1 toggles between 0 and 1.
                datePicker.K1 = datePicker.K1 == 1 ? 0 : 1;
                datePicker.c0(datePicker.V1);
                datePicker.b0();
                break;
            case 14:
                PasswordInputForm passwordForm = (PasswordInputForm) this.target;
                TextView textView = passwordForm.passwordField;
                if (textView != null) {
                    // Saved before switching the transformation, which would otherwise move the
                    // cursor.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordForm.passwordField;
                    // Hidden text becomes visible and anything else, including no transformation,
                    // becomes hidden.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordForm.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordForm.passwordField.setTransformationMethod(null);
                    }
                    // getSelectionEnd is -1 when there is no selection, so the cursor is only
                    // restored when one existed.
                    if (selectionEnd >= 0) {
                        passwordForm.passwordField.setSelection(selectionEnd);
                    }
                    passwordForm.refreshState();
                    break;
                }
                break;
            case 15:
                SymbolInserter symbolInserter = (SymbolInserter) this.target;
                EditText editText3 = symbolInserter.inputField;
                if (editText3 != null) {
                    Editable text = editText3.getText();
                    editText3.setText(text + symbolInserter.symbol);
                    break;
                }
                break;
            case 16:
                ResultActivity resultActivity = (ResultActivity) this.target;
                // Any failure showing the options dialog, including a null dialog, becomes a
                // generic toast.
                try {
                    ColorPickerDialog optionsDialog = resultActivity.optionsDialog;
                    NullChecks.checkNotNull(optionsDialog);
                    optionsDialog.show();
                } catch (Exception unused) {
                    Context context = resultActivity.mContext;
                    if (context == null) {
                        // throwUninitialized always throws; throw null only satisfies the
                        // compiler's flow check.
                        NullChecks.throwUninitialized("mContext");
                        throw null;
                    }
                    Toast.makeText(context, "An unexpected error has occurred", 0).show();
                }
                break;
            case 17:
                com.google.android.material.sidesheet.a sideSheetDialog = (com.google.android.material.sidesheet.a) this.target;
                // Only a cancelable dialog that is showing reacts to an outside touch.
                if (sideSheetDialog.i && sideSheetDialog.isShowing()) {
                    // windowCloseOnTouchOutside is read from the theme once and cached in v, with
                    // w marking it read; it defaults to true.
                    if (!sideSheetDialog.w) {
                        TypedArray typedArrayObtainStyledAttributes = sideSheetDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        sideSheetDialog.v = typedArrayObtainStyledAttributes.getBoolean(0, true);
                        typedArrayObtainStyledAttributes.recycle();
                        sideSheetDialog.w = true;
                    }
                    if (sideSheetDialog.v) {
                        sideSheetDialog.cancel();
                    }
                }
                break;
            case 18:
                ((InfoDialogFragment) this.target).V(false, false);
                break;
            case 19:
                SymbolInserter symbolKeyHandler = (SymbolInserter) this.target;
                EditText editText4 = symbolKeyHandler.inputField;
                if (editText4 != null) {
                    Editable text = editText4.getText();
                    editText4.setText(text + symbolKeyHandler.symbol);
                    break;
                }
                break;
            case 20:
                kotlin.jvm.functions.Function0 block = ((VipBannerView) this.target).buttonClickListener;
                // No click listener set means the button does nothing.
                if (block != null) {
                    block.invoke();
                    break;
                }
                break;
            default:
                // Every kind above 20 is handled like kind 19.
                SymbolInserter symbolKeyHandler2 = (SymbolInserter) this.target;
                EditText editText5 = symbolKeyHandler2.inputField;
                if (editText5 != null) {
                    Editable text = editText5.getText();
                    editText5.setText(text + symbolKeyHandler2.symbol);
                    break;
                }
                break;
        }
    }
}
