package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for a Firebase Storage object reference (firebase-storage is not served): a path in
 * the bucket's folder (see FirebaseStorage).
 */
public final class StorageReference {
    private final File bucketDir;
    private final String path;

    StorageReference(File bucketDir, String path) {
        this.bucketDir = bucketDir;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+", "");
        return new StorageReference(bucketDir, path.isEmpty() ? child : path + "/" + child);
    }

    public String getPath() {
        return "/" + path;
    }

    /** Stores the bytes as this object, replacing what was there. */
    public Task<UploadTask.TaskSnapshot> putBytes(byte[] bytes) {
        File file = new File(bucketDir, path);
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return Tasks.forException(new StorageException("Cannot create " + parent));
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            return Tasks.forException(new StorageException(e.getMessage()));
        }
        return Tasks.forResult(new UploadTask.TaskSnapshot(this, bytes.length));
    }

    /** The object's URL; fails when nothing was stored under this path. */
    public Task<Uri> getDownloadUrl() {
        File file = new File(bucketDir, path);
        if (!file.isFile()) {
            return Tasks.forException(new StorageException("Object does not exist at location " + getPath()));
        }
        return Tasks.forResult(Uri.fromFile(file));
    }
}
