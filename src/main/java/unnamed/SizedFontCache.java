/*
 * Font cache whose capacity is fixed at construction.
 */
package unnamed;

public final class SizedFontCache extends FontCache {
    public SizedFontCache(int fontCacheSize) {
        super(fontCacheSize);
    }
}
