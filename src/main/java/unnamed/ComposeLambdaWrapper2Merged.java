// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is ComposeLambdaWrapper2.java.
package unnamed;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrAddTabMenu;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabStyle;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrLibraryTabsUiKt;
import com.solvonix.nzb360.dashboard.movies.BaseDashboardMovie;
import com.solvonix.nzb360.dashboard2.composables.ConfigCardBottomSheetKt;
import com.solvonix.nzb360.dashboard2.composables.Dashboard2SearchBarKt;
import com.solvonix.nzb360.dashboard2.composables.SearchType;
import com.solvonix.nzb360.dashboard2.composables.cards.PopularPeopleCardKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import com.solvonix.nzb360.fragments.navigation_fragment.NavDrawerLayoutEditorViewKt;
import com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment.PersonBottomSheetFragment;
import com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment.PersonBottomSheetScreenKt;
import com.solvonix.nzb360.helpers.ViewState;
import com.solvonix.nzb360.lidarr2.Lidarr2MissingGroup;
import com.solvonix.nzb360.lidarr2.Lidarr2ViewKt;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2ArtistDetailContract;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2ArtistDetailViewKt;
import com.solvonix.nzb360.overseerr.mainview.OverseerrViewKt;
import com.solvonix.nzb360.radarr2.api.Radarr2Movie;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailComposablesKt;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailContract;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailViewKt;
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract;
import com.solvonix.nzb360.sabnzbd2.client.UsenetClientInfo;
import com.solvonix.nzb360.sabnzbd2.ui.SabServerTabKt;
import com.solvonix.nzb360.sabnzbd2.ui.Sabnzbd2ScreenKt;
import com.solvonix.nzb360.settings.AddServiceSheetKt;
import com.solvonix.nzb360.settings.SettingsAddWebViewKt;
import com.solvonix.nzb360.settings.common.SettingsSectionsConfig;
import com.solvonix.nzb360.settings.common.SettingsSectionsScreenKt;
import com.solvonix.nzb360.settings.common.SettingsSectionsViewModel;
import com.solvonix.nzb360.sonarr2.Sonarr2MissingGroup;
import com.solvonix.nzb360.sonarr2.Sonarr2ViewKt;
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode;
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeasonDetailContract;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeasonDetailViewKt;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailContract;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailViewKt;
import com.solvonix.nzb360.torrents2.Torrents2Contract;
import com.solvonix.nzb360.torrents2.ui.Torrents2ScreenKt;
import com.solvonix.nzb360.tracearr.Contract;
import com.solvonix.nzb360.tracearr.TracearrView;
import com.solvonix.nzb360.trakt.TraktMovieDetailContract;
import com.solvonix.nzb360.trakt.TraktMovieDetailViewKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * Holds up to five captured values plus a kind byte. invoke uses the kind to pick one composable
 * call and passes it the captured values and the three Function3 arguments (scope, composer,
 * changed flags). The slot names do not map to fixed argument positions, because each case reads
 * the slots in its own order. A constructor must therefore place each value in the slot that its
 * kind's case reads for that parameter.
 */
