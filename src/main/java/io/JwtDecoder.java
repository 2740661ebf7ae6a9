/*
 * Decodes the second dot-separated section of a token into a map. That section is Base64-decoded
 * as UTF-8 JSON, and toMap and toList call each other to turn nested objects and arrays into
 * ArrayMap and ArrayList values. Decoding and parsing failures return the empty map instead of
 * throwing.
 */
package io;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import androidx.collection.ArrayMap;
import com.google.android.gms.common.internal.Preconditions;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JwtDecoder {

    public static Map decodePayload(String token) {
        Preconditions.checkNotEmpty(token);
        // The -1 limit keeps trailing empty sections. So "a.b." gives three sections, while "abc"
        // gives one and takes the too-few branch.
        String[] sections = token.split("\\.", -1);
        if (sections.length < 2) {
            Log.e("FirebaseAppCheck", "Invalid token (too few subsections)", null);
            return Collections.EMPTY_MAP;
        }
        // Index 1 is the only section read; the others are ignored.
        String payload = sections[1];

        try {
            // URL_SAFE | NO_PADDING | NO_WRAP
            String jsonStr = new String(Base64.decode(payload, 11), "UTF-8");
            Map map = null;
            // An empty decoded string leaves map null, and the return below turns that into the
            // empty map.
            if (!TextUtils.isEmpty(jsonStr)) {
                try {
                    JSONObject obj = new JSONObject(jsonStr);
                    if (obj != JSONObject.NULL) {
                        map = toMap(obj);
                    }
                } catch (Exception e) {
                    // A JSONException from malformed JSON, or any other exception raised while
                    // converting, ends in the empty map.
                    e.toString();
                    Log.isLoggable("FirebaseAppCheck", 3);
                    return Collections.EMPTY_MAP;
                }
            }
            return map == null ? Collections.EMPTY_MAP : map;
        } catch (UnsupportedEncodingException e) {
            // Base64 decoding rejects malformed input with IllegalArgumentException, which is
            // handled below.
            Log.e("FirebaseAppCheck", "Unable to decode token (charset unknown):\n" + e, null);
            return Collections.EMPTY_MAP;
        } catch (IllegalArgumentException e) {
            Log.e("FirebaseAppCheck", "Unable to decode token (bad base64):\n" + e, null);
            return Collections.EMPTY_MAP;
        }
    }

    /**
     * Copies elements in index order and converts nested arrays and objects recursively.
     * JSONObject.NULL elements stay as they are, because only toMap replaces them with null.
     */
    public static ArrayList toList(JSONArray array) throws JSONException {
        ArrayList result = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            Object value = array.get(i);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            result.add(value);
        }
        return result;
    }

    /**
     * Builds one ArrayMap entry per key of obj. Nested values go through toList and toMap, and
     * JSONObject.NULL becomes a real null value.
     */
    public static ArrayMap toMap(JSONObject obj) throws JSONException {
        ArrayMap map = new ArrayMap(0);
        Iterator<String> keys = obj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = obj.get(key);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            } else if (value.equals(JSONObject.NULL)) {
                value = null;
            }
            map.put(key, value);
        }
        return map;
    }
}
