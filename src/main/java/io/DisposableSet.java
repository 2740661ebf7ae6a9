/*
 * Keeps a group of Disposables that can be removed or disposed together, guarded by the object's
 * monitor and a volatile disposed flag. Every mutating method checks the flag first without the
 * lock and again inside it. The open-addressing table is created on the first add and detached
 * during dispose. Once disposed, the set accepts nothing more: add disposes its argument
 * immediately, and remove reports false.
 */
package io;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.List;

public final class DisposableSet implements Disposable, DisposableContainer {
    /**
     * Stays null until the first successful add, and is set back to null by dispose.
     */
    public OpenHashTable table;
    /**
     * Volatile so the unlocked early checks see a dispose made on another thread.
     */
    public volatile boolean disposed;

    @Override // io.DisposableContainer
    public final boolean remove(Disposable disposable) {
        Preconditions.requireNonNull(disposable, "disposables is null");
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            // Checked again under the lock, because another thread may have disposed the set after
            // the first check.
            if (this.disposed) {
                return false;
            }
            OpenHashTable table = this.table;
            boolean removed = false;
            if (table != null) {
                Object[] keys = table.keys;
                int mask = table.mask;
                // Open addressing with linear probing over a scrambled hash.
                int hash = disposable.hashCode() * (-1640531527);
                // The mask is capacity minus one, so the result lies in 0..capacity-1; with
                // capacity 16 the index is the low 4 bits of the mixed hash.
                int index = mask & (hash ^ (hash >>> 16));
                Object entry = keys[index];
                if (entry != null) {
                    if (entry.equals(disposable)) {
                        table.removeEntry(index, mask, keys);
                    } else {
                        // Linear probing: an empty slot ends the chain, meaning the disposable is
                        // absent.
                        do {
                            index = (index + 1) & mask;
                            entry = keys[index];
                            if (entry == null) {
                                return false;
                            }
                        } while (!entry.equals(disposable));
                        table.removeEntry(index, mask, keys);
                    }
                    removed = true;
                }
            }
            return removed;
        }
    }

    @Override // io.DisposableContainer
    public final boolean removeAndDispose(Disposable disposable) {
        // The disposable is disposed only if it was actually removed. If it was absent, or the set
        // is already disposed, it is left untouched.
        if (!remove(disposable)) {
            return false;
        }
        disposable.dispose();
        return true;
    }

    @Override // io.Disposable
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        OpenHashTable table;
        List errors;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            // The flag is set and the table detached while holding the lock, but the entries are
            // disposed after releasing it. Concurrent add calls then see the flag and dispose
            // their own argument.
            this.disposed = true;
            table = this.table;
            errors = null;
            this.table = null;
        }
        if (table == null) {
            return;
        }
        // Walks the raw slot array, so empty slots are skipped by the instanceof test.
        for (Object entry : table.keys) {
            if (entry instanceof Disposable) {
                try {
                    ((Disposable) entry).dispose();
                } catch (Throwable error) {
                    // Each failure is first passed to FatalErrors.throwIfFatal, then collected, so
                    // the remaining disposables still get disposed.
                    FatalErrors.throwIfFatal(error);
                    if (errors == null) {
                        errors = new ArrayList();
                    }
                    errors.add(error);
                }
            }
        }
        // One error is rethrown through ExceptionHelper.wrapOrThrow, while two or more are thrown
        // together as a CompositeException.
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow((Throwable) errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override // io.DisposableContainer
    public final boolean add(Disposable disposable) {
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    OpenHashTable table = this.table;
                    if (table == null) {
                        // 32 - numberOfLeadingZeros(15) = 32 - 28 = 4, so the capacity is 16, the
                        // mask 15 and maxSize 12.
                        int capacity = 1 << (32 - Integer.numberOfLeadingZeros(15));
                        OpenHashTable newTable = new OpenHashTable();
                        newTable.mask = capacity - 1;
                        newTable.maxSize = (int) (capacity * 0.75f);
                        newTable.keys = new Object[capacity];
                        this.table = newTable;
                        table = newTable;
                    }
                    table.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when the set is already disposed: the caller's disposable is disposed here
        // and false is returned.
        disposable.dispose();
        return false;
    }

    @Override // io.Disposable
    public final boolean isDisposed() {
        return this.disposed;
    }
}
