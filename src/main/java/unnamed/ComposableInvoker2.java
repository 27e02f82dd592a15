/*
 * Bundles a callback, an argument and a mutable state, and on invoke hands all three to one of
 * three dropdown-selection helpers picked by the kind byte. Kinds 0 and 1 choose the first two
 * helpers, and every other value, including negative bytes, falls through to the last.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.ConfigCardBottomSheetKt;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2DetailComposablesKt;
import com.solvonix.nzb360.sabnzbd2.ui.SabSheetsKt;

public final class ComposableInvoker2 implements Function0 {
    public final byte kind;
    public final Function1 first;
    public final Object arg;
    public final MutableState second;

    public ComposableInvoker2(Function1 first, Object arg, MutableState second, byte b) {
        this.kind = b;
        this.first = first;
        this.arg = arg;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ConfigCardBottomSheetKt.selectConfigTextDropdownValue(this.first, this.arg, this.second);
            case 1:
                return Lidarr2DetailComposablesKt.selectPickerOption(this.first, this.arg, this.second);
            default:
                return SabSheetsKt.sheetDropdownOption(this.first, this.arg, this.second);
        }
    }
}
