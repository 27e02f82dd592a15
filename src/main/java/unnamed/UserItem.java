/*
 * Value holder for one user, with sixteen final fields. equals, hashCode and toString walk every
 * field in declaration order, using Checks for null-safe comparison and Outlines for the hash and
 * append steps. The full constructor stores each argument as given. The shorter constructors chain
 * into it, supplying fixed server values and null thumbUrl and avatarUrl, and letting mask bits
 * reset other parameters.
 */
package unnamed;

import unnamed.UserItem.Checks;
import unnamed.UserItem.Outlines;

public final class UserItem {
    public final String id;
    public final String displayName;
    public final String handle;
    public final int trustScore;
    public final TrustLevel trustLevel;
    public final String location;
    public final String lastSeen;
    public final String role;
    public final int totalViolations;
    public final String serverId;
    public final String serverName;
    public final int sessionCount;
    public final String createdAt;
    public final String thumbUrl;
    public final String avatarUrl;
    public final String lastActivityAt;

    /**
     * Compares field by field and returns false at the first difference. Strings go through the
     * null-safe Checks.areEqual, ints are compared by value and trustLevel by reference.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UserItem)) {
            return false;
        }
        UserItem userItem = (UserItem) object;
        if (!Checks.areEqual(this.id, userItem.id)) {
            return false;
        }
        if (!Checks.areEqual(this.displayName, userItem.displayName)) {
            return false;
        }
        if (!Checks.areEqual(this.handle, userItem.handle)) {
            return false;
        }
        if (this.trustScore != userItem.trustScore) {
            return false;
        }
        if (this.trustLevel != userItem.trustLevel) {
            return false;
        }
        if (!Checks.areEqual(this.location, userItem.location)) {
            return false;
        }
        if (!Checks.areEqual(this.lastSeen, userItem.lastSeen)) {
            return false;
        }
        if (!Checks.areEqual(this.role, userItem.role)) {
            return false;
        }
        if (this.totalViolations != userItem.totalViolations) {
            return false;
        }
        if (!Checks.areEqual(this.serverId, userItem.serverId)) {
            return false;
        }
        if (!Checks.areEqual(this.serverName, userItem.serverName)) {
            return false;
        }
        if (this.sessionCount != userItem.sessionCount) {
            return false;
        }
        if (!Checks.areEqual(this.createdAt, userItem.createdAt)) {
            return false;
        }
        if (!Checks.areEqual(this.thumbUrl, userItem.thumbUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.avatarUrl, userItem.avatarUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.lastActivityAt, userItem.lastActivityAt)) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field into a running int as (result + fieldHash) * 31, starting from id's hash
     * times 31, and adds lastActivityAt's hash last without a final multiply. With id hash 1 and
     * displayName hash 2, the second step gives (31 + 2) * 31 = 1023, and int overflow wraps.
     * location, lastSeen, thumbUrl and avatarUrl count as 0 when null. Every other reference field
     * is dereferenced, so a null there throws NullPointerException.
     */
    @Override
    public final int hashCode() {
        int result = Outlines.hashString(Outlines.hashString(this.id.hashCode() * 31, 31, this.displayName), 31, this.handle);
        result = Outlines.hashInt(this.trustScore, result, 31);
        result = (this.trustLevel.hashCode() + result) * 31;
        String location = this.location;
        result = (result + (location == null ? 0 : location.hashCode())) * 31;
        String lastSeen = this.lastSeen;
        result = Outlines.hashString((result + (lastSeen == null ? 0 : lastSeen.hashCode())) * 31, 31, this.role);
        result = Outlines.hashString(Outlines.hashString(Outlines.hashInt(this.totalViolations, result, 31), 31, this.serverId), 31, this.serverName);
        result = Outlines.hashString(Outlines.hashInt(this.sessionCount, result, 31), 31, this.createdAt);
        String thumbUrl = this.thumbUrl;
        result = (result + (thumbUrl == null ? 0 : thumbUrl.hashCode())) * 31;
        String avatarUrl = this.avatarUrl;
        result = (result + (avatarUrl != null ? avatarUrl.hashCode() : 0)) * 31;
        return this.lastActivityAt.hashCode() + result;
    }

    /**
     * Produces UserItem(id=..., displayName=..., ..., lastActivityAt=...) with the fields in
     * declaration order. Null strings and a null trustLevel appear as the text null; for example,
     * the shorter constructors yield thumbUrl=null.
     */
    @Override
    public final String toString() {
        StringBuilder builder = Outlines.startBuilder("UserItem(id=", this.id, ", displayName=", this.displayName, ", handle=");
        Outlines.appendStringAndInt(builder, this.handle, ", trustScore=", this.trustScore, ", trustLevel=");
        builder.append(this.trustLevel);
        builder.append(", location=");
        builder.append(this.location);
        builder.append(", lastSeen=");
        Outlines.appendTwoStrings(builder, this.lastSeen, ", role=", this.role, ", totalViolations=");
        Outlines.appendIntAndString(builder, this.totalViolations, ", serverId=", this.serverId, ", serverName=");
        Outlines.appendStringAndInt(builder, this.serverName, ", sessionCount=", this.sessionCount, ", createdAt=");
        Outlines.appendTwoStrings(builder, this.createdAt, ", thumbUrl=", this.thumbUrl, ", avatarUrl=");
        return Outlines.appendAndFinish(builder, this.avatarUrl, ", lastActivityAt=", this.lastActivityAt, ")");
    }

