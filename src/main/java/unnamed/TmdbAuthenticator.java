/*
 * Authenticator whose behaviour is set by the constructor used. The no-argument form sets tag 0
 * and never supplies a new request. The TmdbSession form sets tag 1 and turns an authentication
 * challenge into TmdbAuthenticationFailedException. Everything thrown inside authenticate is
 * rethrown through sneakyThrow.
 */
package unnamed;

import com.uwetrottmann.tmdb2.exceptions.TmdbAuthenticationFailedException;

public final class TmdbAuthenticator implements RequestAuthenticator {
    public final byte classId;

    public TmdbAuthenticator() {
        this.classId = (byte) 0;
    }

    public TmdbAuthenticator(TmdbSession session) {
        this.classId = (byte) 1;
    }

    @Override
    public final Request authenticate(Route route, Response response) {
        try {
            switch (this.classId) {
                case 0:
                    return null;
                default:
                    Request request = response.request;
                    // Requests whose first path segment is authentication return null instead of
                    // throwing.
                    if (((String) request.url.pathSegments.get(0)).equals("authentication")) {
                        return null;
                    }
                    // Counts this response plus its prior responses: no prior response gives 1,
                    // one prior gives 2.
                    int i = 1;
                    for (Response response2 = response.priorResponse; response2 != null; response2 = response2.priorResponse) {
                        i++;
                    }
                    // recordFailure is called on the URL only for the first response; both paths
                    // throw the same exception with code 30.
                    if (i < 2) {
                        request.url.recordFailure();
                        throw new TmdbAuthenticationFailedException(30, "Authentication failed: You do not have permissions to access the service.");
                    }
                    throw new TmdbAuthenticationFailedException(30, "Authentication failed: You do not have permissions to access the service.");
            }
        } catch (Throwable thrown) {
            // Catches everything, including the exception thrown above, and rethrows it unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
