package io;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.JobSupport;

/**
 * Job that reports itself terminal when an ancestor in its parent chain was already terminal at
 * construction.
 */
public class CompletionNode extends JobSupport {
    public final boolean completed;

    public CompletionNode(Job parent) {
        super(true);
        boolean z;
        initParentJob(parent);
        ChildHandle handle = getParentHandle$kotlinx_coroutines_core();
        // A handle that is not a job node (the library's ChildHandleNode) counts as no parent, so completed becomes false.
        JobNode jobNode = handle instanceof JobNode ? (JobNode) handle : null;
        if (jobNode != null) {
            JobSupport job = jobNode.getJob();
            // Walks up child-handle node links: the first terminal job gives true, and a link of any
            // other kind gives false.
            while (true) {
                if (job.getHandlesException$kotlinx_coroutines_core()) {
                    z = true;
                    break;
                }
                ChildHandle parentHandleOfJob = job.getParentHandle$kotlinx_coroutines_core();
                JobNode parentNode = parentHandleOfJob instanceof JobNode ? (JobNode) parentHandleOfJob : null;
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
    public final boolean getHandlesException$kotlinx_coroutines_core() {
        return this.completed;
    }

    @Override
    public final boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return true;
    }
}
