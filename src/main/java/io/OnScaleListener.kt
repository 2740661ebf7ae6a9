package io

/** Told of a pinch on the camera finder; answers whether the zoom was applied. */
interface OnScaleListener {
    fun setZoomRatio(ratio: Float): Boolean
}
