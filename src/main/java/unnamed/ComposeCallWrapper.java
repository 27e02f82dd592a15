/*
 * Captures the fourteen arguments of one composable call so the call can be replayed. invoke takes
 * the composer and an integer, rebuilds the two flag words through
 * MappedFileOpener.adjustChangedFlags, and passes every stored value, in field order, to g.c.
 */
package unnamed;

public final class ComposeCallWrapper implements TwoArgCallback {
    public final boolean enabled;
    public final UiModifier modifier;
    public final NoArgCallback onClick;
    public final boolean selected;
    public final androidx.compose.runtime.internal.a colors;
    public final ShapeSpec shape;
    public final StyleSpec style;
    public final ElevationSpec elevation;
    public final BorderSpec border;
    public final PaddingSpec padding;
    public final ColorSpec palette;
    public final InteractionSpec interactions;
    public final int changed;
    public final int defaultFlags;

    public ComposeCallWrapper(boolean enabled, UiModifier modifier, NoArgCallback onClick, boolean selected,
            androidx.compose.runtime.internal.a colors, ShapeSpec shape, StyleSpec style, ElevationSpec elevation,
            BorderSpec border, PaddingSpec padding, ColorSpec palette, InteractionSpec interactions, int changed,
            int defaultFlags) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.selected = selected;
        this.colors = colors;
        this.shape = shape;
        this.style = style;
        this.elevation = elevation;
        this.border = border;
        this.padding = padding;
        this.palette = palette;
        this.interactions = interactions;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is forced on before adjustment, so a stored changed of 6 goes in as 7;
        // defaultFlags below is adjusted without that bit.
        int flags = MappedFileOpener.adjustChangedFlags(this.changed | 1);
        int defaults = MappedFileOpener.adjustChangedFlags(this.defaultFlags);
        androidx.compose.material3.g.c(this.enabled, this.modifier, this.onClick, this.selected, this.colors, this.shape, this.style, this.elevation, this.border, this.padding, this.palette, this.interactions, composer, flags, defaults);
        // Any result of the call is discarded, and the caller always gets UnitValue.INSTANCE.
        return UnitValue.INSTANCE;
    }
}
