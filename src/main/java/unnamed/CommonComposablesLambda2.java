/*
 * Stores the ten arguments of a CommonComposables call and replays them when invoke is given a
 * Composer and an int through DualArgFunction.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;

public final class CommonComposablesLambda2 implements DualArgFunction {
    public final boolean isEnabled;
    public final String label;
    public final String hint;
    public final TextStyleHolder textStyle;
    public final ShapeHolder shape;
    public final long color;
    public final Function0Type onClick;
    public final Function0Type onLongClick;
    public final int iconRes;
    public final int labelRes;

    /**
     * label and hint are both Strings, and iconRes and labelRes are both ints, so the argument
     * order here and in invoke must stay in step; a swap still compiles.
     */
    public CommonComposablesLambda2(boolean isEnabled, String label, String hint, TextStyleHolder textStyle, ShapeHolder shape, long color, Function0Type onClick, Function0Type onLongClick, int iconRes, int labelRes) {
        this.isEnabled = isEnabled;
        this.label = label;
        this.hint = hint;
        this.textStyle = textStyle;
        this.shape = shape;
        this.color = color;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Unboxing throws NullPointerException if the second argument is null.
        int changed = ((Integer) p2).intValue();
        return CommonComposablesKt.CommonComposables(this.isEnabled, this.label, this.hint, this.textStyle, this.shape, this.color, this.onClick, this.onLongClick, this.iconRes, this.labelRes, composer, changed);
    }
}
