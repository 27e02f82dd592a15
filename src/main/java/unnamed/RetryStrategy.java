/*
 * Stateless RetryPolicy whose instances all compare equal by exact class, hash by class name and
 * print as Retry.
 */
package unnamed;

public final class RetryStrategy extends RetryPolicy {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj != null && RetryStrategy.class == obj.getClass();
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return RetryStrategy.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Retry";
    }
}