public final class ComposeLambdaWrapper2Merged implements Function3 {
   /**
    * Chooses the case in invoke. Cases 0 through 28 are explicit. Every other byte value,
    * including negative ones and 29, falls to the default case, so an unexpected kind never fails
    * at the switch itself.
    */
   public final byte kind;
   /**
    * The slots are typed Object and checked only by the casts in invoke. A value of the wrong type
    * is accepted at construction and only surfaces as a ClassCastException when the composable is
    * invoked.
    */
   public final Object second;
   public final Object first;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   /**
    * The caller supplies the kind. This constructor types third as Function0 and fourth and fifth
    * as Function1, which is how cases such as 21 and 27 read those three slots. The assignment
    * order in the body has no effect, since each final field is set exactly once.
    */
   public ComposeLambdaWrapper2Merged(Object first, ViewState second, Function1 fourth, Function1 fifth, Function0 third, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.fourth = fourth;
      this.fifth = fifth;
      this.third = third;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changedFlags) {
      // changedFlags must be a non-null Integer. A null here fails with NullPointerException on
      // unboxing, before any case runs.
      int changed = (Integer)changedFlags;
      switch(this.kind) {
      case 0:
         // Cases 0 and 1 read the slots in the same order: first, second, third, fifth, fourth.
         // That is why the constructor taking a Function0 third, a MutableState fifth and a
         // Function0 fourth with a caller-given kind serves both.
         return AddServiceSheetKt.buildAddServiceContent((ArrayList)this.first, (Context)this.second, (Function0)this.third, (MutableState)this.fifth, (Function0)this.fourth, (ColumnScope)scope, (Composer)composer, changed);
      case 1:
         return ArrLibraryTabsUiKt.renderAddTabMenuLevel((ArrLibraryTabStyle)this.first, (ArrAddTabMenu)this.second, (Function0)this.third, (MutableState)this.fifth, (Function0)this.fourth, (ColumnScope)scope, (Composer)composer, changed);
      case 2:
         return ConfigCardBottomSheetKt.renderConfigCardBottomSheetContent((z61)this.first, (androidx.compose.material3.a0)this.second, (DashboardCard)this.third, (Function1)this.fourth, (MutableState)this.fifth, (ColumnScope)scope, (Composer)composer, changed);
      case 3:
         return ConfigCardBottomSheetKt.configTextDropdownMenu((List)this.first, (Function1)this.second, (Function1)this.third, (SortCallback)this.fourth, (MutableState)this.fifth, (ColumnScope)scope, (Composer)composer, changed);
      case 4:
         // This case shows a non-positional read. The kind-4 constructor stores the Map in first,
         // the Function0 in third and the Function2 in second. This call passes first, third,
         // second, fourth and fifth, so the function receives Map, Function0, Function2,
         // SearchType and FilterState in that order.
         return Dashboard2SearchBarKt.genericGenreSearchBottomSheet((Map)this.first, (Function0)this.third, (Function2)this.second, (SearchType)this.fourth, (FilterState)this.fifth, (BoxScopeHelper)scope, (Composer)composer, changed);
      case 5:
         // Case 5 reads third as a Function0 and fifth as a Function2. That matches the
         // constructor that types those two slots and takes the kind from the caller.
         return Dashboard2SearchBarKt.showGenreSearchSheetContent((SearchType)this.first, (List)this.second, (FilterState)this.fourth, (Function0)this.third, (Function2)this.fifth, (ColumnScope)scope, (Composer)composer, changed);
      case 6:
         return Lidarr2ArtistDetailViewKt.renderArtistDetailScreen((Function1)this.first, (Lidarr2Artist)this.second, (Lidarr2ArtistDetailContract.UIState)this.third, (Function1)this.fourth, (Function1)this.fifth, (ValueSelector)scope, (Composer)composer, changed);
      case 7:
         return Lidarr2ViewKt.missingGroupCard((Lidarr2MissingGroup)this.first, (Map)this.second, (Function1)this.third, (Function1)this.fourth, (Function1)this.fifth, (RowScopeHelper)scope, (Composer)composer, changed);
      case 8:
         // The Context comes from second and is passed ahead of first. The kind-8 constructor
         // stores its Context parameter in second to match.
         return NavDrawerLayoutEditorViewKt.renderAddSectionButton((Context)this.second, (z61)this.first, (LazyListState)this.third, (SnapshotStateList)this.fourth, (MutableState)this.fifth, (ColumnScopeHelper)scope, (Composer)composer, changed);
      case 9:
         return OverseerrViewKt.filterMenuItem((String)this.first, (ImageVector)this.second, (MutableState)this.fifth, (List)this.third, (Function1)this.fourth, (FilterMenuScope)scope, (Composer)composer, changed);
      case 10:
         // Three separate MutableState slots are read as fifth, third and fourth. They are told
         // apart only by position, so swapping them at construction would not be caught by any
         // cast.
         return PersonBottomSheetScreenKt.personScreenBody((PersonBottomSheetFragment.PersonType)this.first, (List)this.second, (MutableState)this.fifth, (MutableState)this.third, (MutableState)this.fourth, (ColumnScopeHelper)scope, (Composer)composer, changed);
      case 11:
         // Here the scope argument is cast to Boolean rather than to a layout scope, so the caller
         // of invoke must supply a Boolean for kind 11.
         return PopularPeopleCardKt.PopularPeopleContent((List)this.first, (Function1)this.second, (Function1)this.fourth, (Function0)this.third, (Function1)this.fifth, (Boolean)scope, (Composer)composer, changed);
      case 12:
         return Radarr2MovieDetailComposablesKt.tagsEditorSheetContentSlot((Radarr2MovieDetailContract.UiState)this.first, (Function1)this.second, (MutableState)this.fifth, (MutableState)this.third, (MutableState)this.fourth, (ColumnScope)scope, (Composer)composer, changed);
      case 13:
         return Radarr2MovieDetailComposablesKt.subtitleSearchSheet((Radarr2MovieDetailContract.UiState)this.first, (SheetStateHolder)this.second, (z61)this.third, (Function1)this.fourth, (MutableState)this.fifth, (ModalScope)scope, (Composer)composer, changed);
      case 14:
         return Radarr2MovieDetailViewKt.movieDetailScreenContent((Radarr2Movie)this.first, (Radarr2MovieDetailContract.UiState)this.second, (Function1)this.third, (Function1)this.fourth, (MutableState)this.fifth, (ColumnScopeHelper)scope, (Composer)composer, changed);
      case 15:
         // The call reads third and fourth before first and second, the same order as the kind-15
         // constructor's parameter list.
         return SabServerTabKt.sabServerTabContent((Function0)this.third, (Function0)this.fourth, (UsenetClientInfo)this.first, (Function0)this.second, (Sabnzbd2Contract.UIState)this.fifth, (ColumnScopeHelper)scope, (Composer)composer, changed);
      case 16:
         return Sabnzbd2ScreenKt.sabnzbd2ScreenBody((Sabnzbd2Contract.UIState)this.first, (List)this.second, (ListState)this.third, (Function1)this.fourth, (Function1)this.fifth, (RowScopeHelper)scope, (Composer)composer, changed);
      case 17:
         return SettingsAddWebViewKt.buildIconSection((Function2)this.first, (MutableState)this.fifth, (MutableState)this.second, (MutableState)this.third, (MutableState)this.fourth, (ColumnScope)scope, (Composer)composer, changed);
      case 18:
         return SettingsSectionsScreenKt.settingsContent((SettingsSectionsConfig)this.first, (SettingsSectionsViewModel.UiState)this.second, (Function2)this.third, (Function2)this.fourth, (MutableState)this.fifth, (ColumnScope)scope, (Composer)composer, changed);
      case 19:
         // The MutableState in fifth is passed as the first argument. The kind-19 constructor
         // lists it first for the same reason.
         return Sonarr2SeasonDetailViewKt.episodeExpandedFileSection((MutableState)this.fifth, (Sonarr2Episode)this.first, (Sonarr2SeasonDetailContract.UIState)this.second, (Function1)this.fourth, (Function0)this.third, (RowScopeHelper)scope, (Composer)composer, changed);
      case 20:
         return Sonarr2SeriesDetailViewKt.seriesDetailContent((Sonarr2Series)this.first, (Sonarr2SeriesDetailContract.UIState)this.second, (Map)this.third, (Function1)this.fourth, (MutableState)this.fifth, (ColumnScopeHelper)scope, (Composer)composer, changed);
      case 21:
         return Sonarr2SeriesDetailViewKt.seriesDetailHeader((Sonarr2Series)this.first, (Sonarr2SeriesDetailContract.UIState)this.second, (Function1)this.fourth, (Function1)this.fifth, (Function0)this.third, (ColumnScopeHelper)scope, (Composer)composer, changed);
      case 22:
         // Unlike the neighbouring series cases, this one reads fourth as a Function2, so a
         // Function1 placed there would fail the cast.
         return Sonarr2SeriesDetailViewKt.seriesDetailPager((Sonarr2Series)this.first, (Sonarr2SeriesDetailContract.UIState)this.second, (Map)this.third, (Function2)this.fourth, (Function1)this.fifth, (ColumnScopeHelper)scope, (Composer)composer, changed);
      case 23:
         return Sonarr2SeriesDetailViewKt.seriesDetailEpisodes((Sonarr2Series)this.first, (Map)this.second, (Sonarr2SeriesDetailContract.UIState)this.third, (Function1)this.fourth, (Function1)this.fifth, (ColumnScopeHelper)scope, (Composer)composer, changed);
      case 24:
         return Sonarr2ViewKt.renderMissingGroupCard((Sonarr2MissingGroup)this.first, (Map)this.second, (Function1)this.third, (Function1)this.fourth, (Function2)this.fifth, (RowScopeHelper)scope, (Composer)composer, changed);
      case 25:
         return Torrents2ScreenKt.screenLayoutBody((Torrents2Contract.UIState)this.first, (List)this.second, (ListState)this.third, (Function1)this.fourth, (Function1)this.fifth, (RowScopeHelper)scope, (Composer)composer, changed);
      case 26:
         // The scope is cast to ValueSelector, and fifth must hold the TracearrView instance whose
         // static screenContent is being called.
         return TracearrView.screenContent((CoroutineScopeHolder)this.first, (ScrollState)this.second, (Contract.UIState)this.third, (Function1)this.fourth, (TracearrView)this.fifth, (ValueSelector)scope, (Composer)composer, changed);
      case 27:
         return TraktMovieDetailViewKt.recommendedMoviesSection((BaseDashboardMovie)this.first, (TraktMovieDetailContract.UiState)this.second, (Function1)this.fourth, (Function1)this.fifth, (Function0)this.third, (ColumnScopeHelper)scope, (Composer)composer, changed);
      case 28:
         // The Context is read from second but passed fourth in the argument list, after the
         // MutableState from fifth.
         return TraktMovieDetailViewKt.posterSection((TraktMovieDetailContract.UiState)this.first, (Function1)this.third, (MutableState)this.fifth, (Context)this.second, (BaseDashboardMovie)this.fourth, (RowScopeHelper)scope, (Composer)composer, changed);
      default:
         // Reached by kind 29 and by any value outside 0 to 28. A kind set by mistake lands here
         // and fails at the first cast its slots do not satisfy.
         return TraktMovieDetailViewKt.heroHeaderSection((BaseDashboardMovie)this.first, (TraktMovieDetailContract.UiState)this.second, (Function0)this.third, (Function1)this.fourth, (MutableState)this.fifth, (ColumnScopeHelper)scope, (Composer)composer, changed);
      }
   }

