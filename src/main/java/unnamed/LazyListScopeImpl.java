/*
 * Collects list items as intervals. The constructor runs content against this scope, each item
 * call appends one interval of count items, and h returns the collected intervals.
 */
package unnamed;

public final class LazyListScopeImpl extends androidx.compose.foundation.lazy.layout.b implements ItemListScope {
    public static final IndexedLambda DefaultItemKey = new IndexedLambda((byte) 12);
    public final IntervalsScope intervalsScope = new IntervalsScope(this);
    public final UploadResponse intervals = new UploadResponse();
    public boolean initialized;

    public LazyListScopeImpl(Function1 content) {
        // Field initializers have already run at this point, so item calls made from content add
        // to an existing intervals object.
        content.invoke(this);
    }

    @Override
    public final UploadResponse h() {
        return this.intervals;
    }

    public final void item(int count, Function1 key, Function1 contentType, QuadFunction itemContent) {
        this.intervals.addInterval(count, new ItemInterval(key, DefaultItemKey, contentType, itemContent));
    }
}
