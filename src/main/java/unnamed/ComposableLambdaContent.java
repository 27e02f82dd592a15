/*
 * A single fh2 implementation stands in for many composable lambdas. Each instance captures up to
 * three objects plus an int and a byte index. Later, invoke casts those captures to the types a
 * chosen screen function expects and calls it with the composer and changed value it receives. The
 * constructors differ only in how they fill the fields, and invoke only reads them, so one
 * instance can be invoked repeatedly with the same captures. A capture of the wrong type surfaces
 * only at invoke time, as a ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.state.ToggleableState;

import com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment.PersonBottomSheetScreenKt;
import com.solvonix.nzb360.onboarding.OnboardingScreenKt;
import com.solvonix.nzb360.onboarding.OnboardingUiState;
import com.solvonix.nzb360.onboarding.OnboardingViewModel;
import com.solvonix.nzb360.overseerr.addrequest.AddRequestContract;
import com.solvonix.nzb360.overseerr.addrequest.OverseerrAddRequestViewKt;
import com.solvonix.nzb360.overseerr.mainview.Contract;
import com.solvonix.nzb360.overseerr.mainview.ErrorState;
import com.solvonix.nzb360.overseerr.mainview.OverseerrView;
import com.solvonix.nzb360.overseerr.mainview.OverseerrViewKt;
import com.solvonix.nzb360.radarr2.api.Radarr2QueueItem;
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionUi;
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionsViewKt;
import com.solvonix.nzb360.radarr2.composables.Radarr2QueueComposablesKt;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailContract;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailViewKt;
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract;
import com.solvonix.nzb360.sabnzbd2.ui.SabServerTabKt;
import com.solvonix.nzb360.sabnzbd2.ui.Sabnzbd2ScreenKt;
import com.solvonix.nzb360.settings.IndexerItem;
import com.solvonix.nzb360.settings.SettingsLauncherScreenKt;
import com.solvonix.nzb360.sonarr2.EpisodeSearchState;
import com.solvonix.nzb360.sonarr2.Sonarr2ViewKt;
import com.solvonix.nzb360.sonarr2.api.Sonarr2QueueItem;
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series;
import com.solvonix.nzb360.sonarr2.composables.Sonarr2QueueComposablesKt;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailComposablesKt;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailContract;
import com.solvonix.nzb360.torrents2.TorItem;
import com.solvonix.nzb360.torrents2.TorTerms;
import com.solvonix.nzb360.torrents2.Torrents2Contract;
import com.solvonix.nzb360.torrents2.ui.TorFileTreeKt;
import com.solvonix.nzb360.torrents2.ui.TorSheetsKt;
import com.solvonix.nzb360.upgradecenter.screens.ProMigrationView;
import com.uwetrottmann.tmdb2.entities.BasePersonCredit;

import java.util.List;

public final class ComposableLambdaContent implements fh2 {
    /**
     * Int handed to most targets just ahead of the composer. Cases 16, 17 and 25 instead pass
     * flags | 1 through lq3.H, and case 13 passes it in second place.
     */
    public final int changedFlags;
    /**
     * Chooses the branch in invoke: 0 to 28 map to distinct targets, and any other value,
     * negatives included, takes the default branch.
     */
    public final byte index;
    /**
     * The captures are typed Object so one class can serve every branch. Each branch casts them,
     * and some read thirdArg before secondArg.
     */
    public final Object secondArg;
    public final Object thirdArg;
    public final Object firstArg;

    /**
     * Stores the captures in parameter order, so firstArg, secondArg and thirdArg match first,
     * second and third.
     */
    public ComposableLambdaContent(Object first, Object second, Object third, int i, byte b) {
        this.index = b;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.changedFlags = i;
    }

    // The index selects which composable is invoked with the captured arguments.
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Every branch casts composer to mz0. All branches except 16, 17 and 25 also unbox changed
        // as an Integer, so a null there throws only in the others. The 27 delegating branches
        // return the target's result as is.
        byte kind = this.index;
        // Returned by the three branches whose call results are not passed on.
        d67 unit = d67.a;
        int flags = this.changedFlags;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (kind) {
            case 0:
                return OnboardingScreenKt.setupScreen((OnboardingUiState) first, (OnboardingViewModel) second, (bh2) third, this.changedFlags, (mz0) composer, ((Integer) changed).intValue());
            case 1:
                return OverseerrAddRequestViewKt.redrawAddRequestScreen((AddRequestContract.UIState) first, (ch2) second, (bh2) third, this.changedFlags, (mz0) composer, ((Integer) changed).intValue());
            case 2:
                return OverseerrViewKt.overseerrScreenEntry((OverseerrView) first, (Contract.UIState) second, (ch2) third, this.changedFlags, (mz0) composer, ((Integer) changed).intValue());
            case 3:
                // Passes thirdArg ahead of secondArg. Cases 6, 9, 10, 12, 20, 24 and 27 do the
                // same, so keep that order in mind when changing what the constructors store.
                return OverseerrViewKt.errorViewEntry((ErrorState) first, (bh2) third, (bh2) second, this.changedFlags, (mz0) composer, ((Integer) changed).intValue());
            case 4:
                return PersonBottomSheetScreenKt.d((List) first, (String) second, (ch2) third, this.changedFlags, (mz0) composer, ((Integer) changed).intValue());
            case 5:
                return PersonBottomSheetScreenKt.j((BasePersonCredit) first, (Context) second, (bh2) third, this.changedFlags, (mz0) composer, ((Integer) changed).intValue());
            case 6:
                return ProMigrationView.renderProNotFoundDialogAt((ProMigrationView) first, (bh2) third, (bh2) second, this.changedFlags, (mz0) composer, ((Integer) changed).intValue());
            case 7:
                return ProMigrationView.renderExpandableFaqCardAt((ProMigrationView) first, (String) second, (String) third, this.changedFlags, (mz0) composer, ((Integer) changed).intValue());
            case 8:
                return ProMigrationView.renderFaqSubsection((ProMigrationView) first, (String) second, (List) third, this.changedFlags, (mz0) composer, ((Integer) changed).intValue());
            case 9:
                return Radarr2CollectionsViewKt.p((Radarr2CollectionUi) first, (bh2) third, (bh2) second, this.changedFlags, (mz0) composer, ((Integer) changed).intValue());
            case 10:
                return Radarr2MovieDetailViewKt.topBarSection((Radarr2MovieDetailContract.UiState) first, (bh2) third, (ch2) second, this.changedFlags, (mz0) composer, ((Integer) changed).intValue());
            case 11:
                return Radarr2QueueComposablesKt.queueCard((Radarr2QueueItem) first, (kh2) second, (ch2) third, this.changedFlags, (mz0) composer, ((Integer) changed).intValue());
            case 12:
                return Radarr2QueueComposablesKt.queueRemoveDialog((Radarr2QueueItem) first, (bh2) third, (ih2) second, this.changedFlags, (mz0) composer, ((Integer) changed).intValue());
            case 13:
                // The only delegating branch that passes flags in second place and takes an ra4
                // from secondArg. The dedicated constructor below fills the fields in exactly this
                // layout.
                return SabServerTabKt.y((List) first, flags, (bh2) third, (ra4) second, (mz0) composer, ((Integer) changed).intValue());
            case 14:
                return Sabnzbd2ScreenKt.chipsRow((Sabnzbd2Contract.UIState) first, (ch2) second, (n54) third, this.changedFlags, (mz0) composer, ((Integer) changed).intValue());
            case 15:
                return Sabnzbd2ScreenKt.selectionBarContent((Sabnzbd2Contract.UIState) first, (ch2) second, (ch2) third, this.changedFlags, (mz0) composer, ((Integer) changed).intValue());
            // Calls a method on the first capture rather than a static function. It passes flags |
            // 1 through lq3.H in place of the incoming changed value, then returns d67.a.
            case 16:
                ((xq5) first).e(second, (androidx.compose.runtime.internal.a) third, (mz0) composer, lq3.H(flags | 1));
                return unit;
            case 17:
                // Same pattern as case 16, but with a static call on ps3.
                ps3.a((n54) first, (gx5) second, (androidx.compose.runtime.internal.a) third, (mz0) composer, lq3.H(flags | 1));
                return unit;
            case 18:
                return SettingsLauncherScreenKt.indexerPill((n54) first, (IndexerItem) second, (bh2) third, this.changedFlags, (mz0) composer, ((Integer) changed).intValue());
            case 19:
                return SettingsLauncherScreenKt.addPill((n54) first, (String) second, (bh2) third, this.changedFlags, (mz0) composer, ((Integer) changed).intValue());
            case 20:
                return Sonarr2QueueComposablesKt.queueRemoveDialogEntry((Sonarr2QueueItem) first, (bh2) third, (ih2) second, this.changedFlags, (mz0) composer, ((Integer) changed).intValue());
            case 21:
                return Sonarr2QueueComposablesKt.queueCardEntry((Sonarr2QueueItem) first, (kh2) second, (ch2) third, this.changedFlags, (mz0) composer, ((Integer) changed).intValue());
            case 22:
                return Sonarr2SeriesDetailComposablesKt.tagsRowSection((Sonarr2Series) first, (Sonarr2SeriesDetailContract.UIState) second, (bh2) third, this.changedFlags, (mz0) composer, ((Integer) changed).intValue());
            case 23:
                return Sonarr2ViewKt.seriesListItemContent((Sonarr2Series) first, (String) second, (bh2) third, this.changedFlags, (mz0) composer, ((Integer) changed).intValue());
            case 24:
                return Sonarr2ViewKt.missingSearchCapsuleContent((EpisodeSearchState) first, (bh2) third, (bh2) second, this.changedFlags, (mz0) composer, ((Integer) changed).intValue());
            case 25:
                // Here the third capture is itself an fh2, handed straight to l47.d. Flags follow
                // the same lq3.H pattern as case 16.
                l47.d((fi6) first, (n54) second, (fh2) third, (mz0) composer, lq3.H(flags | 1));
                return unit;
            case 26:
                return TorFileTreeKt.drawTreeCheckbox((ToggleableState) first, (String) second, (bh2) third, this.changedFlags, (mz0) composer, ((Integer) changed).intValue());
            case 27:
                return TorSheetsKt.R((TorTerms) first, (bh2) third, (ch2) second, this.changedFlags, (mz0) composer, ((Integer) changed).intValue());
            case 28:
                return TorSheetsKt.torrentLimitsContent((TorItem) first, (Torrents2Contract.UIState) second, (ch2) third, this.changedFlags, (mz0) composer, ((Integer) changed).intValue());
            // Any index outside 0 to 28 lands here, so a wrong index selects this target instead
            // of failing on the index itself.
            default:
                return TorSheetsKt.z((Torrents2Contract.UIState) first, (ch2) second, (bh2) third, this.changedFlags, (mz0) composer, ((Integer) changed).intValue());
        }
    }

    /**
     * Stores action in thirdArg and content in secondArg, the reverse of their parameter
     * positions. Java picks this overload over the Object one whenever the middle arguments are
     * statically typed bh2 and jh2. At such call sites the fields therefore differ from what the
     * first constructor would store for the same argument order.
     */
    public ComposableLambdaContent(Object first, bh2 action, jh2 content, int i, byte b) {
        this.index = b;
        this.firstArg = first;
        this.thirdArg = action;
        this.secondArg = content;
        this.changedFlags = i;
    }

    /**
     * Fixes index 13 and lays out the captures as case 13 reads them: list first, the ra4 in
     * secondArg, the bh2 in thirdArg, and i as the flags that case 13 passes second.
     */
    public ComposableLambdaContent(List list, int i, bh2 zeroArgFunction, ra4 mutableState) {
        this.index = (byte) 13;
        this.firstArg = list;
        this.changedFlags = i;
        this.thirdArg = zeroArgFunction;
        this.secondArg = mutableState;
    }
}
