// Wrapper: material3's ModalBottomSheet and AlertDialog for Java callers (their JVM names are
// mangled: ModalBottomSheet-dYc4hso, AlertDialog-Oix01E0). The parameters follow the app's
// material3 (ModalBottomSheet with sheetGesturesEnabled), so the $changed/$default bits the Java
// passes keep their meaning; parameters this material3 lacks are read and not passed on.
@file:JvmName("Material3Sheets")
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

/**
 * Reinterprets the colour's 64-bit unsigned value as a signed Long without changing any bit;
 * Color(x.toULong()) below reverses it, so a colour packed here and unpacked there comes back
 * identical.
 */
private fun packed(color: Color): Long = color.value.toLong()

/**
 * Colours come in as packed Longs and sizes as plain Float dp values, so Java callers can pass
 * primitives. The contentColor default is computed from whatever containerColor this call
 * received, so a caller that sets only the container colour still gets a matching content colour.
 */
@Composable
fun modalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    sheetMaxWidth: Float = BottomSheetDefaults.SheetMaxWidth.value,
    @Suppress("UNUSED_PARAMETER") sheetGesturesEnabled: Boolean = true,
    shape: Shape = BottomSheetDefaults.ExpandedShape,
    containerColor: Long = packed(BottomSheetDefaults.ContainerColor),
    contentColor: Long = packed(contentColorFor(Color(containerColor.toULong()))),
    tonalElevation: Float = 0f,
    scrimColor: Long = packed(BottomSheetDefaults.ScrimColor),
    dragHandle: (@Composable () -> Unit)? = { BottomSheetDefaults.DragHandle() },
    contentWindowInsets: (@Composable () -> WindowInsets) = { BottomSheetDefaults.windowInsets },
    properties: ModalBottomSheetProperties = ModalBottomSheetDefaults.properties,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Each Float becomes a Dp through .dp, and each Long goes back to a Color through toULong, the
    // inverse of packed; every other argument passes through unchanged.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        sheetMaxWidth = sheetMaxWidth.dp,
        shape = shape,
        containerColor = Color(containerColor.toULong()),
        contentColor = Color(contentColor.toULong()),
        tonalElevation = tonalElevation.dp,
        scrimColor = Color(scrimColor.toULong()),
        dragHandle = dragHandle,
        contentWindowInsets = contentWindowInsets,
        properties = properties,
        content = content,
    )
}

/**
 * Packs its values the same way as modalBottomSheet: four colours arrive as Longs and the
 * elevation as a Float in dp, with their defaults read from AlertDialogDefaults.
 */
@Composable
fun alertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    shape: Shape = AlertDialogDefaults.shape,
    containerColor: Long = packed(AlertDialogDefaults.containerColor),
    iconContentColor: Long = packed(AlertDialogDefaults.iconContentColor),
    titleContentColor: Long = packed(AlertDialogDefaults.titleContentColor),
    textContentColor: Long = packed(AlertDialogDefaults.textContentColor),
    tonalElevation: Float = AlertDialogDefaults.TonalElevation.value,
    properties: DialogProperties = DialogProperties(),
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        modifier = modifier,
        dismissButton = dismissButton,
        icon = icon,
        title = title,
        text = text,
        shape = shape,
        containerColor = Color(containerColor.toULong()),
        iconContentColor = Color(iconContentColor.toULong()),
        titleContentColor = Color(titleContentColor.toULong()),
        textContentColor = Color(textContentColor.toULong()),
        tonalElevation = tonalElevation.dp,
        properties = properties,
    )
}

/**
 * BottomSheetDefaults.DragHandle (DragHandle-lgZ2HuY, mangled): width and height in dp, the colour
 * packed; a set bit n of defaults leaves parameter n (modifier, width, height, shape, color) to material3.
 */
@Composable
fun dragHandle(modifier: Modifier?, width: Float, height: Float, shape: Shape?, color: Long, defaults: Int) {
    // A null modifier is treated the same as a set bit 0, so both give the empty Modifier.
    val m = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
    // 0x1e is bits 1 to 4 together, meaning width, height, shape and colour are all defaulted, so
    // only the modifier is passed and material3 fills in the rest.
    if (defaults and 0x1e == 0x1e) {
        BottomSheetDefaults.DragHandle(m)
    } else {
        // Every remaining branch passes the shape explicitly, so a set bit 3 or a null shape is
        // replaced here by the theme's extraLarge shape.
        val s = if (defaults and 8 != 0 || shape == null) androidx.compose.material3.MaterialTheme.shapes.extraLarge else shape
        val c = Color(color.toULong())
        // Masking with 0x16 keeps only the width (2), height (4) and colour (0x10) bits, leaving
        // out shape and modifier, and each branch passes exactly the parameters whose bits are
        // clear. For example, defaults 0x13 gives 0x13 and 0x16 = 0x12: width and colour are
        // defaulted, so only height and shape go on.
        when (defaults and 0x16) {
            0x16 -> BottomSheetDefaults.DragHandle(m, shape = s)
            0x12 -> BottomSheetDefaults.DragHandle(m, height = height.dp, shape = s)
            0x14 -> BottomSheetDefaults.DragHandle(m, width = width.dp, shape = s)
            0x10 -> BottomSheetDefaults.DragHandle(m, width.dp, height.dp, s)
            0x06 -> BottomSheetDefaults.DragHandle(m, shape = s, color = c)
            0x02 -> BottomSheetDefaults.DragHandle(m, height = height.dp, shape = s, color = c)
            0x04 -> BottomSheetDefaults.DragHandle(m, width = width.dp, shape = s, color = c)
            else -> BottomSheetDefaults.DragHandle(m, width.dp, height.dp, s, c)
        }
    }
}
