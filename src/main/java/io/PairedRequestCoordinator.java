package io;

import com.bumptech.glide.request.RequestCoordinator$RequestState;

public final class PairedRequestCoordinator implements LoadCoordinator, LoadRequest {
    public volatile com.bumptech.glide.request.a fullRequest;
    public RequestCoordinator$RequestState fullState;
    public final Object parent;
    public final Object lock;
    public boolean isUpdating;
    public RequestCoordinator$RequestState thumbState;
    public volatile LoadRequest thumbRequest;

    public PairedRequestCoordinator(Object lock_, LoadCoordinator parent_) {
        super();
        RequestCoordinator$RequestState cleared_state = RequestCoordinator$RequestState.CLEARED;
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
    public final void onRequestFailed(LoadRequest request) {
        Object monitor = this.lock;
        synchronized(monitor) {
            if(!request.equals(this.fullRequest)) {
                this.thumbState = RequestCoordinator$RequestState.FAILED;
                return;
            }
            this.fullState = RequestCoordinator$RequestState.FAILED;
            LoadCoordinator coordinator = (LoadCoordinator)this.parent;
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
            RequestCoordinator$RequestState cleared_state = RequestCoordinator$RequestState.CLEARED;
            this.fullState = cleared_state;
            this.thumbState = cleared_state;
            this.thumbRequest.clear();
            this.fullRequest.clear();
        }
    }

    @Override
    public final boolean canNotifyFull(LoadRequest request) {
        Object monitor = this.lock;
        synchronized(monitor) {
            return (this.parent == null || ((LoadCoordinator)this.parent).canNotifyFull(this)) && request.equals(this.fullRequest) && this.fullState != RequestCoordinator$RequestState.PAUSED;
        }
    }

    @Override
    public final boolean canDisplay(LoadRequest request) {
        Object monitor = this.lock;
        synchronized(monitor) {
            return (this.parent == null || ((LoadCoordinator)this.parent).canDisplay(this)) && (request.equals(this.fullRequest) || this.fullState != RequestCoordinator$RequestState.SUCCESS);
        }
    }

    @Override
    public final void pause() {
        Object monitor = this.lock;
        synchronized(monitor) {
            if(!this.thumbState.isComplete()) {
                this.thumbState = RequestCoordinator$RequestState.PAUSED;
                this.thumbRequest.pause();
            }
            if(!this.fullState.isComplete()) {
                this.fullState = RequestCoordinator$RequestState.PAUSED;
                this.fullRequest.pause();
            }
        }
    }

    @Override
    public final void start() {
        Object monitor = this.lock;
        synchronized(monitor) {
            this.isUpdating = true;
            try {
                if(this.fullState != RequestCoordinator$RequestState.SUCCESS) {
                    RequestCoordinator$RequestState currentThumbState = this.thumbState;
                    RequestCoordinator$RequestState running = RequestCoordinator$RequestState.RUNNING;
                    if(currentThumbState != running) {
                        this.thumbState = running;
                        this.thumbRequest.start();
                    }
                }
                if(this.isUpdating && this.fullState != RequestCoordinator$RequestState.RUNNING) {
                    this.fullState = RequestCoordinator$RequestState.RUNNING;
                    this.fullRequest.start();
                }
            }
            finally {
                this.isUpdating = false;
            }
        }
    }

    @Override
    public final LoadCoordinator getRoot() {
        Object monitor = this.lock;
        synchronized(monitor) {
            LoadCoordinator coordinator = (LoadCoordinator)this.parent;
            return coordinator != null ? coordinator.getRoot() : this;
        }
    }

    @Override
    public final void onRequestSuccess(LoadRequest request) {
        Object monitor = this.lock;
        synchronized(monitor) {
            if(!request.equals(this.thumbRequest)) {
                this.fullState = RequestCoordinator$RequestState.SUCCESS;
                LoadCoordinator coordinator = (LoadCoordinator)this.parent;
                if(coordinator != null) {
                    coordinator.onRequestSuccess(this);
                }
                // The full request supersedes the thumbnail once it succeeds.
                if(!this.thumbState.isComplete()) {
                    this.thumbRequest.clear();
                }
            }
            else {
                this.thumbState = RequestCoordinator$RequestState.SUCCESS;
            }
        }
    }

    @Override
    public final boolean isEquivalentTo(LoadRequest request) {
        if(request instanceof PairedRequestCoordinator) {
            PairedRequestCoordinator other = (PairedRequestCoordinator)request;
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
            return this.fullState == RequestCoordinator$RequestState.CLEARED;
        }
    }

    @Override
    public final boolean isRunning() {
        Object monitor = this.lock;
        synchronized(monitor) {
            return this.fullState == RequestCoordinator$RequestState.RUNNING;
        }
    }

    @Override
    public final boolean isResourceSet() {
        Object monitor = this.lock;
        synchronized(monitor) {
            return this.fullState == RequestCoordinator$RequestState.SUCCESS;
        }
    }

    @Override
    public final boolean canNotifyStatus(LoadRequest request) {
        Object monitor = this.lock;
        synchronized(monitor) {
            return (this.parent == null || ((LoadCoordinator)this.parent).canNotifyStatus(this)) && request.equals(this.fullRequest) && !this.isAnyResourceSet();
        }
    }
}
