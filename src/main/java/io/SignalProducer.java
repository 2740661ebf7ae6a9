/*
 * One class yields several different ad request signals, and the integer kind selects the
 * behavior. zza maps the kind to a fixed number. zzb builds a future for that kind from source and
 * payload, which each branch casts to the types it expects. A producer built with the wrong
 * pairing of kind and objects fails with ClassCastException when zzb runs.
 */
package io;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.Set;

/** Produces one of several ad request signals, selected by its kind. */
public final class SignalProducer implements SignalSource {

  public static String TAG;
  /**
   * Kinds 0 to 6 have their own branches; any other value takes the default branch in both
   * methods.
   */
  public final int kind;
  public final Object source;
  public final Object payload;

  public SignalProducer(int kind, Object source, Object payload) {
    this.kind = kind;
    this.source = source;
    this.payload = payload;
  }

  /**
   * This constructor fixes kind 2, with the runner as source and the version info as payload.
   */
  public SignalProducer(VersionInfoParcel versionInfoParcel, TaskRunner taskRunner) {
    this.kind = 2;
    this.source = taskRunner;
    this.payload = versionInfoParcel;
  }

  @Override
  public final int zza() {
    switch(this.kind) {
      case 0:
        return 4;
      case 1:
        return 10;
      case 2:
        return 54;
      case 3:
        return 60;
      case 4:
        return 23;
      case 5:
        return 27;
      case 6:
        return 41;
      default:
        return 48;
    }
  }

  @Override
  public final DelegatingFuture zzb() {
    switch (this.kind) {
      case 0: {
        // The time is read from SystemClock2 when zzb is called, not when the producer is built.
        SystemClock2 clock = (SystemClock2) this.source;
        return com.google.android.gms.internal.ads.l.G(
                new TimedSignal(
                        (AdSpec) this.payload,
                        clock.now()));
      }
      case 1: {
        // The flag value is unboxed from Boolean, so a missing null value would throw
        // NullPointerException here.
        if ((Boolean)
            FlagRegistry
                .instance
                .store
                .get(FlagKeys.NATIVE_SIGNAL_DISABLED)) {
          // While the flag is set, fetch is never called and a NativeSignal with 1 and null is
          // returned instead.
          return com.google.android.gms.internal.ads.l.G(new NativeSignal(1, null));
        }
        NativeSignalUtil nativeSignalUtil = (NativeSignalUtil) this.payload;
        // Otherwise the fetched result goes through SignalMapper(12) on the source executor.
        return com.google.android.gms.internal.ads.l.R(
                nativeSignalUtil.fetch(), new SignalMapper(12), (SignalExecutor) this.source);
      }
      case 2: {
        TaskRunner executor = (TaskRunner) this.source;
        // Kinds 2, 4 and 5 differ only in the number given to SignalTask; each passes this
        // producer and runs on the TaskRunner.
        SignalTask signalTask = new SignalTask(19, this);
        return executor.submit(signalTask);
      }
      case 3: {
        Logger3.debug("HsdpMigrationSignal.produce");
        CompletedFuture result;
        if ((Boolean)
            FlagRegistry
                .instance
                .store
                .get(FlagKeys.HSDP_MIGRATION_ENABLED)) {
          // supported becomes true only when the Intent resolves to an activity.
          boolean supported = false;
          try {
            PackageManager packageManager = ((Context) this.source).getPackageManager();
            if (((Intent) this.payload).resolveActivity(packageManager) != null) {
              Logger3.debug("HSDP intent is supported");
              supported = true;
            }
          } catch (Exception e) {
            // Any exception from the package manager lookup is reported and leaves supported
            // false, so zzb still completes.
            AdsRuntime.instance.errorReporter.report("HsdpMigrationSignal.isHsdpMigrationSupported", e);
          }
          result = com.google.android.gms.internal.ads.l.G(new FlagSignal(supported, 1));
        } else {
          // With the flag off, FlagSignal gets null instead of false.
          result = com.google.android.gms.internal.ads.l.G(new FlagSignal(null, 1));
        }
        return result;
      }
      case 4: {
        TaskRunner executor = (TaskRunner) this.source;
        SignalTask signalTask = new SignalTask(27, this);
        return executor.submit(signalTask);
      }
      case 5: {
        TaskRunner executor = (TaskRunner) this.source;
        SignalTask signalTask = new SignalTask(29, this);
        return executor.submit(signalTask);
      }
      case 6: {
        SignalExecutor executor = (SignalExecutor) this.source;
        // The string payload, SignalMapper(14) and FallbackHandler(13, this) are combined on the
        // same executor. The handler is registered for Throwable.class, which covers every
        // exception and error type.
        CompletedFuture val = com.google.android.gms.internal.ads.l.G((String) this.payload);
        SignalMapper fn = new SignalMapper(14);
        return com.google.android.gms.internal.ads.l.A(
                com.google.android.gms.internal.ads.l.R(val, fn, executor),
                Throwable.class,
                new FallbackHandler(13, this),
                executor);
      }
      default: {
        TaskRunner executor = (TaskRunner) this.source;
        // The default kind uses SignalSupplier with 8 rather than SignalTask.
        SignalSupplier supplierTask = new SignalSupplier(8, this);
        return executor.submit(supplierTask);
      }
    }
  }


  /**
   * This constructor fixes kind 5, with the runner as source and the set as payload.
   */
  public SignalProducer(TaskRunner taskRunner, Context context, Set set) {
    this.kind = 5;
    this.source = taskRunner;
    this.payload = set;
  }
}
