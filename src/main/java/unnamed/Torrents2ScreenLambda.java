package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrNavBarActionDragState;
import com.solvonix.nzb360.torrents2.Torrents2Contract;
import com.solvonix.nzb360.torrents2.ui.Torrents2Host;
import com.solvonix.nzb360.torrents2.ui.Torrents2ScreenKt;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.animation.AnimatedContentScope;

/**
 * Four-argument callback that forwards the captured screen state to Torrents2Screen along with the
 * values supplied on each invocation.
 */
public final class Torrents2ScreenLambda implements Function4 {
    public final Torrents2Navigator navigator;
    public final Torrents2Contract.UIState uiState;
    public final Function1 onRefresh;
    public final Torrents2Host host;
    public final String title;
    public final ArrNavBarActionDragState dragState;
    public final Function1 onSelect;
    public final List tabs;
    public final PagerState pagerState;
    public final MutableState pageContent;

    public Torrents2ScreenLambda(Torrents2Navigator navigator, Torrents2Contract.UIState uiState, Function1 onRefresh, Torrents2Host host, String title, ArrNavBarActionDragState dragState, Function1 onSelect, List tabs, PagerState pagerState, MutableState pageContent) {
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
        // The invoke arguments are cast in order to ArrItemInfo, Boolean, Composer and Integer. The
        // Boolean and the Integer are unboxed, so passing null for either throws
        // NullPointerException.
        return Torrents2ScreenKt.Torrents2Screen(this.navigator, this.uiState, this.onRefresh, this.host, this.title, this.dragState, this.onSelect, this.tabs, this.pagerState, this.pageContent, (AnimatedContentScope) obj, ((Boolean) obj2).booleanValue(), (Composer) obj3, ((Integer) obj4).intValue());
    }
}
