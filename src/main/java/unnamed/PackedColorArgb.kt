// A packed Compose colour (Color's long value) as the ARGB int Android's window and view APIs take
// (Color.toArgb; its JVM name is mangled), for Java callers.
@file:JvmName("PackedColorArgb")
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

fun toArgb(packed: Long): Int = Color(packed.toULong()).toArgb()
