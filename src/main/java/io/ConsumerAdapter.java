/*
 * Adapts a two-argument consumer by kind. Kind 0 puts obj2 into the ItemSink obj, and any other
 * kind adds obj2 to the TypedItemBuffer obj.
 */
package io;

import java.util.function.BiConsumer;

public final class ConsumerAdapter implements BiConsumer {
    public final int kind;

    public ConsumerAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((ItemSink) obj).put(obj2);
                return;
            default:
                ItemBuffer buffer = (TypedItemBuffer) obj;
                // The getClass calls throw NullPointerException for a null buffer or item before
                // add runs.
                buffer.getClass();
                obj2.getClass();
                buffer.add(obj2);
                return;
        }
    }
}
