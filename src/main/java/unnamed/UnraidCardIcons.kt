@file:JvmName("UnraidCardIcons")

package unnamed

import androidx.compose.ui.graphics.vector.ImageVector
import compose.icons.FeatherIcons
import compose.icons.feathericons.Database
import compose.icons.feathericons.HardDrive

// The Unraid storage cards' header icons (feather icons, as the other Unraid cards use).

/** The array card's icon. */
val unraidArrayIcon: ImageVector get() = FeatherIcons.HardDrive

/** The cache pool card's icon. */
val cacheIcon: ImageVector get() = FeatherIcons.Database
