/*
 * Wraps a Runnable so that any throwable it raises is logged at SEVERE level, with the task's
 * toString, before it propagates to the caller.
 */
package io;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LogExceptionRunnable implements Runnable {
    public static final Logger logger = Logger.getLogger(LogExceptionRunnable.class.getName());
    public final Runnable task;

    public LogExceptionRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        final Runnable task = this.task;
        try {
            task.run();
        }
        catch (Throwable t) {
            // The log runs before any rethrow, so the failure is recorded even if the caller later
            // swallows the exception.
            logger.log(Level.SEVERE, "Exception while executing runnable " + task, t);
            Object helper = com.google.common.base.Throwables.class;
            // Rethrow unchanged where possible; checked throwables are wrapped.
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (!(t instanceof Error)) {
                // This branch is reached only by throwables that are neither RuntimeException nor
                // Error.
                throw new AssertionError(t);
            }
            throw (Error) t;
        }
    }

    @Override
    public final String toString() {
        // Shows the wrapped task, matching the text used in the log message.
        return "LogExceptionRunnable(" + this.task + ")";
    }
}
