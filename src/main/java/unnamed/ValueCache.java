/*
 * Gives one shared lookup into a FontCache of size 20, keyed by subscription id.
 */
package unnamed;

public final class ValueCache {
  public static final ValueCache shared = new ValueCache();
  public final FontCache cache = new FontCache(20);

  public final CacheEntry lookup(String subscriptionId) {
    // A null id returns null without touching the cache.
    if (subscriptionId == null) {
      return null;
    }
    return (CacheEntry) this.cache.get(subscriptionId);
  }
}
