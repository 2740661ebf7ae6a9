/*
 * Holds a chat-completion value (id, creation time, model, choices, and optional usage and
 * fingerprint) decoded through kotlinx.serialization. The constructor takes a bit mask of which
 * fields were read, rejects the value unless all four required fields are present, and sets the
 * two optional ones to null when their bits are clear. equals, hashCode and toString cover all six
 * fields.
 */
package io;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ChatCompletionChunk {
    public static final ChatCompletionChunkCompanion Companion = new ChatCompletionChunkCompanion();

    /**
     * One slot per field in declaration order; only slot 3, choices, holds a serializer here, a
     * list serializer for Choice.
     */
    public static final KSerializer[] childSerializers =
            new KSerializer[]{
                null, null, null, new ArrayListSerializer(Choice.Companion.serializer()), null, null};
    
    public static KSerializer<ChatCompletionChunk> serializer() {
        return Companion.serializer();
    }

    public final String id;
    public final long created;
    public final String model;
    public final List<Choice> choices;
    public final Usage usage;
    public final String systemFingerprint;

    /**
     * Bits of seen mark decoded fields: 1 id, 2 created, 4 model, 8 choices, 16 usage, 32
     * systemFingerprint. For seen = 31 the required fields pass, usage is kept and
     * systemFingerprint becomes null; seen = 7 fails because 7 & 15 is 7.
     */
    public ChatCompletionChunk(int seen, String id, long created, String model, List<Choice> choices, Usage usage, String systemFingerprint) {
        // The first four fields are required
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, ChatCompletionChunkSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws, so this line is not reached; it ends the path so
            // the final fields need no assignment there.
            throw null;
        }
        this.id = id;
        this.created = created;
        this.model = model;
        this.choices = choices;
        // A clear bit discards whatever argument was passed, so an absent optional field is always
        // null.
        if ((seen & 16) == 0) {
            this.usage = null;
        } else {
            this.usage = usage;
        }
        if ((seen & 32) == 0) {
            this.systemFingerprint = null;
        } else {
            this.systemFingerprint = systemFingerprint;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ChatCompletionChunk)) {
            return false;
        } else {
            ChatCompletionChunk other = (ChatCompletionChunk) o;
            // Fields are compared in declaration order with null-aware equality, and created by
            // value.
            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            } else if (this.created != other.created) {
                return false;
            } else if (!Intrinsics.areEqual(this.model, other.model)) {
                return false;
            } else if (!Intrinsics.areEqual(this.choices, other.choices)) {
                return false;
            } else if (!Intrinsics.areEqual(this.usage, other.usage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.systemFingerprint, other.systemFingerprint)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // id, model and choices are dereferenced directly and must be non-null; usage and
        // systemFingerprint add 0 when null, and 31 multiplies in between each field.
        int result = this.id.hashCode();
        result = (result * 31 + Long.hashCode(this.created)) * 31;
        result = (result + this.model.hashCode()) * 31;
        result = (this.choices.hashCode() + result) * 31;
        Usage usage = this.usage;
        if (usage == null) {
            result += 0;
        } else {
            result += usage.hashCode();
        }
        result *= 31;
        String fingerprint = this.systemFingerprint;
        if (fingerprint != null) {
            result += fingerprint.hashCode();
        } else {
            result += 0;
        }
        return result;
    }

    @Override
    public final String toString() {
        String modelStr = this.model;
        return "ChatCompletionChunk(id=" + this.id + ", created=" + this.created + ", model=" + modelStr + ", choices=" + this.choices + ", usage=" + this.usage + ", systemFingerprint=" + this.systemFingerprint + ")";
    }
}
