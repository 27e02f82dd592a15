/*
 * Value pair of a RectBounds within a LayoutRoot and that root. Two instances are equal only when
 * both parts are equal, and the hash (31 times the bounds hash plus the root hash) matches that
 * equality. Neither field may be null, because equals and hashCode call methods on both.
 */
package unnamed;

public final class ScreenRelativeBounds {
    public final RectBounds boundsInRoot;
    public final LayoutRoot root;

    public ScreenRelativeBounds(RectBounds rectBounds, LayoutRoot layoutRoot) {
        this.boundsInRoot = rectBounds;
        this.root = layoutRoot;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenRelativeBounds)) {
            return false;
        }
        ScreenRelativeBounds screenRelativeBounds = (ScreenRelativeBounds) obj;
        return this.boundsInRoot.equals(screenRelativeBounds.boundsInRoot) && this.root.equals(screenRelativeBounds.root);
    }

    public final int hashCode() {
        return this.root.hashCode() + (this.boundsInRoot.hashCode() * 31);
    }

    public final String toString() {
        return "ScreenRelativeBounds(boundsInRoot=" + this.boundsInRoot + ", root=" + this.root + ')';
    }
}
