/*
 * Coordinates two image requests so that the second one runs only if the first fails, and presents
 * the pair to a parent coordinator as a single request. begin starts only the first. The first
 * one's failure marks it FAILED and begins the second, while the second one's failure, or either
 * one's success, is passed up to the parent. A state per request, starting CLEARED, records
 * RUNNING, PAUSED, SUCCESS or FAILED. After construction, methods read or change these states only
 * while holding lock. Both request fields must be set before any method that uses them is called.
 */
package unnamed;

import com.bumptech.glide.request.RequestCoordinator$RequestState;

public final class RequestCoordinatorImpl implements RequestNode, ImageRequest {
    /**
     * Volatile and assigned from outside; the first is the primary request, and the second is the
     * one begun after the primary fails.
     */
    public volatile ImageRequest firstRequest;
    public volatile ImageRequest secondRequest;
    public RequestCoordinator$RequestState firstState;
    public RequestCoordinator$RequestState secondState;
    public final Object lock;
    public final RequestNode parentCoordinator;

    public RequestCoordinatorImpl(Object requestLock, RequestNode parentCoordinator) {
        this.lock = requestLock;
        this.parentCoordinator = parentCoordinator;
        this.secondState = this.firstState = RequestCoordinator$RequestState.CLEARED;
    }

    @Override
    public final boolean hasAnyResult() {
        synchronized (this.lock) {
            return this.firstRequest.hasAnyResult() || this.secondRequest.hasAnyResult();
        }
    }

    @Override
    public final boolean isEquivalentTo(ImageRequest other) {
        // Compares the requests pair by pair without taking the lock: the other object must be a
        // coordinator whose first and second requests are each equivalent to these.
        if (other instanceof RequestCoordinatorImpl) {
            RequestCoordinatorImpl req = (RequestCoordinatorImpl) other;
            if (this.firstRequest.isEquivalentTo(req.firstRequest) && this.secondRequest.isEquivalentTo(req.secondRequest)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void onRequestFailed(ImageRequest request) {
        synchronized (this.lock) {
            // Only the second request's failure is reported to the parent; a failure reported by
            // any other request is handled as the first one failing.
            if (request.equals(this.secondRequest)) {
                this.secondState = RequestCoordinator$RequestState.FAILED;
                RequestNode parent = this.parentCoordinator;
                if (parent != null) {
                    parent.onRequestFailed(this);
                }
                return;
            }
            // the first request failed, so the second one is started
            this.firstState = RequestCoordinator$RequestState.FAILED;
            // The RUNNING check keeps a repeated failure report from beginning the second request
            // again.
            if (this.secondState != RequestCoordinator$RequestState.RUNNING) {
                this.secondState = RequestCoordinator$RequestState.RUNNING;
                this.secondRequest.begin();
            }
        }
    }

    @Override
    public final void clear() {
        synchronized (this.lock) {
            this.firstState = RequestCoordinator$RequestState.CLEARED;
            this.firstRequest.clear();
            // The second request is cleared only when its state is not already CLEARED, so one
            // that was never begun is not cleared.
            if (this.secondState != RequestCoordinator$RequestState.CLEARED) {
                this.secondState = RequestCoordinator$RequestState.CLEARED;
                this.secondRequest.clear();
            }
        }
    }

    @Override
    public final void onRequestSuccess(ImageRequest request) {
        synchronized (this.lock) {
            if (request.equals(this.firstRequest)) {
                this.firstState = RequestCoordinator$RequestState.SUCCESS;
            } else if (request.equals(this.secondRequest)) {
                this.secondState = RequestCoordinator$RequestState.SUCCESS;
            }
            // The parent is told of success whichever request reports it, even one that matches
            // neither field.
            RequestNode parent = this.parentCoordinator;
            if (parent != null) {
                parent.onRequestSuccess(this);
            }
        }
    }

    @Override
    public final void pause() {
        synchronized (this.lock) {
            if (this.firstState == RequestCoordinator$RequestState.RUNNING) {
                this.firstState = RequestCoordinator$RequestState.PAUSED;
                this.firstRequest.pause();
            }

            if (this.secondState == RequestCoordinator$RequestState.RUNNING) {
                this.secondState = RequestCoordinator$RequestState.PAUSED;
                this.secondRequest.pause();
            }
        }
    }

    @Override
    public final boolean canNotifyFirst(ImageRequest request) {
        synchronized (this.lock) {
            RequestNode parent = this.parentCoordinator;
            // The parent is asked first, so a refusal anywhere up the chain blocks the notice;
            // only the first request may pass.
            return (parent == null || parent.canNotifyFirst(this)) && request.equals(this.firstRequest);
        }
    }

    @Override
    public final void begin() {
        synchronized (this.lock) {
            // Repeated begin calls while the first request is running do nothing, and the second
            // request is never started here.
            if (this.firstState != RequestCoordinator$RequestState.RUNNING) {
                this.firstState = RequestCoordinator$RequestState.RUNNING;
                this.firstRequest.begin();
            }
        }
    }

    @Override
    public final boolean isRunning() {
        synchronized (this.lock) {
            return this.firstState == RequestCoordinator$RequestState.RUNNING
                    || this.secondState == RequestCoordinator$RequestState.RUNNING;
        }
    }

    @Override
    public final boolean isComplete() {
        synchronized (this.lock) {
            return this.firstState == RequestCoordinator$RequestState.SUCCESS
                    || this.secondState == RequestCoordinator$RequestState.SUCCESS;
        }
    }

    @Override
    public final boolean isCleared() {
        synchronized (this.lock) {
            // Cleared only when both are CLEARED, whereas running and complete need just one of
            // the two.
            return this.firstState == RequestCoordinator$RequestState.CLEARED
                    && this.secondState == RequestCoordinator$RequestState.CLEARED;
        }
    }

    @Override
    public final boolean canNotifyStatus(ImageRequest request) {
        synchronized (this.lock) {
            RequestNode parent = this.parentCoordinator;
            if (parent != null && !parent.canNotifyStatus(this)) {
                return false;
            }
            // while the first request has not failed only it may report; afterwards only a finished second one
            if (this.firstState != RequestCoordinator$RequestState.FAILED) {
                return request.equals(this.firstRequest);
            }
            if (!request.equals(this.secondRequest)) {
                return false;
            }
            // For example, after the first fails while the second is still RUNNING, the second
            // gets false until it reaches SUCCESS or FAILED.
            RequestCoordinator$RequestState state = this.secondState;
            return state == RequestCoordinator$RequestState.SUCCESS || state == RequestCoordinator$RequestState.FAILED;
        }
    }

    @Override
    public final boolean canSetResult(ImageRequest request) {
        synchronized (this.lock) {
            RequestNode parent = this.parentCoordinator;
            // The request argument is not consulted; only the parent, if there is one, can refuse.
            return parent == null || parent.canSetResult(this);
        }
    }

    @Override
    public final RequestNode getRoot() {
        // Starts as this coordinator, so a node without a parent is its own root; otherwise the
        // parent's root is returned.
        RequestNode root = this;
        synchronized (this.lock) {
            RequestNode parent = this.parentCoordinator;
            if (parent != null) {
                root = parent.getRoot();
            }
        }
        return root;
    }
}
