package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** compose's PathNode.Close (the path's close command) under the name R8 gave it. */
public final class PathCloseNode {
    public static final PathNode.Close INSTANCE = PathNode.Close.INSTANCE;
    public static final PathNode.Close instance = PathNode.Close.INSTANCE;

    private PathCloseNode() {
    }
}
