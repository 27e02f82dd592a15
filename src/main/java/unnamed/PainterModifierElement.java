/*
 * Describes a painter node: create builds a PainterModifierNode from these five settings with
 * sizeToIntrinsics set true, and update copies them onto an existing node. update remeasures only
 * when the intrinsic size may have changed, and it redraws every time. equals compares the five
 * fields, and hashCode also mixes in the constant sizeToIntrinsics.
 */
package unnamed;

final class PainterModifierElement extends UiNodeElement {
    public final PainterSource painter;
    public final AlignmentSpec alignment;
    public final ContentScaling contentScale;
    public final float alpha;
    public final ColorFilterValue colorFilter;

    public PainterModifierElement(PainterSource painter, AlignmentSpec alignment, ContentScaling contentScale, float alpha, ColorFilterValue colorFilter) {
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }

    @Override
    public final UiNode create() {
        PainterModifierNode painterNode = new PainterModifierNode();
        painterNode.painter = this.painter;
        painterNode.sizeToIntrinsics = true;
        painterNode.alignment = this.alignment;
        painterNode.contentScale = this.contentScale;
        painterNode.alpha = this.alpha;
        painterNode.colorFilter = this.colorFilter;
        return painterNode;
    }

    @Override
    public final void update(UiNode node) {
        PainterModifierNode painterNode = (PainterModifierNode) node;
        boolean sizeToIntrinsics = painterNode.sizeToIntrinsics;
        PainterSource painter = this.painter;
        PainterSource previousPainter = painterNode.painter;
        // Computed before the painter is replaced, since it compares the node's old painter with
        // the new one. It is also true when the node was not sizing to intrinsics.
        boolean intrinsicsChanged = !sizeToIntrinsics || !OffsetFactory.sameSize(previousPainter.intrinsicSize(), painter.intrinsicSize());
        painterNode.painter = painter;
        painterNode.sizeToIntrinsics = true;
        painterNode.alignment = this.alignment;
        painterNode.contentScale = this.contentScale;
        painterNode.alpha = this.alpha;
        painterNode.colorFilter = this.colorFilter;
        if (intrinsicsChanged) {
            DrawInvalidator.invalidateMeasurement(painterNode);
        }
        // Runs on every update, even when only alpha or colorFilter changed.
        NodeUtils.invalidateDraw(painterNode);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PainterModifierElement)) {
            return false;
        }
        PainterModifierElement other = (PainterModifierElement) obj;
        // Float.compare treats two NaN alphas as equal and 0.0 and -0.0 as different, unlike ==.
        return NodeUtils.areEqual(this.painter, other.painter) && NodeUtils.areEqual(this.alignment, other.alignment) && NodeUtils.areEqual(this.contentScale, other.contentScale) && Float.compare(this.alpha, other.alpha) == 0 && NodeUtils.areEqual(this.colorFilter, other.colorFilter);
    }

    @Override
    public final int hashCode() {
        // 1231 is Boolean.hashCode(true), the hash of the sizeToIntrinsics flag that toString also
        // prints as true.
        int painterHash = ((this.painter.hashCode() * 31) + 1231) * 31;
        int alignmentHash = (this.alignment.hashCode() + painterHash) * 31;
        int alphaHash = HashCombiner.mixFloat((this.contentScale.hashCode() + alignmentHash) * 31, this.alpha, 31);
        ColorFilterValue colorFilter = this.colorFilter;
        // A null colorFilter contributes 0, but painter, alignment and contentScale are
        // dereferenced above, so they must be non-null.
        return alphaHash + (colorFilter == null ? 0 : colorFilter.hashCode());
    }

    @Override
    public final String toString() {
        return "PainterElement(painter=" + this.painter + ", sizeToIntrinsics=true, alignment=" + this.alignment + ", contentScale=" + this.contentScale + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
    }
}
