package com.solvonix.nzb360.torrents.adapters;

import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader;

import unnamed.HttpRequest;
import unnamed.HttpResponse;
import unnamed.InterceptorChain;
import unnamed.InterceptorChainImpl;
import unnamed.RequestBuilder;
import unnamed.RequestInterceptor;
import unnamed.RequestUrl;

class qBittorentAdapter$3 implements RequestInterceptor {
    final qBittorentAdapter adapter;
    
    public qBittorentAdapter$3(qBittorentAdapter qbittorentadapter) {
        adapter = qbittorentadapter;
    }
    
    public static void applyHeader(RequestBuilder builder, CustomHeader header) {
        builder.addHeader(header.getKey(), header.getValue());
    }
    
    @Override
    public HttpResponse intercept(InterceptorChain chain) {
        final HttpRequest original = ((InterceptorChainImpl) chain).request;
        RequestBuilder builder = original.newBuilder();

        qBittorentAdapter.getCustomHeaders().forEach(new CustomHeaderConsumer(builder, (byte) 2));

        RequestUrl url = original.url;
        builder.url = url;

        HttpRequest customRequest = new HttpRequest(builder);
        return ((InterceptorChainImpl) chain).proceed(customRequest);
    }
}
