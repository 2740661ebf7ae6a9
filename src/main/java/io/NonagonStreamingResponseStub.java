/*
 * A binder stub that unpacks incoming transactions by code and forwards their arguments to three
 * abstract callbacks for subclasses to implement.
 */
package io;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzbb;
import com.google.android.gms.internal.ads.zzbvk;

/** Base class for a {@link NonagonStreamingResponseListener} implementation. */
public abstract class NonagonStreamingResponseStub extends BinderStub implements NonagonStreamingResponseListener {

  public NonagonStreamingResponseStub() {
    // This descriptor string is handed to BinderStub as the interface name for the transactions.
    super("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
    switch (code) {
      case 1:
        ParcelFileDescriptor key = (ParcelFileDescriptor) ParcelHelper.readTyped(data, ParcelFileDescriptor.CREATOR);
        // Reading is finished before the callback runs, so the callback never sees a half-consumed
        // parcel.
        ParcelHelper.finishReading(data);
        zzf(key);
        break;
      case 2:
        zzbb streamait = (zzbb) ParcelHelper.readTyped(data, zzbb.CREATOR);
        ParcelHelper.finishReading(data);
        zze(streamait);
        break;
      case 3:
        // Arguments are read in the order the sender wrote them: the descriptor first, then the
        // zzbvk.
        ParcelFileDescriptor file = (ParcelFileDescriptor) ParcelHelper.readTyped(data, ParcelFileDescriptor.CREATOR);
        zzbvk cleanedit = (zzbvk) ParcelHelper.readTyped(data, zzbvk.CREATOR);
        ParcelHelper.finishReading(data);
        zzg(file, cleanedit);
        break;
      default:
        return false;
    }
    // The no-exception header is written only after the callback returns normally; if the callback
    // throws, the exception propagates without it.
    reply.writeNoException();
    return true;
  }

  @Override
  public abstract void zze(zzbb response);

  @Override
  @Deprecated
  public abstract void zzf(ParcelFileDescriptor descriptor);

  @Override
  public abstract void zzg(ParcelFileDescriptor descriptor, zzbvk info);
}
