/*
 * Stores the arguments of one label composable and calls it when invoked with a Composer. Kind 0
 * calls LabelComposables.iconLabel with target as an ImageVector; any other kind calls
 * LabelComposables.imageLabel with target as a LabelImage. Both branches return Unit.
 */
package unnamed;

public final class DeferredInvoker implements Function2 {
    public final byte kind;
    public final Object target;
    public final String text;
    public final Modifier modifier;
    public final long packedValue;
    public final int changed;
    public final byte defaults;

    public DeferredInvoker(Object target, String text, Modifier modifier, long packedValue, int changed, int defaults, byte kind) {
        this.kind = kind;
        this.target = target;
        this.text = text;
        this.modifier = modifier;
        this.packedValue = packedValue;
        this.changed = changed;
        // Only the low 8 bits of defaults are kept.
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Object target = this.target;
        switch (b) {
            case 0: {
                ImageVector icon = (ImageVector) target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set on the stored bits before RecomposeFlags.updateChangedFlags adjusts
                // them.
                int flags = RecomposeFlags.updateChangedFlags(changed | 1);
                LabelComposables.iconLabel(this.text, this.packedValue, icon, this.modifier, composer, flags, this.defaults);
                return unit;
            }
            default: {
                LabelImage image = (LabelImage) target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeFlags.updateChangedFlags(changed | 1);
                LabelComposables.imageLabel(image, this.text, this.modifier, this.packedValue, composer, flags, this.defaults);
                return unit;
            }
        }
    }
}
