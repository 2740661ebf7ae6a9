package com.google.firebase.storage;

/**
 * Stand-in for Firebase Storage's error (firebase-storage is not served).
 */
public final class StorageException extends Exception {
    StorageException(String message) {
        super(message);
    }
}
