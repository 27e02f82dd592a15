/*
 * Holds the four relative offsets of a quadratic path segment as an immutable value, with
 * equality, hashing and text built from all four floats.
 */
package unnamed;

public final class RelativeQuadTo extends PathSegment {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
        super(1);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelativeQuadTo)) {
            return false;
        }
        RelativeQuadTo other = (RelativeQuadTo) o;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==.
        if (Float.compare(dx1, other.dx1) != 0) {
            return false;
        }
        if (Float.compare(dy1, other.dy1) != 0) {
            return false;
        }
        if (Float.compare(dx2, other.dx2) != 0) {
            return false;
        }
        return Float.compare(dy2, other.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds dx1, dy1 and dx2 through HashCombiner with 31 and adds dy2's hash, so segments
        // equal under Float.compare hash alike.
        int combined = HashCombiner.combine(HashCombiner.combine(Float.hashCode(dx1) * 31, dy1, 31), dx2, 31);
        return Float.hashCode(dy2) + combined;
    }

    @Override
    public final String toString() {
        return HashCombiner.describe("RelativeQuadTo(dx1=", dx1, ", dy1=", dy1, ", dx2=").append(dx2).append(", dy2=").append(dy2).append(")")
                .toString();
    }
}
