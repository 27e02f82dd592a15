/*
 * Describes a Lottie size node through its width and height. create() builds a node carrying both
 * values, and update() writes them onto an existing node. equals and hashCode use only these two
 * ints, so elements with equal sizes compare equal.
 */
package unnamed;

/**
 * Modifier element that gives a Lottie animation node a fixed width and
 * height.
 */
public final class LottieSizeElement extends ModifierNodeElement {
    public final int height;
    public final int width;

    public LottieSizeElement(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final m54 create() {
        // The width is written to field F and the height to field G, the same fields update()
        // overwrites.
        com.airbnb.lottie.compose.d node = new com.airbnb.lottie.compose.d();
        node.F = this.width;
        node.G = this.height;
        return node;
    }

    @Override
    public final void update(m54 modifierNode) {
        com.airbnb.lottie.compose.d lottieAnimationSizeNode = (com.airbnb.lottie.compose.d) modifierNode;
        // Throws NullPointerException if no node is passed.
        lottieAnimationSizeNode.getClass();
        lottieAnimationSizeNode.F = this.width;
        lottieAnimationSizeNode.G = this.height;
    }

    @Override
    public final boolean equals(Object any) {
        if (this == any) {
            return true;
        }

        if (!(any instanceof LottieSizeElement)) {
            return false;
        }

        LottieSizeElement lottieSizeElement = (LottieSizeElement) any;
        if (this.width != lottieSizeElement.width) {
            return false;
        }

        return this.height == lottieSizeElement.height;
    }

    @Override
    public final int hashCode() {
        // Width 2 and height 3 give 3 + 2·31 = 65.
        return Integer.hashCode(this.height) + (Integer.hashCode(this.width) * 31);
    }

    @Override
    public final String toString() {
        return HashCombiner.format(this.width, this.height, "LottieAnimationSizeElement(width=", ", height=", ")");
    }
}
