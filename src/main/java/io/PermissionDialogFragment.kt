/*
 * Shows a permission prompt as a dialog fragment. onCreateView inflates the layout, binds every
 * child view by hand and throws if one is missing; when cancelable is set, it swaps the message
 * and button text to settings instructions. onViewCreated then uses that binding to store the show
 * time, wire the click, and either center the container or place it relative to guideY. Because
 * both methods read cancelable and guideY, those must be set before the dialog is shown, and
 * onExit runs on every dismissal.
 */
package io

import all.qrcodescanner.barcode.qrcode.scanner.R
import all.qrcodescanner.barcode.qrcode.scanner.databinding.FragmentPermissionDialogBinding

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
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils

class PermissionDialogFragment : BaseDialogFragment() {
    /**
     * Null until onCreateView succeeds; onViewCreated dereferences it with !!, so it relies on
     * that order.
     */
    var binding: FragmentPermissionDialogBinding? = null
    @JvmField
    var cancelable = false
    /**
     * Zero means there is no guide position, and the container is centered.
     */
    var guideY: Float = 0f
    var onConfirm: () -> Any? = ProviderFactory2(29)
    var onExit: () -> Any? = ProviderFactory2(29)
    override val layoutId: Int = R.layout.fragment_permission_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isCancelable = cancelable
        // Records when the guide was last shown, under the key last_guide_time.
        DeepLearnPrefs.putLong(AppContextProvider.getApp(), "last_guide_time", System.currentTimeMillis(), false)

        (binding!!.action as FrameLayout).setOnClickListener(ClickDispatcher(3, this))
        val viewBinding = binding!!
        (viewBinding.button as TextView).post(SwitchRunnable(15, viewBinding))
        val container = viewBinding.container as ConstraintLayout
        if (guideY == 0f){
            with(container.layoutParams as FrameLayout.LayoutParams) {
                gravity = Gravity.CENTER
                // Reassigning the params is what applies the changed gravity.
                container.layoutParams = this
            }
        } else {
            // Lifts the container above guideY by the status bar height plus 15dp and 316dp; with
            // guideY 1000 px, a 60 px status bar and a density of 2, y is 1000 − (60 + 30) − 632 =
            // 278.
            container.y = (guideY - (BarUtils.getStatusBarHeight() + SizeUtils.dp2px(15f)) - SizeUtils.dp2px(316f))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal, so onExit fires on any dismissal, including a back press
        // when cancelable.
        onExit()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_permission_dialog, container, false)
        // Looks up every child view; the id that is missing ends up in the error message
        var missingId = R.id.action
        val action = ViewFinder.findChildViewById(R.id.action, view) as FrameLayout?
        if (action != null) {
            missingId = R.id.button
            val button = ViewFinder.findChildViewById(R.id.button, view) as TextView?
            if (button != null) {
                missingId = R.id.container
                val constraintLayout = ViewFinder.findChildViewById(R.id.container, view) as ConstraintLayout?
                if (constraintLayout != null) {
                    missingId = R.id.content
                    // content is checked for presence but not kept in the binding.
                    if ((ViewFinder.findChildViewById(R.id.content, view) as LinearLayout?) != null) {
                        missingId = R.id.message
                        val message = ViewFinder.findChildViewById(R.id.message, view) as TextView?
                        if (message != null) {
                            missingId = R.id.scannerImage
                            val scannerImage = ViewFinder.findChildViewById(R.id.scannerImage, view) as ImageView?
                            if (scannerImage != null) {
                                missingId = R.id.title
                                val title = ViewFinder.findChildViewById(R.id.title, view) as TextView?
                                if (title != null) {
                                    val root = view as FrameLayout
                                    val viewBinding = FragmentPermissionDialogBinding(
                                        root, action, button, constraintLayout, message, scannerImage,
                                        title
                                    )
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
        // getResourceName gives the full package:type/name form of the missing id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override val heightMode: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dimAmount: Float = 0.3f
    override val gravity: Int = -1
}
