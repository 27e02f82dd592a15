package unnamed;

import java.net.URI;

import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;

/** GET request that may carry an entity. */
public final class hs2 extends HttpEntityEnclosingRequestBase {
    /**
     * URI.create throws IllegalArgumentException when uri is not a valid URI.
     */
    public hs2(String uri) {
        super();
        setURI(URI.create(uri));
    }

    @Override
    public final String getMethod() {
        return "GET";
    }
}
