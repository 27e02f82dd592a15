package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Forwarding class. R8 merged kotlin.collections functions (kotlin-stdlib 2.2.21) and Compose's
 * rectangle shape (RectangleShapeKt, compose ui 1.7.6) into one class; each member the app calls
 * forwards to the real library.
 */
public final class CommonValues {
    /** The rectangle shape (RectangleShapeKt). */
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();

    private CommonValues() {
    }

    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> listOfNotNull(T element) {
        return CollectionsKt.listOfNotNull(element);
    }
}
