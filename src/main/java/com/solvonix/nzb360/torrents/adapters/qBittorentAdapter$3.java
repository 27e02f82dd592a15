package com.solvonix.nzb360.torrents.adapters;

import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader;

import okhttp3.Request;
import okhttp3.Response;
import unnamed.InterceptorChain;
import unnamed.InterceptorChainImpl;
import unnamed.RequestInterceptor;
import unnamed.RequestUrl;

class qBittorentAdapter$3 implements RequestInterceptor {
    final qBittorentAdapter adapter;
    
    public qBittorentAdapter$3(qBittorentAdapter qbittorentadapter) {
        adapter = qbittorentadapter;
    }
    
    public static void applyHeader(Request.Builder builder, CustomHeader header) {
        builder.addHeader(header.getKey(), header.getValue());
    }
    
    @Override
    public Response intercept(InterceptorChain chain) {
        final Request original = ((InterceptorChainImpl) chain).request;
        Request.Builder builder = original.newBuilder();

        qBittorentAdapter.getCustomHeaders().forEach(new CustomHeaderConsumer(builder, (byte) 2));

        RequestUrl url = original.url;
        builder.url = url;

        Request customRequest = builder.build();
        return ((InterceptorChainImpl) chain).proceed(customRequest);
    }
}
