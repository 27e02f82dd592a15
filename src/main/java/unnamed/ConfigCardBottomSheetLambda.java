/*
 * Packages nine values so a configuration card sheet can be rendered later through a plain
 * two-argument callback. Each invoke forwards them, followed by the Composer and int it receives,
 * to ConfigCardBottomSheetKt.configCardSheetContent.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.ConfigCardBottomSheetKt;

import java.util.List;

public final class ConfigCardBottomSheetLambda implements Function2 {
    public final List $cards$inlined;
    public final float $spacing$inlined;
    public final TextStyleHolder $sheetState$inlined;
    public final Function1 $onDismiss$inlined;
    public final ColorsHolder $textStyle$inlined;
    /**
     * background and contentColor are adjacent longs, and maxHeight and cornerRadius are adjacent
     * ints, so a swap within either pair compiles silently.
     */
    public final long $background$inlined;
    public final long $contentColor$inlined;
    public final int $maxHeight$inlined;
    public final int $cornerRadius$inlined;

    public ConfigCardBottomSheetLambda(List cards, float spacing, TextStyleHolder sheetState, Function1 onDismiss, ColorsHolder textStyle, long background, long contentColor, int maxHeight, int cornerRadius) {
        this.$cards$inlined = cards;
        this.$spacing$inlined = spacing;
        this.$sheetState$inlined = sheetState;
        this.$onDismiss$inlined = onDismiss;
        this.$textStyle$inlined = textStyle;
        this.$background$inlined = background;
        this.$contentColor$inlined = contentColor;
        this.$maxHeight$inlined = maxHeight;
        this.$cornerRadius$inlined = cornerRadius;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        // Nothing is cached: every invoke makes a fresh call with the same captured values, so
        // repeated calls differ only through the Composer and int.
        return ConfigCardBottomSheetKt.configCardSheetContent(this.$cards$inlined, this.$spacing$inlined, this.$sheetState$inlined, this.$onDismiss$inlined, this.$textStyle$inlined, this.$background$inlined, this.$contentColor$inlined, this.$maxHeight$inlined, this.$cornerRadius$inlined, composer, intValue);
    }
}
