package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;

import java.io.File;

/**
 * Stand-in for Firebase Storage (firebase-storage is not served): a bucket is a folder on this
 * machine, under the system property firebase.storage.dir (default: the temp folder's
 * firebase-storage), and a stored object's download URL is its file: URL.
 */
public final class FirebaseStorage {
    private final File bucketDir;

    private FirebaseStorage(String bucket) {
        String root = System.getProperty("firebase.storage.dir",
                new File(System.getProperty("java.io.tmpdir"), "firebase-storage").getPath());
        this.bucketDir = new File(root, bucket == null || bucket.isEmpty() ? "default" : bucket);
    }

    /** The app's default bucket. */
    public static FirebaseStorage getInstance(FirebaseApp app) {
        return new FirebaseStorage(app.getOptions().getStorageBucket());
    }

    /** The bucket of a gs:// URL. */
    public static FirebaseStorage getInstance(FirebaseApp app, String url) {
        if (url == null || !url.toLowerCase().startsWith("gs://")) {
            throw new IllegalArgumentException("Please use a gs:// URL for your Firebase Storage bucket.");
        }
        String bucket = url.substring(5);
        int slash = bucket.indexOf('/');
        return new FirebaseStorage(slash < 0 ? bucket : bucket.substring(0, slash));
    }

    public StorageReference getReference() {
        return new StorageReference(bucketDir, "");
    }
}
