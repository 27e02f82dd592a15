/*
 * Bundles eighteen values into a three-argument function. They include the UiState, screen and
 * list state objects, cast, crew, media and recommendation lists, a header height, an Android
 * Context, several StateHolders and click callbacks. On each invoke it casts the runtime arguments
 * to Modifier, Composer and int. It then calls Radarr2MovieDetailComposablesKt.Q2 with the
 * eighteen captured values first. Every field is final and set once in the constructor.
 */
package unnamed;

import android.content.Context;

import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailComposablesKt;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailContract;

import java.util.List;

public final class MovieDetailLambda implements Function3Type {
    public final Radarr2MovieDetailContract.UiState uiState;
    public final ScreenState screenState;
    public final ListStateHolder listStateHolder;
    public final androidx.compose.foundation.lazy.b lazyListState;
    public final StateHolder expandedState;
    /**
     * castList, crewList, mediaList and recommendations are raw Lists with no element type, so the
     * compiler cannot catch one passed in another's position.
     */
    public final List castList;
    public final Function1Type onCastClick;
    public final List crewList;
    public final List mediaList;
    public final List recommendations;
    public final float headerHeight;
    /**
     * The field keeps a strong reference to this Context for as long as this object is reachable.
     */
    public final Context context;
    /**
     * firstSheetState and secondSheetState are adjacent StateHolders, and Q2 tells them apart only
     * by position.
     */
    public final StateHolder firstSheetState;
    public final StateHolder secondSheetState;
    public final Function1Type onRecommendationClick;
    public final StateHolder selectedTabState;
    public final Function1Type onTabSelect;
    public final StateHolder scrollState;

    public MovieDetailLambda(Radarr2MovieDetailContract.UiState uiState, ScreenState screenState, ListStateHolder listStateHolder, androidx.compose.foundation.lazy.b lazyListState, StateHolder expandedState, List castList, Function1Type onCastClick, List crewList, List mediaList, List recommendations, float headerHeight, Context context, StateHolder firstSheetState, StateHolder secondSheetState, Function1Type onRecommendationClick, StateHolder selectedTabState, Function1Type onTabSelect, StateHolder scrollState) {
        this.uiState = uiState;
        this.screenState = screenState;
        this.listStateHolder = listStateHolder;
        this.lazyListState = lazyListState;
        this.expandedState = expandedState;
        this.castList = castList;
        this.onCastClick = onCastClick;
        this.crewList = crewList;
        this.mediaList = mediaList;
        this.recommendations = recommendations;
        this.headerHeight = headerHeight;
        this.context = context;
        this.firstSheetState = firstSheetState;
        this.secondSheetState = secondSheetState;
        this.onRecommendationClick = onRecommendationClick;
        this.selectedTabState = selectedTabState;
        this.onTabSelect = onTabSelect;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // A wrong runtime type in obj or obj2 throws ClassCastException, and a null obj3 throws
        // NullPointerException on unboxing.
        return Radarr2MovieDetailComposablesKt.Q2(this.uiState, this.screenState, this.listStateHolder, this.lazyListState, this.expandedState, this.castList, this.onCastClick, this.crewList, this.mediaList, this.recommendations, this.headerHeight, this.context, this.firstSheetState, this.secondSheetState, this.onRecommendationClick, this.selectedTabState, this.onTabSelect, this.scrollState, modifier, composer, intValue);
    }
}
