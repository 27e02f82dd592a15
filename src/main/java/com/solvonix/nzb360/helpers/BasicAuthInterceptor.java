/*
 * OkHttp interceptor that adds HTTP Basic authentication to each request it passes on, using
 * credentials encoded once in the constructor.
 */
package com.solvonix.nzb360.helpers;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BasicAuthInterceptor implements Interceptor {

    private String credentials;

    public BasicAuthInterceptor(String user, String password) {
        credentials = Credentials.basic(user, password);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // header() replaces any Authorization value already on the request.
        builder.header("Authorization", credentials);
        Request editedRequest = builder.build();
        return chain.proceed(editedRequest);
    }
}
