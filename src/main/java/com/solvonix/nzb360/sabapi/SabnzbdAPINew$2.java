package com.solvonix.nzb360.sabapi;

import com.solvonix.nzb360.GlobalSettings;

import unnamed.Chain;
import unnamed.HttpRequest;
import unnamed.HttpRequestBuilder;
import unnamed.HttpResponse;
import unnamed.HttpUrl;
import unnamed.HttpUrlBuilder;
import unnamed.RealChain;
import unnamed.RequestInterceptor;

class SabnzbdAPINew$2 implements RequestInterceptor {
    final SabnzbdAPINew sabnzbdAPINew;

    public SabnzbdAPINew$2(SabnzbdAPINew sabnzbdAPINew) {
        this.sabnzbdAPINew = sabnzbdAPINew;
    }

    @Override
    public HttpResponse intercept(Chain chain) {
        HttpRequest originalRequest = ((RealChain) chain).request;

        HttpUrlBuilder urlBuilder = originalRequest.url.newBuilder();
        urlBuilder.addQueryParameter("apikey", GlobalSettings.SABNZBD_API_KEY);
        HttpUrl url = urlBuilder.build();

        HttpRequestBuilder builder = originalRequest.newBuilder();
        if(GlobalSettings.SABNZBD_CUSTOM_HEADERS.length() > 0)
            SabnzbdAPINew.getCustomHeaders().forEach(h -> builder.addHeader(h.getKey(), h.getValue()));
        builder.url = url;
        HttpRequest request = new HttpRequest(builder);

        return ((RealChain) chain).proceed(request);
    }
}
