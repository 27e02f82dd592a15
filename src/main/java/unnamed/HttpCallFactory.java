package unnamed;

import okhttp3.Call;
import okhttp3.Request;

/**
 * The OkHttp call factory Glide's URL loader (UrlLoaderFactory) fetches images with: every call goes
 * to the given client, so the client's TLS and timeout settings apply to image loads.
 */
public final class HttpCallFactory implements Call.Factory {
    private final Call.Factory client;

    public HttpCallFactory(Call.Factory client) {
        this.client = client;
    }

    @Override
    public Call newCall(Request request) {
        return client.newCall(request);
    }
}
