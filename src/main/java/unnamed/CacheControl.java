/*
 * Builds one okhttp3.CacheControl from separate directive values and keeps it as the only state.
 * Directives the Builder offers are set on it. s-maxage, private, public and must-revalidate are
 * appended as header text, and that text is parsed back. A non-null headerValue replaces all
 * generated text.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * okhttp's CacheControl as R8 left its construction: every directive as a constructor argument
 * (-1 = not set). The directives go through okhttp3.CacheControl.Builder where it has them and the
 * rest through okhttp3.CacheControl.parse, and toString() is the resulting header value.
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
        okhttp3.CacheControl built = builder.build();
        // A non-null headerValue takes priority over every flag and number passed.
        String value = headerValue != null ? headerValue
                : withExtras(built.toString(), sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate);
        // The text is parsed only when it differs from the builder's output. For example, maxAge
        // 60 alone gives "max-age=60" both ways and keeps built, while adding isPrivate gives
        // "max-age=60, private", which is parsed.
        this.cacheControl = value.equals(built.toString()) ? built
                : okhttp3.CacheControl.parse(okhttp3.Headers.of("Cache-Control", value));
    }

    private static String withExtras(String base, int sMaxAgeSeconds, boolean isPrivate, boolean isPublic,
                                     boolean mustRevalidate) {
        StringBuilder result = new StringBuilder(base);
        if (sMaxAgeSeconds != -1) result.append(", s-maxage=").append(sMaxAgeSeconds);
        if (isPrivate) result.append(", private");
        if (isPublic) result.append(", public");
        if (mustRevalidate) result.append(", must-revalidate");
        // With an empty base, the text begins with ", ", and those two characters are cut. For
        // example, only isPublic gives "public", and no directives at all gives an empty string.
        return result.length() > 0 && result.charAt(0) == ',' ? result.substring(2) : result.toString();
    }

    public okhttp3.CacheControl toCacheControl() {
        return cacheControl;
    }

    @Override
    public String toString() {
        return cacheControl.toString();
    }
}
