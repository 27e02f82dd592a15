/*
 * Glide model loader that turns an image URL model into load data with an HTTP fetcher.
 * buildLoadData deduplicates models through the model cache held by the adapter passed in, so an
 * equal URL reuses the instance stored first. It reads the fetch timeout from the request options.
 */
package unnamed;

import java.util.ArrayDeque;

public final class HttpGlideUrlLoader implements ModelLoader {
    public static final Option TIMEOUT_OPTION = Option.a(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final Adapter2 cacheHolder;

    public HttpGlideUrlLoader(Adapter2 adapter2) {
        this.cacheHolder = adapter2;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, OptionValues optionValues) {
        ImageUrlModel imageUrlModel = (ImageUrlModel) model;
        ModelCache modelCache = (ModelCache) this.cacheHolder.s;
        ModelKey modelKey = ModelKey.a(imageUrlModel);
        Object cached = modelCache.a(modelKey);
        ArrayDeque arrayDeque = ModelKey.b;
        // The shared static queue is guarded by its own lock while the key is offered back to it.
        synchronized (arrayDeque) {
            arrayDeque.offer(modelKey);
        }
        ImageUrlModel cachedUrl = (ImageUrlModel) cached;
        if (cachedUrl == null) {
            modelCache.d(ModelKey.a(imageUrlModel), imageUrlModel);
        } else {
            imageUrlModel = cachedUrl;
        }
        return new LoadData(imageUrlModel, new HttpFetcher(imageUrlModel, ((Integer) optionValues.getValue(TIMEOUT_OPTION)).intValue()));
    }

    @Override
    public final boolean handles(Object model) {
        return true;
    }
}
