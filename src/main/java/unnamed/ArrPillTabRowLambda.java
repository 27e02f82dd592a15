/*
 * Captures the inputs of a pill tab row once and replays them on every two-argument invoke. Each
 * call hands the items, selected index, select callback, two colors, text style, padding and tab
 * count to ArrPillTabRowKt.arrPillTabRowContent, followed by the caller's Composer and int.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrPillTabRowKt;

import java.util.List;

public final class ArrPillTabRowLambda implements Function2 {
    /**
     * The list reference is kept as passed, so changes the caller makes to it later are seen by
     * subsequent invoke calls.
     */
    public final List $items$inlined;
    public final int $selectedIndex$inlined;
    public final Function1 $onSelect$inlined;
    public final long $selectedColor$inlined;
    public final ColorsHolder $textStyle$inlined;
    public final long $unselectedColor$inlined;
    public final int $padding$inlined;
    public final int $tabCount$inlined;

    public ArrPillTabRowLambda(List items, int selectedIndex, Function1 onSelect, long selectedColor, ColorsHolder textStyle, long unselectedColor, int padding, int tabCount) {
        this.$items$inlined = items;
        this.$selectedIndex$inlined = selectedIndex;
        this.$onSelect$inlined = onSelect;
        this.$selectedColor$inlined = selectedColor;
        this.$textStyle$inlined = textStyle;
        this.$unselectedColor$inlined = unselectedColor;
        this.$padding$inlined = padding;
        this.$tabCount$inlined = tabCount;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        // Argument order must match the target exactly; the two long colors sit on either side of
        // the ColorsHolder, so swapping them would still compile.
        return ArrPillTabRowKt.arrPillTabRowContent(this.$items$inlined, this.$selectedIndex$inlined, this.$onSelect$inlined, this.$selectedColor$inlined, this.$textStyle$inlined, this.$unselectedColor$inlined, this.$padding$inlined, this.$tabCount$inlined, composer, intValue);
    }
}
