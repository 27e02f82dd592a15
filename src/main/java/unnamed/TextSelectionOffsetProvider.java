/*
 * Answers getOffset by calling the manager's k with the stored isStartHandle flag each time, so
 * nothing is cached between calls.
 */
package unnamed;

public final class TextSelectionOffsetProvider implements HandlePositionProvider {
    public final androidx.compose.foundation.text.selection.j manager;
    public final boolean isStartHandle;

    public TextSelectionOffsetProvider(androidx.compose.foundation.text.selection.j manager, boolean isStartHandle) {
        this.manager = manager;
        this.isStartHandle = isStartHandle;
    }

    @Override
    public final long getOffset() {
        return this.manager.k(isStartHandle);
    }
}
