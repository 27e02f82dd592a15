package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * material3 ModalBottomSheet and rememberModalBottomSheetState as the Sonarr manual import pickers
 * call them (androidx.compose.material3.e.h / e.p). The sheet call passes 13 of ModalBottomSheet's
 * 14 values: the dismiss callback, the sheet state, the container colour, the content window insets
 * and the content are used; every other parameter is left to material3 (Material3Sheets.modalBottomSheet's
 * defaults), as the callers' default mask has it. The state call passes confirmValueChange with its
 * default bit and marks the first parameter static: the sheet skips its partially expanded state.
 */
public final class Sheets {
    /** Default bits of modalBottomSheet's modifier, max width, gestures, shape, content colour, elevation, scrim, drag handle and properties. */
    private static final int SHEET_DEFAULTS = 6074;

    private Sheets() {
    }

    public static SheetState rememberSheetState(Function1 confirmValueChange, Composer composer, int changed, int mask) {
        return ModalBottomSheetKt.rememberModalBottomSheetState(true, confirmValueChange, composer, changed, mask);
    }

    public static void modalBottomSheet(Function0 onDismissRequest, Modifier modifier, SheetState sheetState, float sheetMaxWidth,
            boolean sheetGesturesEnabled, Shape shape, long containerColor, long contentColor, long scrimColor, Function2 dragHandle,
            Object unused, Function2 contentWindowInsets, Function3 content, Composer composer, int changed, int changed1, int defaults) {
        Material3Sheets.modalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape,
                containerColor, contentColor, 0.0F, scrimColor, dragHandle, contentWindowInsets, null, content, composer, 0, 0,
                SHEET_DEFAULTS);
    }
}
