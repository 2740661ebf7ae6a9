/*
 * Wraps a RandomAccessFile shared by streams and counts the streams it hands out, so close() shuts
 * the file only when no stream is counted. A ReentrantLock guards the closed flag and the stream
 * count, and file calls run under the object's monitor. Each operation checks the closed flag
 * under the lock, then releases the lock before touching the file. sink and flush need a
 * read-write handle.
 */
package io;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class FileHandle implements Closeable {
    /**
     * Set once by close(). After that, source, sink, flush and size throw IllegalStateException.
     */
    public boolean closed;
    /**
     * Raised by sink and source. While it is above zero, close() leaves the file open.
     */
    public int openStreamCount;
    public final boolean readWrite;
    public final ReentrantLock lock = new ReentrantLock();
    public final RandomAccessFile randomAccessFile;

    public FileHandle(boolean z, RandomAccessFile randomAccessFile) {
        this.readWrite = z;
        this.randomAccessFile = randomAccessFile;
    }

    /**
     * The read-write check comes first. Then, under the lock, a closed handle is refused and the
     * stream count is raised before the reference is built.
     */
    public static FileHandleReference sink(FileHandle fileHandle) {
        if (fileHandle.readWrite) {
            ReentrantLock reentrantLock = fileHandle.lock;
            reentrantLock.lock();
            try {
                if (fileHandle.closed) {
                    throw new IllegalStateException("closed");
                }
                fileHandle.openStreamCount++;
            } finally {
                reentrantLock.unlock();
            }
            // The reference is built after unlocking. The count was already raised, so a
            // concurrent close() keeps the file open for it.
            return new FileHandleReference(fileHandle);
        } else {
            throw new IllegalStateException("file handle is read-only");
        }
    }

    @Override
    public final void close() {
        boolean z;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                // Later calls return at once, so this path closes the file at most once.
                return;
            }
            this.closed = true;
            // The decision is made under the lock, but the file is closed outside it, under the
            // monitor, like the other file calls.
            if (this.openStreamCount == 0) {
                z = true;
            } else {
                z = false;
            }
        } finally {
            reentrantLock.unlock();
        }
        if (z) {
            synchronized (this) {
                try {
                    this.randomAccessFile.close();
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
            }
        }
    }

    public final void flush() throws IOException {
        if (this.readWrite) {
            ReentrantLock reentrantLock = this.lock;
            reentrantLock.lock();
            try {
                if (this.closed) {
                    throw new IllegalStateException("closed");
                }
            } finally {
                reentrantLock.unlock();
            }
            synchronized (this) {
                // sync() forces data written through this file descriptor out to the storage
                // device.
                this.randomAccessFile.getFD().sync();
            }
            return;
        }
        throw new IllegalStateException("file handle is read-only");
    }

    public final long size() throws IOException {
        long length;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            reentrantLock.unlock();
        }
        synchronized (this) {
            // The length is read under the monitor so it does not interleave with other file calls
            // on this handle.
            length = this.randomAccessFile.length();
        }
        return length;
    }

    /**
     * Works like sink but is also allowed on a read-only handle. The value j is passed unchanged
     * to the new source.
     */
    public final FileHandleSource source(long j) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            this.openStreamCount++;
        } finally {
            reentrantLock.unlock();
        }
        return new FileHandleSource(this, j);
    }

    // Rethrows a checked exception without declaring it, since close() declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
