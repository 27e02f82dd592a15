/*
 * A log site key that pairs another key with a non-null qualifier, so one site used with different
 * qualifiers counts as different keys. equals requires both parts to match, and hashCode XORs
 * their hashes.
 */
package unnamed;

public final class QualifiedLogSiteKey implements LogSiteKey {
    public final LogSiteKey delegate;
    public final Object qualifier;

    public QualifiedLogSiteKey(LogSiteKey delegate, Object obj) {
        this.delegate = delegate;
        // The null check here lets equals, hashCode and toString call methods on the qualifier
        // without checking it first.
        Checks.checkNotNull(obj, "log site qualifier");
        this.qualifier = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof QualifiedLogSiteKey) {
            QualifiedLogSiteKey qualifiedLogSiteKey = (QualifiedLogSiteKey) obj;
            if (this.delegate.equals(qualifiedLogSiteKey.delegate) && this.qualifier.equals(qualifiedLogSiteKey.qualifier)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.qualifier.hashCode() ^ this.delegate.hashCode();
    }

    @Override
    public final String toString() {
        String delegateText = this.delegate.toString();
        String qualifierText = this.qualifier.toString();
        int length = delegateText.length();
        // The buffer is sized from both texts plus room for the fixed pieces around them, so
        // appending should not need to grow it.
        StringBuilder sb = new StringBuilder(length + 47 + qualifierText.length() + 3);
        AnalyticsTracker.appendParts(sb, "SpecializedLogSiteKey{ delegate='", delegateText, "', qualifier='", qualifierText);
        sb.append("' }");
        return sb.toString();
    }
}
