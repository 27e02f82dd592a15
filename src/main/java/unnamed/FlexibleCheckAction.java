/*
 * Callback that takes a throwable, ignores its value, runs the stored action only when the
 * flexible object's g() returns false, and returns the shared unit result.
 */
package unnamed;

public final class FlexibleCheckAction implements OneArgFunction {
    public final byte kind;
    public final com.skydoves.flexible.core.a flexible;
    public final ZeroArgFunction action;

    public FlexibleCheckAction(com.skydoves.flexible.core.a flexible, ZeroArgFunction action, byte kind) {
        this.kind = kind;
        this.flexible = flexible;
        this.action = action;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        VoidResult unit = VoidResult.INSTANCE;
        ZeroArgFunction action = this.action;
        com.skydoves.flexible.core.a flexible = this.flexible;
        // The argument is cast to Throwable, so a value of another type fails with
        // ClassCastException even though the value is never read.
        Throwable th = (Throwable) o;
        // Both branches do the same thing, so kind has no effect on behavior.
        switch (kind) {
            case 0:
                if (!flexible.g()) {
                    action.invoke();
                }
                return unit;
            default:
                if (!flexible.g()) {
                    action.invoke();
                }
                return unit;
        }
    }
}
