/*
 * Runs one of two heartbeat jobs for a controller, chosen by id. Id 0 drains every stored
 * heartbeat and returns them as JSON that is gzip-compressed and then Base64-encoded. Any other id
 * records one heartbeat at the current time under a user-agent string built from the registered
 * versions. Both jobs lock the controller, so a drain and a store on the same controller never
 * interleave. Each job fetches storage and the publisher through the controller's providers at
 * call time.
 */
package io;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatCallable implements Callable {
    public final int id;
    public final HeartbeatController owner;

    public HeartbeatCallable(HeartbeatController controller, int i) {
        this.id = i;
        this.owner = controller;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (this.id) {
            case 0: {
                HeartbeatController controller = this.owner;
                synchronized (controller) {
                    HeartbeatStorage storage = (HeartbeatStorage) controller.storageProvider.get();
                    // The read and the delete happen under the same lock that store uses, so no
                    // heartbeat can be added between them and then lost.
                    ArrayList list = storage.getAllHeartbeats();
                    storage.deleteAllHeartbeats();
                    JSONArray array = new JSONArray();
                    for (int i = 0; i < list.size(); i++) {
                        HeartbeatResult result = (HeartbeatResult) list.get(i);
                        JSONObject entry = new JSONObject();
                        entry.put("agent", result.userAgent);
                        // Each entry keeps its agent string together with all of its dates as a
                        // JSON array.
                        entry.put("dates", new JSONArray(result.dates));
                        array.put(entry);
                    }
                    JSONObject object = new JSONObject();
                    object.put("heartbeats", array);
                    object.put("version", "2");
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // Flags 11 are NO_PADDING, NO_WRAP and URL_SAFE, giving one line of URL-safe
                    // text. Gzip sits inside Base64, so bytes are compressed first and encoded
                    // second.
                    try (Base64OutputStream base64Stream = new Base64OutputStream(stream, 11);
                         OutputStream gzipStream = new GZIPOutputStream(base64Stream)) {
                        gzipStream.write(object.toString().getBytes("UTF-8"));
                    }
                    // Closing the resources in reverse order flushes the gzip trailer and then the
                    // last Base64 characters. Only after that is the buffer complete enough to
                    // read.
                    return stream.toString("UTF-8");
                }
            }
            default: {
                HeartbeatController controller = this.owner;
                synchronized (controller) {
                    HeartbeatStorage storage = (HeartbeatStorage) controller.storageProvider.get();
                    // The timestamp is taken before the agent string is built. The stored time is
                    // therefore the moment the job started.
                    long currentTimeMillis = System.currentTimeMillis();
                    UserAgentPublisher publisher = (UserAgentPublisher) controller.userAgentProvider.get();
                    VersionRegistrar registrar = publisher.registrar;
                    Set set;
                    synchronized ((HashSet) registrar.versions) {
                        set = Collections.unmodifiableSet((HashSet) registrar.versions);
                    }
                    boolean empty = set.isEmpty();
                    String userAgent = publisher.baseAgent;
                    // With base agent "X" and no versions, the agent stays "X". Otherwise it
                    // becomes "X " followed by the formatted versions.
                    if (!empty) {
                        StringBuilder builder = new StringBuilder().append(userAgent).append(' ');
                        Set versions;
                        synchronized ((HashSet) registrar.versions) {
                            versions = Collections.unmodifiableSet((HashSet) registrar.versions);
                        }
                        userAgent = builder.append(UserAgentPublisher.formatVersions(versions)).toString();
                    }
                    storage.storeHeartbeat(userAgent, currentTimeMillis);
                }
                // This branch only has side effects, so the caller receives null.
                return null;
            }
        }
    }
}
