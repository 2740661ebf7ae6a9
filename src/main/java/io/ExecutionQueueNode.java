/*
 * Singly linked node pairing a task with the executor it runs on. next is the only mutable field,
 * and EMPTY holds neither a task nor an executor.
 */
package io;

import java.util.concurrent.Executor;

public final class ExecutionQueueNode {
    public static final ExecutionQueueNode EMPTY = new ExecutionQueueNode();

    public final Runnable task;
    public final Executor executor;
    public ExecutionQueueNode next;

    public ExecutionQueueNode() {
        this.task = null;
        this.executor = null;
    }

    public ExecutionQueueNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
