/*
 * A shared composable lambda that draws one of three small pieces from a color and a selected
 * flag, chosen by the variant byte given at construction.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrBazarrComponentsKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrManualSearchSheetKt;
import com.solvonix.nzb360.torrents2.ui.TorFileTreeKt;

public final class ComposeSheetLambda implements Function2 {
    public final byte variant;
    public final boolean selected;
    public final long color;

    public ComposeSheetLambda(boolean selected, long color, byte b) {
        this.variant = b;
        this.selected = selected;
        this.color = color;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Variant 0 draws the search pill icon, 1 draws a sort dropdown item, and any other value
        // draws the folder icon box of the file tree. Every branch passes color before selected,
        // which is the reverse of the constructor's order.
        switch (this.variant) {
            case 0:
                return ArrBazarrComponentsKt.invokeSearchPillIcon(this.color, this.selected, composer, intValue);
            case 1:
                return ArrManualSearchSheetKt.sortDropdownItem(this.color, this.selected, composer, intValue);
            default:
                return TorFileTreeKt.drawFolderIconBox(this.color, this.selected, composer, intValue);
        }
    }
}
