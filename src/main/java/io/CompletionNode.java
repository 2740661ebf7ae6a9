package io;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Job that reports itself terminal when an ancestor in its parent chain was already terminal at
 * construction.
 */
public class CompletionNode extends JobBase {
    public final boolean completed;

    public CompletionNode(Job parent) {
        super(true);
        boolean z;
        attachParent(parent);
        AtomicReferenceFieldUpdater parentHandle = JobBase.PARENT_HANDLE;
        ChildHandle handle = (ChildHandle) parentHandle.get(this);
        // A handle that is not a ChildHandleNode counts as no parent, so completed becomes false.
        JobNode jobNode = handle instanceof ChildHandleNode ? (ChildHandleNode) handle : null;
        if (jobNode != null) {
            JobBase job = jobNode.getJob();
            // Walks up ChildHandleNode links: the first terminal job gives true, and a link of any
            // other kind gives false.
            while (true) {
                if (job.isTerminal()) {
                    z = true;
                    break;
                }
                ChildHandle parentHandleOfJob = (ChildHandle) parentHandle.get(job);
                JobNode parentNode = parentHandleOfJob instanceof ChildHandleNode ? (ChildHandleNode) parentHandleOfJob : null;
                if (parentNode == null) {
                    z = false;
                    break;
                }
                job = parentNode.getJob();
            }
        } else {
            z = false;
        }
        // Fixed at construction; later changes in the ancestors are not reflected.
        this.completed = z;
    }

    @Override
    public final boolean isTerminal() {
        return this.completed;
    }

    @Override
    public final boolean allowsCancel() {
        return true;
    }
}
