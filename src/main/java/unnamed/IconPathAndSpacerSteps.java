package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Call sequences R8 outlined from composables: the edit buttons' icon paths (startPath,
 * lineCloseAndMoveTo) and the Docker card's spacer before a full-width child (spacerThenFillMaxWidth).
 */
public final class IconPathAndSpacerSteps {
    private IconPathAndSpacerSteps() {
    }

    /** A new icon path (the dashboard edit buttons' arrows): moveTo(x, y). */
    public static PathBuilder startPath(float x, float y) {
        PathBuilder path = new PathBuilder();
        path.moveTo(x, y);
        return path;
    }

    /** The end of an icon subpath: lineTo(x1, y1), close(), then moveTo(x2, y2) for the next one. */
    public static PathBuilder lineCloseAndMoveTo(PathBuilder path, float x1, float y1, float x2, float y2) {
        return path.lineTo(x1, y1).close().moveTo(x2, y2);
    }

    /** A Spacer of the given height, then the next child's modifier filling the given fraction of the width. */
    public static Modifier spacerThenFillMaxWidth(Modifier spacerModifier, float height, Composer composer, Modifier modifier, float fraction) {
        SpacerComposable.Spacer(composer, SizeModifiers.height(spacerModifier, height));
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }
}