    /**
     * Stores each argument unchanged without checking any of them, so nulls pass straight into the
     * fields.
     */
    public UserItem(String id, String displayName, String handle, int trustScore, TrustLevel trustLevel, String location, String lastSeen, String role, int totalViolations, String serverId, String serverName, int sessionCount, String createdAt, String thumbUrl, String avatarUrl,
            String lastActivityAt) {
        this.id = id;
        this.displayName = displayName;
        this.handle = handle;
        this.trustScore = trustScore;
        this.trustLevel = trustLevel;
        this.location = location;
        this.lastSeen = lastSeen;
        this.role = role;
        this.totalViolations = totalViolations;
        this.serverId = serverId;
        this.serverName = serverName;
        this.sessionCount = sessionCount;
        this.createdAt = createdAt;
        this.thumbUrl = thumbUrl;
        this.avatarUrl = avatarUrl;
        this.lastActivityAt = lastActivityAt;
    }

    /** A user of the sample data: on the sample server "Main Plex", without thumbnail or avatar. */
    public UserItem(String id, String displayName, String handle, int trustScore, TrustLevel trustLevel, String location, String lastSeen, String role, int totalViolations, int sessionCount, String createdAt, String lastActivityAt) {
        // Delegates with mask 0, so every parameter given here is kept; only the fixed server
        // values and the null thumbUrl and avatarUrl are supplied.
        this(id, displayName, handle, trustScore, trustLevel, location, lastSeen, role, totalViolations, sessionCount, createdAt, lastActivityAt, 0);
    }

    // Bits of defaultsMask select the default values for the optional parameters.
    public UserItem(String id, String displayName, String handle, int trustScore, TrustLevel trustLevel, String location, String lastSeen, String role, int totalViolations, int sessionCount, String createdAt, String lastActivityAt, int defaultsMask) {
        // Each set bit replaces one value: 128 sets role to "member", 256 sets totalViolations to
        // 0, 512 and 1024 replace the fixed serverId and serverName with "", 2048 sets
        // sessionCount to 0, 4096 sets createdAt to "", and 32768 sets lastActivityAt to "". Mask
        // 384 (128 + 256) gives role "member" and totalViolations 0. Other bits change nothing,
        // and thumbUrl and avatarUrl are always null.
        this(id, displayName, handle, trustScore, trustLevel, location, lastSeen, (defaultsMask & 128) != 0 ? "member" : role, (defaultsMask & 256) != 0 ? 0 : totalViolations, (defaultsMask & 512) != 0 ? "" : "fake-server", (defaultsMask & 1024) != 0 ? "" : "Main Plex", (defaultsMask & 2048) != 0 ? 0 : sessionCount, (defaultsMask & 4096) != 0 ? "" : createdAt, null, null, (defaultsMask & 32768) != 0 ? "" : lastActivityAt);
    }
    /** Equality helper R8 outlined from this data class (null-safe equals). */
    static final class Checks {
        /**
         * Two nulls are equal and a null never equals a non-null; otherwise the first value's
         * equals decides.
         */
        static boolean areEqual(Object first, Object second) {
            return first == null ? second == null : first.equals(second);
        }
    }

    /**
     * The hash and toString steps R8 outlined from this data class: each hash step adds the
     * field's hash to the running value and multiplies by the factor; each append step appends
     * the given values in order.
     */
    static final class Outlines {
        /**
         * value must be non-null. For result 1023, factor 31 and a value hashing to 3, this gives
         * (1023 + 3) * 31 = 31806.
         */
        static int hashString(int result, int factor, String value) {
            return (result + value.hashCode()) * factor;
        }

        /**
         * Integer.hashCode returns the value itself, so result 10, value 5 and factor 31 give (10
         * + 5) * 31 = 465.
         */
        static int hashInt(int value, int result, int factor) {
            return (result + Integer.hashCode(value)) * factor;
        }

        static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
            return new StringBuilder(a).append(b).append(c).append(d).append(e);
        }

        /**
         * The parameter types choose the StringBuilder.append overload, so int arguments are
         * written as decimal text, for example 42 as "42".
         */
        static void appendStringAndInt(StringBuilder builder, String a, String b, int c, String d) {
            builder.append(a).append(b).append(c).append(d);
        }

        static void appendTwoStrings(StringBuilder builder, String a, String b, String c, String d) {
            builder.append(a).append(b).append(c).append(d);
        }

        static void appendIntAndString(StringBuilder builder, int a, String b, String c, String d) {
            builder.append(a).append(b).append(c).append(d);
        }

        /**
         * Appends the last four pieces and returns the finished string; toString does nothing with
         * the builder after this call.
         */
        static String appendAndFinish(StringBuilder builder, String a, String b, String c, String d) {
            return builder.append(a).append(b).append(c).append(d).toString();
        }
    }
}
