package io;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.JsonElement;

import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject;

/**
 * The answer of the recognise call (version 1 and later): the recognised object, the components
 * that came with it, the result version and the server's plan id. Its JSON form is what the history
 * row stores and what the detail page receives as extra "recognize_result".
 */
@kotlinx.serialization.Serializable
public final class RecognizeResultPro {
    public static final RecognizeObjectParser Companion = new RecognizeObjectParser();
    /** The components are kept as the JSON elements the server sent. */
    public static final Lazy[] CHILD_SERIALIZERS = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(JsonElement.Companion.serializer())), null, null};
    /** The object of the detail page on screen, for the screens it opens. */
    public static RecognizeObject current;

    public final RecognizeObject recognizeObject;
    public final List components;
    public final int version;
    public final String planId;

    /** Used by the serializer: bits 1 (object) and 2 (components) are required. */
    public RecognizeResultPro(int seen, RecognizeObject recognizeObject, List components, int version, String planId) {
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, RecognizeResultProSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.recognizeObject = recognizeObject;
        this.components = components;
        this.version = (seen & 4) == 0 ? 1 : version;
        this.planId = (seen & 8) == 0 ? "" : planId;
    }

    public RecognizeResultPro(RecognizeObject recognizeObject, List components, int version, String planId) {
        Intrinsics.checkNotNullParameter(recognizeObject, "recognizeObject");
        Intrinsics.checkNotNullParameter(components, "components");
        Intrinsics.checkNotNullParameter(planId, "planId");
        this.recognizeObject = recognizeObject;
        this.components = components;
        this.version = version;
        this.planId = planId;
    }

    /** Bits 1 and 2 of mask keep the result's own object and components; version and plan id stay. */
    public static RecognizeResultPro copy$default(RecognizeResultPro result, RecognizeObject recognizeObject, List components, int mask) {
        return new RecognizeResultPro((mask & 1) != 0 ? result.recognizeObject : recognizeObject,
                (mask & 2) != 0 ? result.components : components,
                result.version, result.planId);
    }

    /** Decodes the JSON text of a result (RecognizeObjectParser.parse). */
    public static RecognizeResultPro parse(String data) {
        return RecognizeObjectParser.parse(data);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecognizeResultPro)) return false;
        RecognizeResultPro that = (RecognizeResultPro) other;
        return Intrinsics.areEqual(recognizeObject, that.recognizeObject) && Intrinsics.areEqual(components, that.components)
                && version == that.version && Intrinsics.areEqual(planId, that.planId);
    }

    @Override
    public final int hashCode() {
        return ((recognizeObject.hashCode() * 31 + components.hashCode()) * 31 + version) * 31 + planId.hashCode();
    }

    /** The JSON form (the history row and the detail page's extra). */
    @Override
    public final String toString() {
        return kotlinx.serialization.json.Json.Default.encodeToString(RecognizeResultProSerializer.INSTANCE, this);
    }
}
