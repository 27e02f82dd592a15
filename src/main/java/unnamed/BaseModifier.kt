package unnamed

import androidx.compose.ui.Modifier

/**
 * The empty modifier (Modifier.Companion) under the name the queue composables use for it; like
 * EmptyModifier every Modifier member is the companion's own, so chains built on it are chains
 * built on Modifier.
 */
object BaseModifier : Modifier by Modifier
