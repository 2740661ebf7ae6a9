/*
 * Implements FutureTransform as one switch on a kind fixed at construction, so each instance
 * applies one mapping from an input to a DelegatingFuture. Every branch casts input to the type it
 * expects, so pairing a kind with the wrong input throws ClassCastException before any other work.
 * Error branches unwrap or translate exceptions and pass the result to l.C. Value branches wrap
 * payloads, pipe ends or signal objects through l.G. Kinds 1, 5 and 14 ignore their input and
 * return the shared CompletedFuture.EMPTY, and any kind outside 0 to 14 takes the default branch.
 */
package io;

import android.os.ParcelFileDescriptor;
import android.util.Base64;

import com.google.android.gms.internal.ads.zzdvy;
import com.google.android.gms.internal.ads.zzegu;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public final class AsyncTransformer implements FutureTransform {
    /**
     * Selects the switch branch in transform and never changes after construction; every value
     * outside 0 to 14 shares the default branch.
     */
    public final int kind;

    public AsyncTransformer(int kindArg) {
        this.kind = kindArg;
    }

    @Override
    public final DelegatingFuture transform(Object input) throws IOException {
        switch (this.kind) {
            case 0: {
                ServiceGraph coordinatorFactory = (ServiceGraph) input;
                // Returns the future that zzb yields from the graph's lazyAdsRegistry, cast to
                // DelegatingFuture; a result of another type fails here with ClassCastException.
                DelegatingFuture currentFuture = (DelegatingFuture) coordinatorFactory.lazyAdsRegistry.zzb();
                return currentFuture;
            }
            case 1: {
                Exception error = (Exception) input;
                // The exception is discarded, and this branch returns CompletedFuture.EMPTY
                // whatever AdLog.isVerboseEnabled reports.
                AdLog.isVerboseEnabled();
                CompletedFuture inputFuture = CompletedFuture.EMPTY;
                return inputFuture;
            }
            case 2: {
                Exception originalError = (ExecutionException) input;
                // The cast requires an ExecutionException even though the variable is typed
                // Exception. Its cause is passed on, or the wrapper itself when the cause is null;
                // for example, an ExecutionException around an IOException hands the IOException
                // to l.C.
                Throwable cause = originalError.getCause() != null ? originalError.getCause() : originalError;
                DelegatingFuture failedFuture = com.google.android.gms.internal.ads.l.C(cause);
                return failedFuture;
            }
            case 3: {
                TimeoutException timeoutError = (TimeoutException) input;
                // The incoming TimeoutException is replaced by a new zzdvy built from 5, so
                // nothing from the original exception reaches l.C.
                zzdvy gmsTimeoutException = new zzdvy(5);
                DelegatingFuture failedFuture = com.google.android.gms.internal.ads.l.C(gmsTimeoutException);
                return failedFuture;
            }
            case 4: {
                Exception failure = (Exception) input;
                // Reporting comes before the mapping, so every input to this branch is reported,
                // including a zzegu that is then reused unchanged.
                AdRuntime.INSTANCE.exceptionReporter.report("PreloadedLoader.getTypeTwoAdResponseString", failure);
                zzegu finalError;
                // Checks run in order: a TimeoutException becomes a zzegu with a fixed timeout
                // message, an existing zzegu is kept as is, and anything else is wrapped in a new
                // zzegu carrying its message.
                if (failure instanceof TimeoutException) {
                    zzegu timeoutError = new zzegu(1, "Timed out waiting for ad response.");
                    finalError = timeoutError;
                } else {
                    if (failure instanceof zzegu) {
                        finalError = (zzegu) failure;
                    } else {
                        // A failure without a message, such as new RuntimeException(), gets the
                        // fallback text "Fetch failed." instead of a null message.
                        String message = failure.getMessage() == null ? "Fetch failed." : failure.getMessage();
                        zzegu zzegu = new zzegu(1, message);
                        finalError = zzegu;
                    }
                }
                return com.google.android.gms.internal.ads.l.C(finalError);
            }
            case 5: {
                InputStream content = (InputStream) input;
                // The stream is ignored, and the branch returns the shared empty future.
                CompletedFuture inputFuture = CompletedFuture.EMPTY;
                return inputFuture;
            }
            case 6: {
                ResponseWrapper adResponse = (ResponseWrapper) input;
                // Only the payload field of the ResponseWrapper is passed to l.G; the rest of the
                // wrapper is dropped.
                DelegatingFuture completedFuture = com.google.android.gms.internal.ads.l.G(adResponse.payload);
                return completedFuture;
            }
            case 7: {
                ExecutionException error = (ExecutionException) input;
                // Same unwrapping as kind 2: the cause when present, otherwise the
                // ExecutionException itself.
                Throwable realCause = error.getCause() != null ? error.getCause() : error;
                DelegatingFuture failedAsync = com.google.android.gms.internal.ads.l.C(realCause);
                return failedAsync;
            }
            case 8: {
                InputStream stream = (InputStream) input;
                // createPipe returns the read side first and the write side second. Its
                // IOException is why transform declares throws IOException.
                ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
                ParcelFileDescriptor pfdIn = pipe[0];
                ParcelFileDescriptor pfdOut = pipe[1];
                // The write end and the source stream go to an IndexedTask of kind 4 handed to
                // n2.a.execute, while the read end is passed to l.G straight away without waiting
                // for that task.
                com.google.android.gms.internal.ads.n2.a.execute(new IndexedTask(4, stream, pfdOut));
                DelegatingFuture immediateFuture = com.google.android.gms.internal.ads.l.G(pfdIn);
                return immediateFuture;
            }
            case 9: {
                String path = (String) input;
                // The string is wrapped in a StringSignal tagged 1 without any check, so a null
                // input yields a StringSignal holding null.
                DelegatingFuture immediateFuture = com.google.android.gms.internal.ads.l.G(new StringSignal(path, 1));
                return immediateFuture;
            }
            case 10: {
                Throwable error = (Throwable) input;
                // A TimeoutException yields a StringSignal holding the text "17". Any other
                // throwable, or a null input, yields a StringSignal holding null. Both paths go
                // through l.G, not l.C.
                if (error instanceof TimeoutException) {
                    String errorCode = Integer.toString(17);
                    DelegatingFuture failedAsync = com.google.android.gms.internal.ads.l.G(new StringSignal(errorCode, 1));
                    return failedAsync;
                }
                DelegatingFuture failedAsync = com.google.android.gms.internal.ads.l.G(new StringSignal(null, 1));
                return failedAsync;
            }
            case 11: {
                IdInfo info = (IdInfo) input;
                // A null IdInfo maps to an IdSignal with a null id and status -1 instead of
                // failing. Kinds 11 and 13 differ only in the last IdSignal argument, which is 0
                // here and 3 there.
                if (info == null) {
                    DelegatingFuture internalInfo = com.google.android.gms.internal.ads.l.G(new IdSignal(null, -1, 0));
                    return internalInfo;
                } else {
                    DelegatingFuture internalInfo = com.google.android.gms.internal.ads.l.G(new IdSignal(info.id, info.status, 0));
                    return internalInfo;
                }
            }
            case 12: {
                AdIdList adIds = (AdIdList) input;
                if (adIds == null) {
                    // A null list yields an IdSignal with an empty id, status 1 and tag 2, the
                    // same status and tag as the filled case.
                    DelegatingFuture internalInfo = com.google.android.gms.internal.ads.l.G(new IdSignal("", 1, 2));
                    return internalInfo;
                } else {
                    ProtoBuilder listBuilder = com.google.android.gms.internal.ads.f7.w();
                    // For each entry, its format, adFormatName and adUnitId go into a new e7
                    // through e7.z, e7.x and e7.y, with copyOnWrite called on the builder before
                    // every setter. Each built e7 then goes to f7.x on the list builder, in
                    // iteration order.
                    Iterator it = ((List) adIds.entries).iterator();
                    while (it.hasNext()) {
                        AdIdEntry adId = (AdIdEntry) it.next();
                        ProtoBuilder entryBuilder = com.google.android.gms.internal.ads.e7.w();
                        int format = adId.format;
                        entryBuilder.copyOnWrite();
                        com.google.android.gms.internal.ads.e7.z((com.google.android.gms.internal.ads.e7) entryBuilder.instance, format);
                        String adFormatName = adId.adFormatName;
                        entryBuilder.copyOnWrite();
                        com.google.android.gms.internal.ads.e7.x((com.google.android.gms.internal.ads.e7) entryBuilder.instance, adFormatName);
                        String adUnitId = adId.adUnitId;
                        entryBuilder.copyOnWrite();
                        com.google.android.gms.internal.ads.e7.y((com.google.android.gms.internal.ads.e7) entryBuilder.instance, adUnitId);
                        com.google.android.gms.internal.ads.e7 entry = (com.google.android.gms.internal.ads.e7) entryBuilder.build();
                        listBuilder.copyOnWrite();
                        com.google.android.gms.internal.ads.f7.x((com.google.android.gms.internal.ads.f7) listBuilder.instance, entry);
                    }
                    com.google.android.gms.internal.ads.f7 entryList = (com.google.android.gms.internal.ads.f7) listBuilder.build();
                    // The built f7 is turned into bytes by d() and Base64-encoded with flag value
                    // 1, and that text becomes the IdSignal id.
                    byte[] byteArray = entryList.d();
                    String encodedAdId = Base64.encodeToString(byteArray, 1);
                    DelegatingFuture internalInfo = com.google.android.gms.internal.ads.l.G(new IdSignal(encodedAdId, 1, 2));
                    return internalInfo;
                }
            }
            case 13: {
                IdInfo info = (IdInfo) input;
                if (info == null) {
                    DelegatingFuture internalInfo = com.google.android.gms.internal.ads.l.G(new IdSignal(null, -1, 3));
                    return internalInfo;
                } else {
                    DelegatingFuture internalInfo = com.google.android.gms.internal.ads.l.G(new IdSignal(info.id, info.status, 3));
                    return internalInfo;
                }
            }
            case 14: {
                SignalResult result = (SignalResult) input;
                // The SignalResult is ignored, and this branch returns CompletedFuture.EMPTY.
                CompletedFuture inputFuture = CompletedFuture.EMPTY;
                return inputFuture;
            }
            default: {
                // For any other kind, the input is cast to Exception, ignored, and an empty string
                // is resolved through l.G.
                Exception error = (Exception) input;
                DelegatingFuture failedInfo = com.google.android.gms.internal.ads.l.G("");
                return failedInfo;
            }
        }
    }
}
