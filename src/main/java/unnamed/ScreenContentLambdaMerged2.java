// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is ScreenContentLambda.kt.
package unnamed;

import com.solvonix.nzb360.helpers.ViewState;
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract;
import com.solvonix.nzb360.sabnzbd2.ui.Sabnzbd2Host;
import com.solvonix.nzb360.sabnzbd2.ui.Sabnzbd2ScreenKt;
import com.solvonix.nzb360.torrents2.TorScreen;
import com.solvonix.nzb360.torrents2.Torrents2Contract;
import com.solvonix.nzb360.torrents2.ui.Torrents2Host;
import com.solvonix.nzb360.torrents2.ui.Torrents2ScreenKt;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function4;

/**
 * Replays a screen-content composable with the ten values captured at construction plus the four
 * invoke arguments. id 0 calls Sabnzbd2ScreenKt.sabScreenContent, and any other id calls
 * Torrents2ScreenKt.screenContentBody.
 */
public final class ScreenContentLambdaMerged2 implements Function4 {
    public final byte id;
    public final ContentCallbacks contentCallbacks;
    public final LinkedHashMap extraState;
    public final Function1 onAction;
    public final float scrollFraction;
    public final NestedScrollListener state;
    public final MutableState topChromeHeightPx;
    public final List torrents;
    /**
     * Cast to Sabnzbd2Contract.UIState for id 0 and to Torrents2Contract.UIState otherwise, so its
     * type must match the id.
     */
    public final ViewState viewState;
    /**
     * Cast like viewState: a Sabnzbd2Host for id 0, a Torrents2Host otherwise.
     */
    public final Object host;

    /**
     * id comes last; every other argument is stored as given and passed on in the order both
     * screen bodies take it.
     */
    public ScreenContentLambdaMerged2(NestedScrollListener state, ContentCallbacks contentCallbacks, List torrents, ViewState viewState, float scrollFraction, Object host, Function1 onAction, LinkedHashMap extraState, MutableState topChromeHeightPx, byte id) {
        this.id = id;
        this.state = state;
        this.contentCallbacks = contentCallbacks;
        this.torrents = torrents;
        this.viewState = viewState;
        this.scrollFraction = scrollFraction;
        this.host = host;
        this.onAction = onAction;
        this.extraState = extraState;
        this.topChromeHeightPx = topChromeHeightPx;
    }

    /**
     * scope must be a ColumnScope for both ids. The second argument is a Boolean for id 0 and a
     * TorScreen otherwise, and changedArg is unboxed from Integer.
     */
    @Override
    public final Object invoke(Object scope, Object second, Object composerArg, Object changedArg) {
        byte b = this.id;
        Object host = this.host;
        ViewState viewState = this.viewState;
        switch (b) {
            case 0:
                Sabnzbd2Contract.UIState sabState = (Sabnzbd2Contract.UIState) viewState;
                Sabnzbd2Host sabnzbd2Host = (Sabnzbd2Host) host;
                ColumnScope sabTabContainer = (ColumnScope) scope;
                // Unboxing to a primitive means a null second argument throws NullPointerException
                // here.
                boolean booleanValue = (Boolean) second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return Sabnzbd2ScreenKt.sabScreenContent(this.state, this.contentCallbacks, this.torrents, sabState, this.scrollFraction, sabnzbd2Host, this.onAction, this.extraState, this.topChromeHeightPx, sabTabContainer, booleanValue, composer, changed);
            // Every id but 0 lands here, passing the TorScreen in the slot where id 0 passes the
            // Boolean.
            default:
                Torrents2Contract.UIState torrentsState = (Torrents2Contract.UIState) viewState;
                Torrents2Host torrents2Host = (Torrents2Host) host;
                ColumnScope torContainer = (ColumnScope) scope;
                TorScreen screen = (TorScreen) second;
                Composer composer2 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                return Torrents2ScreenKt.screenContentBody(this.state, this.contentCallbacks, this.torrents, torrentsState, this.scrollFraction, torrents2Host, this.onAction, this.extraState, this.topChromeHeightPx, torContainer, screen, composer2, changed2);
        }
    }
}
