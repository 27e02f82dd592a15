package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

/**
 * Forwarding class. R8 merged kotlin.collections functions (kotlin-stdlib 2.2.21), Compose's
 * rectangle shape (RectangleShapeKt, compose ui 1.7.6) and other members into one class; each
 * member the app calls forwards to the real library.
 */
public final class CollectionsUtil {
    /** The rectangle shape (RectangleShapeKt). */
    public static final Shape RECTANGLE_SHAPE = RectangleShapeKt.getRectangleShape();

    private CollectionsUtil() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** CollectionsKt.createListBuilder(): the list that buildList fills. */
    public static ListBuilder createListBuilder() {
        return (ListBuilder) CollectionsKt.createListBuilder();
    }
}
