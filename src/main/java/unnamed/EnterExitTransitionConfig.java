/*
 * Immutable value with five optional transition parts (fade, slide, size change, scale and veil),
 * a hold flag and a map of extra effects. The bitmask constructor nulls or defaults arguments and
 * then delegates to the full constructor. equals, hashCode and toString all cover the same seven
 * fields, in declaration order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EnterExitTransitionConfig {
    public final FadeConfig fade;
    public final SlideConfig slide;
    public final ChangeSizeConfig changeSize;
    public final ScaleConfig scale;
    public final VeilConfig veil;
    public final boolean hold;
    public final Map effectsMap;

    // Bits of i mark which arguments take their defaults; hold is true unless bit 0x20 is set.
    public EnterExitTransitionConfig(FadeConfig fadeConfig, SlideConfig slideConfig, ChangeSizeConfig changeSizeConfig, ScaleConfig scaleConfig, VeilConfig veilConfig, LinkedHashMap map, int i) {
        // Each low bit nulls one part, in declaration order. For example, i = 0x21 makes fade null
        // and hold false while keeping the other parts. Bit 0x40 replaces the map with the result
        // of kotlin.collections.b.q().
        this((i & 1) != 0 ? null : fadeConfig, (i & 2) != 0 ? null : slideConfig, (i & 4) != 0 ? null : changeSizeConfig, (i & 8) != 0 ? null : scaleConfig, (i & 16) != 0 ? null : veilConfig, (i & 32) == 0, (i & 64) != 0 ? kotlin.collections.b.q() : map);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterExitTransitionConfig)) {
            return false;
        }
        EnterExitTransitionConfig other = (EnterExitTransitionConfig) obj;
        // Equality.areEqual is used for the five parts and the map so that null parts compare
        // without a NullPointerException.
        return Equality.areEqual(this.fade, other.fade) && Equality.areEqual(this.slide, other.slide) && Equality.areEqual(this.changeSize, other.changeSize) && Equality.areEqual(this.scale, other.scale) && Equality.areEqual(this.veil, other.veil) && this.hold == other.hold && Equality.areEqual(this.effectsMap, other.effectsMap);
    }

    @Override
    public final int hashCode() {
        // A null part hashes as 0, and the parts combine with multiplier 31; hold is folded in by
        // HashCombiner and effectsMap is added last. effectsMap must be non-null, or hashCode
        // throws.
        int hashCodeForExit = ((this.fade == null ? 0 : this.fade.hashCode()) * 31) + (this.slide == null ? 0 : this.slide.hashCode());
        int combined = HashCombiner.combine((((((((hashCodeForExit * 31) + (this.changeSize == null ? 0 : this.changeSize.hashCode())) * 31) + (this.scale == null ? 0 : this.scale.hashCode())) * 31) + (this.veil == null ? 0 : this.veil.hashCode())) * 31), 31, this.hold);
        return this.effectsMap.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "EnterExitTransitionConfig(fade=" + this.fade + ", slide=" + this.slide + ", changeSize=" + this.changeSize + ", scale=" + this.scale + ", veil=" + this.veil + ", hold=" + this.hold + ", effectsMap=" + this.effectsMap + ")";
    }

    public EnterExitTransitionConfig(FadeConfig fadeConfig, SlideConfig slideConfig, ChangeSizeConfig changeSizeConfig, ScaleConfig scaleConfig, VeilConfig veilConfig, boolean z, Map map) {
        this.fade = fadeConfig;
        this.slide = slideConfig;
        this.changeSize = changeSizeConfig;
        this.scale = scaleConfig;
        this.veil = veilConfig;
        this.hold = z;
        this.effectsMap = map;
    }
}
