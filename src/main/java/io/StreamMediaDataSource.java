/*
 * Adapts a se1 stream to MediaDataSource, remembering the next read position so sequential reads
 * skip seeking. position -1 marks a failed stream, and getSize reports -1, an unknown size.
 */
package io;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource extends MediaDataSource {
   public final se1 stream;
   public long position;


   public int readAt(long position, byte[] target, int offset, int length) {
      if (length == 0) {
         return 0;
      } else if (position < 0L) {
         return -1;
      } else {
         int count;
         try {
            long pos = this.position;
            se1 source = this.stream;
            // Seeks only on a jump; a target at or past the bytes still available is treated as
            // end of data. Example: pos 100 with 50 available rejects position 150.
            if (pos != position) {
               if (pos >= 0L && position >= (long)source.a.available() + pos) {
                  return -1;
               }

               source.g(position);
               this.position = position;
            }

            int available = source.a.available();
            count = length;
            // Caps the read at what available() reports for the stream.
            if (length > available) {
               count = source.a.available();
            }

            count = source.read(target, offset, count);
            if (count < 0) {
               // A negative read, like an IOException, sets position to -1, so the next call seeks
               // again before reading.
               this.position = -1L;
               count = -1;
            } else {
               this.position += (long)count;
            }
         } catch (IOException e) {
            this.position = -1L;
            count = -1;
         }

         return count;
      }
   }

   public void close() {
   }

   public long getSize() {
      return -1L;
   }

   public StreamMediaDataSource(se1 stream) {
      this.stream = stream;
   }
}
