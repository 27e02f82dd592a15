/*
 * Immutable value holding a bar's thickness, spacing, corner shape and paint style, with
 * value-based equality, hashing and string form. The constructor takes a bit mask that swaps in
 * defaults for some arguments. The style is always the fill style, whatever the caller passes.
 */
package unnamed;

public final class BarProperties {
    public final float thickness;
    public final float spacing;
    public final CornerShape cornerRadius;
    public final PaintStyle style;

    public BarProperties(float thickness, float padding, BarCorner cornerRadius, int i) {
        // Mask bit 4 replaces the given corner with the default corner, bit 1 forces thickness 15
        // and bit 2 forces padding 6. For example, mask 3 yields thickness 15 and spacing 6 but
        // keeps the passed corner.
        CornerShape corner = (i & 4) != 0 ? BarCorners.defaultCorner : cornerRadius;
        FillStyle style = FillStyle.INSTANCE;
        thickness = (i & 1) != 0 ? 15.0f : thickness;
        padding = (i & 2) != 0 ? (float) 6 : padding;
        this.thickness = thickness;
        this.spacing = padding;
        this.cornerRadius = corner;
        this.style = style;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof BarProperties)) {
                return false;
            }
            BarProperties barProperties = (BarProperties) other;
            // Thickness and spacing are compared through the dp equality helper; corner and style
            // use their own equals.
            return DpUtils.dpEquals(this.thickness, barProperties.thickness) && DpUtils.dpEquals(this.spacing, barProperties.spacing) && this.cornerRadius.equals(barProperties.cornerRadius) && this.style.equals(barProperties.style);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds thickness, then spacing, corner and style, multiplying the running value by 31
        // between steps.
        return this.style.hashCode() + ((this.cornerRadius.hashCode() + FloatHashSupport.hashField(Float.hashCode(this.thickness) * 31, this.spacing, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BarProperties(thickness=" + DpUtils.dpToString(this.thickness) + ", spacing=" + DpUtils.dpToString(this.spacing) + ", cornerRadius=" + this.cornerRadius + ", style=" + this.style + ")";
    }
}
