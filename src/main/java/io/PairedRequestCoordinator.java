/*
 * Coordinates a thumbnail request and a full request under one shared lock. To Glide the pair
 * looks like a single Request, and it is also the RequestCoordinator that both children report to.
 * thumbState and fullState track each child. isRunning, isComplete and isCleared look only at the
 * full request, and only the full request's success or failure reaches the optional parent. Both
 * child requests must be assigned before begin, pause, clear or isAnyResourceSet runs, because
 * those methods dereference them without null checks.
 */
package io;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;

public final class PairedRequestCoordinator implements RequestCoordinator, Request {
    /**
     * Volatile, so isEquivalentTo, which reads both children without taking the lock, sees their
     * latest assignment.
     */
    public volatile Request fullRequest;
    public RequestCoordinator.RequestState fullState;
    public final Object parent;
    /**
     * Monitor guarding both state fields and isUpdating in every method except isEquivalentTo.
     */
    public final Object lock;
    /**
     * True only while begin runs; its finally block resets it.
     */
    public boolean isUpdating;
    public RequestCoordinator.RequestState thumbState;
    public volatile Request thumbRequest;

    public PairedRequestCoordinator(Object lock_, RequestCoordinator parent_) {
        super();
        RequestCoordinator.RequestState cleared_state = RequestCoordinator.RequestState.CLEARED;
        this.thumbState = cleared_state;
        this.fullState = cleared_state;
        this.lock = lock_;
        this.parent = parent_;
    }

    @Override
    public final boolean isAnyResourceSet() {
        Object monitor = this.lock;
        synchronized(monitor) {
            return this.thumbRequest.isAnyResourceSet() || this.fullRequest.isAnyResourceSet();
        }
    }

    @Override
    public final void onRequestFailed(Request request) {
        Object monitor = this.lock;
        synchronized(monitor) {
            // Any request other than the full one counts as the thumbnail, and a thumbnail failure
            // is recorded without notifying the parent.
            if(!request.equals(this.fullRequest)) {
                this.thumbState = RequestCoordinator.RequestState.FAILED;
                return;
            }
            this.fullState = RequestCoordinator.RequestState.FAILED;
            RequestCoordinator coordinator = (RequestCoordinator)this.parent;
            if(coordinator != null) {
                coordinator.onRequestFailed(this);
            }
        }
    }

    @Override
    public final void clear() {
        Object monitor = this.lock;
        synchronized(monitor) {
            this.isUpdating = false;
            RequestCoordinator.RequestState cleared_state = RequestCoordinator.RequestState.CLEARED;
            this.fullState = cleared_state;
            this.thumbState = cleared_state;
            this.thumbRequest.clear();
            this.fullRequest.clear();
        }
    }

    @Override
    public final boolean canNotifyCleared(Request request) {
        Object monitor = this.lock;
        synchronized(monitor) {
            // Only the full request may report a clear, and only while the full state is not
            // PAUSED; if there is a parent, it must agree too.
            return (this.parent == null || ((RequestCoordinator)this.parent).canNotifyCleared(this)) && request.equals(this.fullRequest) && this.fullState != RequestCoordinator.RequestState.PAUSED;
        }
    }

    @Override
    public final boolean canSetImage(Request request) {
        Object monitor = this.lock;
        synchronized(monitor) {
            // The full request may always set its image, subject to the parent. The thumbnail may
            // set its image only while the full request has not succeeded: with the full request
            // RUNNING the thumbnail shows, and with it at SUCCESS the thumbnail is blocked.
            return (this.parent == null || ((RequestCoordinator)this.parent).canSetImage(this)) && (request.equals(this.fullRequest) || this.fullState != RequestCoordinator.RequestState.SUCCESS);
        }
    }

    @Override
    public final void pause() {
        Object monitor = this.lock;
        synchronized(monitor) {
            // Children that have finished keep their SUCCESS or FAILED state; only unfinished ones
            // are marked PAUSED and paused.
            if(!(this.thumbState == RequestCoordinator.RequestState.SUCCESS || this.thumbState == RequestCoordinator.RequestState.FAILED)) {
                this.thumbState = RequestCoordinator.RequestState.PAUSED;
                this.thumbRequest.pause();
            }
            if(!(this.fullState == RequestCoordinator.RequestState.SUCCESS || this.fullState == RequestCoordinator.RequestState.FAILED)) {
                this.fullState = RequestCoordinator.RequestState.PAUSED;
                this.fullRequest.pause();
            }
        }
    }

