package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * ComposeUiNode's companion (the node factory and setters), under the holder name R8 kept.
 */
public final class UiNodes {
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;

    private UiNodes() {
    }
}
