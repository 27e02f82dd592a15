/*
 * Keeps its PromptState only through a weak reference, so this holder alone does not keep it alive
 * and get() may return null.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ContextReferenceHolder extends BaseCallbackListener {
    public final WeakReference<PromptState> contextRef;

    public ContextReferenceHolder(PromptState promptState) {
        this.contextRef = new WeakReference<>(promptState);
    }
}
