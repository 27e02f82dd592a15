/*
 * Adds headers to each outgoing Apollo HTTP request. It copies the request into a builder and adds
 * an x-api-key header with the stored key. It adds every pair from the custom header list only
 * when the global Unraid custom-header setting is non-empty and a list was given. The rebuilt
 * request then goes down the chain, and dispose does nothing.
 */
package com.solvonix.nzb360.unraid.api;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader;

import java.util.List;

import com.apollographql.apollo.network.http.HttpInterceptorChain;
import kotlin.coroutines.Continuation;
import com.apollographql.apollo.network.http.HttpInterceptor;
import com.apollographql.apollo.api.http.HttpRequest;
import com.apollographql.apollo.api.http.HttpResponse;

public final class ApiKeyInterceptor implements HttpInterceptor {
    public static final int $stable = 8;

    private final String apiKey;
    private final List<CustomHeader> customHeaders;

    public ApiKeyInterceptor(String apiKey, List<CustomHeader> list) {
        this.apiKey = apiKey;
        this.customHeaders = list;
    }

    /**
     * Adds one custom header's name and value to a builder, the same step the intercept loop
     * performs inline.
     */
    public static void applyHeader(HttpRequest.Builder requestBuilder, CustomHeader customHeader) {
        intercept$lambda$0(requestBuilder, customHeader);
    }

    private static final void intercept$lambda$0(HttpRequest.Builder requestBuilder, CustomHeader customHeader) {
        requestBuilder.addHeader(customHeader.component1(), customHeader.component2());
    }

    @Override
    public Object intercept(HttpRequest request, HttpInterceptorChain chain, Continuation<? super HttpResponse> continuation) throws Throwable {
        HttpRequest.Builder requestBuilder = request.newBuilder();
        requestBuilder.addHeader("x-api-key", this.apiKey);
        // An empty setting string turns custom headers off even when a list was passed, and the
        // null check keeps the loop off a missing list.
        if (GlobalSettings.UNRAID_CUSTOM_HEADERS.length() > 0 && this.customHeaders != null) {
            for (CustomHeader customHeader : this.customHeaders) {
                requestBuilder.addHeader(customHeader.component1(), customHeader.component2());
            }
        }
        return chain.proceed(requestBuilder.build(), continuation);
    }

    @Override
    public void dispose() {
    }
}
