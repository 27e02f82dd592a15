/*
 * Holds one ConcurrentHashMap of entries for concurrent lookups and updates.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyedRegistry {
    public final ConcurrentHashMap entries = new ConcurrentHashMap();
}
