package unnamed;

import com.solvonix.nzb360.fragments.navigation_fragment.NavigationFragment;
import com.solvonix.nzb360.tracearr.PersonalUserPickerBottomSheetFragment;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument function that returns the result of one default action chosen by kind: 9 clears
 * the drawer's logs, 27 and 28 are the personal user picker's default onCleared and onDismissed.
 * The other kinds R8 merged into this class are kept in ObjectFactoryMerged.java; no caller
 * builds them.
 */
public final class ObjectFactory implements Function0 {
    public final byte kind;

    public ObjectFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 9:
                return NavigationFragment.clearLogsAction();
            case 27:
                return PersonalUserPickerBottomSheetFragment.onClearedDefault();
            case 28:
                return PersonalUserPickerBottomSheetFragment.onDismissedDefault();
            default:
                throw new IllegalArgumentException("ObjectFactory: kind " + this.kind + " has no body");
        }
    }
}
