/*
 * Holds a lazily created default value that is computed on first access without any locking.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

public abstract class LazyDefaults {
    public static final LazyValue lazyDefault =
            kotlin.a.b(LazyThreadSafetyMode.NONE, new ByteIndexedSupplier((byte) 26));
}
