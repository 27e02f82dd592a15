/*
 * Modifier element that carries enter and exit transitions and a placement spring spec for lazy
 * layout items. create builds a LazyLayoutAnimateItemNode from them, and update writes the same
 * three values onto an existing node. Compose compares elements with equals to decide whether
 * update is needed, so equals and hashCode must cover all three.
 */
package unnamed;

public final class LazyLayoutAnimateItemElement extends ModifierNodeElement {
    public final EnterTransition enterTransition;
    public final ExitTransition exitTransition;
    public final SpringSpec placementSpec;

    public LazyLayoutAnimateItemElement(SpringSpec enterSpec, SpringSpec placementSpec, SpringSpec exitSpec) {
        super();
        // Built by a Compose animation helper from 0.0 and enterSpec.
        this.enterTransition = androidx.compose.animation.b.e(0.0F, enterSpec);
        // A Fade with value 0 and exitSpec is the only transition data set; the other slots are
        // null.
        this.exitTransition = new ExitTransition(new TransitionData(new Fade(0.0F, exitSpec), null, null, null, null, null, 126));
        this.placementSpec = placementSpec;
    }

    @Override
    public ModifierNode create() {
        LazyLayoutAnimateItemNode node = new LazyLayoutAnimateItemNode();
        node.enterTransition = this.enterTransition;
        node.exitTransition = this.exitTransition;
        node.placementSpec = this.placementSpec;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        LazyLayoutAnimateItemNode animateNode = (LazyLayoutAnimateItemNode) node;
        animateNode.enterTransition = this.enterTransition;
        animateNode.exitTransition = this.exitTransition;
        animateNode.placementSpec = this.placementSpec;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LazyLayoutAnimateItemElement)) return false;
        LazyLayoutAnimateItemElement that = (LazyLayoutAnimateItemElement) other;
        return Intrinsics.areEqual(this.enterTransition, that.enterTransition)
                && Intrinsics.areEqual(this.exitTransition, that.exitTransition)
                && this.placementSpec.equals(that.placementSpec);
    }

    @Override
    public int hashCode() {
        // Combines with multiplier 31; a null transition contributes 0, and each transition's data
        // object is hashed rather than the transition itself.
        int result = enterTransition != null ? enterTransition.data.hashCode() : 0;
        result = 31 * result + (exitTransition != null ? exitTransition.data.hashCode() : 0);
        result = 31 * result + placementSpec.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "LazyLayoutAnimateItemElement(enterTransition=" + this.enterTransition
                + ", exitTransition=" + this.exitTransition
                + ", placementSpec=" + this.placementSpec + ")";
    }
}
