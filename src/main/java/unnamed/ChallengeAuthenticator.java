/*
 * Answers an HTTP 401 or 407 response by parsing its authentication challenges and handing the
 * response to the authenticator registered for the first scheme it recognises. Lookups use the
 * scheme lowercased with the default locale, so the map keys must be lowercase to match. Any other
 * status, an empty challenge list or no matching scheme yields null.
 */
package unnamed;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;

import okio.ByteString;

public final class ChallengeAuthenticator implements Authenticator {
    public final LinkedHashMap authenticators;
    /**
     * Copy of the entries whose values implement Authenticator, kept in iteration order;
     * authenticate does not read it.
     */
    public final LinkedHashMap lowercaseAuthenticators;

    public ChallengeAuthenticator(LinkedHashMap authenticators) {
        this.authenticators = authenticators;
        this.lowercaseAuthenticators = new LinkedHashMap();
        Set entrySet = authenticators.entrySet();
        Iterator it = entrySet.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object value = entry.getValue();
            if (value instanceof Authenticator) {
                this.lowercaseAuthenticators.put(entry.getKey(), (Authenticator) entry.getValue());
            }
        }
    }

    @Override
    public final HttpRequest2 authenticate(Route route, HttpResponseValue response) {
        Headers headers = response.headers;
        int code = response.code;
        List challenges;
        String str = null;
        // A 401 reads WWW-Authenticate and a 407 reads Proxy-Authenticate; any other code gets an
        // empty challenge list.
        if (code == 401) {
            str = "WWW-Authenticate";
        } else if (code == 407) {
            str = "Proxy-Authenticate";
        }
        if (str != null) {
            ByteString byteString = ChallengeParser.DELIMITERS;
            ArrayList arrayList = new ArrayList();
            int size = headers.size();
            for (int i = 0; i < size; i++) {
                String name = str;
                // Header names match case-insensitively, and every matching header is parsed into
                // the same list.
                if (name.equalsIgnoreCase(HeaderUtils.nameAt(headers, i))) {
                    Buffer buffer = new Buffer();
                    buffer.writeUtf8(HeaderUtils.valueAt(headers, i));
                    try {
                        if (false) {
                            throw (EOFException) null;
                        }
                        ChallengeParser.parseChallenges(buffer, arrayList);
                    } catch (EOFException e) {
                        PlatformLogger logger = PlatformLogger.current;
                        PlatformLogger.current.log(5, "Unable to parse challenge");
                    }
                }
            }
            challenges = arrayList;
        } else {
            challenges = EmptyList.INSTANCE;
        }
        if (!challenges.isEmpty()) {
            Iterator it = challenges.iterator();
            while (it.hasNext()) {
                // Challenges are tried in header order. The first scheme with a registered
                // authenticator decides the result, even if that authenticator returns null.
                ResponseAuthenticator authenticator = (ResponseAuthenticator) this.authenticators.get(((Challenge) it.next()).scheme.toLowerCase(Locale.getDefault()));
                if (authenticator != null) {
                    return authenticator.authenticate(route, response);
                }
            }
            return null;
        }
        return null;
    }
}
