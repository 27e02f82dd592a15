/*
 * Draw modifier node whose draw step only draws the wrapped content unchanged.
 */
package unnamed;

public final class ActionTrigger extends ModifierNode implements LayoutAwareNode, DrawModifier {
    @Override
    public final void draw(ContentScope contentScope) {
        ((NodeDrawScope) contentScope).drawContent();
    }
}
