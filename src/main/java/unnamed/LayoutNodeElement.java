/*
 * Describes text layout settings as an immutable element and applies them to a TextStyleNode.
 * createNode() copies all six values into a fresh node. updateNode() copies only what changed into
 * an existing node, merging the style with that node's layout direction, and calls
 * NodeUpdater.update once if anything changed. equals() and hashCode() both cover all six fields.
 */
package unnamed;

final class LayoutNodeElement extends ModifierNodeElementBase {
    public final TextStyleValue baseKey;
    public final boolean isFilled;
    public final int maxLines;
    public final boolean enabled;
    public final boolean visible;
    public final FloatSupplier2 borderStyle;

    public LayoutNodeElement(TextStyleValue textStyleValue, int i, int i2, boolean z, boolean z2, FloatSupplier2 floatSupplier2) {
        this.baseKey = textStyleValue;
        // Any nonzero int counts as filled, e.g. 2 gives true and 0 gives false.
        this.isFilled = i != 0;
        this.maxLines = i2;
        this.enabled = z;
        this.visible = z2;
        this.borderStyle = floatSupplier2;
    }

    @Override // unnamed.ModifierNodeElementBase
    public final BringIntoViewRequesterNode createNode() {
        TextStyleNode textStyleNode = new TextStyleNode();
        textStyleNode.textStyle = this.baseKey;
        textStyleNode.isFilled = this.isFilled;
        textStyleNode.maxLines = this.maxLines;
        textStyleNode.enabled = this.enabled;
        textStyleNode.visible = this.visible;
        textStyleNode.borderStyle = this.borderStyle;
        // Measurements start at -1 on a new node, and updateNode() leaves them untouched.
        textStyleNode.measuredWidth = -1;
        textStyleNode.measuredHeight = -1;
        textStyleNode.measuredBaseline = -1;
        return textStyleNode;
    }

    @Override // unnamed.ModifierNodeElementBase
    public final void updateNode(BringIntoViewRequesterNode bringIntoViewRequesterNode) {
        TextStyleNode textStyleNode = (TextStyleNode) bringIntoViewRequesterNode;
        TextStyleValue textStyleValue = textStyleNode.textStyle;
        TextStyleValue textStyleValue2 = this.baseKey;
        // Restyling runs only when the raw style changed. The style is merged with the node's
        // resolved layout direction and applied with the resolver read from the modifier local.
        if (!ObjectEquality.areEqual(textStyleValue, textStyleValue2)) {
            TextStyleValue mergeTextStyle = NavigationRailComposable.mergeTextStyle(textStyleValue2, LayoutDirectionResolver.resolve(textStyleNode).layoutDirection);
            textStyleNode.updateStyle(mergeTextStyle, (StyleResolver) ModifierLocalReader.readModifierLocal(textStyleNode, SelectionPolicy.key));
            textStyleNode.resolvedStyle = mergeTextStyle;
            // The raw style, not the merged one, is stored, so the next comparison still matches
            // against baseKey.
            textStyleNode.textStyle = textStyleValue2;
            textStyleNode.needsUpdate = true;
        }
        boolean z = textStyleNode.isFilled;
        boolean z2 = this.isFilled;
        int i = this.maxLines;
        boolean z3 = this.enabled;
        boolean z4 = this.visible;
        FloatSupplier2 floatSupplier2 = this.borderStyle;
        // The border supplier is judged by its current value, unlike equals(), which compares the
        // suppliers themselves. A new supplier yielding an equal value therefore triggers no
        // update and is not stored; the node keeps the old one.
        if (z != z2 || textStyleNode.maxLines != i || textStyleNode.enabled != z3 || textStyleNode.visible != z4 || !DimensionUtils.equalsValue(textStyleNode.borderStyle.getValue(), floatSupplier2.getValue())) {
            textStyleNode.isFilled = z2;
            textStyleNode.maxLines = i;
            textStyleNode.enabled = z3;
            textStyleNode.visible = z4;
            textStyleNode.borderStyle = floatSupplier2;
            textStyleNode.needsUpdate = true;
        }
        // Either check can set needsUpdate, so a single update call covers both kinds of change.
        if (textStyleNode.needsUpdate) {
            NodeUpdater.update(textStyleNode);
        }
    }

    @Override // unnamed.ModifierNodeElementBase
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutNodeElement)) {
            return false;
        }
        LayoutNodeElement layoutNodeElement = (LayoutNodeElement) obj;
        return ObjectEquality.areEqual(this.baseKey, layoutNodeElement.baseKey) && this.isFilled == layoutNodeElement.isFilled && this.maxLines == layoutNodeElement.maxLines && this.enabled == layoutNodeElement.enabled && this.visible == layoutNodeElement.visible && ObjectEquality.areEqual(this.borderStyle, layoutNodeElement.borderStyle);
    }

    @Override // unnamed.ModifierNodeElementBase
    public final int hashCode() {
        // Folds baseKey, isFilled and maxLines with the multiply-by-31 chain, mixes in enabled and
        // visible, then adds the border supplier's hash.
        return this.borderStyle.hashCode() + HashCombiner.combine(HashCombiner.combine(((((this.baseKey.hashCode() * 31) + (this.isFilled ? 1 : 0)) * 31) + this.maxLines) * 31, 31, this.enabled), 31, this.visible);
    }
}
