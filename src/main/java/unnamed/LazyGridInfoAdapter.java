/*
 * Answers BoundsProvider queries from a lazy list state, reading each value fresh from its h()
 * result on every call, so nothing is cached between calls.
 */
package unnamed;

public final class LazyGridInfoAdapter implements BoundsProvider {
    public final androidx.compose.foundation.lazy.b lazyListState;

    public LazyGridInfoAdapter(androidx.compose.foundation.lazy.b state) {
        this.lazyListState = state;
    }

    @Override // unnamed.BoundsProvider
    public final int getLeft() {
        return this.lazyListState.h().q;
    }

    @Override // unnamed.BoundsProvider
    public final int getTop() {
        // The result never exceeds getLeft() minus one.
        return Math.min(getLeft() - 1, ((MediaItemData) kotlin.collections.a.D0(this.lazyListState.h().n)).index);
    }

    @Override // unnamed.BoundsProvider
    public final boolean isVisible() {
        return !this.lazyListState.h().n.isEmpty();
    }

    @Override // unnamed.BoundsProvider
    public final int getRight() {
        androidx.compose.foundation.lazy.b state = this.lazyListState;
        if (state.h().n.isEmpty()) {
            return 0;
        }
        int viewport = DefaultLambdaFactory.viewportSize(state.h());
        int itemSpan = Intrinsics.itemSpan(state.h());
        // A zero span returns 1 instead of dividing. Otherwise the floored quotient is raised to
        // at least 1, so 1000 / 300 gives 3 and 200 / 300 gives 1.
        if (itemSpan == 0) {
            return 1;
        }
        int i = viewport / itemSpan;
        return i < 1 ? 1 : i;
    }

    @Override // unnamed.BoundsProvider
    public final int getBottom() {
        // Negative values are clamped to 0.
        return Math.max(0, this.lazyListState.d.a());
    }
}
