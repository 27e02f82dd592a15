@file:JvmName("BatteryIconCache")
@file:JvmMultifileClass

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

/** The custom view dialog's "Delete view" icon: Icons.Filled.Delete. */
fun deleteIcon(): ImageVector = Icons.Filled.Delete
