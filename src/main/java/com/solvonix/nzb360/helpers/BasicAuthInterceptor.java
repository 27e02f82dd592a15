package com.solvonix.nzb360.helpers;

import unnamed.Chain;
import unnamed.Credentials;
import unnamed.Interceptor;
import unnamed.RealInterceptorChain;
import unnamed.Request;
import unnamed.RequestBuilder;
import unnamed.Response;

public class BasicAuthInterceptor implements Interceptor {

    private String credentials;

    public BasicAuthInterceptor(String user, String password) {
        credentials = Credentials.basic(user, password);
    }

    @Override
    public Response intercept(Chain chain) {
        Request request = ((RealInterceptorChain) chain)._request;
        RequestBuilder builder = request.newBuilder();
        builder.header("Authorization", credentials);
        Request editedRequest = new Request(builder);
        return ((RealInterceptorChain) chain).proceed(editedRequest);
    }
}
