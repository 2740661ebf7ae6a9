/*
 * A guide dialog that cannot be cancelled and points at an anchor on screen. onCreateView inflates
 * the layout and builds the binding. It checks the four required child views in a fixed order and
 * throws if one is absent. onViewCreated then relies on that binding: it records the time shown,
 * wires the action button, adjusts the image after layout, and places the container either centred
 * or above anchorY. On dismiss, the optional callback runs and MainActivity is asked to show its
 * discovery hint.
 */
package io

import all.qrcodescanner.barcode.qrcode.scanner.R
import all.qrcodescanner.barcode.qrcode.scanner.databinding.FragmentGuideBinding
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import qr.barcode.scanner.ScannerApp
import qr.barcode.scanner.activity.MainActivity

class GuideDialogFragment : BaseDialogFragment() {
    var binding: FragmentGuideBinding? = null
    /**
     * Screen Y of the anchor. The value 0 means no anchor, and the dialog is centred.
     */
    var anchorY: Float = 0f
    var onShowAction: () -> Any? = ProviderFactory2(29)
    var onDismissAction: (() -> Any?)? = ProviderFactory2(29)
    var guideText: String = ""

    override val heightMode: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dimAmount: Float = 0.5f
    override val themeId: Int = -1
    override val layoutId: Int = R.layout.fragment_guide

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Prevent dismissal by clicking outside or back button
        dismissible = false
        dialog?.setCancelable(false)
        
        // Update last guide time
        DeepLearnPrefs.putLong(ScannerApp.instance, "last_guide_time", System.currentTimeMillis(), false)
        
        // Set up click listener
        view.findViewById<View>(R.id.action).setOnClickListener(ClickDispatcher(11, this))

        // This depends on onCreateView having set the binding. If it is called before then, this
        // throws a NullPointerException.
        val binding = this.binding!!
        
        // Check for multiline and adjust image position
        (binding.title as TextView).post(TaskRunner(11, binding))
        
        // Position dialog relative to anchor
        val container = binding.container as FrameLayout
        if (anchorY == 0f) {
            // Center the dialog if no anchor position
            val layoutParams = container.layoutParams as FrameLayout.LayoutParams
            layoutParams.gravity = Gravity.CENTER
            container.layoutParams = layoutParams
            return
        }
        val statusBarHeight = BarUtils.getStatusBarHeight()
        // Places the container 15dp plus the status bar, plus 316dp, above the anchor. For
        // example, with anchorY 2000, a 75px status bar and a density of 3, the result is 2000 -
        // (45 + 75) - 948 = 932.
        container.y = anchorY - (SizeUtils.dp2px(15f) + statusBarHeight) - SizeUtils.dp2px(316f)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_guide, container, false)
        // missingId always holds the ID of the next lookup. If a view is null, the exception names
        // that first missing view.
        var missingId = R.id.action
        val action = ViewFinder.findChildViewById(R.id.action, view) as FrameLayout?
        if (action != null) {
            missingId = R.id.container
            val content = ViewFinder.findChildViewById(R.id.container, view) as FrameLayout?
            if (content != null) {
                missingId = R.id.scannerImage
                val scannerImage = ViewFinder.findChildViewById(R.id.scannerImage, view) as ImageView?
                if (scannerImage != null) {
                    missingId = R.id.title
                    val title = ViewFinder.findChildViewById(R.id.title, view) as TextView?
                    if (title != null) {
                        val root = view as FrameLayout
                        binding = FragmentGuideBinding(root, action, content, scannerImage, title)
                        return root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This is skipped when no dismiss callback is set. Whether or not it is set, the discovery
        // hint still runs for a MainActivity host.
        onDismissAction?.invoke()
        // Show discovery hint after dismiss
        (activity as? MainActivity)?.showDiscoveryHint()
    }
}
