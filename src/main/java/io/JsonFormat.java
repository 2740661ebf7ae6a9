/*
 * Base JSON format holding a configuration, a serializers module and a per-instance SchemaCache;
 * DEFAULT_JSON is one such instance built with EmptyModule. decodeFromString parses a whole string
 * into one value and rejects any trailing input. encodeToString writes a value into a char buffer
 * borrowed from the shared CharArrayPools.DEFAULT pool and returns the text.
 */
package io;

import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.internal.WriteMode;

public abstract class JsonFormat {
    public static final JsonInstance DEFAULT_JSON = new JsonInstance(new JsonConfig(false, false, false, true, "    ", false, "type", true, false, ClassDiscriminatorMode.POLYMORPHIC), EmptyModule.INSTANCE);

    public final JsonConfig configuration;

    public final ViewBindingHolder serializersModule;

    public final SchemaCache pool;

    public JsonFormat(JsonConfig configuration, ViewBindingHolder viewBindingHolder) {
        this.configuration = configuration;
        this.serializersModule = viewBindingHolder;
        this.pool = new SchemaCache(1);
    }

    public final Object decodeFromString(TypeSerializer deserializer, String string) {
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        Intrinsics.checkNotNullParameter(string, "string");
        StringLexer lexer = new StringLexer(string);
        Object object = new kotlinx.serialization.json.internal.c(this, WriteMode.OBJ, lexer, deserializer.descriptor(), null).C(deserializer);
        // Token 10 marks the end of the input.
        if (lexer.nextToken() == 10) {
            return object;
        }
        // The message names the character just before lexer.position as the unexpected trailing
        // input.
        StringLexer.fail(lexer, "Expected EOF after parsing, but had " + string.charAt(lexer.position - 1) + " instead", 0, null, 6);
        throw null;
    }

    public final String encodeToString(TypeSerializer serializer, Object value) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        JsonTextBuffer obj = new JsonTextBuffer(4, false, false);
        CharArrayPoolState charPool = CharArrayPools.DEFAULT;
        char[] cs;
        // Reuse a pooled char array when one is available.
        synchronized (charPool) {
            ArrayStack arrays = (ArrayStack) charPool.arrays;
            boolean empty = arrays.isEmpty();
            cs = null;
            char[] pooled = (char[]) (empty ? null : arrays.removeLast());
            if (pooled != null) {
                // Deducting the taken array keeps charsTotal equal to the chars the pool still
                // holds.
                charPool.charsTotal -= pooled.length;
                cs = pooled;
            }
        }
        // An empty pool falls back to a fresh 128-char array.
        obj.array = cs == null ? new char[128] : cs;
        try {
            WriteMode mode = WriteMode.OBJ;
            // One encoder slot per WriteMode entry.
            StreamingEncoder[] encoders = new StreamingEncoder[((EnumEntryList) WriteMode.f).entryCount()];
            TextComposer textComposer = new TextComposer(obj);
            new StreamingEncoder(textComposer, this, mode, encoders).encode(serializer, value);
            return obj.toString();
        } finally {
            // Runs after a successful encode and after a throwing one, so the buffer is released
            // either way.
            obj.release();
        }
    }
}
