// R8-merged holders of the material icons the dashboard's Unraid summary card shows by its rows
// (memory, cache pool, array) and on its unlock prompt; each is the icon in
// material-icons-extended.
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.outlined.LockOpen
import androidx.compose.material.icons.outlined.Memory
import androidx.compose.material.icons.outlined.SdStorage
import androidx.compose.material.icons.outlined.Storage
import androidx.compose.ui.graphics.vector.ImageVector

val MemoryIcon: ImageVector get() = Icons.Outlined.Memory
val CacheIcon: ImageVector get() = Icons.Outlined.SdStorage
val ArrayIcon: ImageVector get() = Icons.Outlined.Storage
val UnlockIcon: ImageVector get() = Icons.Outlined.LockOpen
val UnlockChevronIcon: ImageVector get() = Icons.AutoMirrored.Filled.KeyboardArrowRight
