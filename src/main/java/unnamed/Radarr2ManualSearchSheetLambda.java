/*
 * Captures the twenty-three values ManualSearchSheet needs and calls it when the Function3Type is
 * invoked. These include list state, fling behavior, several StateHolders, callbacks and four
 * lists. invoke contributes the remaining three arguments, appended after the captured values: a
 * scope cast to zi, a Composer and an int. The StateHolder objects are the same instances the
 * constructor received, so any state they carry is shared with the code that created this lambda.
 */
package unnamed;

import android.content.Context;

import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailComposablesKt;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailComposablesKt$ManualSearchSheet$5$1$listNestedScrollConnection$1$1;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailContract;

import java.util.List;

public final class Radarr2ManualSearchSheetLambda implements Function3Type {
    public final float offsetPx;
    public final Radarr2MovieDetailComposablesKt$ManualSearchSheet$5$1$listNestedScrollConnection$1$1 nestedScrollConnection;
    public final androidx.compose.foundation.lazy.b lazyListState;
    public final StateHolder sheetOpenState;
    public final androidx.compose.foundation.gestures.g flingBehavior;
    public final ListStateHolder sheetShape;
    public final boolean isLoading;
    public final StateHolder sheetVisibleState;
    public final Radarr2MovieDetailContract.UiState uiState;
    /**
     * releaseItems, sortedItems, filteredItems and selectedItems are all raw Lists, so the
     * compiler cannot tell them apart. Their order must match the ManualSearchSheet parameters.
     */
    public final List releaseItems;
    public final Function1Type onItemClick;
    public final List sortedItems;
    public final List filteredItems;
    public final List selectedItems;
    /**
     * density and offsetPx are both floats and are just as easy to swap.
     */
    public final float density;
    public final Context context;
    public final StateHolder queryState;
    public final StateHolder dialogState;
    public final String title;
    public final Function1Type onDismiss;
    public final StateHolder scrollToTopState;
    public final Function1Type onSelect;
    public final StateHolder onResultLoadedState;

    /**
     * Each parameter is stored unchanged with no validation, so a null passed here reaches
     * ManualSearchSheet as is.
     */
    public Radarr2ManualSearchSheetLambda(float offsetPx, Radarr2MovieDetailComposablesKt$ManualSearchSheet$5$1$listNestedScrollConnection$1$1 nestedScrollConnection, androidx.compose.foundation.lazy.b lazyListState, StateHolder sheetOpenState, androidx.compose.foundation.gestures.g flingBehavior, ListStateHolder sheetShape, boolean isLoading, StateHolder sheetVisibleState, Radarr2MovieDetailContract.UiState uiState, List releaseItems, Function1Type onItemClick, List sortedItems, List filteredItems, List selectedItems, float density, Context context, StateHolder queryState, StateHolder dialogState, String title, Function1Type onDismiss, StateHolder scrollToTopState, Function1Type onSelect, StateHolder onResultLoadedState) {
        this.offsetPx = offsetPx;
        this.nestedScrollConnection = nestedScrollConnection;
        this.lazyListState = lazyListState;
        this.sheetOpenState = sheetOpenState;
        this.flingBehavior = flingBehavior;
        this.sheetShape = sheetShape;
        this.isLoading = isLoading;
        this.sheetVisibleState = sheetVisibleState;
        this.uiState = uiState;
        this.releaseItems = releaseItems;
        this.onItemClick = onItemClick;
        this.sortedItems = sortedItems;
        this.filteredItems = filteredItems;
        this.selectedItems = selectedItems;
        this.density = density;
        this.context = context;
        this.queryState = queryState;
        this.dialogState = dialogState;
        this.title = title;
        this.onDismiss = onDismiss;
        this.scrollToTopState = scrollToTopState;
        this.onSelect = onSelect;
        this.onResultLoadedState = onResultLoadedState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The first invoke argument must be a zi instance; any other type throws
        // ClassCastException before the sheet is called.
        zi scope = (zi) p1;
        Composer composer = (Composer) p2;
        int changed = ((Integer) p3).intValue();
        // Arguments go in this order: captured fields in declaration order, then scope, composer
        // and changed. Adding a parameter to ManualSearchSheet means adding a field, a constructor
        // parameter and a slot here.
        return Radarr2MovieDetailComposablesKt.ManualSearchSheet(this.offsetPx, this.nestedScrollConnection, this.lazyListState, this.sheetOpenState, this.flingBehavior, this.sheetShape, this.isLoading, this.sheetVisibleState, this.uiState, this.releaseItems, this.onItemClick, this.sortedItems, this.filteredItems, this.selectedItems, this.density, this.context, this.queryState, this.dialogState, this.title, this.onDismiss, this.scrollToTopState, this.onSelect, this.onResultLoadedState, scope, composer, changed);
    }
}
