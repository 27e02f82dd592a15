package unnamed;

/**
 * Host and port pair that canonicalizes the host and checks the port in its constructor, and fails
 * on either bad input. A port of -1 means 443, and toString leaves port 443 out.
 */
public final class HostAndPort {
    public final String host;
    public final int port;

    public HostAndPort(String str, int i) {
        String canonicalHost = HostNames.toCanonicalHost(str);
        // A null result from the canonicalizer makes construction fail with "unexpected hostname:
        // " followed by the input.
        if (canonicalHost != null) {
            this.host = canonicalHost;
            // -1 is turned into 443, so new HostAndPort(h, -1) equals new HostAndPort(h, 443).
            if (i == -1) {
                this.port = 443;
                return;
            }
            // The accepted range is 1 to 65535. Values such as 0, 65536 or -5 fail with
            // "unexpected port: " followed by the number.
            if (1 <= i && i < 65536) {
                this.port = i;
                return;
            }
            String str2 = StringHelpers.concat("unexpected port: ", i);
            CoroutineErrors.fail(str2);
            // throw null keeps this path from finishing the constructor without the port set.
            throw null;
        }
        String str3 = "unexpected hostname: ".concat(str);
        CoroutineErrors.fail(str3);
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof HostAndPort) {
            HostAndPort hostAndPort = (HostAndPort) obj;
            if (hostAndPort.host.equals(this.host) && hostAndPort.port == this.port) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.host.hashCode() * 31 + this.port;
    }

    @Override
    public final String toString() {
        int i = this.port;
        String str = this.host;
        // Port 443 prints as the bare host, and port 8080 prints as "host:8080".
        if (i == 443) {
            return str;
        }
        return new StringBuilder(str).append(':').append(i).toString();
    }
}
