/*
 * Inverts a 4x4 float matrix by cofactor expansion over shared 2x2 sub-determinants and writes the
 * result into a caller-given array. The boolean result tells whether dst was written at all.
 */
package io

object MatrixInverter {
    /**
     * Writes the inverse of the 4x4 matrix [src] into [dst]. Returns false and leaves [dst]
     * unchanged when [src] is singular (determinant 0).
     */
    @JvmStatic
    fun invert(src: FloatArray, dst: FloatArray): Boolean {
        // All sixteen entries are read into locals before any write, so dst may be the same array
        // as src. Both arrays need at least 16 entries.
        val a00 = src[0]; val a01 = src[1]; val a02 = src[2]; val a03 = src[3]
        val a10 = src[4]; val a11 = src[5]; val a12 = src[6]; val a13 = src[7]
        val a20 = src[8]; val a21 = src[9]; val a22 = src[10]; val a23 = src[11]
        val a30 = src[12]; val a31 = src[13]; val a32 = src[14]; val a33 = src[15]
        // b00..b05 are the 2x2 determinants of rows a0x and a1x, and b06..b11 those of rows a2x
        // and a3x. The determinant and every cofactor below are built from them.
        val b00 = a00 * a11 - a01 * a10
        val b01 = a00 * a12 - a02 * a10
        val b02 = a00 * a13 - a03 * a10
        val b03 = a01 * a12 - a02 * a11
        val b04 = a01 * a13 - a03 * a11
        val b05 = a02 * a13 - a03 * a12
        val b06 = a20 * a31 - a21 * a30
        val b07 = a20 * a32 - a22 * a30
        val b08 = a20 * a33 - a23 * a30
        val b09 = a21 * a32 - a22 * a31
        val b10 = a21 * a33 - a23 * a31
        val b11 = a22 * a33 - a23 * a32
        val det = b00 * b11 - b01 * b10 + b02 * b09 + b03 * b08 - b04 * b07 + b05 * b06
        // Only an exact zero is rejected, so a nearly singular matrix still yields very large
        // entries. For the identity, b00 = b11 = 1 and the rest are 0, so det is 1 and dst becomes
        // the identity.
        if (det == 0f) return false
        val inv = 1f / det
        dst[0] = (a11 * b11 - a12 * b10 + a13 * b09) * inv
        dst[1] = (-a01 * b11 + a02 * b10 - a03 * b09) * inv
        dst[2] = (a31 * b05 - a32 * b04 + a33 * b03) * inv
        dst[3] = (-a21 * b05 + a22 * b04 - a23 * b03) * inv
        dst[4] = (-a10 * b11 + a12 * b08 - a13 * b07) * inv
        dst[5] = (a00 * b11 - a02 * b08 + a03 * b07) * inv
        dst[6] = (-a30 * b05 + a32 * b02 - a33 * b01) * inv
        dst[7] = (a20 * b05 - a22 * b02 + a23 * b01) * inv
        dst[8] = (a10 * b10 - a11 * b08 + a13 * b06) * inv
        dst[9] = (-a00 * b10 + a01 * b08 - a03 * b06) * inv
        dst[10] = (a30 * b04 - a31 * b02 + a33 * b00) * inv
        dst[11] = (-a20 * b04 + a21 * b02 - a23 * b00) * inv
        dst[12] = (-a10 * b09 + a11 * b07 - a12 * b06) * inv
        dst[13] = (a00 * b09 - a01 * b07 + a02 * b06) * inv
        dst[14] = (-a30 * b03 + a31 * b01 - a32 * b00) * inv
        dst[15] = (a20 * b03 - a21 * b01 + a22 * b00) * inv
        return true
    }
}
