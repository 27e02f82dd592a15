package unnamed;

/**
 * Immutable value that holds the alignment, the size callback, the animation spec and the clip
 * flag, and has value equality over all four of them.
 */
public final class ChangeSizeConfig {
    public final CenterAlignment alignment;
    public final ch2 size;
    public final AnimationSpecFactory animationSpec;
    public final boolean clip;

    public ChangeSizeConfig(CenterAlignment centerAlignment, AnimationSpecFactory animationSpecFactory, ch2 size, boolean z) {
        this.alignment = centerAlignment;
        this.size = size;
        this.animationSpec = animationSpecFactory;
        this.clip = z;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChangeSizeConfig)) {
            return false;
        }
        ChangeSizeConfig changeSizeConfig = (ChangeSizeConfig) object;
        // alignment is compared with equals, size by reference and the spec through o13.l. Two
        // configs built with distinct size objects are therefore never equal.
        return this.alignment.equals(changeSizeConfig.alignment) && this.size == changeSizeConfig.size && o13.l(this.animationSpec, changeSizeConfig.animationSpec) && this.clip == changeSizeConfig.clip;
    }

    @Override
    public final int hashCode() {
        // Hashes in the usual 31-multiplier pattern, in field order: alignment, size, spec, then
        // clip. alignment and animationSpec must be non-null, or this throws.
        return Boolean.hashCode(this.clip) + ((this.animationSpec.hashCode() + ((this.size.hashCode() + (this.alignment.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ChangeSizeConfig(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=" + this.clip + ")";
    }
}
