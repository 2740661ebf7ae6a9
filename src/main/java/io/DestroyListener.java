package io;

/**
 * Told when its owner is destroyed.
 */
public interface DestroyListener {
    void onDestroy();
}
