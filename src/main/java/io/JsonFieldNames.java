/*
 * Holds the five JSON keys that a Lottie JsonReader matches by index, from "nm" as 0 through "d"
 * as 4.
 */
package io;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class JsonFieldNames {
    public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "p", "s", "hd", "d");
}
