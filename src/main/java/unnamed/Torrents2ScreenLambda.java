/*
 * Captures a navigator, UI state, callbacks, host, title, drag state, tab list and holders, then
 * on a four-argument call forwards them with those arguments to Torrents2Screen. Its call is the
 * only one here that supplies four values: an ArrItemInfo, a Boolean, an mz0 and an Integer.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrNavBarActionDragState;
import com.solvonix.nzb360.torrents2.Torrents2Contract;
import com.solvonix.nzb360.torrents2.ui.Torrents2Host;
import com.solvonix.nzb360.torrents2.ui.Torrents2ScreenKt;

import java.util.List;

public final class Torrents2ScreenLambda implements Function4Type {
    public final Torrents2Navigator navigator;
    public final Torrents2Contract.UIState uiState;
    public final Function1Type onRefresh;
    public final Torrents2Host host;
    public final String title;
    public final ArrNavBarActionDragState dragState;
    public final Function1Type onSelect;
    public final List tabs;
    public final androidx.compose.foundation.pager.d pagerState;
    public final StateHolder pageContent;

    public Torrents2ScreenLambda(Torrents2Navigator navigator, Torrents2Contract.UIState uiState, Function1Type onRefresh, Torrents2Host host, String title, ArrNavBarActionDragState dragState, Function1Type onSelect, List tabs, androidx.compose.foundation.pager.d pagerState, StateHolder pageContent) {
        this.navigator = navigator;
        this.uiState = uiState;
        this.onRefresh = onRefresh;
        this.host = host;
        this.title = title;
        this.dragState = dragState;
        this.onSelect = onSelect;
        this.tabs = tabs;
        this.pagerState = pagerState;
        this.pageContent = pageContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The Boolean and Integer call arguments are unboxed, so a null in the second or fourth
        // position throws NullPointerException; a wrong type in any position throws
        // ClassCastException, all before Torrents2Screen runs.
        return Torrents2ScreenKt.Torrents2Screen(this.navigator, this.uiState, this.onRefresh, this.host, this.title, this.dragState, this.onSelect, this.tabs, this.pagerState, this.pageContent, (ArrItemInfo) obj, ((Boolean) obj2).booleanValue(), (mz0) obj3, ((Integer) obj4).intValue());
    }
}
