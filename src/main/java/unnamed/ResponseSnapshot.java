/*
 * Fixed snapshot of a width, a height, a headers map, and cache, listener and callback functions,
 * served through ResourceStore. getAlignmentLines returns the headers map itself, not a copy.
 * placeChildren passes the request's current data to callback.
 */
package unnamed;

import java.util.Map;

public final class ResponseSnapshot implements ResourceStore {

    public final int width;
    public final int height;
    public final Map headers;
    public final CacheFunction cache;
    public final ListenerFunction listener;
    public final CallbackFunction callback;
    public final RequestData request;

    public ResponseSnapshot(int width, int height, Map headers, CacheFunction cache, ListenerFunction listener, CallbackFunction callback, RequestData request) {
        this.width = width;
        this.height = height;
        this.headers = headers;
        this.cache = cache;
        this.listener = listener;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public Map getAlignmentLines() {
        return this.headers;
    }

    /**
     * request.data is read when this method is called, not at construction, so later changes to
     * the request are seen.
     */
    @Override
    public void placeChildren() {
        ResponseData data = this.request.data;
        this.callback.invoke(data);
    }

    @Override
    public OneArgFunction getCache() {
        return this.cache;
    }

    @Override
    public TwoArgFunction getListener() {
        return this.listener;
    }
}
