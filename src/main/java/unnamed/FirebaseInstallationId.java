/*
 * Pairs an installation id with its auth token as a value object; both fields take part in
 * equality, hashing and the text form.
 */
package unnamed;

public final class FirebaseInstallationId {
    public final String fid;
    public final String authToken;

    public FirebaseInstallationId(String fid, String authToken) {
        this.fid = fid;
        this.authToken = authToken;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FirebaseInstallationId)) {
            return false;
        }
        FirebaseInstallationId firebaseInstallationId = (FirebaseInstallationId) other;
        // Equality needs both the id and the token to match.
        if (!EqualityChecks.areEqual(this.fid, firebaseInstallationId.fid)) {
            return false;
        }
        if (!EqualityChecks.areEqual(this.authToken, firebaseInstallationId.authToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.fid;
        // Combines the hashes as 31 * hash(fid) + hash(authToken), with null counting as 0; e.g.
        // two null fields give 0.
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.authToken;
        return hash + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces FirebaseInstallationId(fid=..., authToken=...), and the helper appends the
        // token and the closing parenthesis.
        return ComposeStyleHelper.appendAndClose(new StringBuilder("FirebaseInstallationId(fid=").append(this.fid).append(", authToken="), this.authToken, ')');
    }
}
