/*
 * Stores sixteen values given at construction (a list, a selected value, two Function1Type
 * callbacks, a ColorsHolder, two longs, two text styles, four floats and three ints) and replays
 * them on each two-argument invocation into ConfigCardBottomSheetKt.n with the composer and
 * unboxed int appended, returning its result.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.ConfigCardBottomSheetKt;

import java.util.List;

public final class ConfigCardBottomSheetLambda3 implements DualArgFunction {

    public final List items;

    /**
     * Typed as Object with no check, so any value, including null, reaches n as given.
     */
    public final Object selected;

    public final Function1Type onSelect;

    public final ColorsHolder shape;

    public final long colorA;

    public final long colorB;

    public final TextStyleSpec textStyleA;

    public final TextStyleSpec textStyleB;

    public final Function1Type onDismiss;

    public final float sizeA;

    public final float sizeB;

    public final float sizeC;

    public final float sizeD;

    public final int flagsA;

    public final int flagsB;

    public final int flagsC;

    /**
     * Arguments are stored by position; swapping two of the same type, such as the two longs or
     * any of the four floats, still compiles but changes what n receives.
     */
    public ConfigCardBottomSheetLambda3(List items, Object selected, Function1Type onSelect, ColorsHolder shape, long colorA, long colorB, TextStyleSpec textStyleA, TextStyleSpec textStyleB, Function1Type onDismiss, float sizeA, float sizeB, float sizeC, float sizeD, int flagsA, int flagsB, int flagsC) {
        this.items = items;
        this.selected = selected;
        this.onSelect = onSelect;
        this.shape = shape;
        this.colorA = colorA;
        this.colorB = colorB;
        this.textStyleA = textStyleA;
        this.textStyleB = textStyleB;
        this.onDismiss = onDismiss;
        this.sizeA = sizeA;
        this.sizeB = sizeB;
        this.sizeC = sizeC;
        this.sizeD = sizeD;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerScope composer2 = (ComposerScope)composer;
        // Throws NullPointerException on a null changed and ClassCastException on a non-Integer,
        // before n is called.
        int i = (Integer)changed;
        return ConfigCardBottomSheetKt.n(this.items, this.selected, this.onSelect, this.shape, this.colorA, this.colorB, this.textStyleA, this.textStyleB, this.onDismiss, this.sizeA, this.sizeB, this.sizeC, this.sizeD, this.flagsA, this.flagsB, this.flagsC, composer2, i);

    }

}
