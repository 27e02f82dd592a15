/*
 * Stores up to four arguments, a kind code and a changed-flags int. When called with a composer
 * and a recomposition flag, it runs the composable that kind selects. invoke reads kind once and
 * casts each slot to the parameter type the chosen function expects, so the slot types must match
 * the kind or a ClassCastException follows. Kinds 0 to 23 each name a target, and any other kind
 * goes to the region picker. Most targets receive the stored changed value and the raw flag and
 * return their own result. Kinds 1, 5, 6 and 9 compute the flags here and return Unit.
 */
package unnamed;

import android.content.Context;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrAddTabMenu;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabStyle;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabsUiKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrNavBarKt;
import com.solvonix.nzb360.dashboard.movies.BaseDashboardMovie;
import com.solvonix.nzb360.dashboard.tvshows.BaseDashboardShow;
import com.solvonix.nzb360.dashboard2.composables.AddNewCardBottomSheetKt;
import com.solvonix.nzb360.dashboard2.composables.cards.PersonItem;
import com.solvonix.nzb360.dashboard2.composables.cards.PopularPeopleCardKt;
import com.solvonix.nzb360.helpers.CustomViews.WatchProviderBottomSheet.WatchProviderBottomSheetFragmentKt;
import com.solvonix.nzb360.lidarr2.Lidarr2ViewKt;
import com.solvonix.nzb360.lidarr2.MissingScope;
import com.solvonix.nzb360.onboarding.OnboardingScreenKt;
import com.solvonix.nzb360.onboarding.OnboardingUiState;
import com.solvonix.nzb360.overseerr.api.Request;
import com.solvonix.nzb360.overseerr.api.ServerConfig;
import com.solvonix.nzb360.overseerr.mainview.EditRequestBottomSheetKt;
import com.solvonix.nzb360.overseerr.mainview.ViewIssueBottomSheetKt;
import com.solvonix.nzb360.radarr2.MissingFilterOption;
import com.solvonix.nzb360.radarr2.Radarr2ViewKt;
import com.solvonix.nzb360.radarr2.api.Radarr2Movie;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailComposablesKt;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailContract;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailViewKt;
import com.solvonix.nzb360.settings.SettingsLauncherScreenKt;
import com.solvonix.nzb360.settings.SettingsUiState;
import com.solvonix.nzb360.sonarr2.Sonarr2ViewKt;
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailContract;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailViewKt;
import com.solvonix.nzb360.torrents.TorrentDetailBottomSheet.Contract;
import com.solvonix.nzb360.torrents.TorrentDetailBottomSheet.TorrentDetailBottomSheetFragment;
import com.solvonix.nzb360.torrents.TorrentDetailBottomSheet.TorrentDetailBottomSheetFragmentKt;
import com.solvonix.nzb360.torrents2.ui.TorSheetsKt;
import com.solvonix.nzb360.trakt.TraktMovieDetailContract;
import com.solvonix.nzb360.trakt.TraktMovieDetailViewKt;
import com.solvonix.nzb360.trakt.TraktShowDetailContract;
import com.solvonix.nzb360.trakt.TraktShowDetailViewKt;
import com.solvonix.nzb360.upgradecenter.UpgradeCenterKt;

import java.util.List;

public final class DelegatingComposable implements Function2 {
    /**
     * Values 0 to 23 pick distinct branches in invoke, and every other byte value, negative ones
     * included, takes the default branch.
     */
    public final byte kind;
    /**
     * The slot names do not fix call order: kind 7 passes secondArg first and firstArg third, and
     * kinds 9, 23 and the default pass fourthArg before thirdArg.
     */
    public final Object secondArg;
    public final Object fourthArg;
    public final Object firstArg;
    public final Object thirdArg;
    /**
     * Changed flags captured at creation. They are forwarded to the target, or folded into
     * ChangedFlags.update in the Unit-returning kinds.
     */
    public final int changed;

    /**
     * Generic constructor whose parameter order is first, second, fourth, third, with the third
     * slot typed as a Function1.
     */
    public DelegatingComposable(Object first, Object second, Object fourth, Function1 third, int changed, byte kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.fourthArg = fourth;
        this.thirdArg = third;
        this.changed = changed;
    }

    /**
     * Fixes kind 23. The text goes to firstArg, the sheet state to secondArg and the foundation
     * state to fourthArg. Case 23 reads them back in the order text, foundation state, sheet
     * state, callback.
     */
    public DelegatingComposable(String text, androidx.compose.foundation.j foundationState, androidx.compose.material3.a0 sheetState, Function1 callback, int changed) {
        this.kind = (byte) 23;
        this.firstArg = text;
        this.secondArg = sheetState;
        this.fourthArg = foundationState;
        this.thirdArg = callback;
        this.changed = changed;
    }

