package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.icons.outlined.DnsKt;
import androidx.compose.material.icons.outlined.LocalLibraryKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

/**
 * Forwarding class. R8 merged kotlin.collections functions (kotlin-stdlib 2.2.21), Compose's
 * rectangle shape (RectangleShapeKt) and updateChangedFlags (compose 1.7.6) and other members into
 * one class; each member the app calls forwards to the real library.
 */
public final class CollectionUtils {
    /** The Outlined.Dns icon of the dashboard's tab icon list (the Server tab's icon). */
    public static ImageVector getServerIcon() {
        return DnsKt.getDns(Icons.Outlined.INSTANCE);
    }
    /** The Outlined.LocalLibrary icon of the dashboard's tab icon list. */
    public static ImageVector getLibraryIcon() {
        return LocalLibraryKt.getLocalLibrary(Icons.Outlined.INSTANCE);
    }

    /** The rectangle shape (RectangleShapeKt). */
    public static final Shape rectangleShape = RectangleShapeKt.getRectangleShape();
    public static final Shape defaultShape = rectangleShape;
    public static final Shape RECTANGLE = rectangleShape;
    public static final Shape DEFAULT_SHAPE = rectangleShape;
    public static final Shape RECTANGLE_SHAPE = rectangleShape;
    public static final Shape rectangle = rectangleShape;

    private CollectionUtils() {
    }

    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> listOfItems(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> listOfArray(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> toList(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> asList(T... elements) {
        return ArraysKt.asList(elements);
    }

    /** listOf(element): a one-element list. */
    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> singletonListOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> listOfItem(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> listOfOne(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> listOfSingle(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> listOfNotNull(T element) {
        return CollectionsKt.listOfNotNull(element);
    }

    public static <T> List<T> emptyList() {
        return CollectionsKt.emptyList();
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    /** RecomposeScopeImplKt.updateChangedFlags. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** CollectionsKt.createListBuilder(): the list that buildList fills. */
    public static ListBuilder createListBuilder() {
        return (ListBuilder) CollectionsKt.createListBuilder();
    }

    /** material3 Checkbox (as UiPrimitives.checkbox), as the Sonarr language picker's rows call it. */
    public static void checkbox(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.ui.Modifier modifier,
            boolean enabled, androidx.compose.material3.CheckboxColors colors, androidx.compose.runtime.Composer composer, int changed,
            int mask) {
        UiPrimitives.checkbox(checked, onCheckedChange, modifier, enabled, colors, composer, changed, mask);
    }
    /** The 8 dp rounded shape of the empty movie placeholder card (CommonComposablesKt.EmptyMovieImage). */
    public static final androidx.compose.ui.graphics.Shape roundedShape = CornerRadius.dp(8.0F);
    /** The menu's Auto search item icon: the rounded Search magnifier (as the search segment's). */
    public static ImageVector autoSearchIcon() {
        return androidx.compose.material.icons.rounded.SearchKt.getSearch(Icons.Rounded.INSTANCE);
    }
}
