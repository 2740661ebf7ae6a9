package io

import all.qrcodescanner.barcode.qrcode.scanner.R

import android.os.Bundle
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

class PermissionDialogFragment : BaseDialogFragment() {
    var binding: ViewBindingHolder? = null
    var cancelable = false
    var guideY: Float = 0f
    var onConfirm: Block = ProviderFactory(29)
    var onExit: Block = ProviderFactory(29)
    override fun getLayoutRes(): Int = R.layout.fragment_permission_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // cancelable must be set before the view is created, because onCreateView also reads it to
        // swap the texts.
        isCancelable = cancelable
        // Records when the guide was shown under "last_guide_time".
        DeepLearnPrefs.putLong(AppContextProvider.getContext(), "last_guide_time", System.currentTimeMillis(), false)

        (binding!!.action as FrameLayout).setOnClickListener(ClickDispatcher(3, this))
        val viewBinding = binding!!
        (viewBinding.button as TextView).post(SwitchRunnable(15, viewBinding))
        val container = viewBinding.container as ConstraintLayout
        // A guideY of 0 means no guide position was given, so the card is centered.
        if (guideY == 0f){
            with(container.layoutParams as FrameLayout.LayoutParams) {
                gravity = Gravity.CENTER
                container.layoutParams = this
            }
        } else {
            // Puts the card above the guide: y = guideY - (status bar + 15dp) - 316dp. For
            // example, at density 2 with guideY 1200px and a 60px status bar: 1200 - 90 - 632 =
            // 478.
            container.y = (guideY - (DisplayMetricsHelper.getStatusBarHeight() + DimensionUtils.dpToPx(15f)) - DimensionUtils.dpToPx(316f))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // onExit runs on every dismissal, whatever caused it.
        onExit.provide()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_permission_dialog, container, false)
        // Looks up every child view; the id that is missing ends up in the error message
        var missingId = R.id.action
        val action = ViewBindingHelper.findChildViewById(R.id.action, view) as FrameLayout?
        if (action != null) {
            missingId = R.id.button
            val button = ViewBindingHelper.findChildViewById(R.id.button, view) as TextView?
            if (button != null) {
                missingId = R.id.container
                val constraintLayout = ViewBindingHelper.findChildViewById(R.id.container, view) as ConstraintLayout?
                if (constraintLayout != null) {
                    missingId = R.id.content
                    if ((ViewBindingHelper.findChildViewById(R.id.content, view) as LinearLayout?) != null) {
                        missingId = R.id.message
                        val message = ViewBindingHelper.findChildViewById(R.id.message, view) as TextView?
                        if (message != null) {
                            missingId = R.id.scannerImage
                            val scannerImage = ViewBindingHelper.findChildViewById(R.id.scannerImage, view) as ImageView?
                            if (scannerImage != null) {
                                missingId = R.id.title
                                val title = ViewBindingHelper.findChildViewById(R.id.title, view) as TextView?
                                if (title != null) {
                                    // Assumes the layout root is a FrameLayout.
                                    val root = view as FrameLayout
                                    val viewBinding = ViewBindingHolder(
                                        root, action, button, constraintLayout, message, scannerImage,
                                        title
                                    )
                                    // The cancelable variant points the user to the system
                                    // settings instead.
                                    if (cancelable) {
                                        message.text = getString(R.string.grant_permission_settings_steps)
                                        button.text = getString(R.string.go_to_settings)
                                    }
                                    binding = viewBinding
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the first id that was not found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getDimAmount(): Float = 0.3f
    override fun getGravity(): Int = -1
}
