/*
 * Defers a Sabnzbd2API.testConnection call as a no-argument Function0Type. It holds the port, SSL
 * flag, key-required flag and key until invoke runs the call and returns its result.
 */
package unnamed;

import com.solvonix.nzb360.sabnzbd2.api.Sabnzbd2API;

public final class SabApiCallLambda implements Function0Type {
    public final int port;
    public final boolean useSsl;
    public final boolean apiKeyRequired;
    public final String apiKey;

    public SabApiCallLambda(int port, boolean useSsl, boolean apiKeyRequired, String apiKey) {
        this.port = port;
        this.useSsl = useSsl;
        this.apiKeyRequired = apiKeyRequired;
        this.apiKey = apiKey;
    }

    @Override
    public final Object invoke() {
        boolean apiKeyRequired = this.apiKeyRequired;
        String apiKey = this.apiKey;
        // Nothing is checked first; the four stored values go straight through.
        return Sabnzbd2API.testConnection(this.port, this.useSsl, apiKeyRequired, apiKey);
    }
}
