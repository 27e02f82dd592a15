package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material.icons.rounded.MoveToInbox
import androidx.compose.ui.graphics.vector.ImageVector

// The rounded material icons of the Sonarr queue tab (header, empty state and the card's action row).

/** The queue's icon: Icons.Rounded.Download, as the Arr screens' Queue section shows it. */
object QueueIcon {
    @JvmStatic fun getVector(): ImageVector = Icons.Rounded.Download
}

/** "Grab Now": Icons.Rounded.Download. */
object DownloadIcon {
    @JvmStatic fun getVector(): ImageVector = Icons.Rounded.Download
}

/** "Remove": Icons.Rounded.Delete. */
object DeleteIcon {
    @JvmStatic fun getVector(): ImageVector = Icons.Rounded.Delete
}

/** "Import": Icons.Rounded.MoveToInbox. */
object ImportIcon {
    @JvmStatic fun getVector(): ImageVector = Icons.Rounded.MoveToInbox
}
