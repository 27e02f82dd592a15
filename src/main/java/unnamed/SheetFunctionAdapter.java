/*
 * Binds two strings, a zero-argument action and an int. When invoked with a Composer and an int
 * flag, it forwards all of them to one of two renderSheet functions chosen by kind.
 */
package unnamed;

import com.solvonix.nzb360.torrents2.ui.TorSheetsKt;
import com.solvonix.nzb360.tracearr.TracearrWatchHistorySyncBottomSheetFragmentKt;

public final class SheetFunctionAdapter implements Function2 {
    public final byte kind;

    public final String firstText;

    public final String secondText;

    public final ZeroArgFunction action;

    public final int value;

    public SheetFunctionAdapter(String firstText, String secondText, ZeroArgFunction zeroArgFunction, int i, byte b) {
        this.kind = b;
        this.firstText = firstText;
        this.secondText = secondText;
        this.action = zeroArgFunction;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 renders the torrent sheet. Every other kind, including negative bytes, renders
        // the watch-history sync sheet.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Unboxing throws NullPointerException on a null argument, and a non-Integer
                // argument fails the cast.
                int intValue = (Integer) obj2;
                return TorSheetsKt.renderSheet(this.firstText, this.secondText, this.action, this.value, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return TracearrWatchHistorySyncBottomSheetFragmentKt.renderSheet(this.firstText, this.secondText, this.action, this.value, composer2, intValue2);
        }
    }
}
