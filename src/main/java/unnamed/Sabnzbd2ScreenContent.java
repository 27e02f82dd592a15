/*
 * Holds twelve values, including the UI state, host, context, drag state, queue items and pager
 * state. Each invoke passes them in field order to Sabnzbd2ScreenKt.K, followed by four call-time
 * values: the target state, a visibility flag, the composer and the changed value. K's result is
 * returned unchanged.
 */
package unnamed;

import android.content.Context;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrNavBarActionDragState;
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract;
import com.solvonix.nzb360.sabnzbd2.ui.Sabnzbd2Host;
import com.solvonix.nzb360.sabnzbd2.ui.Sabnzbd2ScreenKt;

import java.util.List;

// Composable lambda that forwards its captured values to Sabnzbd2ScreenKt.K.
public final class Sabnzbd2ScreenContent implements Function4Type {
    public final ScreenScope header;
    /**
     * uiState is captured once. The same object is given to K on every invoke until a new instance
     * is built.
     */
    public final Sabnzbd2Contract.UIState uiState;
    /**
     * onAction and onNavigate share Function1Type. Only their position decides which one K
     * receives.
     */
    public final Function1Type onAction;
    public final Sabnzbd2Host host;
    public final String title;
    public final boolean isRefreshing;
    public final Context context;
    public final ArrNavBarActionDragState dragState;
    public final Function1Type onNavigate;
    /**
     * queueItems is stored by reference, so changes to that list are seen at the next invoke.
     */
    public final List queueItems;
    public final androidx.compose.foundation.pager.d pagerState;
    public final StateHolder scrollState;

    public Sabnzbd2ScreenContent(ScreenScope header, Sabnzbd2Contract.UIState uiState,
                          Function1Type onAction, Sabnzbd2Host host, String title,
                          boolean isRefreshing, Context context,
                          ArrNavBarActionDragState dragState,
                          Function1Type onNavigate, List queueItems,
                          androidx.compose.foundation.pager.d pagerState, StateHolder scrollState) {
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
     * targetState is cast to ArrItemInfo and visible to Boolean. A wrong type throws
     * ClassCastException before K runs, and a null visible passes the cast as null.
     */
    @Override
    public final Object invoke(Object targetState, Object visible, Object composer, Object changed) {
        return Sabnzbd2ScreenKt.K(
                this.header, this.uiState, this.onAction, this.host, this.title,
                this.isRefreshing, this.context, this.dragState, this.onNavigate,
                this.queueItems, this.pagerState, this.scrollState,
                (ArrItemInfo) targetState, (Boolean) visible,
                (Composer) composer, (Integer) changed);
    }
}
