/*
 * A Binder-style interface with nine callbacks, each given a WrappedObject; one also takes an int
 * and another a zzbwi payload.
 */
package io;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbwi;

public interface AdEventCallback2 extends IInterface {
  void zze(WrappedObject fp);

  void zzf(WrappedObject fp);

  void zzg(WrappedObject fp, int p);

  void zzi(WrappedObject fp);

  void zzj(WrappedObject fp);

  void zzl(WrappedObject fp);

  void zzm(WrappedObject fp, zzbwi payload);

  void zzn(WrappedObject fp);

  void zzo(WrappedObject fp);
}
