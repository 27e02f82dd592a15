package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;

import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailComposablesKt;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailContract;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyListState;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds eighteen captured values for Radarr2MovieDetailComposablesKt.Q2 and adds the three invoke
 * arguments after them.
 */
public final class MovieDetailLambda implements Function3 {
    public final Radarr2MovieDetailContract.UiState uiState;
    public final ScreenState screenState;
    public final CoroutineScope listStateHolder;
    public final LazyListState lazyListState;
    public final MutableState expandedState;
    public final List castList;
    public final Function1 onCastClick;
    public final List crewList;
    public final List mediaList;
    public final List recommendations;
    public final float headerHeight;
    public final Context context;
    public final MutableState firstSheetState;
    public final MutableState secondSheetState;
    public final Function1 onRecommendationClick;
    public final MutableState selectedTabState;
    public final Function1 onTabSelect;
    public final MutableState scrollState;

    /**
     * headerHeight is a primitive float, so its value is frozen here. The MutableState and List
     * fields stay shared with the caller.
     */
    public MovieDetailLambda(Radarr2MovieDetailContract.UiState uiState, ScreenState screenState, CoroutineScope listStateHolder, LazyListState lazyListState, MutableState expandedState, List castList, Function1 onCastClick, List crewList, List mediaList, List recommendations, float headerHeight, Context context, MutableState firstSheetState, MutableState secondSheetState, Function1 onRecommendationClick, MutableState selectedTabState, Function1 onTabSelect, MutableState scrollState) {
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

    /**
     * Five MutableState, four List and two Function1 parameters repeat a type. Reordering them
     * in the Q2 call would compile yet pass the wrong value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The casts run in order, so a wrongly typed first argument throws ClassCastException
        // before the others are read.
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        return Radarr2MovieDetailComposablesKt.Q2(this.uiState, this.screenState, this.listStateHolder, this.lazyListState, this.expandedState, this.castList, this.onCastClick, this.crewList, this.mediaList, this.recommendations, this.headerHeight, this.context, this.firstSheetState, this.secondSheetState, this.onRecommendationClick, this.selectedTabState, this.onTabSelect, this.scrollState, modifier, composer, intValue);
    }
}
