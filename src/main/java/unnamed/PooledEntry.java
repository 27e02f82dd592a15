/*
 * Entry holding two node links and a count, recycled through a shared ObjectPool built with 20.
 */
package unnamed;

public final class PooledEntry {

    public PooledNode primary;
    public PooledNode secondary;
    public int refCount;

    public static final ObjectPool pool = new ObjectPool(20);

    public static PooledEntry obtain() {
        PooledEntry e = (PooledEntry) pool.acquire();
        // A null from the pool means a fresh instance is made.
        return e != null ? e : new PooledEntry();
    }

}
