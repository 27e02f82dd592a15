/*
 * OkHttp interceptor that copies each outgoing request, adds every header from
 * qBittorentAdapter.getCustomHeaders() through CustomHeaderConsumer code 2, and sends the copy on.
 */
package com.solvonix.nzb360.torrents.adapters;

import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

class qBittorentAdapter$3 implements Interceptor {
    final qBittorentAdapter adapter;
    
    public qBittorentAdapter$3(qBittorentAdapter qbittorentadapter) {
        adapter = qbittorentadapter;
    }
    
    public static void applyHeader(Request.Builder builder, CustomHeader header) {
        builder.addHeader(header.getKey(), header.getValue());
    }
    
    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        final Request original = chain.request();
        Request.Builder builder = original.newBuilder();

        // addHeader appends, so a name already on the request gains a second value rather than
        // being replaced.
        qBittorentAdapter.getCustomHeaders().forEach(new CustomHeaderConsumer(builder, (byte) 2));

        HttpUrl url = original.url();
        // The copied builder already carries this URL, so the request target stays the original
        // one.
        builder.url(url);

        Request customRequest = builder.build();
        return chain.proceed(customRequest);
    }
}
