/*
 * Click handler for one section-card edit button. kind chooses which SectionCardKt helper receives
 * onOption, so one class serves all four buttons.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.solvonix.nzb360.dashboard2.composables.cards.SectionCardKt;

/** The dashboard section card's edit buttons, by kind: 11 move up, 12 move down, 13 configure, 14 delete. */
public final class SectionEditOptionLambda implements Function0 {
    public final Function1 onOption;
    public final byte kind;

    public SectionEditOptionLambda(Function1 onOption, byte kind) {
        this.onOption = onOption;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // For example, kind 13 calls invokeConfig(onOption). Any kind outside 11 to 14 throws
        // IllegalStateException at click time.
        switch (this.kind) {
            case 11:
                return SectionCardKt.invokeMoveUp(this.onOption);
            case 12:
                return SectionCardKt.invokeMoveDown(this.onOption);
            case 13:
                return SectionCardKt.invokeConfig(this.onOption);
            case 14:
                return SectionCardKt.invokeDelete(this.onOption);
            default:
                throw new IllegalStateException("SectionEditOptionLambda: kind " + this.kind + " has no body");
        }
    }
}
