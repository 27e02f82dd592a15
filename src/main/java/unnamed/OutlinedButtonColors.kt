// Wrapper: material3 ButtonDefaults.outlinedButtonColors for Java callers (its JVM name is mangled).
// Colours are packed longs; $default bit n leaves colour n at the theme's outlined default.
@file:JvmName("OutlinedButtonColors")
package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val UNSPECIFIED_PACKED: Long = Color.Unspecified.value.toLong()

private fun packedColor(packed: Long) = Color(packed.toULong())

@Composable
fun outlinedButtonColors(
    containerColor: Long = UNSPECIFIED_PACKED,
    contentColor: Long = UNSPECIFIED_PACKED,
    disabledContainerColor: Long = UNSPECIFIED_PACKED,
    disabledContentColor: Long = UNSPECIFIED_PACKED,
): ButtonColors = ButtonDefaults.outlinedButtonColors(
    packedColor(containerColor), packedColor(contentColor), packedColor(disabledContainerColor),
    packedColor(disabledContentColor),
)
