/*
 * Adapts a BitmapDecoder to two source types, chosen by kind: 0 means ByteBuffer and any other
 * value means ParcelFileDescriptor. decode wraps the source in an ImageInput with the decoder's
 * own header parsers and array pool, then delegates with the shared default callbacks. handles
 * decides whether a source is accepted at all.
 */
package io;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ImageDecoderAdapter implements DataDecoder {
  /**
   * kind must match the runtime type of every source passed in; otherwise the casts below throw
   * ClassCastException.
   */
  public final int kind;
  public final BitmapDecoder decoder;

  public ImageDecoderAdapter(BitmapDecoder decoder, int kind) {
    this.kind = kind;
    this.decoder = decoder;
  }

  @Override
  public final DecodedResource decode(Object source, int width, int height, LoadOptions options) throws IOException {
    switch(this.kind) {
      case 0: {
        ByteBuffer byteBuffer = (ByteBuffer)source;
        BitmapDecoder decoder = this.decoder;
        // Parsers and pool are taken from the decoder itself, so the input and the decoder share
        // one buffer pool.
        ArrayList imageParsers = decoder.headerParsers;
        ByteArrayPool arrayPool = decoder.arrayPool;
        return decoder.decode(
                new ImageInput(
                        byteBuffer,
                    imageParsers,
                        arrayPool,
                        16),
                    width,
                height,
                    options,
                BitmapDecoder.defaultCallbacks);
      }
      default: {
        final ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) source;
        BitmapDecoder decoder = this.decoder;
        ArrayList imageParsers = decoder.headerParsers;
        ByteArrayPool arrayPool = decoder.arrayPool;
        return decoder.decode(
                new ImageInput(
                        parcelFileDescriptor,
                    imageParsers,
                        arrayPool
                      ),
                    width,
                height,
                    options,
                BitmapDecoder.defaultCallbacks);
      }
    }
  }

  @Override
  public final boolean handles(Object source, LoadOptions options) {
    switch(this.kind) {
      case 0: {
        ByteBuffer byteBuffer = (ByteBuffer)source;
        BitmapDecoder decoder = this.decoder;
        // getClass() only forces a null check on the decoder; every ByteBuffer source is accepted.
        decoder.getClass();
        return true;
      }
      default: {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) source;
        String MANUFACTURER = Build.MANUFACTURER;
        // && binds tighter than ||, so a file passes when the manufacturer is neither empty nor
        // HONOR (ignoring case), or when its stat size is at most 536870912 bytes. For example, an
        // HONOR device with a 600000000-byte file is rejected, while a 100-byte file there goes on
        // to the fingerprint check. getStatSize gives -1 for a descriptor that is not a file, so
        // such sources also pass this test.
        if (!"".equalsIgnoreCase(MANUFACTURER) && !"HONOR".equalsIgnoreCase(MANUFACTURER) || parcelFileDescriptor.getStatSize() <= 536870912L) {
          String FINGERPRINT = Build.FINGERPRINT;
          // Under a robolectric fingerprint, file descriptors are always refused, whatever the
          // manufacturer or size.
          if (!"robolectric".equals(FINGERPRINT)) {
            return true;
          }
        }
        return false;
      }
    }
  }
}
