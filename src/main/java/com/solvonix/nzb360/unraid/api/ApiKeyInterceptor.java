package com.solvonix.nzb360.unraid.api;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader;

import java.util.List;

import unnamed.ChainCall;
import kotlin.coroutines.Continuation;
import okhttp3.Interceptor;
import okhttp3.Request;
import unnamed.ResolvedContext;

/**
 * Adds the x-api-key header to every request passing through, followed by any custom headers.
 */
public final class ApiKeyInterceptor implements Interceptor {
    public static final int $stable = 8;

    private final String apiKey;
    private final List<CustomHeader> customHeaders;

    public ApiKeyInterceptor(String apiKey, List<CustomHeader> list) {
        this.apiKey = apiKey;
        this.customHeaders = list;
    }

    /**
     * Does the same per-header step as the loop in intercept, for callers that add one header at a
     * time.
     */
    public static void applyHeader(Request.Builder requestBuilder, CustomHeader customHeader) {
        intercept$lambda$0(requestBuilder, customHeader);
    }

    private static final void intercept$lambda$0(Request.Builder requestBuilder, CustomHeader customHeader) {
        requestBuilder.addHeader(customHeader.component1(), customHeader.component2());
    }

    @Override
    public Object intercept(Request request, Interceptor.Chain chain, Continuation<? super ResolvedContext> continuation) {
        Request.Builder requestBuilder = Request.newBuilder(request);
        requestBuilder.addHeader("x-api-key", this.apiKey);
        // The global setting is read on every request, so custom headers start or stop applying
        // without rebuilding the interceptor. If the list is null, only the key is sent.
        if (GlobalSettings.UNRAID_CUSTOM_HEADERS.length() > 0 && this.customHeaders != null) {
            for (CustomHeader customHeader : this.customHeaders) {
                requestBuilder.addHeader(customHeader.component1(), customHeader.component2());
            }
        }
        return ((ChainCall) chain).proceed(new Request(requestBuilder.method, requestBuilder.url, requestBuilder.headers, requestBuilder.body, requestBuilder.executionContext), continuation);
    }

    @Override
    public void dispose() {
    }
}
