package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * material3 ModalBottomSheet and rememberModalBottomSheetState in the shape R8 left them
 * (androidx.compose.material3.e.h / e.p). R8 dropped the one parameter every caller left at its
 * default, tonalElevation (ModalBottomSheet's ninth), and rememberModalBottomSheetState's
 * skipPartiallyExpanded, which every caller sets to true. The $changed/$default masks the callers
 * pass still count ModalBottomSheet's full 14 parameters, so they go on to
 * Material3Sheets.modalBottomSheet (the same 14, in material3's order) unchanged, with the
 * elevation's default bit set.
 */
public final class ModalSheetCalls {
    private static final int TONAL_ELEVATION_DEFAULT = 1 << 8;

    private ModalSheetCalls() {
    }

    public static SheetState rememberSheetState(Function1 confirmValueChange, Composer composer, int changed, int defaults) {
        return ModalBottomSheetKt.rememberModalBottomSheetState(true, confirmValueChange, composer, changed, defaults);
    }

    public static void modalBottomSheet(Function0 onDismissRequest, Modifier modifier, SheetState sheetState, float sheetMaxWidth,
            boolean sheetGesturesEnabled, Shape shape, long containerColor, long contentColor, long scrimColor, Function2 dragHandle,
            Function2 contentWindowInsets, ModalBottomSheetProperties properties, Function3 content, Composer composer, int changed,
            int changed1, int defaults) {
        Material3Sheets.modalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape,
                containerColor, contentColor, 0.0F, scrimColor, dragHandle, contentWindowInsets, properties, content, composer,
                changed, changed1, defaults | TONAL_ELEVATION_DEFAULT);
    }
}