    @Override
    public final void begin() {
        Object monitor = this.lock;
        synchronized(monitor) {
            this.isUpdating = true;
            try {
                // The thumbnail starts only if the full request has not succeeded and the
                // thumbnail is not already running, so a completed full request never restarts it.
                if(this.fullState != RequestCoordinator.RequestState.SUCCESS) {
                    RequestCoordinator.RequestState currentThumbState = this.thumbState;
                    RequestCoordinator.RequestState running = RequestCoordinator.RequestState.RUNNING;
                    if(currentThumbState != running) {
                        this.thumbState = running;
                        this.thumbRequest.begin();
                    }
                }
                // Rechecking isUpdating catches a clear() issued from inside thumbRequest.begin().
                // The synchronized lock is reentrant, so that call runs on this thread, resets the
                // flag and stops the full request from starting.
                if(this.isUpdating && this.fullState != RequestCoordinator.RequestState.RUNNING) {
                    this.fullState = RequestCoordinator.RequestState.RUNNING;
                    this.fullRequest.begin();
                }
            }
            finally {
                // Reset in finally so that an exception from a child's begin still leaves the flag
                // false.
                this.isUpdating = false;
            }
        }
    }

    @Override
    public final RequestCoordinator getRoot() {
        Object monitor = this.lock;
        synchronized(monitor) {
            RequestCoordinator coordinator = (RequestCoordinator)this.parent;
            // Walks up the parent chain; with no parent, this coordinator is the root.
            return coordinator != null ? coordinator.getRoot() : this;
        }
    }

    @Override
    public final void onRequestSuccess(Request request) {
        Object monitor = this.lock;
        synchronized(monitor) {
            // Mirror of onRequestFailed: anything other than the thumbnail counts as the full
            // request.
            if(!request.equals(this.thumbRequest)) {
                this.fullState = RequestCoordinator.RequestState.SUCCESS;
                RequestCoordinator coordinator = (RequestCoordinator)this.parent;
                if(coordinator != null) {
                    coordinator.onRequestSuccess(this);
                }
                // The full request supersedes the thumbnail once it succeeds.
                if(!(this.thumbState == RequestCoordinator.RequestState.SUCCESS || this.thumbState == RequestCoordinator.RequestState.FAILED)) {
                    this.thumbRequest.clear();
                }
            }
            else {
                this.thumbState = RequestCoordinator.RequestState.SUCCESS;
            }
        }
    }

    @Override
    public final boolean isEquivalentTo(Request request) {
        if(request instanceof PairedRequestCoordinator) {
            PairedRequestCoordinator other = (PairedRequestCoordinator)request;
            // Equivalent when both children match pairwise, where a null child matches only a null
            // child.
            if((this.fullRequest == null ? other.fullRequest == null : this.fullRequest.isEquivalentTo(other.fullRequest)) && (this.thumbRequest == null ? other.thumbRequest == null : this.thumbRequest.isEquivalentTo(other.thumbRequest))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isCleared() {
        Object monitor = this.lock;
        synchronized(monitor) {
            return this.fullState == RequestCoordinator.RequestState.CLEARED;
        }
    }

    @Override
    public final boolean isRunning() {
        Object monitor = this.lock;
        synchronized(monitor) {
            return this.fullState == RequestCoordinator.RequestState.RUNNING;
        }
    }

    @Override
    public final boolean isComplete() {
        Object monitor = this.lock;
        synchronized(monitor) {
            return this.fullState == RequestCoordinator.RequestState.SUCCESS;
        }
    }

    @Override
    public final boolean canNotifyStatusChanged(Request request) {
        Object monitor = this.lock;
        synchronized(monitor) {
            // Only the full request reports status changes, and only while neither child has a
            // resource set; the nested isAnyResourceSet call re-enters the same lock.
            return (this.parent == null || ((RequestCoordinator)this.parent).canNotifyStatusChanged(this)) && request.equals(this.fullRequest) && !this.isAnyResourceSet();
        }
    }
}
