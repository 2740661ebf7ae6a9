/*
 * Failure callback that detaches a listener from its owner when a task fails; the failed task
 * itself is not inspected. The kind field fixes both the owner's type and whether the removal
 * holds that owner's lock.
 */
package io;

public final class ListenerRemover implements FailureListener {
    public final int kind;
    public final Object owner;
    public final ListenerListHolder listener;

    public ListenerRemover(Object owner, ListenerListHolder listener, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onFailure(ScheduledTaskRunner task) {
        // Kind 0 and every kind other than 1 remove the listener under the owner's lock; kind 1
        // removes it from a ListenerCollection without locking.
        switch (this.kind) {
            case 0: {
                ListenerOwner listenerOwner = (ListenerOwner) this.owner;
                synchronized (listenerOwner.lock) {
                    listenerOwner.listeners.remove(this.listener);
                }
                return;
            }
            case 1:
                ((ListenerCollection) this.owner).listeners.remove(this.listener);
                return;
            default: {
                GuardedListenerOwner guardedOwner = (GuardedListenerOwner) this.owner;
                synchronized (guardedOwner.lock) {
                    guardedOwner.listeners.remove(this.listener);
                }
                return;
            }
        }
    }
}
