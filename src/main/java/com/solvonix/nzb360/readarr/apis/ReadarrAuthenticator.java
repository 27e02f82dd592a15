package com.solvonix.nzb360.readarr.apis;

import com.solvonix.nzb360.helpers.UrlAndAuth;

import okhttp3.Route;
import okhttp3.Credentials;
import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import java.nio.charset.StandardCharsets;

public final class ReadarrAuthenticator implements Authenticator {
   final UrlAndAuth authInfo;

   public ReadarrAuthenticator(UrlAndAuth authInfo) {
      super();
      this.authInfo = authInfo;
   }

   /**
    * Copies the request that drew this response and sets a Basic Authorization header from the
    * stored user and password, returning the new request.
    */
   @Override
   public Request authenticate(Route route, Response response) {
      String user = this.authInfo.User;
      String pass = this.authInfo.Pass;
      String credentials = Credentials.basic(user, pass, StandardCharsets.ISO_8859_1);
      Request.Builder builder = response.request.newBuilder();
      builder.setHeader("Authorization", credentials);
      return builder.build();
   }
}
