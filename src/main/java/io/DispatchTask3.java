/*
 * Runnable that passes its stored payload to the dispatcher's handle method. Kind 0 and every
 * other kind make the same call, so kind does not change what runs.
 */
package io;

public final class DispatchTask3 implements Runnable {
    public final Dispatcher owner;
    public final Payload item;
    public final int kind;

    public DispatchTask3(Dispatcher owner, Payload item, int index) {
        this.kind = index;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final Payload item = this.item;
                this.owner.handle(item);
                return;
            default:
                this.owner.handle(this.item);
        }
    }
}
