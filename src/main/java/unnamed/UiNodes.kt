package unnamed

import androidx.compose.ui.node.ComposeUiNode

/** ComposeUiNode's companion (the node factory and setters), under the holder name R8 kept. */
object UiNodes {
    @JvmField val companion: ComposeUiNode.Companion = ComposeUiNode.Companion
}
