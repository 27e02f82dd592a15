package com.solvonix.nzb360.helpers;

import unnamed.CacheControl;
import unnamed.Headers;
import unnamed.HeadersUtil;
import okhttp3.Interceptor;
import okhttp3.Response;

public class CacheInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        // The server response comes back first, and only its headers are rewritten.
        Response response = chain.proceed(chain.request());
        // max-age of 15 minutes
        CacheControl cacheControl = new CacheControl(false, false, 15 * 60, -1, false, false, false, -1, -1, false, false, false, null);
        Response.Builder builder = response.newBuilder();
        builder.removeHeader("Pragma");
        builder.removeHeader("Cache-Control");
        String value = cacheControl.toString();
        Headers headers = Headers.of(builder);
        HeadersUtil.checkName("Cache-Control");
        HeadersUtil.checkValue(value, "Cache-Control");
        headers.removeAll("Cache-Control");
        HeadersUtil.addLenient(headers, "Cache-Control", value);
        return builder.build();
    }
}
