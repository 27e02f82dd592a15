/*
 * Immutable set of popup display settings. Only enabled, textStyle, animationSpec, mode and the
 * two function fields are stored. Container color, corner radius, paddings and duration are fixed
 * and appear only as constants in equals, hashCode and toString. The constructor reads flag bits
 * from its int argument to choose enabled and the style.
 */
package unnamed;

public final class PopupProperties {
    public final Function1 confirmDraw;
    public final Function1 contentBuilder;
    public final boolean enabled;
    public final PopupMode mode;
    public final TextStyleValue textStyle;
    /**
     * Built from the constant 400 (300 + 100) with the other arguments fixed, so every instance
     * gets a spec made the same way.
     */
    public final AnimationSpec animationSpec = ColorValue.createSharedFlow(300 + 100, 0, null, 6);

    /**
     * Bit 1 of i sets enabled, and bit 8 replaces the given style with a copy of
     * TextStyleValue.DEFAULT built with 12 sp. For example, i = 9 gives an enabled popup with that
     * default style, and i = 0 gives a disabled one with the passed style.
     */
    public PopupProperties(TextStyleValue textStyleValue, int i) {
        textStyleValue = (i & 8) != 0 ? TextStyleValue.copyWith(TextStyleValue.DEFAULT, 0L, DimensionUnits.sp(12), null, null, 0L, null, 0, 0L, null, null, 16777213) : textStyleValue;
        // Both function fields get new ContentLambda instances, with tags 17 and 18, on each
        // construction.
        Function1 function1 = (Function1) new ContentLambda((byte) 17);
        Function1 function12 = (Function1) new ContentLambda((byte) 18);
        this.enabled = (i & 1) != 0;
        this.textStyle = textStyleValue;
        this.mode = PopupMode.DEFAULT;
        this.contentBuilder = function1;
        this.confirmDraw = function12;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopupProperties)) {
            return false;
        }
        PopupProperties popupProperties = (PopupProperties) obj;
        // Each constant comparison compares a value with itself, so equality depends only on
        // enabled, animationSpec, textStyle, mode and the two functions.
        return this.enabled == popupProperties.enabled && this.animationSpec.equals(popupProperties.animationSpec) && this.textStyle.equals(popupProperties.textStyle) && ColorModifiers.valuesEqual(-58211233655947264L, -58211233655947264L) && Dp.sameValue(6.0f, 6.0f) && Dp.sameValue(4.0f, 4.0f) && Dp.sameValue(2.0f, 2.0f) && this.mode.equals(popupProperties.mode) && this.contentBuilder.equals(popupProperties.contentBuilder) && this.confirmDraw.equals(popupProperties.confirmDraw);
    }

    @Override
    public final int hashCode() {
        // the constant terms stand for the fixed properties
        int i = Boolean.hashCode(this.enabled) * 31;
        // 1500 is the duration that toString reports. mode is compared in equals but not hashed;
        // equal objects still get the same hash.
        int i1 = ((this.animationSpec.hashCode() + i) * 31 + 1500) * 31;
        int i2 = ((((((this.textStyle.hashCode() + i1) * 31 - 13553359) * 31 + 1086324736) * 31 + 1082130432) * 31 + 1073741824) * 31
                + 744344819) * 31;
        int i3 = (this.contentBuilder.hashCode() + i2) * 31;
        return this.confirmDraw.hashCode() + i3;
    }

    @Override
    public final String toString() {
        return "PopupProperties(enabled=" + this.enabled + ", animationSpec=" + this.animationSpec + ", duration=1500, textStyle=" + this.textStyle + ", containerColor=" + ColorStrings.format(-58211233655947264L) + ", cornerRadius=" + Dp.format(6.0f) + ", contentHorizontalPadding=" + Dp.format(4.0f) + ", contentVerticalPadding=" + Dp.format(2.0f) + ", mode=" + this.mode + ", contentBuilder=" + this.contentBuilder + ", confirmDraw=" + this.confirmDraw + ")";
    }
}
