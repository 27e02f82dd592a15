/*
 * Holds seven final fields that the constructor sets once, and defines equals and hashCode over
 * all of them. The stops array is kept as passed, not copied. brush must be non-null, because both
 * equals and hashCode call methods on it.
 */
package unnamed;

import java.util.Arrays;

public final class GradientSpec
{
    public final long anchorId;
    public final long groupId;
    public final long marginStart;
    public final long marginEnd;
    public final long seed;
    public final float[] stops;
    public final m54 brush;
    
    public GradientSpec(final long anchorId, final long groupId, final long marginStart, final long marginEnd, final long seed, final float[] stops, final m54 brush) {
        this.anchorId = anchorId;
        this.groupId = groupId;
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
        this.seed = seed;
        this.stops = stops;
        this.brush = brush;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && GradientSpec.class == o.getClass()) {
            final GradientSpec gradientSpec = (GradientSpec)o;
            // The two ids and the seed are compared directly, while both margins go through g03.a.
            // A null stops array matches only another null one, and the brush comparison runs
            // last.
            if ((this.anchorId != gradientSpec.anchorId || this.groupId != gradientSpec.groupId || this.seed != gradientSpec.seed || !g03.a(this.marginStart, gradientSpec.marginStart) || !g03.a(this.marginEnd, gradientSpec.marginEnd)) || ((this.stops == null) ? (gradientSpec.stops != null) : !this.stops.equals(gradientSpec.stops)) || !this.brush.equals(gradientSpec.brush)) {
                return false;
            }
        }
        else {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Folds anchorId, groupId, seed, marginStart and marginEnd through a46.d with multiplier
        // 31, in the same field order as equals. It then adds the stops hash, which is 0 when
        // stops is null, multiplies by 31 and adds brush's hash.
        return (a46.d(a46.d(a46.d(a46.d(Long.hashCode(this.anchorId) * 31, this.groupId, 31), this.seed, 31), this.marginStart, 31), this.marginEnd, 31) + ((this.stops != null) ? Arrays.hashCode(this.stops) : 0)) * 31 + this.brush.hashCode();
    }
}
