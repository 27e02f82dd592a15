/*
 * A future that is already cancelled when built; CANCELLED is null whenever Platform.DISABLED is
 * set.
 */
package unnamed;

public final class CancelledFuture extends AbstractFuture {

    public static final CancelledFuture CANCELLED = Platform.DISABLED ? null : new CancelledFuture();

    public CancelledFuture() {
        cancel(false);
    }
}
