/*
 * Value type holding a start and target colour packed in longs, a SpringSpec and a match-parent
 * flag, with equality, hashing and text that cover all four fields.
 */
package unnamed;

public final class VeilConfig {
    public final long initialColor;
    public final long targetColor;
    public final SpringSpec animationSpec;
    public final boolean matchParentSize;

    public VeilConfig(long j, long j2, SpringSpec animSpec, boolean z) {
        this.initialColor = j;
        this.targetColor = j2;
        this.animationSpec = animSpec;
        this.matchParentSize = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VeilConfig)) {
            return false;
        }
        VeilConfig veilConfig = (VeilConfig) obj;
        // Colours compare through LongValues.equalsImpl on their packed longs and the spec through
        // its own equals, so a null animationSpec on this side throws.
        return LongValues.equalsImpl(this.initialColor, veilConfig.initialColor) && LongValues.equalsImpl(this.targetColor, veilConfig.targetColor) && this.animationSpec.equals(veilConfig.animationSpec) && this.matchParentSize == veilConfig.matchParentSize;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31: start colour, then target
        // through hashWithLong, then spec, then the flag, keeping it consistent with equals.
        int hash = DataClassUtils.hashWithLong(Long.hashCode(this.initialColor) * 31, this.targetColor, 31);
        int result = (this.animationSpec.hashCode() + hash) * 31;
        return Boolean.hashCode(this.matchParentSize) + result;
    }

    @Override
    public final String toString() {
        // Colours are printed through Color.toStringImpl rather than as raw long values.
        return DataClassUtils.builderOf("VeilConfig(initialColor=", Color.toStringImpl(this.initialColor), ", targetColor=", Color.toStringImpl(this.targetColor), ", animationSpec=").append(this.animationSpec)
                .append(", matchParentSize=").append(this.matchParentSize).append(")").toString();
    }
}
