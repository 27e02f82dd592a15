package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.PathBuilder;

/**
 * Call sequences R8 outlined from the composables, under the merged name the callers use: a Spacer
 * of a width in dp before the next child of a row (in its own replace group where a key is given),
 * then the theme's typography for the text that follows; and the path sequences that recur in the
 * material icons' path data (absolute H and V commands appear as lineTo).
 */
public final class CardEventFactory {
    private CardEventFactory() {
    }

    /** A Spacer of the given width, then the theme's typography. */
    public static Typography spacedTypography(Modifier modifier, float width, Composer composer) {
        SpacerComposable.Spacer(composer, SizeModifiers.width(modifier, width));
        return MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable);
    }

    public static Typography spacerWithTypography(Modifier modifier, float width, Composer composer) {
        return spacedTypography(modifier, width, composer);
    }

    public static Typography widthSpacerThenTypography(Modifier modifier, float width, Composer composer) {
        return spacedTypography(modifier, width, composer);
    }

    /** Opens the replace group key and puts a Spacer of the given width in it; the caller closes the group. */
    public static void groupSpacer(Composer composer, int key, Modifier modifier, float width, Composer sameComposer) {
        composer.startReplaceGroup(key);
        SpacerComposable.Spacer(sameComposer, SizeModifiers.width(modifier, width));
    }

    /** A new path: moveTo(x, y), then lineTo(x2, y2). */
    public static PathBuilder startPath(float x, float y, float x2, float y2) {
        PathBuilder path = new PathBuilder();
        path.moveTo(x, y);
        path.lineTo(x2, y2);
        return path;
    }

    /** Closes the current subpath and starts the next: close(), moveTo(x, y), lineTo(x2, y2). */
    public static void beginSubpath(PathBuilder path, float x, float y, float x2, float y2) {
        path.close();
        path.moveTo(x, y);
        path.lineTo(x2, y2);
    }

    /** Ends a rectangle outline: lineTo(x, y), horizontalLineToRelative(dx), verticalLineToRelative(dy), close(). */
    public static void finishPath(PathBuilder path, float x, float y, float dx, float dy) {
        path.lineTo(x, y);
        path.horizontalLineToRelative(dx);
        path.verticalLineToRelative(dy);
        path.close();
    }
}
