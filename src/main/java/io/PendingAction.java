package io;

/**
 * An action that is run later, once.
 */
public interface PendingAction {
    void perform();
}