   /**
    * The caller supplies the kind, and only fifth is typed, as a MutableState. This fits cases
    * that read fifth as MutableState, for example 2, 3, 12, 14, 18 and 20.
    */
   public ComposeLambdaWrapper2Merged(Object first, Object second, MutableState fifth, Object third, Object fourth, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.fifth = fifth;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Fixes kind 28. The parameters are listed in the same order that posterSection receives them
    * in invoke: first, third, fifth, second, fourth.
    */
   public ComposeLambdaWrapper2Merged(TraktMovieDetailContract.UiState first, Function1 third, MutableState fifth, Context second, BaseDashboardMovie fourth) {
      this.kind = 28;
      this.first = first;
      this.third = third;
      this.fifth = fifth;
      this.second = second;
      this.fourth = fourth;
   }

   /**
    * Fixes kind 15. The parameter order is third, fourth, first, second, fifth, which mirrors the
    * sabServerTabContent call in invoke.
    */
   public ComposeLambdaWrapper2Merged(Function0 third, Function0 fourth, UsenetClientInfo first, Function0 second, Sabnzbd2Contract.UIState fifth) {
      this.kind = 15;
      this.third = third;
      this.fourth = fourth;
      this.first = first;
      this.second = second;
      this.fifth = fifth;
   }

   /**
    * Fixes kind 19. The parameters follow episodeExpandedFileSection's order, with the
    * MutableState first.
    */
   public ComposeLambdaWrapper2Merged(MutableState fifth, Sonarr2Episode first, Sonarr2SeasonDetailContract.UIState second, Function1 fourth, Function0 third) {
      this.kind = 19;
      this.fifth = fifth;
      this.first = first;
      this.second = second;
      this.fourth = fourth;
      this.third = third;
   }

   /**
    * The caller supplies the kind. The typed slots (Function0 third, MutableState fifth, Function0
    * fourth) match what cases 0 and 1 read.
    */
   public ComposeLambdaWrapper2Merged(Object first, Object second, Function0 third, MutableState fifth, Function0 fourth, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fifth = fifth;
      this.fourth = fourth;
   }

   /**
    * Fixes kind 17. All four MutableState parameters look alike, so their order (fifth, second,
    * third, fourth) has to match buildIconSection's call in invoke.
    */
   public ComposeLambdaWrapper2Merged(Function2 first, MutableState fifth, MutableState second, MutableState third, MutableState fourth) {
      this.kind = 17;
      this.first = first;
      this.fifth = fifth;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Fixes kind 8. The SnapshotStateList parameter goes to fourth, not first, and the Context goes
    * to second. This matches case 8 reading second, first, third, fourth, fifth.
    */
   public ComposeLambdaWrapper2Merged(SnapshotStateList fourth, z61 first, MutableState fifth, Context second, LazyListState third) {
      this.kind = 8;
      this.second = second;
      this.first = first;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   /**
    * Used for kinds whose fifth slot is a Function2. kind is supplied by the caller.
    */
   public ComposeLambdaWrapper2Merged(Object first, Object second, Object fourth, Function0 third, Function2 fifth, byte kind) {
      // Case 5 reads third as a Function0 and fifth as a Function2, so kind 5 fits this
      // constructor.
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.fourth = fourth;
      this.third = third;
      this.fifth = fifth;
   }

   /**
    * Accepts any kind with all five slots untyped. Correctness rests entirely on the caller
    * placing each value where that kind's case reads it.
    */
   public ComposeLambdaWrapper2Merged(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   /**
    * Fixes kind 4. The traced example at case 4 shows how these slots reach
    * genericGenreSearchBottomSheet.
    */
   public ComposeLambdaWrapper2Merged(Map first, Function0 third, Function2 second, SearchType fourth, FilterState fifth) {
      this.kind = 4;
      this.first = first;
      this.third = third;
      this.second = second;
      this.fourth = fourth;
      this.fifth = fifth;
   }
}
