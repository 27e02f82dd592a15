/*
 * Answers an authentication challenge by copying the request that drew the response, adding an
 * Authorization header built with CredentialsEncoder.basic from the stored user and password, and
 * returning that new request.
 */
package com.solvonix.nzb360.readarr.apis;

import com.solvonix.nzb360.helpers.UrlAndAuth;

import unnamed.ConnectionRoute;
import unnamed.CredentialsEncoder;
import unnamed.RequestAuthenticator;
import unnamed.RequestBuilder;
import unnamed.ServerRequest;
import unnamed.ServerResponse;
import unnamed.TextCharsets;

public final class ReadarrAuthenticator implements RequestAuthenticator {
   /**
    * User and Pass are read on each authenticate call, so changes to this object after
    * construction are used.
    */
   final UrlAndAuth authInfo;

   public ReadarrAuthenticator(UrlAndAuth authInfo) {
      super();
      this.authInfo = authInfo;
   }

   @Override
   public ServerRequest authenticate(ConnectionRoute route, ServerResponse response) {
      String user = this.authInfo.User;
      String pass = this.authInfo.Pass;
      // Both values go to the encoder as they are, with no null or empty check.
      String credentials = CredentialsEncoder.basic(user, pass, TextCharsets.credentialsCharset);
      RequestBuilder builder = response.request.newBuilder();
      builder.setHeader("Authorization", credentials);
      return new ServerRequest(builder);
   }
}
