package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * okhttp's CacheControl as R8 left its construction: every directive as a constructor argument
 * (-1 = not set). The directives go through okhttp3.CacheControl.Builder, and toString() is the
 * header value okhttp builds from them.
 */
public final class CacheControl {
    private final okhttp3.CacheControl cacheControl;

    public CacheControl(boolean noCache, boolean noStore, int maxAgeSeconds, int sMaxAgeSeconds, boolean isPrivate, boolean isPublic,
                        boolean mustRevalidate, int maxStaleSeconds, int minFreshSeconds, boolean onlyIfCached, boolean noTransform,
                        boolean immutable, String headerValue) {
        okhttp3.CacheControl.Builder builder = new okhttp3.CacheControl.Builder();
        if (noCache) builder.noCache();
        if (noStore) builder.noStore();
        if (maxAgeSeconds != -1) builder.maxAge(maxAgeSeconds, TimeUnit.SECONDS);
        if (maxStaleSeconds != -1) builder.maxStale(maxStaleSeconds, TimeUnit.SECONDS);
        if (minFreshSeconds != -1) builder.minFresh(minFreshSeconds, TimeUnit.SECONDS);
        if (onlyIfCached) builder.onlyIfCached();
        if (noTransform) builder.noTransform();
        if (immutable) builder.immutable();
        this.cacheControl = builder.build();
    }

    public okhttp3.CacheControl toCacheControl() {
        return cacheControl;
    }

    @Override
    public String toString() {
        return cacheControl.toString();
    }
}
