/*
 * Adapts a one-argument callback to one of three edit-path sheet functions, picked by the kind
 * byte fixed at construction; each call passes both state holders through unchanged together with
 * the callback's argument, cast to the type that function takes.
 */
package unnamed;

import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetFragmentKt;

/** Lambda of the edit-path sheet (ArrEditPathBottomSheetFragmentKt): the pickers' callbacks (kind 0: root folder picked, 1: path picked, 2: root folder chosen in the list). */
public final class kr_2 implements kotlin.jvm.functions.Function1 {
    private final androidx.compose.runtime.MutableState first;
    private final androidx.compose.runtime.MutableState second;
    private final byte kind;

    public kr_2(androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                return ArrEditPathBottomSheetFragmentKt.onRootFolderSelected(first, second, (com.solvonix.nzb360.radarrapi.RootFolder) value);
            case 1:
                return ArrEditPathBottomSheetFragmentKt.onPathSelected(first, second, (String) value);
            // Any kind other than 0 or 1 lands here, so a value outside the three listed kinds
            // still runs the root-folder-chosen handler.
            default:
                return ArrEditPathBottomSheetFragmentKt.onRootFolderChosen(first, second, (com.solvonix.nzb360.radarrapi.RootFolder) value);
        }
    }
}
