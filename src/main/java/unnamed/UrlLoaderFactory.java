/*
 * Connects Glide to OkHttp for GlideUrl models. The factory gives every Loader it builds the one
 * shared Call.Factory. The Loader wraps each model in a new StreamFetcher. The fetcher sends the
 * request asynchronously and reports to Glide's DataCallback. A fetcher runs loadData first, then
 * one of onResponse or onFailure on OkHttp's thread, and then cleanup; cancel may come from
 * another thread at any time.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.util.ContentLengthInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Glide's loader for http(s) URLs (GlideUrl to InputStream) over OkHttp: each load is one call of
 * the given factory, with the GlideUrl's headers; a non-2xx reply fails the load with its status.
 */
public final class UrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
    private final Call.Factory callFactory;

    public UrlLoaderFactory(Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

    @Override
    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
        // Each build returns a new Loader that shares the constructor's call factory; multiFactory
        // is not consulted.
        return new Loader(callFactory);
    }

    /**
     * Nothing to release: the factory holds only the call factory it was given.
     */
    @Override
    public void teardown() {
    }

    static final class Loader implements ModelLoader<GlideUrl, InputStream> {
        private final Call.Factory callFactory;

        Loader(Call.Factory callFactory) {
            this.callFactory = callFactory;
        }

        @Override
        public LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
            // The GlideUrl itself is the cache key; width, height and options do not change the
            // request.
            return new LoadData<>(model, new StreamFetcher(callFactory, model));
        }

        @Override
        public boolean handles(GlideUrl model) {
            // Accepts every GlideUrl, whatever its scheme.
            return true;
        }
    }

    static final class StreamFetcher implements DataFetcher<InputStream>, Callback {
        private final Call.Factory callFactory;
        private final GlideUrl url;
        private InputStream stream;
        private ResponseBody responseBody;
        private DataCallback<? super InputStream> callback;
        /**
         * Volatile because cancel can read it on a thread other than the one that set it in
         * loadData.
         */
        private volatile Call call;

        StreamFetcher(Call.Factory callFactory, GlideUrl url) {
            this.callFactory = callFactory;
            this.url = url;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
            Request.Builder requestBuilder = new Request.Builder().url(url.toStringUrl());
            for (Map.Entry<String, String> header : url.getHeaders().entrySet()) {
                requestBuilder.addHeader(header.getKey(), header.getValue());
            }
            // The callback is stored before enqueue, because OkHttp can deliver the response on
            // its own thread before enqueue returns.
            this.callback = callback;
            call = callFactory.newCall(requestBuilder.build());
            call.enqueue(this);
        }

        @Override
        public void onFailure(Call call, IOException e) {
            callback.onLoadFailed(e);
        }

        @Override
        public void onResponse(Call call, Response response) {
            responseBody = response.body();
            // A reply with a null body fails as well, with the response's message and status code.
            if (response.isSuccessful() && responseBody != null) {
                // The body's stream is wrapped with its declared length and kept, so cleanup can
                // close it.
                stream = ContentLengthInputStream.obtain(responseBody.byteStream(), responseBody.contentLength());
                callback.onDataReady(stream);
            } else {
                callback.onLoadFailed(new HttpException(response.message(), response.code()));
            }
        }

        @Override
        public void cleanup() {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException ignored) {
                // Closing is best effort; the body is closed below either way.
            }
            // Closing the body releases the connection even when the stream was never opened, for
            // example after a non-2xx reply.
            if (responseBody != null) {
                responseBody.close();
            }
            // Clearing the callback stops this fetcher from holding on to Glide's callback once
            // the load is over.
            callback = null;
        }

        @Override
        public void cancel() {
            // Reading the field into a local means the null check and cancel act on the same call;
            // before loadData runs the field is null and cancel does nothing.
            Call local = call;
            if (local != null) {
                local.cancel();
            }
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public DataSource getDataSource() {
            // Marks the bytes as fetched over the network, and Glide's disk cache strategy decides
            // what to store on that basis.
            return DataSource.REMOTE;
        }
    }
}
