/*
 * Captured composable call: the constructor stores four content slots, an enabled flag, two
 * callbacks and change bits, and invoke replays them into one of two composables with the composer
 * it receives. The kind byte picks the target: 0 goes to LabelPositioner.PositionLabel and any
 * other value goes to NavigationRailComposable.Render. Both receive the same arguments in the same
 * order.
 */
package unnamed;

public final class ComposableCallWrapper implements Function2 {
    /**
     * Selects the composable in invoke; only 0 is told apart from everything else.
     */
    public final byte kind;
    public final androidx.compose.runtime.internal.a leadingContent;
    public final androidx.compose.runtime.internal.a trailingContent;
    public final androidx.compose.runtime.internal.a headerContent;
    public final androidx.compose.runtime.internal.a footerContent;
    public final boolean enabled;
    public final ZeroArgFunction onValueChange;
    public final ZeroArgFunction onDismiss;
    /**
     * Change bits captured at creation; invoke ORs bit 0 into them on every call.
     */
    public final int changedBits;

    public ComposableCallWrapper(androidx.compose.runtime.internal.a leadingContent, androidx.compose.runtime.internal.a trailingContent, androidx.compose.runtime.internal.a headerContent, androidx.compose.runtime.internal.a footerContent, boolean enabled, ZeroArgFunction onValueChange, ZeroArgFunction onDismiss, int changedBits, byte kind) {
        this.kind = kind;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.onDismiss = onDismiss;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed = this.changedBits;
        switch (b) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Bit 0 is forced on before ChangedFlags.update, so stored bits 6 become 7 while 7
                // stays 7.
                LabelPositioner.PositionLabel(this.leadingContent, this.trailingContent, this.headerContent, this.footerContent, this.enabled, this.onValueChange, this.onDismiss, composer, ChangedFlags.update(changed | 1));
                return unit;
            // Covers every kind other than 0, including negative bytes.
            default:
                Composer railComposer = (Composer) p1;
                ((Integer) p2).getClass();
                NavigationRailComposable.Render(this.leadingContent, this.trailingContent, this.headerContent, this.footerContent, this.enabled, this.onValueChange, this.onDismiss, railComposer, ChangedFlags.update(changed | 1));
                return unit;
        }
    }
}
