package io

import android.view.View

/**
 * Kind 0: once the camera actions row is laid out, the finder ends above it and the loading
 * preview takes the finder's place; it then stops listening.
 */
class LayoutChangeListener(@JvmField val kind: Int, @JvmField val binding: BindingHolder) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        v.removeOnLayoutChangeListener(this)
        binding.finderView.setBottomPosition(v.y)
        binding.previewLayout.setPosition(binding.finderView.getFinderRect())
    }
}
