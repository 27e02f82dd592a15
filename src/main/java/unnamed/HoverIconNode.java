/*
 * A modifier node that shows a hover pointer icon. It finds the provider node stored under the
 * icon-provider key and applies the icon to that provider's target.
 */
package unnamed;

public final class HoverIconNode extends HoverIconNodeBase {
    @Override
    public final void displayIcon(HoverIcon icon) {
        PointerIconProvider hoverIconModifierNode = (PointerIconProvider) wz2.m(this, SelectionPolicy.iconProviderKey);
        // If no provider is found, the call does nothing.
        if (hoverIconModifierNode != null) {
            if (icon == null) {
                // A null icon falls back to o13.d, so the applier never receives null.
                icon = o13.d;
            }
            PointerIconApplier.apply(((PointerIconProviderImpl) hoverIconModifierNode).target, icon);
        }
    }

    @Override
    public final Object getTraverseKey() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    public HoverIconNode(HoverIcon icon, HoverIconOptions options) {
        super(icon, options);
    }
}
