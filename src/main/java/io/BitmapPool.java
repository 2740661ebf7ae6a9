/*
 * Pool contract: fetch bitmaps, plain or dirty, by width, height and config, return them with put,
 * and clear or trim the pool.
 */
package io;

import android.graphics.Bitmap;

public interface BitmapPool {
    Bitmap getBitmap(int width, int height, Bitmap.Config config);

    Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    void clearMemory();

    void trimToSize(int size);
}
