/*
 * Pairs an ImageVector with an int of configuration flags, with equality and hashing over both
 * fields, so that it can serve as a map key.
 */
package unnamed;

public final class ImageVectorCacheKey {
    public final ImageVector imageVector;
    public final int configFlags;

    public ImageVectorCacheKey(ImageVector imageVector, int i) {
        this.imageVector = imageVector;
        this.configFlags = i;
    }

    public final boolean equals(Object obj) {
        // The identity check returns true early; otherwise both the vector and the flags must
        // match.
        if (this != obj) {
            return (obj instanceof ImageVectorCacheKey) && this.imageVector.equals(((ImageVectorCacheKey) obj).imageVector) && this.configFlags == ((ImageVectorCacheKey) obj).configFlags;
        }
        return true;
    }

    public final int hashCode() {
        // Computes the vector's hash times 31 plus the flags; for example, a hash of 2 and flags
        // of 5 give 67.
        return Integer.hashCode(this.configFlags) + (this.imageVector.hashCode() * 31);
    }

    public final String toString() {
        return "ImageVectorEntry(imageVector=" + this.imageVector + ", configFlags=" + this.configFlags + ")";
    }
}
