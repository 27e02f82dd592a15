/*
 * Holds the text, optional icon, tint and key of one notification. The factories add a fixed icon
 * and color and use the current local time as the key. Two messages with the same text therefore
 * usually differ in equality, which lets the notification show a repeated message again.
 */
package com.solvonix.nzb360.commoncomposeviews

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import org.joda.time.LocalTime
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Error

data class Nzb360NotificationItem(
    val notificationText: String,
    val notificationIcon: ImageVector? = null,
    val imageTint: Color? = null,
    val key: String? = null
){
    companion object{
        /**
         * Opaque red tint; a message repeated within the same millisecond gets an equal key.
         */
        fun showErrorMessage(message: String): Nzb360NotificationItem =
            Nzb360NotificationItem(message,
                Icons.Filled.Error, Color(0xFFFF0000.toLong()),
                LocalTime.now().toString())

        /**
         * Opaque green tint with the same time-based key as error messages.
         */
        fun showSuccessMessage(message: String): Nzb360NotificationItem =
            Nzb360NotificationItem(message,
                Icons.Filled.CheckCircle, Color(0xFF00FF00.toLong()),
                LocalTime.now().toString())
    }
}
