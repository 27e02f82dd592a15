package unnamed;

import androidx.compose.foundation.layout.RowScope;

/**
 * Marker interface that adds no members to BaseCallback.
 */
public interface BaseEventSink extends RowScope {
}
