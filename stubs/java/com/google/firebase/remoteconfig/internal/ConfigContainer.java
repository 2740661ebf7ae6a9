/* Stand-in for Firebase Remote Config's set of values (firebase-config is not served). */
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

public class ConfigContainer {
    public final JSONObject values;

    public ConfigContainer(JSONObject values) {
        this.values = values;
    }
}
