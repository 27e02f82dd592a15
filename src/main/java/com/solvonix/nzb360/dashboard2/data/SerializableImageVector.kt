/*
 * Saves an icon by name only, so it serializes as a single string, and restores it by looking that
 * name up in dashboardIconList.
 */
package com.solvonix.nzb360.dashboard2.data

import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.serialization.Serializable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info

@androidx.annotation.Keep
@Serializable
data class SerializableImageVector(
    val name: String
) {

    // Falls back to a default icon when no dashboard icon has this name
    fun toImageVector(): ImageVector {
        // When several icons share a name, the first one in the list is returned.
        val returnVal =
            dashboardIconList.firstOrNull { it.name == name } ?: Icons.Default.Info
        return returnVal
    }

    companion object {
        /**
         * Only the name is kept, so an icon not in dashboardIconList comes back as the fallback
         * icon.
         */
        fun fromImageVector(imageVector: ImageVector): SerializableImageVector {
            return SerializableImageVector(imageVector.name)
        }
    }
}
