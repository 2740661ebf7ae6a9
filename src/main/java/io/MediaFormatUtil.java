/*
 * Helpers for filling an android MediaFormat. setIntegerIfSet treats -1 as "not set" and skips it.
 * setCodecSpecificData stores each byte[] of the list under the keys "csd-0", "csd-1" and so on,
 * in list order.
 */
package io;

import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.List;

public abstract class MediaFormatUtil {

    public static final bd6 bufferPool = new bd6(24);

    public static void setIntegerIfSet(MediaFormat format, String key, int value) {
        if (value != -1) {
            format.setInteger(key, value);
        }
    }

    public static void setCodecSpecificData(MediaFormat format, List codecSpecificData) {
        for (int i = 0; i < (codecSpecificData.size()); i++) {
            // Each list element must be a byte[]. ByteBuffer.wrap shares that array rather than
            // copying it, so later changes to the array show up in the format.
            format.setByteBuffer("csd-" + i, ByteBuffer.wrap((byte[]) codecSpecificData.get(i)));
        }
    }
}
