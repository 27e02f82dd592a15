package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** Call sequences R8 outlined from the logging center: node key hash, node ends, and path commands. */
public final class LayoutOutlines {
    private LayoutOutlines() {
    }

    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        ComposerHelpers.setCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    /** Closes three nodes (true) or replace groups (false), innermost first. */
    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        ComposerHelpers.endNodes(composer, first, second, third);
    }

    /** A new path: moveTo(x, y). */
    public static PathBuilder newPathMovedTo(float x, float y) {
        return PathBuilder.at(x, y);
    }

    /** lineTo(x1, y1), close, moveTo(x2, y2). */
    public static PathBuilder lineToCloseMoveTo(PathBuilder path, float x1, float y1, float x2, float y2) {
        return path.lineTo(x1, y1).close().moveTo(x2, y2);
    }

    /** Appends a relative line (dx, dy) to the node list. */
    public static void addRelativeLine(float dx, float dy, List nodes) {
        nodes.add(new PathNode.RelativeLineTo(dx, dy));
    }
}
