/*
 * Coroutine dispatcher singleton whose isDispatchNeeded returns true for every context, so
 * dispatch is always requested.
 */
package unnamed;

public final class AcceptAllFilter extends CoroutineDispatcher {
    public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();
    public static final DispatchTarget predicate = Dispatchers.primary;

    @Override
    public final boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        predicate.getClass();
        return !false;
    }
}
