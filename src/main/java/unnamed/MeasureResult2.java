/*
 * Holds a measured size, alignment lines and a placement block, and runs that block when children
 * are placed. If the scope is a LayoutScopeImpl, the block receives that scope's own content.
 * Otherwise a fresh PlacementScope is built from the stored width and the scope's layout
 * direction, density and font scale.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.Map;

public final class MeasureResult2 implements MeasureResult {
    /**
     * Holds the same value as measuredWidth and is used only to build the PlacementScope.
     */
    public final int width;
    public final int measuredWidth;
    public final int measuredHeight;
    public final Map alignmentLines;
    public final Alignment alignment;
    public final MeasureScope scope;
    public final Function1 placement;

    public MeasureResult2(int width, int height, Map alignmentLines, Alignment alignment, MeasureScope scope, Function1 placement) {
        this.width = width;
        this.scope = scope;
        this.placement = placement;
        this.measuredWidth = width;
        this.measuredHeight = height;
        this.alignmentLines = alignmentLines;
        this.alignment = alignment;
    }

    @Override
    public final int getHeight() {
        return this.measuredHeight;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final Function1 getPlacementBlock() {
        return this.placement;
    }

    @Override
    public final int getWidth() {
        return this.measuredWidth;
    }

    @Override
    public final void placeChildren() {
        MeasureScope scope = this.scope;
        boolean isLayoutScope = scope instanceof LayoutScopeImpl;
        Function1 placement = this.placement;
        if (isLayoutScope) {
            placement.invoke(((LayoutScopeImpl) scope).content);
        } else {
            LayoutDirection layoutDirection = scope.getLayoutDirection();
            placement.invoke(new PlacementScope(this.width, layoutDirection, scope.getDensity(), scope.getFontScale()));
        }
    }
}
