/*
 * Scheduler task that wraps a Runnable together with its submission time and blocking flag; run
 * simply delegates to the runnable.
 */
package io;

public final class RunnableTask2 extends SchedulerTask {
    public final Runnable runnable;

    public RunnableTask2(Runnable runnable, long submissionTime, boolean blocking) {
        // The base constructor takes blocking before the time, the reverse of this constructor's
        // order.
        super(blocking, submissionTime);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }

    @Override
    public final String toString() {
        // Builds strings such as Task[Worker@1a2b, 500, Blocking], with the runnable's simple
        // class name, hex address, submission time and mode.
        StringBuilder sb = new StringBuilder("Task[");
        Runnable task = this.runnable;
        sb.append(task.getClass().getSimpleName());
        sb.append('@');
        sb.append(DebugStrings.hexAddress(task));
        sb.append(", ");
        sb.append(this.submissionTime);
        sb.append(", ");
        sb.append(this.blocking ? "Blocking" : "Non-blocking");
        sb.append(']');
        return sb.toString();
    }
}
