/*
 * Edits a 4x4 OpenGL matrix in place to rotate about the point (0.5, 0.5) or to mirror y about
 * 0.5, by translating there, transforming, then translating back.
 */
package io;

import android.opengl.Matrix;

public abstract class MatrixUtils {
    public static void applyRotation(float degrees, float[] matrix) {
        Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0.0f);
        Matrix.rotateM(matrix, 0, degrees, 0.0f, 0.0f, 1.0f);
        Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0.0f);
    }

    public static void flipVertically(float[] matrix) {
        Matrix.translateM(matrix, 0, 0.0f, 0.5f, 0.0f);
        Matrix.scaleM(matrix, 0, 1.0f, -1.0f, 1.0f);
        Matrix.translateM(matrix, 0, -0.0f, -0.5f, 0.0f);
    }
}
