/*
 * Shows an in-app push dialog by filling its child views from the InAppPushData in dialogData,
 * which must be set before the view is created. onViewCreated looks up each required child view,
 * binds them together, then sets the title and message text, an optional header image loaded
 * through Glide, two action buttons and a close icon. Button visibility and labels come from the
 * URL fields of the data. Clicks go to PushDialogClickListener instances that get both the data
 * and this fragment, and a TaskRunner is posted to the container once setup ends. The remaining
 * overrides give BaseDialogFragment its layout, dim and gravity values.
 */
package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

// This is the dialog for push.
public final class CommonDialogFragment extends BaseDialogFragment {
    /**
     * Read once at the start of onViewCreated; if it is still null there, the dialog dismisses
     * itself and binds nothing.
     */
    public InAppPushData dialogData;

    /**
     * Assigned only after every required child view has been found, and read by each later setup
     * step in onViewCreated.
     */
    public DialogBinding binding;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.e(view, "view");
        InAppPushData pushData = this.dialogData;
        // With no data there is nothing to show, so the dialog closes instead of showing empty
        // views.
        if (pushData == null) {
            this.dismiss();
            return;
        }
        // missingId always holds the ID being looked up next, so when a lookup returns null the
        // code at the end reports exactly that view; for example, if the message view is absent,
        // missingId is R.id.message when the exception is built.
        int missingId = R.id.btnCancel;
        ImageView cancelButton = (ImageView) ViewFinder.find(R.id.btnCancel, view);
        if (cancelButton != null) {
            missingId = R.id.container;
            ConstraintLayout container = (ConstraintLayout) ViewFinder.find(R.id.container, view);
            if (container != null) {
                missingId = R.id.headImage;
                ImageView headImage = (ImageView) ViewFinder.find(R.id.headImage, view);
                if (headImage != null) {
                    missingId = R.id.message;
                    TextView message = (TextView) ViewFinder.find(R.id.message, view);
                    if (message != null) {
                        missingId = R.id.primaryButton;
                        TextView primaryButton = (TextView) ViewFinder.find(R.id.primaryButton, view);
                        if (primaryButton != null) {
                            missingId = R.id.secondaryButton;
                            TextView secondaryButton = (TextView) ViewFinder.find(R.id.secondaryButton, view);
                            if (secondaryButton != null) {
                                missingId = R.id.title;
                                TextView title = (TextView) ViewFinder.find(R.id.title, view);
                                if (title != null) {
                                    // Reached only when all seven child views were found; the root
                                    // view is cast to FrameLayout, so the layout root must be one.
                                    this.binding = new DialogBinding((FrameLayout) view, cancelButton, container, headImage, message, primaryButton, secondaryButton, title);
                                    // The title view gets pushData.body and the message view gets
                                    // pushData.subtitle.
                                    title.setText(pushData.body);
                                    DialogBinding messageBinding = this.binding;
                                    if (messageBinding == null) {
                                        Intrinsics.j("binding");
                                        throw null;
                                    }
                                    ((TextView) messageBinding.message).setText(pushData.subtitle);
                                    boolean isPushData = pushData instanceof InAppPushData;
                                    // In the visibility calls below, 8 is View.GONE and 0 is
                                    // View.VISIBLE.
                                    int hidden = 8;
                                    if (isPushData) {
                                        DialogBinding imageBinding = this.binding;
                                        if (imageBinding == null) {
                                            Intrinsics.j("binding");
                                            throw null;
                                        }
                                        View imageView = (ImageView) imageBinding.headImage;
                                        SampleStyle style = pushData.style;
                                        // The header image shows only when the data carries a
                                        // style; with no style it stays hidden and no image load
                                        // starts.
                                        imageView.setVisibility(style != null ? 0 : 8);
                                        if (style != null) {
                                            DialogBinding glideBinding = this.binding;
                                            if (glideBinding == null) {
                                                Intrinsics.j("binding");
                                                throw null;
                                            }
                                            // The image request is built from style.url and then
                                            // loaded into the same headImage view.
                                            ImageRequest request = (ImageRequest) com.bumptech.glide.a.d((ImageView) glideBinding.headImage).n(style.url)
                                                    .j(2131231080);
                                            DialogBinding targetBinding = this.binding;
                                            if (targetBinding == null) {
                                                Intrinsics.j("binding");
                                                throw null;
                                            }
                                            request.into((ImageView) targetBinding.headImage);
                                        }
                                    }
                                    DialogBinding primaryBinding = this.binding;
                                    if (primaryBinding == null) {
                                        Intrinsics.j("binding");
                                        throw null;
                                    }
                                    View primaryView = (TextView) primaryBinding.primaryButton;
                                    String primaryText = pushData.actionUrl;
                                    // The primary button shows only for a non-null, non-empty
                                    // actionUrl: null or "" gives GONE, and a value such as "open"
                                    // gives VISIBLE.
                                    primaryView.setVisibility(primaryText != null && primaryText.length() != 0 ? 0 : 8);
                                    DialogBinding primaryTextBinding = this.binding;
                                    if (primaryTextBinding == null) {
                                        Intrinsics.j("binding");
                                        throw null;
                                    }
                                    // The label is the actionUrl itself, and the R.string.ok
                                    // fallback applies only to null, so an empty actionUrl leaves
                                    // an empty label on a button that is already hidden.
                                    if (primaryText == null) {
                                        primaryText = this.getString(R.string.ok);
                                        Intrinsics.d(primaryText, "getString(...)");
                                    }
                                    ((TextView) primaryTextBinding.primaryButton).setText(primaryText);
                                    DialogBinding secondaryBinding = this.binding;
                                    if (secondaryBinding == null) {
                                        Intrinsics.j("binding");
                                        throw null;
                                    }
                                    View secondaryView = (TextView) secondaryBinding.secondaryButton;
                                    String secondaryText = pushData.secondaryUrl;
                                    // Same rule as the primary button, using secondaryUrl for
                                    // visibility and text, with R.string.cancel as the fallback
                                    // for null.
                                    secondaryView.setVisibility(secondaryText != null && secondaryText.length() != 0 ? 0 : 8);
                                    DialogBinding secondaryTextBinding = this.binding;
                                    if (secondaryTextBinding == null) {
                                        Intrinsics.j("binding");
                                        throw null;
                                    }
                                    if (secondaryText == null) {
                                        secondaryText = this.getString(R.string.cancel);
                                        Intrinsics.d(secondaryText, "getString(...)");
                                    }
                                    ((TextView) secondaryTextBinding.secondaryButton).setText(secondaryText);
                                    DialogBinding primaryClickBinding = this.binding;
                                    if (primaryClickBinding == null) {
                                        Intrinsics.j("binding");
                                        throw null;
                                    }
                                    // The primary and secondary listeners use the same class and
                                    // differ only in the last argument, 0 for primary and 1 for
                                    // secondary.
                                    PushDialogClickListener primaryListener = new PushDialogClickListener(pushData, this, 0);
                                    ((TextView) primaryClickBinding.primaryButton).setOnClickListener(primaryListener);
                                    DialogBinding secondaryClickBinding = this.binding;
                                    if (secondaryClickBinding == null) {
                                        Intrinsics.j("binding");
                                        throw null;
                                    }
                                    PushDialogClickListener secondaryListener = new PushDialogClickListener(pushData, this, 1);
                                    ((TextView) secondaryClickBinding.secondaryButton).setOnClickListener(secondaryListener);
                                    // The close icon shows only when the data is cancelable, but
                                    // its click listener is attached either way, through the
                                    // two-argument constructor.
                                    DialogBinding cancelBinding = this.binding;
                                    if (cancelBinding == null) {
                                        Intrinsics.j("binding");
                                        throw null;
                                    }
                                    ((ImageView) cancelBinding.btnCancel).setVisibility(pushData.cancelable ? 0 : hidden);
                                    DialogBinding cancelClickBinding = this.binding;
                                    if (cancelClickBinding == null) {
                                        Intrinsics.j("binding");
                                        throw null;
                                    }
                                    PushDialogClickListener cancelListener = new PushDialogClickListener(this, pushData);
                                    ((ImageView) cancelClickBinding.btnCancel).setOnClickListener(cancelListener);
                                    DialogBinding postBinding = this.binding;
                                    if (postBinding == null) {
                                        Intrinsics.j("binding");
                                        throw null;
                                    }
                                    // Posting to the container runs the TaskRunner later from the
                                    // view's message queue, after this method has returned.
                                    TaskRunner taskRunner = new TaskRunner(22, this);
                                    ((ConstraintLayout) postBinding.container).post(taskRunner);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; the resource name of missingId
        // goes into the message, so a missing view fails at once instead of leaving a half-bound
        // dialog.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.e(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override
    public final float getDimAmount() {
        return 0.3f;
    }

    @Override
    public final int getGravity() {
        return -1;
    }

    @Override
    public final int getLayoutId() {
        // The layout must contain every ID that onViewCreated looks up, or binding fails with the
        // exception above.
        return R.layout.dialog_push_common;
    }
}
