/*
 * Answers HTTP auth challenges with Basic credentials. A 407 targets Proxy-Authorization and any
 * other code targets Authorization. If the failed request already carried a Basic value in that
 * header, it logs and returns null to stop retrying. Otherwise it returns a rebuilt request with
 * the encoded credential set.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ProxyBasicAuthenticator implements Authenticator {
   public final BasicCredentials credentials;

   public ProxyBasicAuthenticator(BasicCredentials credentials) {
      Charset charset = StandardCharsets.ISO_8859_1;
      this.credentials = credentials;
   }

   @Override
   public final HttpRequest authenticate(HttpRoute route, HttpResponse response) {
      HttpRequest request = response.request;
      boolean proxy;
      if (response.code == 407) {
         proxy = true;
      } else {
         proxy = false;
      }

      String headerName;
      if (proxy) {
         headerName = "Proxy-Authorization";
      } else {
         headerName = "Authorization";
      }

      String previous = request.headers.get(headerName);
      // Checking the earlier header prevents an endless retry loop that resends the same rejected
      // credentials.
      if (previous != null && previous.startsWith("Basic")) {
         LogTree.root.log(4, "Previous basic authentication failed, returning null");
         return null;
      } else {
         BasicCredentials credentials = this.credentials;
         Charset charset = StandardCharsets.ISO_8859_1;
         String credential = ComposeNodeHelper.basicCredential(credentials.username, credentials.password, charset);
         HttpRequestBuilder builder = request.newBuilder();
         builder.header(headerName, credential);
         return new HttpRequest(builder);
      }
   }
}
