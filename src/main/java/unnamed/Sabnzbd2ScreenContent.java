package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrNavBarActionDragState;
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract;
import com.solvonix.nzb360.sabnzbd2.ui.Sabnzbd2Host;
import com.solvonix.nzb360.sabnzbd2.ui.Sabnzbd2ScreenKt;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.animation.AnimatedContentScope;

// Composable lambda that forwards its captured values to Sabnzbd2ScreenKt.K.
public final class Sabnzbd2ScreenContent implements Function4 {
    public final ScreenScope header;
    public final Sabnzbd2Contract.UIState uiState;
    public final Function1 onAction;
    public final Sabnzbd2Host host;
    public final String title;
    public final boolean isRefreshing;
    /**
     * The Context is held for as long as this lambda instance lives.
     */
    public final Context context;
    public final ArrNavBarActionDragState dragState;
    public final Function1 onNavigate;
    /**
     * queueItems is kept by reference and not copied, so later changes to that list are seen on
     * the next invoke.
     */
    public final List queueItems;
    public final PagerState pagerState;
    public final MutableState scrollState;

    public Sabnzbd2ScreenContent(ScreenScope header, Sabnzbd2Contract.UIState uiState,
                          Function1 onAction, Sabnzbd2Host host, String title,
                          boolean isRefreshing, Context context,
                          ArrNavBarActionDragState dragState,
                          Function1 onNavigate, List queueItems,
                          PagerState pagerState, MutableState scrollState) {
        this.header = header;
        this.uiState = uiState;
        this.onAction = onAction;
        this.host = host;
        this.title = title;
        this.isRefreshing = isRefreshing;
        this.context = context;
        this.dragState = dragState;
        this.onNavigate = onNavigate;
        this.queueItems = queueItems;
        this.pagerState = pagerState;
        this.scrollState = scrollState;
    }

    /**
     * Twelve captured values come first. Then targetState is cast to ArrItemInfo and visible to
     * Boolean on each call, and a mismatched type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object targetState, Object visible, Object composer, Object changed) {
        return Sabnzbd2ScreenKt.K(
                this.header, this.uiState, this.onAction, this.host, this.title,
                this.isRefreshing, this.context, this.dragState, this.onNavigate,
                this.queueItems, this.pagerState, this.scrollState,
                (AnimatedContentScope) targetState, (Boolean) visible,
                (Composer) composer, (Integer) changed);
    }
}
