/*
 * Draw modifier node that builds its draw result lazily and caches it until something it depends
 * on changes. draw() fills the shared DrawCache under read observation and then replays the cached
 * onDraw. Observed state changes, density, layout direction, measure changes and detach all funnel
 * into invalidate(), which drops the cache and asks for a redraw.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class DrawCacheModifierNode extends ModifierNode implements DensityAwareNode, NodeObserver, DrawModifier {
    public final DrawCache cache;
    public Function1 onDrawCallback;
    public boolean valid;

    public DrawCacheModifierNode(DrawCache cacheParams, Function1 function1) {
        this.cache = cacheParams;
        this.onDrawCallback = function1;
        // Links the cache back to this node, so code working on the cache can reach the node's
        // density, layout direction and size.
        cacheParams.owner = this;
    }

    /**
     * Both the flag and the cached result are cleared, so the next draw() rebuilds them rather
     * than replaying stale drawing.
     */
    public final void invalidate() {
        this.valid = false;
        this.cache.drawResult = null;
        CommonUtils.invalidateDraw(this);
    }

    @Override
    public void onObservedReadsChanged() {
        invalidate();
    }

    @Override
    public void onDensityChange() {
        invalidate();
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void onDetach() {
        invalidate();
    }

    @Override
    public void onLayoutDirectionChange() {
        invalidate();
    }

    @Override
    public ScreenDensity getDensity() {
        return LayoutDirectionResolver.requireLayoutNode(this).density;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return LayoutDirectionResolver.requireLayoutNode(this).layoutDirection;
    }

    @Override
    public long getSize() {
        return SizeConversions.toSize(LayoutDirectionResolver.requireCoordinator(this, 4).size);
    }

    @Override
    public void draw(ContentScope contentDrawScope) {
        if (!this.valid) {
            DrawCache drawCache = this.cache;
            // Cleared before running the block so a result left from an earlier pass cannot count
            // as defined.
            drawCache.drawResult = null;
            // Reads made inside the block are tracked, so a later change to them calls
            // onObservedReadsChanged and invalidates the cache.
            ModifierNodeScheduler.observeReads(this, new ObservedBlock(this, drawCache, (byte) 17));
            // The block must store a draw result in the cache. If it does not, drawing fails with
            // an IllegalStateException and valid stays false.
            if (drawCache.drawResult != null) {
                this.valid = true;
            } else {
                throw ComposeStyleHelper.illegalState("DrawResult not defined, did you forget to call onDraw?");
            }
        }
        DrawResult drawResult = this.cache.drawResult;
        drawResult.onDraw.invoke(contentDrawScope);
    }

    @Override
    public void onMeasureResultChanged() {
        invalidate();
    }
}
