package io

/**
 * True when this 4x4 column-major matrix (the layout of androidx.compose.ui.graphics.Matrix) is a
 * 2D affine transform: no perspective row and no z terms, so a plain android Matrix can hold it.
 */
fun FloatArray.checkAffine(): Boolean =
    this[2] == 0f && this[3] == 0f && this[6] == 0f && this[7] == 0f &&
        this[8] == 0f && this[9] == 0f && this[10] == 1f && this[11] == 0f &&
        this[14] == 0f && this[15] == 1f
