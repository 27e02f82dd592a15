package unnamed;

/**
 * Calls one of two {@link CancelCallbacks} methods, chosen by {@link #kind},
 * and returns {@link Unit#a}.
 */
public final class CancelAction implements ZeroArgFunction {

    public final byte kind;
    public final CancelCallbacks callbacks;

    public CancelAction(CancelCallbacks callbacks, byte kind) {
        this.kind = kind;
        this.callbacks = callbacks;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.a;
        CancelCallbacks c = this.callbacks;
        // Kind 0 calls onDismiss and every other value onCancel. Both paths return Unit.a.
        switch (this.kind) {
            case 0:
                c.onDismiss();
                return unit;
            default:
                c.onCancel();
                return unit;
        }
    }
}
