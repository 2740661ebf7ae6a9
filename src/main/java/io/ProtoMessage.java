/*
 * Defines a message type whose single default instance is built once in the static block and
 * passed to t3.l. Its q method answers requests by ordinal: the memoized state, message info, a
 * new instance, a wrapper or the default instance.
 */
package io;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.l7;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.t3;

public final class ProtoMessage extends t3 {
    /**
     * Cases 2, 4 and 5 of the switch in q return this instance or build on it.
     */
    private static final ProtoMessage DEFAULT_INSTANCE;
    private ProtoList fields;
    private int bitField0 = 0;
    private Object value;
    /**
     * Starts at 2, a value q never writes, since q stores only 0 or 1; ordinal 1 returns it as a
     * Byte.
     */
    private byte memoizedIsInitialized = 2;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        t3.l(ProtoMessage.class, protoMessage);
    }

    public ProtoMessage() {
        this.fields = EmptyProtoList.EMPTY;
    }

    // Dispatches the message operations selected by the runtime through the operation ordinal.
    @Override
    public final Object q(int i, t3 message) {
        // Subtracting 1 makes ordinal 1 the first case. Ordinal 2 and any unlisted value share the
        // branch that stores 1 for a non-null message and 0 for null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
            default:
                this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {"", "", "", l7.class};
                ProtoMessage protoMessage = DEFAULT_INSTANCE;
                return new ProtoMessageInfo(protoMessage, "", objects);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
