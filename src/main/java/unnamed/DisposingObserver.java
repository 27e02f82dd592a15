/*
 * An observer that reports itself as not cancellable and, on error, disposes the subscription it
 * was given at construction.
 */
package unnamed;

public final class DisposingObserver extends BaseObserver {
    public final Disposable subscription;

    public DisposingObserver(Disposable disposable) {
        this.subscription = disposable;
    }

    @Override // unnamed.BaseObserver
    public final boolean isCancellable() {
        return false;
    }

    @Override // unnamed.BaseObserver
    public final void onError(Throwable th) {
        this.subscription.dispose();
    }
}
