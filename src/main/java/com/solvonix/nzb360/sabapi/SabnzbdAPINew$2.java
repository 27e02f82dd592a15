/*
 * Rewrites every outgoing SABnzbd request before it is sent. The configured API key is appended as
 * an apikey query parameter. When the custom-header setting is non-empty, each header from
 * SabnzbdAPINew's shared static list is also added. The rewritten request then continues down the
 * OkHttp chain.
 */
package com.solvonix.nzb360.sabapi;

import com.solvonix.nzb360.GlobalSettings;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.HttpUrl;

class SabnzbdAPINew$2 implements Interceptor {
    final SabnzbdAPINew sabnzbdAPINew;

    public SabnzbdAPINew$2(SabnzbdAPINew sabnzbdAPINew) {
        this.sabnzbdAPINew = sabnzbdAPINew;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request originalRequest = chain.request();

        HttpUrl.Builder urlBuilder = originalRequest.url().newBuilder();
        urlBuilder.addQueryParameter("apikey", GlobalSettings.SABNZBD_API_KEY);
        HttpUrl url = urlBuilder.build();

        Request.Builder builder = originalRequest.newBuilder();
        if(GlobalSettings.SABNZBD_CUSTOM_HEADERS.length() > 0)
            SabnzbdAPINew.getCustomHeaders().forEach(h -> builder.addHeader(h.getKey(), h.getValue()));
        builder.url(url);
        Request request = builder.build();

        return chain.proceed(request);
    }
}
