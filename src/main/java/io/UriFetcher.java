/*
 * Serves as a Glide data fetcher in two modes chosen by type. With 0, source is a Context and
 * target a content Uri; the Uri's MediaStore DATA path is looked up and delivered as a File. With
 * any other value, source is a byte array that the Converter in target converts. Results reach
 * Glide only through the callback, and cancel and cleanup do nothing in either mode.
 */
package io;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;
import com.bumptech.glide.load.model.ByteArrayLoader.Converter;

import java.io.File;
import java.io.FileNotFoundException;

/** Resolves a content {@link Uri} to a local {@link File}, or converts a byte array. */
public final class UriFetcher implements DataFetcher {
  public static final String[] PROJECTION = new String[] {MediaStore.MediaColumns.DATA};
  public final Object source;
public final int type;
public final Object target;
  public UriFetcher(  int i, Object context,  Object mUri) {
  	type = i;
    source = context;
    target = mUri;
  }

  @Override
  public void loadData( Priority priority,  DataCallback callback) {
  switch(type){
  case 0:
    ContentResolver contentResolver = ((Context) source).getContentResolver();
    // Only the DATA column is requested, and only the first row is read.
    Cursor cursor = contentResolver.query(/* uri= */ ((Uri)target), PROJECTION, null, null, null);
    String path = null;
    if (cursor != null) {
      try {
        if (cursor.moveToFirst()) {
          path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
        }
      } finally {
        // Closed in finally, so the cursor is released even when getColumnIndexOrThrow throws and
        // the exception propagates.
        cursor.close();
      }
    }

    // A null cursor, no rows, or a null or empty path all end in onLoadFailed with a
    // FileNotFoundException naming the Uri.
    if (TextUtils.isEmpty(path)) {
      callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + (Uri)target));
    } else {
      File file = new File(path);
      callback.onDataReady(file);
    }
  break;
  default:
    // The converted value goes straight to onDataReady; exceptions from convert propagate to the
    // caller.
    callback.onDataReady(((Converter)target).convert((byte[])source));
    break;
}
  }

  @Override
  public void cancel() {
  switch(type){
  case 0:
  	break;
  default:
  	break;
}
  }

  @Override
  public void cleanup() {
  switch(type){
  case 0:
  	break;
  default:
  	break;
}
  }

  @Override
   public Class getDataClass() {
  switch(type){
  case 0:
    return File.class;

  default:
    // In byte-array mode, the reported class is whatever the converter declares.
    return ((Converter)target).getDataClass();
  }
  }

  @Override
   public DataSource getDataSource() {
  switch(type){
  case 0:
    return (DataSource.LOCAL);
  default:
    return (DataSource.LOCAL);
  }
  }
}
