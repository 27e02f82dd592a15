/*
 * Adapts an item-content factory and a base measure scope into a single measure scope for lazy
 * item layout. Every density, unit and layout method is forwarded unchanged to the base scope.
 * subcompose adds the item step: it resolves an index to key and content type through the item
 * provider, builds that item's content, subcomposes it under its key and caches the resulting
 * measurables by index.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import java.util.Map;

public final class ItemMeasureScope implements w14 {
    public final ItemContentFactory factory;
    public final BaseMeasureScope measureScope;
    public final ItemProvider itemProvider;
    public final MeasuredCache measuredCache;

    public ItemMeasureScope(
            ItemContentFactory itemContentFactory, BaseMeasureScope measureScope
    ) {
        this.factory = itemContentFactory;
        this.measureScope = measureScope;
        // The item provider is produced once here, so every later subcompose in this instance uses
        // this same provider.
        this.itemProvider = (ItemProvider) itemContentFactory.itemProviderFactory.invoke();
        SharedInstances.createInstance();
        // Starts empty for each instance, so cached measurables live only as long as this scope.
        this.measuredCache = new MeasuredCache();
    }

    /**
     * All overridden members below delegate to measureScope with the same arguments and return its
     * result untouched.
     */
    @Override
    public final t14 I(int i, int i2, Map map, LayoutExtra layoutExtra,
                       ch2 block) {
        return this.measureScope.I(i, i2, map, layoutExtra, block);
    }

    @Override
    public final float K0(long j) {
        return this.measureScope.K0(j);
    }

    @Override
    public final long R(float f) {
        return this.measureScope.R(f);
    }

    @Override
    public final t14 U0(int i, int i2, Map map, ch2 block) {
        return this.measureScope.U0(i, i2, map, block);
    }

    @Override
    public final float W(int i) {
        return this.measureScope.W(i);
    }

    @Override
    public final float Y(float f) {
        return this.measureScope.Y(f);
    }

    /**
     * Returns the measurables for one item, subcomposing it only on the first request for that
     * index.
     */
    public final List subcompose(int index) {
        MeasuredCache measuredCache = this.measuredCache;
        List subcomposeMeasurables = (List) measuredCache.get(index);
        // A cache hit skips the provider and factory entirely, so repeated calls for the same
        // index within one scope return the same list.
        if (subcomposeMeasurables != null) return subcomposeMeasurables;

        ItemProvider itemProvider = this.itemProvider;
        // The key both identifies the slot passed to subcompose and is given to the content
        // factory along with the content type.
        Object key = itemProvider.getKey(index);
        Object contentType = itemProvider.getContentType(index);

        fh2 itemContent = this.factory.createContent(index, key, contentType);
        subcomposeMeasurables = this.measureScope.subcompose(key, itemContent);
        // Stored under the index, not the key, so a later request for this index returns this list
        // even if the provider would now report a different key.
        measuredCache.put(index, subcomposeMeasurables);

        return subcomposeMeasurables;
    }

    @Override
    public final float E(long j) {
        return this.measureScope.E(j);
    }

    @Override
    public final long H0(long j) {
        return this.measureScope.H0(j);
    }

    @Override
    public final float g0() {
        return this.measureScope.g0();
    }

    @Override
    public final boolean i0() {
        return this.measureScope.i0();
    }

    @Override
    public final long w(float f) {
        return this.measureScope.w(f);
    }

    @Override
    public final float getDensity() {
        return this.measureScope.getDensity();
    }

    @Override
    public final long x(long j) {
        return this.measureScope.x(j);
    }

    @Override
    public final int x0(float f) {
        return this.measureScope.x0(f);
    }

    @Override
    public final float n0(float f) {
        return this.measureScope.n0(f);
    }

    @Override
    public final t14 q(int i, int i2, AlignmentAnchor anchor, PlacementReceiver receiver, Map map, PlacementAction action) {
        return this.measureScope.q(i, i2, anchor, receiver, map, action);
    }

 /**
  * Layout direction also comes from the base scope, keeping item layouts in the same direction as
  * the parent.
  */
 @Override
    public LayoutDirection getLayoutDirection() {
        return this.measureScope.getLayoutDirection();
    }
}
