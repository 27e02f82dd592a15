/*
 * Result that carries a failure's throwable along with the integer code passed to CodedResult.
 */
package unnamed;

public final class ThrowableWrapper extends CodedResult {
    public final Throwable cause;

    public ThrowableWrapper(Throwable th, int i) {
        super(i);
        this.cause = th;
    }
}