    /**
     * Fixes kind 7. The list is stored in firstArg and the request in secondArg, so case 7 passes
     * secondArg, fourthArg, firstArg, thirdArg to restore the order request, config, list,
     * callback.
     */
    public DelegatingComposable(Request request, ServerConfig serverConfig, List list, Function1 callback, int changed) {
        this.kind = (byte) 7;
        this.secondArg = request;
        this.fourthArg = serverConfig;
        this.firstArg = list;
        this.thirdArg = callback;
        this.changed = changed;
    }

    /**
     * Kind-first constructor that places all four slots in plain order and accepts any type for
     * each, leaving type checks to the casts in invoke.
     */
    public DelegatingComposable(byte kind, int changed, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        byte kind = this.kind;
        Object first = this.firstArg;
        Object second = this.secondArg;
        int changed = this.changed;
        // Shared result for the branches whose targets are called only for their effect.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                List list = (List) first;
                androidx.compose.material3.a0 sheetState = (androidx.compose.material3.a0) second;
                Function1 firstCallback = (Function1) this.thirdArg;
                Function1 secondCallback = (Function1) this.fourthArg;
                Composer composer = (Composer) rawComposer;
                // Like most kinds, this returns whatever the target returns and hands it both the
                // stored changed value and the unconverted rawChanged.
                return AddNewCardBottomSheetKt.addNewCardSheetContent(list, sheetState, firstCallback, secondCallback, changed, composer, (Integer) rawChanged);
            case 1:
                ((Integer) rawChanged).intValue();
                // The unboxing above only checks that rawChanged is an Integer and discards its
                // value. The flags instead come from changed with bit 1 set before
                // ChangedFlags.update, so changed 6 becomes update(7).
                Function0 onDismiss = (Function0) first;
                Modifier modifier = (Modifier) second;
                DialogProperties dialogProperties = (DialogProperties) this.thirdArg;
                androidx.compose.runtime.internal.a dialogContent = (androidx.compose.runtime.internal.a) this.fourthArg;
                Dialogs.basicDialog(onDismiss, modifier, dialogProperties, dialogContent, (Composer) rawComposer, ChangedFlags.update(changed | 1));
                return unit;
            case 2:
                return ArrLibraryTabsUiKt.invokeAddTabMenuAnchor((ArrLibraryTabStyle) first, (ArrAddTabMenu) second, (Function0) this.thirdArg, (Function3) this.fourthArg, changed, (Composer) rawComposer, (Integer) rawChanged);
            case 3:
                return ArrNavBarKt.drawArrPaneHint((ImageVector) first, (String) second, (Function0) this.thirdArg, (Modifier) this.fourthArg, changed, (Composer) rawComposer, (Integer) rawChanged);
            case 4:
                return ArrNavBarKt.drawArrBarEndPaneHint((BaseCallback) first, (ImageVector) second, (String) this.thirdArg, (Function0) this.fourthArg, changed, (Composer) rawComposer, (Integer) rawChanged);
            // Same pattern as kind 1: the raw flag is discarded and update(changed | 1) is passed
            // to the scoped content.
            case 5:
                ((Integer) rawChanged).intValue();
                Checks.scopedContent((androidx.compose.material3.i0) first, (MutableState) second, (Modifier) this.thirdArg, (androidx.compose.runtime.internal.a) this.fourthArg, (Composer) rawComposer, ChangedFlags.update(changed | 1));
                return unit;
            case 6:
                // The first slot is itself a composable lambda, called with the other three slots
                // as its arguments. Here 1 is or-ed after ChangedFlags.update, so changed 6 gives
                // update(6) | 1 rather than update(7).
                androidx.compose.runtime.internal.a composableLambda = (androidx.compose.runtime.internal.a) first;
                ((Integer) rawChanged).intValue();
                composableLambda.i(this.secondArg, this.thirdArg, this.fourthArg, (Composer) rawComposer, ChangedFlags.update(changed) | 1);
                return unit;
            case 7:
                return EditRequestBottomSheetKt.ShowEditRequestBottomSheet((Request) second, (ServerConfig) this.fourthArg, (List) first, (Function1) this.thirdArg, changed, (Composer) rawComposer, (Integer) rawChanged);
            case 8:
                return Lidarr2ViewKt.missingScopeChipPair((MissingScope) first, (MissingScope) second, (Function1) this.thirdArg, (Function0) this.fourthArg, changed, (Composer) rawComposer, (Integer) rawChanged);
            // Kind 9 passes fourthArg before thirdArg, so thirdArg must hold the Function1 and
            // fourthArg the card state.
            case 9:
                ((Integer) rawChanged).intValue();
                CardColorsHelper.cardColorsToggle((Boolean) first, (CardStyle) second, (CardState) this.fourthArg, (Function1) this.thirdArg, (Composer) rawComposer, ChangedFlags.update(changed | 1));
                return unit;
            case 10:
                return OnboardingScreenKt.onboardingScreenContent((OnboardingUiState) first, (Function0) second, (Function1) this.thirdArg, (Function0) this.fourthArg, changed, (Composer) rawComposer, (Integer) rawChanged);
            case 11:
                return PopularPeopleCardKt.popularPersonItem((String) first, (String) second, (Function1) this.thirdArg, (PersonItem) this.fourthArg, changed, (Composer) rawComposer, (Integer) rawChanged);
            case 12:
                return Radarr2MovieDetailComposablesKt.movieDetailSection((Radarr2Movie) first, (Radarr2MovieDetailContract.UiState) second, (Function1) this.thirdArg, (Function0) this.fourthArg, changed, (Composer) rawComposer, (Integer) rawChanged);
            case 13:
                return Radarr2MovieDetailViewKt.movieDetailContent((Radarr2Movie) first, (Radarr2MovieDetailContract.UiState) second, (Function1) this.thirdArg, (Function1) this.fourthArg, changed, (Composer) rawComposer, (Integer) rawChanged);
            case 14:
                return Radarr2ViewKt.missingFilterChipPair((MissingFilterOption) first, (MissingFilterOption) second, (Function1) this.thirdArg, (Function0) this.fourthArg, changed, (Composer) rawComposer, (Integer) rawChanged);
            case 15:
                return SettingsLauncherScreenKt.settingsLauncherContent((SettingsUiState) first, (Function0) second, (Function1) this.thirdArg, (Function0) this.fourthArg, changed, (Composer) rawComposer, (Integer) rawChanged);
            case 16:
                return Sonarr2SeriesDetailViewKt.seriesDetailContent((Sonarr2Series) first, (Sonarr2SeriesDetailContract.UIState) second, (Function1) this.thirdArg, (Function1) this.fourthArg, changed, (Composer) rawComposer, (Integer) rawChanged);
            case 17:
                return Sonarr2ViewKt.missingScopeChipRow((com.solvonix.nzb360.sonarr2.MissingScope) first, (com.solvonix.nzb360.sonarr2.MissingScope) second, (Function1) this.thirdArg, (Function0) this.fourthArg, changed, (Composer) rawComposer, (Integer) rawChanged);
            case 18:
                return TorSheetsKt.torSheetHeaderRow((ImageVector) first, (String) second, (String) this.thirdArg, (Function0) this.fourthArg, changed, (Composer) rawComposer, (Integer) rawChanged);
            case 19:
                return TorrentDetailBottomSheetFragmentKt.showDetailSheet((TorrentDetailBottomSheetFragment) first, (Contract.UIState) second, (Function1) this.thirdArg, (Context) this.fourthArg, changed, (Composer) rawComposer, (Integer) rawChanged);
            case 20:
                return TraktMovieDetailViewKt.drawHeroHeader((BaseDashboardMovie) first, (TraktMovieDetailContract.UiState) second, (Function1) this.thirdArg, (Function1) this.fourthArg, changed, (Composer) rawComposer, (Integer) rawChanged);
            case 21:
                return TraktShowDetailViewKt.showHeroHeaderSlot((BaseDashboardShow) first, (TraktShowDetailContract.UiState) second, (Function1) this.thirdArg, (Function1) this.fourthArg, changed, (Composer) rawComposer, (Integer) rawChanged);
            case 22:
                return UpgradeCenterKt.restoreNoUnlocksFoundDialogWithText((String) first, (Function0) second, (Function0) this.thirdArg, (Function0) this.fourthArg, changed, (Composer) rawComposer, (Integer) rawChanged);
            case 23:
                return ViewIssueBottomSheetKt.renderAddAComment((String) first, (androidx.compose.foundation.j) this.fourthArg, (androidx.compose.material3.a0) second, (Function1) this.thirdArg, changed, (Composer) rawComposer, (Integer) rawChanged);
            // Reached for kind 24 and for any value outside 0 to 23. The region picker takes the
            // list, two strings and the Function1 held in thirdArg.
            default:
                return WatchProviderBottomSheetFragmentKt.regionPicker((List) first, (String) second, (String) this.fourthArg, (Function1) this.thirdArg, changed, (Composer) rawComposer, (Integer) rawChanged);
        }
    }
}
