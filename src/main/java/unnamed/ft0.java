package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

/**
 * Forwarding class. R8 merged kotlin.collections functions (kotlin-stdlib 2.2.21), Compose's
 * rectangle shape (RectangleShapeKt, compose ui 1.7.6) and other members into one class; each
 * member the app calls forwards to the real library.
 */
public final class ft0 {
    /** The rectangle shape (RectangleShapeKt). */
    public static final Shape e = RectangleShapeKt.getRectangleShape();

    private ft0() {
    }

    public static <T> List<T> R(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> S(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void e0() {
        CollectionsKt.throwCountOverflow();
    }

    public static void f0() {
        CollectionsKt.throwIndexOverflow();
    }

    public static int o(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** CollectionsKt.createListBuilder(): the list that buildList fills. */
    public static ListBuilder t() {
        return (ListBuilder) CollectionsKt.createListBuilder();
    }

    /** Icons.Filled.ContentCopy (UiPrimitives.copyIcon). */
    public static androidx.compose.ui.graphics.vector.ImageVector B() {
        return UiPrimitives.copyIcon();
    }
}
