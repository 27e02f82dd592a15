/*
 * One Function2 class stands for seven different composable calls, and the kind byte picks which
 * one invoke makes. The constructors put the captured arguments into generic slots, and invoke
 * casts them back to the types its chosen branch needs. Kinds 1 to 3 and the default branch share
 * one slot layout: two sort options with their flags, then a Function1 and a ZeroArgFunction.
 * Kinds 4 and 5 use the third constructor's layout, and kind 0 uses the album-track one. Every
 * branch passes the stored flags, then the composer and the changed value that invoke receives.
 */
package unnamed;

import com.solvonix.nzb360.lidarr2.api.Lidarr2Album;
import com.solvonix.nzb360.lidarr2.composables.HistorySortOption;
import com.solvonix.nzb360.lidarr2.composables.Lidarr2HistoryComposablesKt;
import com.solvonix.nzb360.lidarr2.detail.AlbumTrackActions;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2AlbumDetailComposablesKt;
import com.solvonix.nzb360.radarr2.composables.Radarr2HistoryComposablesKt;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailComposablesKt;
import com.solvonix.nzb360.radarr2.detail.ReleaseSortOption;
import com.solvonix.nzb360.sabnzbd2.api.SabAddOptions;
import com.solvonix.nzb360.sabnzbd2.api.SabHistorySlot;
import com.solvonix.nzb360.sabnzbd2.client.UsenetClientInfo;
import com.solvonix.nzb360.sabnzbd2.ui.SabHistoryListKt;
import com.solvonix.nzb360.sabnzbd2.ui.SabSheetsKt;
import com.solvonix.nzb360.sonarr2.composables.Sonarr2HistoryComposablesKt;

import java.util.List;

public final class ComposableSwitchLambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0 album tracks, 1 Lidarr history sort, 2 Radarr history sort,
     * 3 Radarr release sort, 4 SAB history row, 5 SAB add-options sheet, and any other value
     * Sonarr history sort.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final boolean firstFlag;
    public final Object third;
    public final boolean secondFlag;
    public final Object fourth;
    /**
     * Every branch passes this value unchanged as the int just before the composer.
     */
    public final int flags;

    /**
     * This constructor always gives kind 0; the Integer goes in third and the track actions in
     * fourth, matching the casts in case 0.
     */
    public ComposableSwitchLambda(Lidarr2Album lidarr2Album, List list, boolean firstFlag, Integer number, boolean secondFlag, AlbumTrackActions albumTrackActions, int flags) {
        this.kind = (byte) 0;
        this.first = lidarr2Album;
        this.second = list;
        this.firstFlag = firstFlag;
        this.third = number;
        this.secondFlag = secondFlag;
        this.fourth = albumTrackActions;
        this.flags = flags;
    }

    /**
     * Used for the sort-menu kinds; the kind must match the enum type passed. For example, kind 2
     * needs the Radarr history HistorySortOption, or invoke throws a ClassCastException.
     */
    public ComposableSwitchLambda(Enum first, boolean firstFlag, Enum second, boolean secondFlag, Function1 function1, ZeroArgFunction zeroArgFunction, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.firstFlag = firstFlag;
        this.second = second;
        this.secondFlag = secondFlag;
        this.third = function1;
        this.fourth = zeroArgFunction;
        this.flags = flags;
    }

    /**
     * Used for kinds 4 and 5, where third holds the ZeroArgFunction; fourth must be a Modifier for
     * kind 4 and a Function1 for kind 5.
     */
    public ComposableSwitchLambda(Object first, Object second, boolean firstFlag, boolean secondFlag, ZeroArgFunction zeroArgFunction, Object fourth, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.third = zeroArgFunction;
        this.fourth = fourth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                return Lidarr2AlbumDetailComposablesKt.albumTracksSection((Lidarr2Album) first, (List) second, this.firstFlag, (Integer) third, this.secondFlag, (AlbumTrackActions) fourth, this.flags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 1:
                return Lidarr2HistoryComposablesKt.historySortMenuItem((HistorySortOption) first, this.firstFlag, (HistorySortOption) second, this.secondFlag, (Function1) third, (ZeroArgFunction) fourth, this.flags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 2:
                return Radarr2HistoryComposablesKt.historySortMenuItem((com.solvonix.nzb360.radarr2.composables.HistorySortOption) first, this.firstFlag, (com.solvonix.nzb360.radarr2.composables.HistorySortOption) second, this.secondFlag, (Function1) third, (ZeroArgFunction) fourth, this.flags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 3:
                return Radarr2MovieDetailComposablesKt.releaseSortMenuItem((ReleaseSortOption) first, this.firstFlag, (ReleaseSortOption) second, this.secondFlag, (Function1) third, (ZeroArgFunction) fourth, this.flags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 4:
                return SabHistoryListKt.historySlotRow((SabHistorySlot) first, (String) second, this.firstFlag, this.secondFlag, (ZeroArgFunction) third, (Modifier) fourth, this.flags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 5:
                return SabSheetsKt.addOptionsSheet((UsenetClientInfo) first, (SabAddOptions) second, this.firstFlag, this.secondFlag, (ZeroArgFunction) third, (Function1) fourth, this.flags, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                return Sonarr2HistoryComposablesKt.historySortMenuItem((com.solvonix.nzb360.sonarr2.composables.HistorySortOption) first, this.firstFlag, (com.solvonix.nzb360.sonarr2.composables.HistorySortOption) second, this.secondFlag, (Function1) third, (ZeroArgFunction) fourth, this.flags, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
