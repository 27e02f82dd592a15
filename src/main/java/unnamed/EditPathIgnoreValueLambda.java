package unnamed;

import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetFragmentKt;

/** Lambda of the edit-path sheet (ArrEditPathBottomSheetFragmentKt): default callbacks that ignore their value (kind 23: root folder, 24: path, 25: text). */
public final class EditPathIgnoreValueLambda implements kotlin.jvm.functions.Function1 {
    private final byte kind;

    public EditPathIgnoreValueLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 23:
                return ArrEditPathBottomSheetFragmentKt.ignoreFolder((com.solvonix.nzb360.radarrapi.RootFolder) value);
            case 24:
                return ArrEditPathBottomSheetFragmentKt.ignorePath((String) value);
            default:
                return ArrEditPathBottomSheetFragmentKt.consumeText((String) value);
        }
    }
}
