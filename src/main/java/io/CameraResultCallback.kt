/*
 * Camera-fragment helper with three jobs: it forwards zoom ratios to the camera manager, handles a
 * picked-image result, and places the fragment root below the status bar. For picked results, the
 * constructor's type decides how the argument is read. Type 1 means a bare Uri. Any other type
 * means an ActivityResult whose data Uri is used only on RESULT_OK. Both paths reset the flash
 * icon and then pass the Uri to the scan coordinator, if one is set.
 */
package io

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.blankj.utilcode.util.SizeUtils
import qr.barcode.scanner.camerax.CameraFragment

class CameraResultCallback(val fragment: CameraFragment, private val type: Int) :
    OnScaleListener,
    OnApplyWindowInsetsListener {

    override fun setZoomRatio(ratio: Float): Boolean {
        // Zoom is forwarded only while the fragment is not paused; otherwise the request is
        // refused and false returned.
        if (!fragment.isPaused) {
            return fragment.cameraManager.setZoom(ratio, false)
        }
        return false
    }

    fun onResult(uri: Any?) {
        if (type == 1) {
            (uri as Uri?)?.let {
                it.toString()
                fragment.resetFlashIcon()
                fragment.scanCoordinator?.process(it)
            }
        } else {
            // For any type other than 1 this cast is unchecked, so the argument must be an
            // ActivityResult or a ClassCastException is thrown.
            val result = uri as ActivityResult
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let {
                    it.toString()
                    fragment.resetFlashIcon()
                    fragment.scanCoordinator?.process(it)
                }
            }
        }
    }

    // 根据状态栏 inset 设置顶部上边距，并淡入显示
    override fun onApplyWindowInsets(v: View, nb: WindowInsetsCompat): WindowInsetsCompat {
        val insets = nb.getInsets(WindowInsetsCompat.Type.statusBars())
        val params = fragment.binding!!.root.layoutParams as ViewGroup.MarginLayoutParams
        // Example: a 24 px status-bar inset gives a top margin of dp2px(20) plus 24 px.
        params.topMargin = SizeUtils.dp2px(20f) + insets.top
        fragment.binding!!.root.layoutParams = params

        fragment.binding!!.root.animate().alpha(1f).start()
        return nb
    }
}
