/*
 * Listens for animation frames: it reads each new animated value as a float, stores it in
 * floatState and then calls filterView's c. The kind byte picks a branch, but both branches do the
 * same work.
 */
package unnamed;

public final class AnimatedValueListener implements Function1 {
    public final byte kind;
    public final androidx.compose.foundation.lazy.layout.c filterView;
    public final FloatState floatState;

    public AnimatedValueListener(FloatState floatState, androidx.compose.foundation.lazy.layout.c filterView, byte b) {
        this.kind = b;
        this.floatState = floatState;
        this.filterView = filterView;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The animated value must be a Number, or this cast throws ClassCastException; the
                // state is written before c runs.
                this.floatState.setValue(((Number) ((androidx.compose.animation.core.a) obj).d()).floatValue());
                this.filterView.c.invoke();
                return UnitValue.INSTANCE;
            default:
                this.floatState.setValue(((Number) ((androidx.compose.animation.core.a) obj).d()).floatValue());
                this.filterView.c.invoke();
                return UnitValue.INSTANCE;
        }
    }
}
