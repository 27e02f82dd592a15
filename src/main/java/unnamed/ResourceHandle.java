/*
 * Abstract closeable holding a scope, a helper built with code 13 and a mutable value. Closing
 * calls onClose, which does nothing unless a subclass overrides it.
 */
package unnamed;

public abstract class ResourceHandle implements AutoCloseable {
    public final HandleScope scope;
    public final ImageLoadingHelper helper;
    public Object value;

    public ResourceHandle(HandleScope handleScope, long j) {
        this.scope = handleScope;
        this.helper = new ImageLoadingHelper((byte) 13);
    }

    public void onClose() {
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        onClose();
    }
}
