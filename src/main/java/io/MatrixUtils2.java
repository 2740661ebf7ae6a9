/*
 * Tests whether the first 16 entries of a float array form the 4x4 identity.
 */
package io;

public abstract class MatrixUtils2 {
    public static final boolean isIdentity(float[] matrix) {
        if (matrix.length < 16) {
            return false;
        }
        // The comparison is exact, with ones at 0, 5, 10 and 15 and zeros elsewhere. Entries past
        // 16 are ignored, and -0.0f counts as zero.
        if (matrix[0] != 1.0f || matrix[1] != 0.0f || matrix[2] != 0.0f || matrix[3] != 0.0f || matrix[4] != 0.0f || matrix[5] != 1.0f || matrix[6] != 0.0f || matrix[7] != 0.0f || matrix[8] != 0.0f || matrix[9] != 0.0f || matrix[10] != 1.0f || matrix[11] != 0.0f || matrix[12] != 0.0f || matrix[13] != 0.0f || matrix[14] != 0.0f || matrix[15] != 1.0f) {
            return false;
        }
        return true;
    }
}
