/*
 * Lookup interface in which implementers supply three key-based methods and the defaults build on
 * them. getInstance and getProvider wrap a Class with ServiceKey.of. getInstanceOrNull returns
 * null when findProvider finds nothing. getInstances casts the value of getBindingProvider to a
 * Set.
 */
package unnamed;

import java.util.Set;

public interface ServiceLocator {
    default Object getInstance(Class classObj) {
        return getInstanceOrNull(ServiceKey.of(classObj));
    }

    default Set getInstances(ServiceKey serviceKey) {
        return (Set) getBindingProvider(serviceKey).get();
    }

    default ServiceProvider getProvider(Class classObj) {
        return findProvider(ServiceKey.of(classObj));
    }

    default Object getInstanceOrNull(ServiceKey serviceKey) {
        ServiceProvider provider = findProvider(serviceKey);
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    ServiceProvider getBindingProvider(ServiceKey serviceKey);

    SafeLazyHolder getBinding(ServiceKey serviceKey);

    ServiceProvider findProvider(ServiceKey key);
}
