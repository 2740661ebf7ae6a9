/*
 * Scrambles a hash: multiply, rotate left 15 bits, multiply again, then keep the low 32 bits.
 */
package io;

public abstract class HashUtils {
    public static int scramble(int hashCode) {
        return (int) (Integer.rotateLeft((int) (hashCode * -862048943L), 15) * 461845907L);
    }
}
