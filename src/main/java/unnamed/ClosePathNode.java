package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** compose's PathNode.Close under another name R8 gave it (see PathCloseNode). */
public final class ClosePathNode {
    public static final PathNode.Close INSTANCE = PathNode.Close.INSTANCE;

    private ClosePathNode() {
    }
}
