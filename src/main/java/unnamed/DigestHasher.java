/*
 * Pairs a caller-supplied MessageDigest with one hash buffer made per instance; getState returns
 * that same buffer on every call.
 */
package unnamed;

import java.security.MessageDigest;

public final class DigestHasher implements DigestSource {

    public final MessageDigest digest;
    public final HashBuffer hashState = new HashBuffer();

    public DigestHasher(MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    public final HashBuffer getState() {
        return hashState;
    }
}
