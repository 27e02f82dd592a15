/*
 * Wraps one FutureWaiter and shows it inside WaiterEB(...) in toString.
 */
package unnamed;

public final class WaiterEbHolder {
    public final FutureWaiter waiter;

    public WaiterEbHolder(FutureWaiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + waiter + ")";
    }
}
