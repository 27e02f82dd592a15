package unnamed;

import android.content.Context;

import com.solvonix.nzb360.dashboard2.composables.cards.SonarrEpisodeItem;
import com.solvonix.nzb360.dashboard2.composables.cards.SonarrEpisodeListCardKt;
import com.solvonix.nzb360.lidarr2.composables.HistoryEventFilter;
import com.solvonix.nzb360.lidarr2.composables.Lidarr2HistoryComposablesKt;
import com.solvonix.nzb360.overseerr.api.Request;
import com.solvonix.nzb360.overseerr.mainview.ViewRequestBottomSheetKt;
import com.solvonix.nzb360.radarr2.MissingFilterOption;
import com.solvonix.nzb360.radarr2.Radarr2ViewKt;
import com.solvonix.nzb360.radarr2.api.Radarr2Movie;
import com.solvonix.nzb360.radarr2.composables.Radarr2HistoryComposablesKt;
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract;
import com.solvonix.nzb360.sabnzbd2.api.SabHistorySlot;
import com.solvonix.nzb360.sabnzbd2.ui.SabHistoryListKt;
import com.solvonix.nzb360.sonarr2.composables.Sonarr2HistoryComposablesKt;
import com.solvonix.nzb360.tracearr.TracearrWatchAudience;

import java.util.List;

/**
 * A single Function3 that serves several composable lambdas, with kind choosing the target. The
 * five Object fields mean different things per kind. The three invoke arguments are the receiver
 * scope, the Composer and the int flags.
 */
public final class HistoryListComposableLambda implements Function3 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean flag;

    /**
     * Matches kinds 0, 1, 3 and 5. The callback is stored in fourth and the current value in
     * third; invoke reads them back in its own argument order.
     */
    public HistoryListComposableLambda(boolean flag, ZeroArgFunction zeroArgFunction, Enum selected, Function1 function1, Enum current, MutableState mutableState, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = zeroArgFunction;
        this.second = selected;
        this.fourth = function1;
        this.third = current;
        this.fifth = mutableState;
    }

    public HistoryListComposableLambda(Sabnzbd2Contract.UIState uiState, SabHistorySlot sabHistorySlot, String str, boolean flag, Function1 function1, Function1 function12) {
        this.kind = 4;
        this.first = uiState;
        this.second = sabHistorySlot;
        this.third = str;
        this.flag = flag;
        this.fourth = function1;
        this.fifth = function12;
    }

    /**
     * Always kind 7. The first state goes in fifth, and invoke passes fifth ahead of second and
     * third to restore the constructor order.
     */
    public HistoryListComposableLambda(Request request, boolean flag, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Function1 function1) {
        this.kind = 7;
        this.flag = flag;
        this.first = request;
        this.fifth = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
        this.fourth = function1;
    }

    /**
     * Used by kinds 2 and 6, where fourth is a String. In kind 6, fifth is the card action.
     */
    public HistoryListComposableLambda(Object first, Object second, boolean flag, Object third, String fourth, Object fifth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return Lidarr2HistoryComposablesKt.filterChipOptions(this.flag, (ZeroArgFunction) this.first, (HistoryEventFilter) this.second, (Function1) this.fourth, (HistoryEventFilter) this.third, (MutableState) this.fifth, (ColumnScopeReceiver) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return Radarr2HistoryComposablesKt.filterChipMenuContent(this.flag, (ZeroArgFunction) this.first, (com.solvonix.nzb360.radarr2.composables.HistoryEventFilter) this.second, (Function1) this.fourth, (com.solvonix.nzb360.radarr2.composables.HistoryEventFilter) this.third, (MutableState) this.fifth, (ColumnScopeReceiver) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return Radarr2ViewKt.showMovieListItem((Radarr2Movie) this.first, (Context) this.second, this.flag, (TracearrWatchAudience) this.third, (String) this.fourth, (String) this.fifth, (ColumnScopeReceiver) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                return Radarr2ViewKt.renderMissingFilterChip(this.flag, (ZeroArgFunction) this.first, (MissingFilterOption) this.second, (Function1) this.fourth, (MissingFilterOption) this.third, (MutableState) this.fifth, (ColumnScopeReceiver) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 4:
                // Unlike the other kinds, this one receives a TransitionFactory as its receiver
                // instead of a ColumnScopeReceiver.
                return SabHistoryListKt.historySlotContent((Sabnzbd2Contract.UIState) this.first, (SabHistorySlot) this.second, (String) this.third, this.flag, (Function1) this.fourth, (Function1) this.fifth, (TransitionFactory) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 5:
                return Sonarr2HistoryComposablesKt.filterChipBody(this.flag, (ZeroArgFunction) this.first, (com.solvonix.nzb360.sonarr2.composables.HistoryEventFilter) this.second, (Function1) this.fourth, (com.solvonix.nzb360.sonarr2.composables.HistoryEventFilter) this.third, (MutableState) this.fifth, (ColumnScopeReceiver) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 6:
                return SonarrEpisodeListCardKt.composeGroupHeader((ZeroArgFunction) this.first, (SonarrEpisodeItem) this.second, this.flag, (List) this.third, (String) this.fourth, (EpisodeCardAction) this.fifth, (ColumnScopeReceiver) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                // Handles kind 7 and also any kind not listed above.
                return ViewRequestBottomSheetKt.ViewRequestBottomSheetContent((Request) this.first, this.flag, (MutableState) this.fifth, (MutableState) this.second, (MutableState) this.third, (Function1) this.fourth, (ColumnScopeReceiver) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
