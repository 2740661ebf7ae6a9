/*
 * Serializable model of one tool-call fragment, with an index and an optional type, id and
 * function. The constructor takes a seen bitmask that says which fields were decoded and stores
 * null for the absent ones. equals, hashCode and toString cover all four fields.
 */
package io;

@SerializableModel
public final class ToolCallChunk {
    public static final SerializerHolder Companion = new SerializerHolder();
    public final ToolFunctionChunk function;

    public final int index;

    public final String type;

    public final String id;

    public ToolCallChunk(int seen, int index, String type, String id, ToolFunctionChunk function) {
        // Bit 1 marks the required index; without it, throwMissingFields is called with the mask
        // and the descriptor.
        if (1 != (seen & 1)) {
            SerializationChecks.throwMissingFields(seen, 1, ToolCallChunkSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.index = index;
        // Bits 2, 4 and 8 mark type, id and function, and an unset bit stores null. Example: seen
        // = 5 sets the index and the id, leaving type and function null.
        if ((seen & 2) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((seen & 4) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 8) == 0) {
            this.function = null;
        } else {
            this.function = function;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolCallChunk)) {
            return false;
        }
        ToolCallChunk other = (ToolCallChunk) obj;
        if (this.index != other.index || !Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        String ownId = this.id;
        String otherId = other.id;
        // Two null ids count as equal; a null id against a non-null one does not.
        if (ownId == null) {
            if (otherId != null) {
                return false;
            }
        } else if (otherId == null || !Intrinsics.areEqual(ownId, otherId)) {
            return false;
        }
        return Intrinsics.areEqual(this.function, other.function);
    }


    @Override
    public final int hashCode() {
        // Combines the fields with a multiplier of 31 and counts null fields as 0. Example: index
        // 2 with everything else null gives ((2·31)·31)·31 = 59,582.
        int result = Integer.hashCode(this.index) * 31;
        String type = this.type;
        result = (result + (type == null ? 0 : type.hashCode())) * 31;
        String id = this.id;
        result = (result + (id == null ? 0 : id.hashCode())) * 31;
        ToolFunctionChunk function = this.function;
        return result + (function != null ? function.hashCode() : 0);
    }


    @Override
    public final String toString() {
        String idText = "null";
        String currentId = this.id;
        if (currentId != null) {
            // A present id is rendered through ToolCallId.asString; a null id prints as null.
            idText = ToolCallId.asString(currentId);
        }
        return "ToolCallChunk(index=" + this.index + ", type=" + this.type + ", id=" + idText + ", function=" + this.function + ")";
    }
}
