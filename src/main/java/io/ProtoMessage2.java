/*
 * Message with one list field, items, which starts as EmptyProtoList.EMPTY; a default instance is
 * created and registered with t3 when the class loads.
 */
package io;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.t3;

public final class ProtoMessage2 extends t3 {
    private ProtoList items = EmptyProtoList.EMPTY;
    private static final ProtoMessage2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProtoMessage2();
        t3.l(ProtoMessage2.class, ProtoMessage2.DEFAULT_INSTANCE);
    }

    @Override
    public final Object q(int mode, t3 arg) {
        // Modes 1 to 6 return, in order: the byte 1, null, message info listing ProtoItem, a new
        // message, a builder over the default instance, and the default instance; any other mode
        // returns null.
        switch(mode - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = {"", ProtoItem.class};
                return new RawMessageInfo(ProtoMessage2.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ProtoMessage2();
            }
            case 4: {
                return new ProtoMessage2Builder(ProtoMessage2.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoMessage2.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
