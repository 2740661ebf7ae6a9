/*
 * Reads one tree element from a token reader, turning reader and format errors into zzco or zzci.
 * Peeking first separates empty input, which yields NullElement, from input that ends partway
 * through an element.
 */
package io;

import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzci;
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzco;
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzdj;

import java.io.EOFException;
import java.io.IOException;

public abstract class SafeParser {
    public static final ObjectPool POOL = new ObjectPool(10);

    public static TreeElement parse(TokenReader reader) {
        // stays true while no token has been read, so an empty input yields the null element
        boolean isEmpty = true;
        try {
            reader.peek();
            isEmpty = false;
            return TreeReader.read(reader);
        } catch (EOFException e) {
            if (isEmpty) {
                return NullElement.INSTANCE;
            }
            throw new zzco(e);
        } catch (zzdj e) {
            throw new zzco(e);
        } catch (IOException e) {
            throw new zzci(e);
        } catch (NumberFormatException e) {
            throw new zzco(e);
        }
    }
}
