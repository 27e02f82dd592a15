/*
 * Value object for one rollout assignment: a variant, a parameter key and value, and a template
 * version. It provides field-by-field equality, a matching hash and a readable string.
 */
package unnamed;

public final class RolloutAssignment extends ConfigAssignment {
    public final RolloutVariant rolloutVariant;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutAssignment(RolloutVariant rolloutVariant, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutVariant = rolloutVariant;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final boolean equals(Object other) {
        // A self-reference is equal at once; otherwise all four fields must match, and null fields
        // throw when compared.
        if (other != this) {
            if (other instanceof ConfigAssignment) {
                RolloutAssignment rolloutAssignment = (RolloutAssignment) ((ConfigAssignment) other);
                if (this.rolloutVariant.equals(rolloutAssignment.rolloutVariant) && this.parameterKey.equals(rolloutAssignment.parameterKey) && this.parameterValue.equals(rolloutAssignment.parameterValue) && this.templateVersion == rolloutAssignment.templateVersion) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int variantHash = this.rolloutVariant.hashCode();
        long version = this.templateVersion;
        // Each field is folded in with XOR and a multiply by 1000003, and the long version is
        // reduced to an int by XOR of its halves, so a version with high half 1 and low half 5
        // contributes 4.
        return (((((((variantHash ^ 1000003) * 1000003) ^ this.parameterKey.hashCode()) * 1000003) ^ this.parameterValue.hashCode()) * 1000003) ^ ((int) (version ^ (version >>> 32))));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RolloutAssignment{rolloutVariant=");
        sb.append((Object) this.rolloutVariant);
        sb.append(", parameterKey=");
        sb.append(this.parameterKey);
        sb.append(", parameterValue=");
        sb.append(this.parameterValue);
        sb.append(", templateVersion=");
        // The version and closing brace go to ListReader.appendLongValue, whose String result is
        // returned.
        return ListReader.appendLongValue(sb, this.templateVersion, "}");
    }
}
