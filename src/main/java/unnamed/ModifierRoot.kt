package unnamed

import androidx.compose.ui.Modifier

/**
 * The empty modifier (Modifier.Companion) under the name R8 gave it: every Modifier member is the
 * companion's own (no elements; `then` gives the other modifier), so chains built on it are the
 * chains built on Modifier.
 */
object ModifierRoot : Modifier by Modifier
