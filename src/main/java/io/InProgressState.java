/*
 * A state marker whose text form is IN_PROGRESS.
 */
package io;

public final class InProgressState extends BaseState {
    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }
}
