/*
 * Runs a PendingAction as a Runnable, chosen by mode: mode 1 does nothing when the target is null,
 * while mode 0 and any other mode call perform without a check.
 */
package io;

public final class ActionRunnable implements Runnable {
    public final int mode;
    public final PendingAction target;

    public ActionRunnable(PendingAction action, int i) {
        this.mode = i;
        this.target = action;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.target.perform();
                return;
            case 1:
                // Copies the final field to a local before the null test and the call.
                PendingAction action = this.target;
                if (action != null) {
                    action.perform();
                    return;
                }
                return;
            default:
                this.target.perform();
                return;
        }
    }
}
