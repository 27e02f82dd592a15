/*
 * Computes a count from the item total of a lazy grid or lazy list, clamped to a share of
 * maxScroll; isEnabled always reports false.
 */
package unnamed;

public final class PrefetchCountCalculator implements ThresholdCalculator {

    public final StateBinding layoutInfo;

    public PrefetchCountCalculator(StateBinding stateBinding) {
        this.layoutInfo = stateBinding;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final int calculate(DensityScope density, int maxScroll) {
        StateBinding layoutInfo = this.layoutInfo;
        // The item total is read inside a snapshot entered from the current one. The finally block
        // restores the previous snapshot and its read observer even if the read throws.
        Snapshot previous = SnapshotScope.current();
        Function1 readObserver = previous != null ? previous.readObserver() : null;
        Snapshot current = SnapshotScope.enter(previous);
        int totalItems;
        try {
            // Kind 23 reads the state as a grid; any other kind reads it as a list.
            switch (layoutInfo.kind) {
                case 23:
                    totalItems = LazyGridInfo.totalItems(((androidx.compose.foundation.lazy.grid.b) layoutInfo.state).h());
                    break;
                default:
                    totalItems = Intrinsics.totalListItems(((androidx.compose.foundation.lazy.b) layoutInfo.state).h());
                    break;
            }
        } finally {
            SnapshotScope.restore(previous, current, readObserver);
        }

        if (totalItems == 0) return 0;

        // The result is kept between 10% and 50% of maxScroll. With maxScroll 200, 3 items gives
        // 20 and 500 items gives 100. An empty layout returns 0 before any clamping.
        return MathUtils.coerceIn(totalItems, maxScroll * 10 / 100, maxScroll / 2);
    }
}
