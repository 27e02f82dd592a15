package unnamed;

import com.solvonix.nzb360.dashboard2.composables.BottomNavBarKt;

import kotlin.jvm.functions.Function0;

/** The bottom bar item's default click handlers, by kind: 12 the click, 13 the secondary click; both do nothing. */
public final class NoOpAction implements Function0 {
    public final byte kind;

    public NoOpAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 12:
                return BottomNavBarKt.addItemNoOpFirst();
            case 13:
                return BottomNavBarKt.addItemNoOpSecond();
            default:
                throw new IllegalStateException("NoOpAction: kind " + this.kind + " has no body");
        }
    }
}
