/*
 * One class implements several completion, consumer, provider and loader interfaces, holding an
 * int type tag and an untyped target that most methods cast to the type they need. Only accept
 * branches on type; other methods assume a matching target, and a mismatched one fails with
 * ClassCastException. The second constructor sets type 7 and links the output back to this wrapper
 * through output.a, which writeMessage then uses.
 */
package io;

import android.app.UiModeManager;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.internal.ads.zzbvk;
import com.google.android.gms.internal.ads.zzdgb;
import com.google.android.gms.internal.ads.zzfcq;
import com.google.android.gms.internal.ads.zzfkv;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaggedWrapper implements CompletionCallback, ElementConsumer, RequestProvider, ResponseFactory, AdapterInitializer, CompletionListener, ServiceLoader {
    public final int type;
    public final Object target;

    public TaggedWrapper(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Resolves the pending operation's completion with false; onSuccess resolves the same
     * completion with true.
     */
    @Override
    public final void onError(Throwable th) {
        ((PendingOperation) this.target).completion.complete(false);
    }

    @Override
    public final void accept(Object obj) {
        Object target = this.target;
        // Type 1 forwards target to the PlayerListener; every other type treats obj as an
        // EventDispatcher and sends event 3 stamped with its current event time.
        switch (this.type) {
            default:
                EventDispatcher dispatcher = (EventDispatcher) obj;
                int fieldValue = com.google.android.gms.internal.ads.g8.f1;
                boolean flag = ((com.google.android.gms.internal.ads.k8) target).g;
                dispatcher.sendEvent(dispatcher.currentEventTime(), 3, new EventAction(3));
                return;
            case 1:
                ((PlayerListener) obj).onUpdate((com.google.android.gms.internal.ads.p1) target);
                return;
        }
    }

    /**
     * Reads the key/value rows of the content provider into a map; any failure yields an empty map.
     */
    public final Object loadQueryResults() {
        ContentConfigLoader loader = (ContentConfigLoader) this.target;
        final ContentResolver contentResolver = loader.resolver;
        final Uri imageUri = loader.uri;
        // An unstable client is acquired; when none is available for the URI, the result is an
        // empty map.
        ContentProviderClient unstableClient = contentResolver.acquireUnstableContentProviderClient(imageUri);
        if (unstableClient == null) {
            return Collections.EMPTY_MAP;
        }

        try (Cursor cursor = unstableClient.query(imageUri, ContentConfigLoader.PROJECTION, null, null, null)) {
            Map map;
            if (cursor == null) {
                map = Collections.EMPTY_MAP;
            } else {
                int count = cursor.getCount();
                if (count == 0) {
                    map = Collections.EMPTY_MAP;
                } else {
                    // Up to 256 rows go into a SmallArrayMap; larger results use a HashMap with
                    // load factor 1.0, sized so count entries fit without rehashing, e.g. 300 rows
                    // get a 512-slot table.
                    map = count <= 256 ? new SmallArrayMap(count) : new HashMap(count, 1.0f);
                    while (cursor.moveToNext()) {
                        map.put(cursor.getString(0), cursor.getString(1));
                    }
                    // If iteration stopped before passing the last row, the partly filled map is
                    // discarded.
                    if (!cursor.isAfterLast()) {
                        map = Collections.EMPTY_MAP;
                    }
                }
            }
            return map;
        } catch (RemoteException e) {
            return Collections.EMPTY_MAP;
        } finally {
            // Try-with-resources closes the cursor before this runs, so the client is released
            // last on every path.
            unstableClient.release();
        }
    }

    public final JSONObject buildOutputDeviceInfo(View view) {
        JSONObject result = JsonBounds.create(0, 0, 0, 0);
        UiModeManager uiModeManager = DeviceInfo.uiModeManager;
        zzfkv deviceType = zzfkv.OTHER;
        zzfkv ctvType = zzfkv.CTV;

        if (uiModeManager != null) {
            // Mode type 1 is UI_MODE_TYPE_NORMAL (mobile) and 4 is UI_MODE_TYPE_TELEVISION
            // (connected TV); anything else stays OTHER.
            int currentModeType = uiModeManager.getCurrentModeType();
            if (currentModeType == 1) {
                deviceType = zzfkv.MOBILE;
            } else if (currentModeType == 4) {
                deviceType = ctvType;
            }
        }

        int outputState = deviceType == ctvType ? OutputDeviceState.state : 2;
        if (outputState == 0) {
            throw null;
        }
        // Only connected TVs consult OutputDeviceState; other devices use 2, which gives false. A
        // stored state of 1 gives noOutputDevice true.
        boolean noOutputDevice = outputState - 1 == 0;

        try {
            result.put("noOutputDevice", noOutputDevice);
            return result;
        } catch (JSONException e) {
            // A failed put is logged, and the object is still returned without the key.
            AdLog.error("Error with setting output device status", e);
            return result;
        }
    }

    @Override
    public AdRequestFuture createRequest(zzbvk info) {
        // Binder.getCallingUid() gives the uid of the process behind the current incoming
        // transaction, or this process's own uid outside one.
        return ((com.google.android.gms.internal.ads.f3) ((LazyProvider) ((ProviderHolder) this.target).provider).zzb())
                .zzb(info, Binder.getCallingUid());
    }

    @Override
    public final void onSuccess(Object done) {
        ((PendingOperation) this.target).completion.complete(true);
    }

    public void writeMessage(int fieldNumber, Object value, SchemaWriter writer) throws IOException {
        com.google.android.gms.internal.ads.o6 message = (com.google.android.gms.internal.ads.o6) value;
        com.google.android.gms.internal.ads.v6 out = (com.google.android.gms.internal.ads.v6) this.target;
        // The message is written between two calls on out with the same field number, 3 before and
        // 4 after, using the wrapper stored in out.a.
        out.r(fieldNumber, 3);
        writer.write(message, out.a);
        out.r(fieldNumber, 4);
    }

    @Override
    public final AdResponse buildResponse(AdOperation operation) {
        return ((RewardedAdRequester) target).buildResponse(operation);
    }

    @Override
    public void initialize(boolean isGooglePlayServicesAvailable, Context context, EventLogger clearcutLogger) throws zzdgb {
        Object tmpFlagWrapper = ((AdResponseHolder) this.target).holder;
        try {
            ((RemoteFlagWrapper) tmpFlagWrapper).setEnabled(isGooglePlayServicesAvailable);
            final RemoteFlagWrapper rfw = (RemoteFlagWrapper) tmpFlagWrapper;
            try {
                // Any failure from the remote call is wrapped in zzfcq, and the outer catch
                // rethrows that as zzdgb carrying the original cause, so callers see only zzdgb.
                rfw.remote.zzK(ObjectWrapper.wrap(context));
            } catch (Throwable e) {
                throw new zzfcq(e);
            }
        } catch (zzfcq e) {
            throw new zzdgb(e.getCause());
        }
    }

    @Override
    public final void onComplete() {
        ((CompletionTarget) this.target).finish();
    }

    public TaggedWrapper(com.google.android.gms.internal.ads.v6 output) {
        this.type = 7;
        Charset charset = ProtoUtil.CHARSET;
        this.target = output;
        // Storing this in output.a lets writeMessage pass the same wrapper back to the schema
        // writer.
        output.a = this;
    }
}
