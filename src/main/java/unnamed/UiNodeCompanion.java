package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** compose ui's ComposeUiNode.Companion (the layout node setters) under the name R8 gave it. */
public final class UiNodeCompanion {
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;

    private UiNodeCompanion() {
    }
}
