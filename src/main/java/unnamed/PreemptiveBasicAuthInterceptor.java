/*
 * Before a request is sent, attaches Basic credentials when the target's auth state has no scheme
 * yet, so the request carries them without first waiting for a challenge. Credentials are looked
 * up by the target's host name and port.
 */
package unnamed;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.AuthState;
import org.apache.http.auth.Credentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.impl.auth.BasicScheme;
import org.apache.http.protocol.HttpContext;

/**
 * Adds preemptive auth support.
 */
public final class PreemptiveBasicAuthInterceptor implements HttpRequestInterceptor {
    /**
     * The three context attributes are cast directly; a missing auth state or target host leads to
     * a NullPointerException further down.
     */
    public final void process(final HttpRequest request, final HttpContext context) {
        final AuthState authState = (AuthState) context
                .getAttribute("http.auth.target-scope");
        final CredentialsProvider credentialsProvider = (CredentialsProvider) context
                .getAttribute("http.auth.credentials-provider");
        final HttpHost target = (HttpHost) context
                .getAttribute("http.target_host");

        // If not auth scheme has been initialized yet
        if (authState.getAuthScheme() == null) {
            AuthScope authScope = new AuthScope(target.getHostName(), target
                    .getPort());
            // Obtain credentials matching the target host
            Credentials creds = credentialsProvider.getCredentials(authScope);
            // If found, generate BasicScheme preemptively
            if (creds != null) {
                // Once a scheme is set on this auth state, later passes through this interceptor
                // see it and skip the lookup.
                authState.setAuthScheme(new BasicScheme());
                authState.setCredentials(creds);
            }
        }
    }
}
