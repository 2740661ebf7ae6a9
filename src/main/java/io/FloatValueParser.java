/*
 * Callback contract that reads a value from a Lottie JsonReader with a float scale factor.
 */
package io;

public interface FloatValueParser {
    Object parse(com.airbnb.lottie.parser.moshi.JsonReader reader, float scale);
}
