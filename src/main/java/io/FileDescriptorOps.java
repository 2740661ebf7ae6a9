/*
 * Thin static wrappers over android.system.Os that duplicate, reposition and close a
 * FileDescriptor, each letting an ErrnoException from the system call reach the caller.
 */
package io;

import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

public abstract class FileDescriptorOps {
    public static FileDescriptor duplicateDescriptor(FileDescriptor fd) throws ErrnoException {
        FileDescriptor dupFd = Os.dup(fd);
        return dupFd;
    }

    public static long seekDescriptor(FileDescriptor fd, long offset, int whence) throws ErrnoException {
        long ret = Os.lseek(fd, offset, whence);
        return ret;
    }

    public static void closeDescriptor(FileDescriptor fd) throws ErrnoException {
        Os.close(fd);
    }
}
