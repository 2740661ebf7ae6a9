/*
 * Turns a JSONObject into an object whose type each implementation chooses.
 */
package io;

import org.json.JSONObject;

public interface JsonParser {
    Object parse(JSONObject json);
}
