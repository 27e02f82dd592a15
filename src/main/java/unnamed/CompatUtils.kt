@file:JvmName("CompatUtils")

package unnamed

import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable as composeRememberSaveable

/*
 * Helpers R8 merged from several libraries under one name; only the members callers use are
 * here, each forwarding to its library. The merged bodies no caller uses are kept aside in
 * CompatUtilsMerged.java.
 */

/**
 * compose runtime-saveable's rememberSaveable with the default saver and key: the value init
 * builds is saved and restored across activity recreation; new inputs build it anew.
 */
@Composable
fun rememberSaveable(inputs: Array<Any?>, init: () -> Any): Any =
    composeRememberSaveable(*inputs, init = init)

/** The dashboard unlock banner's lock icon: material icons' Icons.Filled.Lock. */
fun getLockIcon(): androidx.compose.ui.graphics.vector.ImageVector =
    androidx.compose.material.icons.Icons.Filled.Lock
