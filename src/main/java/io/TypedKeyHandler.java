/*
 * One class serving several interfaces: variant chooses what process does, while the other three
 * methods ignore it. resolveVersion compares version numbers, createKey builds an HMAC key
 * template from HmacSettings, and newSecret returns a random Base64 string.
 */
package io;

import android.content.Context;
import android.util.Base64;

import com.google.android.gms.internal.ads.zzgry;
import com.google.android.gms.internal.ads.zzgtp;

import java.security.GeneralSecurityException;

public final class TypedKeyHandler implements ObjectHandler, ConfigListener, ServiceHandler, KeyMaker, KeyFactory2 {
  public final int variant;

  public TypedKeyHandler(int i) {
    this.variant = i;
  }

  @Override
  public void process(Object state) {
    // Only variant 3 acts, sending event 23 with a LogEntry(4) at the log's current time. Variants
    // 4 to 6 and every other value only cast the state, which throws ClassCastException for a
    // mismatched type.
    switch (this.variant) {
      case 3: {
        EventLog eventLog = (EventLog) state;
        eventLog.sendEvent(eventLog.currentEventTime(), 23, new LogEntry(4));
        return;
      }
      case 4: {
        Stats stats = (Stats) state;
        return;
      }
      case 5: {
        Stats stats = (Stats) state;
        return;
      }
      case 6: {
        Stats stats = (Stats) state;
        return;
      }
      default: {
        Config config = (Config) state;
        return;
      }
    }
  }

  @Override
  public VersionResult resolveVersion(
      Context context, String str, VersionProvider versionProvider) {
    VersionResult result = new VersionResult();
    int localVersion = versionProvider.getLocalVersion(context, str);
    result.localVersion = localVersion;
    int remoteVersion = versionProvider.getRemoteVersion(context, str, true);
    result.remoteVersion = remoteVersion;
    int status = 0;
    int local = result.localVersion;
    // Status is 0 when both versions are 0, -1 when local is at least remote, and 1 otherwise. For
    // example, local 3 and remote 5 give 1, and local 5 and remote 5 give -1.
    if (local != 0 || remoteVersion != 0) {
      status = local >= remoteVersion ? -1 : 1;
    }
    result.status = status;
    return result;
  }

  @Override
  public KeyHandleResult createKey(KeyFormat keyFormat) throws GeneralSecurityException {
    HmacSettings hmacSettings = (HmacSettings) keyFormat;
    HmacKeyBuilder templateBuilder = com.google.android.gms.internal.ads.y5.w();
    // Key size and converted hash type go into the inner params. These are nested with the
    // settings' version into the format, whose b() result becomes the template value.
    templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.HmacKey");
    AdInfoBuilder formatBuilder = com.google.android.gms.internal.ads.v5.y();
    AdInfoBuilder paramsBuilder = com.google.android.gms.internal.ads.w5.y();
    int keySize = hmacSettings.keySize;
    paramsBuilder.copyOnWrite();
    com.google.android.gms.internal.ads.w5.B((com.google.android.gms.internal.ads.w5) paramsBuilder.instance, keySize);
    zzgry hashType = (zzgry) KeyTypes.hashTypeConverter.convert(hmacSettings.hashType);
    paramsBuilder.copyOnWrite();
    com.google.android.gms.internal.ads.w5.A((com.google.android.gms.internal.ads.w5) paramsBuilder.instance, hashType);
    com.google.android.gms.internal.ads.w5 params = (com.google.android.gms.internal.ads.w5) paramsBuilder.build();
    formatBuilder.copyOnWrite();
    com.google.android.gms.internal.ads.v5.D((com.google.android.gms.internal.ads.v5) formatBuilder.instance, params);
    formatBuilder.copyOnWrite();
    com.google.android.gms.internal.ads.v5.C((com.google.android.gms.internal.ads.v5) formatBuilder.instance, hmacSettings.version);
    templateBuilder.setValue(((com.google.android.gms.internal.ads.v5) formatBuilder.build()).b());
    templateBuilder.setPrefixType((zzgtp) KeyTypes.paramsConverter.convert(hmacSettings.params));
    return KeyHandleResult.create(
        (com.google.android.gms.internal.ads.y5) templateBuilder.build());
  }

  @Override
  public Object newSecret() {
    // Flags 10 combine URL_SAFE and NO_WRAP, so 12 random bytes encode to 16 URL-safe characters
    // on one line.
    byte[] bArr = new byte[12];
    Randoms.RANDOM.nextBytes(bArr);
    return android.util.Base64.encodeToString(bArr, 10);
  }
}
