package unnamed;

import java.security.MessageDigest;

/**
 * Option values keyed by en4 options. A lookup of an option with no stored value falls back to
 * that option's own field. updateDiskCacheKey feeds every stored entry into a MessageDigest.
 * Equality, hashing and toString all go through the value map.
 */
public final class OptionValues implements CacheKey {
    public final ValueMap values = new ValueMap(0);

    public OptionValues() {
    }

    public final Object getValue(en4 option) {
        TraceDataSet traceDataSet = this.values;
        // containsKey is tested instead of checking get for null, so a stored null is returned as
        // null rather than replaced by the fallback.
        return traceDataSet.containsKey(option) ? traceDataSet.get(option) : option.a;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof OptionValues) {
            return this.values.equals(((OptionValues) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + "}";
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        int i = 0;
        while (true) {
            TraceDataSet traceDataSet = this.values;
            // Entries are visited by index from 0 to size - 1, so the digest depends on the map's
            // order.
            if (i < traceDataSet.size) {
                en4 option = (en4) traceDataSet.keyAt(i);
                Object valueAt = this.values.valueAt(i);
                dn4 cacheKeyUpdater = option.b;
                // option.d is built once from option.c's bytes in CacheKey.CHARSET and then cached
                // on the option for later calls.
                if (option.d == null) {
                    option.d = option.c.getBytes(CacheKey.CHARSET);
                }
                // Each entry's key bytes, its value and the shared digest go to that option's own
                // updater.
                cacheKeyUpdater.c(option.d, valueAt, messageDigest);
                i++;
            } else {
                return;
            }
        }
    }
}
