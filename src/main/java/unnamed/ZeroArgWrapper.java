package unnamed;

import kotlin.jvm.functions.Function0;

import com.solvonix.nzb360.dashboard2.composables.cards.SectionCardKt;

/** A click handler over one Function0, by kind: 7 the dashboard section card's click (runs onClick). */
public final class ZeroArgWrapper implements Function0 {
    public final Function0 onClick;
    public final byte kind;

    public ZeroArgWrapper(Function0 onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 7) {
            throw new IllegalStateException("ZeroArgWrapper: kind " + this.kind + " has no body");
        }
        return SectionCardKt.invokeClick(this.onClick);
    }
}
