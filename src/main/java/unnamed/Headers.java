package unnamed;

import okhttp3.Response;

/** The header list of a response being built (okhttp's Response.Builder headers), as the interceptors edit it. */
public final class Headers {
    private final Response.Builder builder;

    private Headers(Response.Builder builder) {
        this.builder = builder;
    }

    public static Headers of(Response.Builder builder) {
        return new Headers(builder);
    }

    public Headers removeAll(String name) {
        builder.removeHeader(name);
        return this;
    }

    public Headers add(String name, String value) {
        builder.addHeader(name, value);
        return this;
    }
}
