/*
 * Plays several unrelated roles, chosen by the constructor: a token-refresh task over a REST
 * client and timer, two ordered callback maps, a codec set paired with a loudness controller, or a
 * retrying client with a counter. first and second are plain Objects, and each method casts them
 * to what its own constructor stored. Calling a method on an instance built by a different
 * constructor therefore fails with ClassCastException.
 */
package io;

import android.content.Context;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.util.Log;

import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzco;
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzpb;
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzsw;
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzun;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;

public final class FisTokenFetcher implements RetryableTask {
    public final Object first;
    /**
     * Not final: the default branch of the int constructor leaves it null, and unregisterCodec
     * allows for that null controller.
     */
    public Object second;

    public FisTokenFetcher(FisRestClient fisRestClient, RequestTimer requestTimer) {
        this.first = fisRestClient;
        this.second = requestTimer;
    }

    public void runCallbacks(ScanResultDao scanResultDao, AdContextWrapper adContextWrapper) {
        // One argument wraps adContextWrapper, and every callback in both maps is evaluated with
        // it.
        ArgumentWrapper argument = new ArgumentWrapper(adContextWrapper);
        TreeMap treeMap = (TreeMap) this.first;
        // TreeMap iterates its keys in ascending order, so callbacks run by increasing priority
        // number.
        for (Integer num : (Set<Integer>) treeMap.keySet()) {
            // The snapshot is taken before each callback, so a rollback undoes only that
            // callback's changes. Example: if callbacks 1 and 2 both change state and callback 2
            // yields code 2, callback 1's changes stay and callback 2's are discarded.
            StateSnapshot clone = ((StateSnapshot) adContextWrapper.state).clone();
            Expression evaluate = ((Evaluable) treeMap.get(num)).evaluate(scanResultDao, Collections.singletonList(argument));
            int code = evaluate instanceof NumberValue ? Coercion.toCode(((NumberValue) evaluate).value) : -1;
            // Restore the saved state when the callback yields code 2 or no number at all
            if (code == 2 || code == -1) {
                adContextWrapper.state = clone;
            }
        }
        // The second map runs after the whole first map. Its results are converted but ignored,
        // and state is never restored for it.
        TreeMap treeMap2 = (TreeMap) this.second;
        for (Integer num2 : (Set<Integer>) treeMap2.keySet()) {
            Expression evaluate2 = ((Evaluable) treeMap2.get(num2)).evaluate(scanResultDao, Collections.singletonList(argument));
            if (evaluate2 instanceof NumberValue) {
                Coercion.toCode(((NumberValue) evaluate2).value);
            }
        }
    }

    public void unregisterCodec(MediaCodec mediaCodec) {
        // HashSet.remove returns false for a codec that was not registered, so the controller is
        // only touched for codecs this set actually held.
        if (((HashSet) this.first).remove(mediaCodec)) {
            LoudnessCodecController loudnessCodecController = (LoudnessCodecController) this.second;
            if (loudnessCodecController != null) {
                loudnessCodecController.removeMediaCodec(mediaCodec);
            }
        }
    }

    @Override
    public boolean execute() {
        FisRestClient fisRestClient = (FisRestClient) this.first;
        AppInfo appInfo = fisRestClient.appInfo;
        appInfo.getClass();
        Installation installation = (Installation) fisRestClient.auth.installation;
        // The URL is built from the client's base URL and the stored installation's fid.
        String str = fisRestClient.baseUrl + "/projects/722550545529/installations/" + installation.fid + "/authTokens:generate";
        HeadersBuilder headersBuilder = new HeadersBuilder(0);
        // The request is authorized with the installation's stored auth token, prefixed by the
        // FIS_v2 scheme.
        headersBuilder.add("authorization", "FIS_v2 ".concat(String.valueOf((String) fisRestClient.auth.authToken)));
        headersBuilder.add("x-goog-api-key", appInfo.apiKey);
        RequestHeaders build = headersBuilder.build();
        // The clock is read before the request, so expiry is counted from the request's start
        // rather than from when the response arrives.
        long currentTimeMillis = System.currentTimeMillis();
        RequestTimer requestTimer = new RequestTimer();
        requestTimer.start();
        RequestTimer requestTimer2 = (RequestTimer) this.second;
        FailureSink failureSink = requestTimer2.completion;
        // A null response skips parsing entirely, and execute returns false.
        String post = fisRestClient.post(build, str, "{installation:{sdkVersion:'o:a:mlkit:1.0.0'}}", requestTimer2, requestTimer);
        boolean z = false;
        requestTimer.stop();
        zzun metricsLogger = fisRestClient.metrics;
        try {
            if (post != null) {
                JsonObjectNode asObject;
                try {
                    asObject = JsonTextParser.parse(post).asObject();
                } catch (zzco e) {
                    Log.e("MLKitFbInstsRestClient", "Error parsing JSON object returned from <" + str + ">:\n" + post, e);
                    zzsw failureReason2 = zzsw.RPC_RETURNED_MALFORMED_RESULT;
                    requestTimer.recordFailure(failureReason2);
                    failureSink.fail(failureReason2);
                    // z is still false here, so a malformed body reports failure. The finally
                    // block still logs metrics.
                    return z;
                }
                try {
                    String asString = asObject.get("token").asString();
                    // expiresIn arrives as seconds with a trailing "s". Example: "3600s" becomes
                    // 3600, and expiry is start time plus 3,600,000 ms.
                    String replaceFirst = asObject.get("expiresIn").asString().replaceFirst("s$", "");
                    long currentTimeMillis2 = (Long.parseLong(replaceFirst) * 1000) + currentTimeMillis;
                    InstallationAuth installationAuth = fisRestClient.auth;
                    Installation installation2 = (Installation) installationAuth.installation;
                    String str2 = (String) installationAuth.authToken;
                    // The new auth record keeps the same installation and auth token and adds only
                    // the fresh token and its expiry.
                    fisRestClient.auth = new InstallationAuth(installation2, str2, asString, currentTimeMillis2, 4);
                    z = true;
                } catch (IllegalStateException | NullPointerException | ClassCastException e) {
                    zzsw failureReason = zzsw.RPC_RETURNED_INVALID_RESULT;
                    requestTimer.recordFailure(failureReason);
                    failureSink.fail(failureReason);
                    Log.e("MLKitFbInstsRestClient", "Error traversing JSON object returned from <" + str + ">:\nraw json:\n" + post + "\nparsed json:\n" + asObject.toString(), e);
                }
            }
            return z;
        } finally {
            // The metric is logged on every exit path, including the early return after a parse
            // failure.
            metricsLogger.a(zzpb.INSTALLATION_ID_FIS_GENERATE_AUTH_TOKEN, requestTimer);
        }
    }

    public FisTokenFetcher(int i) {
        // Mode 3 builds the two ordered maps used by runCallbacks. Any other value builds the
        // codec set used by unregisterCodec and leaves second null.
        switch (i) {
            case 3:
                this.first = new TreeMap();
                this.second = new TreeMap();
                return;
            default:
                this.first = new HashSet();
                return;
        }
    }

    public FisTokenFetcher(Context context) {
        // The counter starts at -1, and the client runs its work on the shared background
        // executor.
        this.second = new AtomicLong(-1L);
        ComponentTag componentTag = new ComponentTag("mlkit:vision");
        this.first = new RetryingClient(context, RetryingClient.config, componentTag, SharedExecutors.backgroundExecutor);
    }
}
