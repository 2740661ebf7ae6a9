/*
 * Caches a transform matrix and its inverse as float arrays and recomputes each only when it is
 * dirty. computeMatrix fills a reused Android Matrix through the supplied transform, copies it
 * into matrixValues and records whether it is affine. getInverse inverts that result into
 * inverseValues and returns null when the matrix cannot be inverted. markDirty must be called
 * after the inputs change, because until then both arrays are returned unchanged.
 */
package io

import android.graphics.Matrix
import androidx.compose.ui.graphics.setFrom

class TransformCache(val transform: (Any?, Matrix) -> Unit) {
    val matrixValues = androidx.compose.ui.graphics.Matrix().values
    val inverseValues = androidx.compose.ui.graphics.Matrix().values
    var matrix: Matrix? = null
    var matrixDirty = true
    var inverseDirty = true
    var invertible = true
    var isAffine = true

    fun computeMatrix(target: Any?): FloatArray {
        if (matrixDirty) {
            // The Android Matrix is created on first use and then reused on every later recompute.
            val m = matrix ?: Matrix().also { matrix = it }
            transform.invoke(target, m)
            androidx.compose.ui.graphics.Matrix(matrixValues).setFrom(m)
            matrixDirty = false
            isAffine = matrixValues.checkAffine()
        }
        return matrixValues
    }

    fun getInverse(target: Any?): FloatArray? {
        if (inverseDirty) {
            // This call recomputes the forward matrix first when it is also dirty, so the inverse
            // always matches the current transform.
            invertible = MatrixInverter.invert(computeMatrix(target), inverseValues)
            inverseDirty = false
        }

        return if (invertible) {
            inverseValues
        } else {
            null
        }
    }

    /** Call this method when external factor has been changed and will impact transform calculation */
    fun markDirty() {
        matrixDirty = true
        inverseDirty = true
    }
}
