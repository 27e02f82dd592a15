/*
 * Singleton Provider2 whose get returns delegate's value, which wraps one new ServiceFactory, cast
 * to ServiceFactory.
 */
package unnamed;

public final class ServiceSupplier implements Provider2 {

    public static final ServiceSupplier INSTANCE = new ServiceSupplier();
    public final Provider2 delegate = com.google.common.base.d.b(new ServiceFactory());

    @Override
    public final Object get() {
        return (ServiceFactory) this.delegate.get();
    }
}
