/*
 * Holds a string, a TextStyleHolder, a long, an int, a list, two callbacks, two flags and two more
 * ints. On each invoke it passes them, then the first argument cast to mz0 and the second unboxed
 * from Integer, to TorSheetsKt.torrentSheetContent and returns that call's result.
 */
package unnamed;

import com.solvonix.nzb360.torrents2.ui.TorSheetsKt;

import java.util.List;

public final class TorSheetsLambda2 implements DualArgFunction {
    public final String hash;
    public final TextStyleHolder onClick;
    public final long showAccountToggles;
    public final int onLongClick;
    public final List onDelete;
    public final Function1Type onLogout;
    public final Function0Type onMediaAdded;
    public final boolean showProviderRemovalConfirm;
    public final boolean showLogServiceSetting;
    public final int value;
    public final int defaultMask;

    public TorSheetsLambda2(String hash, TextStyleHolder onClick, long showAccountToggles, int onLongClick, List onDelete, Function1Type onLogout, Function0Type onMediaAdded, boolean showProviderRemovalConfirm, boolean showLogServiceSetting, int value, int defaultMask) {
        this.hash = hash;
        this.onClick = onClick;
        this.showAccountToggles = showAccountToggles;
        this.onLongClick = onLongClick;
        this.onDelete = onDelete;
        this.onLogout = onLogout;
        this.onMediaAdded = onMediaAdded;
        this.showProviderRemovalConfirm = showProviderRemovalConfirm;
        this.showLogServiceSetting = showLogServiceSetting;
        this.value = value;
        this.defaultMask = defaultMask;
    }

    @Override // unnamed.DualArgFunction
    public final Object invoke(Object obj, Object obj2) {
        // Values go by position: the int field onLongClick fills the fourth parameter and the list
        // field onDelete the fifth, regardless of their names.
        return TorSheetsKt.torrentSheetContent(this.hash, this.onClick, this.showAccountToggles, this.onLongClick, this.onDelete, this.onLogout, this.onMediaAdded, this.showProviderRemovalConfirm, this.showLogServiceSetting, this.value, this.defaultMask, (mz0) obj, ((Integer) obj2).intValue());
    }
}
