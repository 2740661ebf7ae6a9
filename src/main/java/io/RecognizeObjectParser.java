/*
 * Decodes a JSON string with the default Json configuration into a RecognizeResultPro. It then
 * returns a copy whose recognizeObject is itself a copy built with the response's planId.
 */
package io;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject;

public final class RecognizeObjectParser {

    public static RecognizeResultPro parse( String data) {
        // A null string throws here, before any decoding starts.
        Intrinsics.checkNotNullParameter(data, "data");
        Json json = Json.Default;
        RecognizeResultPro response = (RecognizeResultPro) json.decodeFromString(RecognizeResultPro.Companion.serializer(), data);
        RecognizeObject object = response.recognizeObject;
        return RecognizeResultPro.copy$default(response, RecognizeObject.copy(object, null, 0L, response.planId, 511), null, 14);
    }

    public final KSerializer serializer() {
        return RecognizeResultProSerializer.INSTANCE;
    }
}
