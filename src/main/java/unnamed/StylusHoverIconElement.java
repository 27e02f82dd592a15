/*
 * Modifier element that attaches the fixed stylus hover icon together with a touch-bounds
 * expansion. create builds a StylusHoverIconNode, and update reuses an existing node, replacing
 * the icon only when it differs and refreshing it only while the node is attached.
 */
package unnamed;

public final class StylusHoverIconElement extends ModifierElement {
	public final TouchBoundsExpansion touchBounds;

	public StylusHoverIconElement(TouchBoundsExpansion touchBounds) {
		super();
		this.touchBounds = touchBounds;
	}

	@Override
	public final ElementNode create() {
		TouchBoundsExpansion bounds = touchBounds;
		HoverIcon icon = HoverIcons.stylusIcon;
		return new StylusHoverIconNode(icon, bounds);
	}

	@Override
	public final void update(ElementNode node) {
		HoverIconNode iconNode = (StylusHoverIconNode) node;
		HoverIcon icon = HoverIcons.stylusIcon;
		// refreshIcon runs only when the icon changed and the node is attached; touch bounds are
		// assigned on every update.
		if (!ObjectChecks.areEqual(iconNode.icon, icon)) {
			iconNode.icon = icon;
			if (iconNode.isAttached) {
				iconNode.refreshIcon();
			}
		}
		iconNode.touchBoundsExpansion = touchBounds;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof StylusHoverIconElement) {
				StylusHoverIconElement element = (StylusHoverIconElement) other;
				HoverIcon icon = HoverIcons.stylusIcon;
				// The icon is the same static value on both sides, so equality rests on
				// touchBounds alone.
				if (icon.equals(icon) && ObjectChecks.areEqual(touchBounds, element.touchBounds)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Constant apart from whether touchBounds is null, so elements that are equal under equals
		// always share a hash.
		return (1022 * 31 + 1237) * 31 + (touchBounds == null ? 0 : 905970895);
	}

	@Override
	public final String toString() {
		return "StylusHoverIconModifierElement(icon=" + HoverIcons.stylusIcon + ", overrideDescendants=false, touchBoundsExpansion=" + touchBounds + ")";
	}
}
