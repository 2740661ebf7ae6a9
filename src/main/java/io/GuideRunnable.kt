package io

import qr.barcode.scanner.camerax.CameraFragment

/**
 * Kind 2: shows the scan guide above the shutter button (DispatchingLambda kind 1 takes the
 * button's place on screen); nothing happens once the tab's view is gone.
 */
class GuideRunnable(@JvmField val fragment: CameraFragment, @JvmField val kind: Int) : Runnable {
    override fun run() {
        val binding = fragment.binding ?: return
        if (!fragment.isAdded) return
        val location = IntArray(2)
        binding.capture.getLocationOnScreen(location)
        DispatchingLambda(1, fragment).invoke(location[0], location[1])
    }
}
