package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.SearchKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * A holder R8 merged from several; only the member ArrMissingSearchBadgeKt calls is here: the
 * rounded Search icon of its search segment.
 */
public final class ContextChecker {
    private ContextChecker() {
    }

    public static ImageVector searchIcon() {
        return SearchKt.getSearch(Icons.Rounded.INSTANCE);
    }

    /** A popular-people tile without a photo: material rounded Person. */
    public static ImageVector placeholderIcon() {
        return androidx.compose.material.icons.rounded.PersonKt.getPerson(Icons.Rounded.INSTANCE);
    }
}
