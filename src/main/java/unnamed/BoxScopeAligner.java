package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * BoxScope's align for a child of a Box given only a horizontal alignment: the child is placed at
 * that horizontal alignment and centred vertically (HorizontalBoxAlignment).
 */
public final class BoxScopeAligner {
    public static final BoxScopeAligner INSTANCE = new BoxScopeAligner();

    private BoxScopeAligner() {
    }

    public Modifier align(Modifier modifier, Alignment.Horizontal horizontal) {
        return BoxScopeInstance.INSTANCE.align(modifier, new HorizontalBoxAlignment(horizontal));
    }
}
