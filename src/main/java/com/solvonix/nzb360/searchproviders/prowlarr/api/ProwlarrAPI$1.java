/*
 * Interceptor that puts a fixed Authorization value, built once by its creator, onto every
 * outgoing request before passing the request down the chain.
 */
package com.solvonix.nzb360.searchproviders.prowlarr.api;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

public final class ProwlarrAPI$1 implements Interceptor {
    final String credential;

    public ProwlarrAPI$1(String str) {
        this.credential = str;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Interceptor.Chain realChain = (Interceptor.Chain) chain;
        Request.Builder requestBuilder = realChain.request().newBuilder();
        String credential = this.credential;
        // header() replaces any existing Authorization value rather than adding a second one.
        requestBuilder.header("Authorization", credential);
        return realChain.proceed(requestBuilder.build());
    }
}
