// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is ViewFactoryLambda.java.
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.TopAppBarKt;
import com.solvonix.nzb360.dashboard2.composables.cards.SonarrEpisodeListCardKt;
import com.solvonix.nzb360.sonarr2.Sonarr2ViewKt;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailViewKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Forwards the owner callback to the handler selected by kind.
public final class ViewFactoryLambdaMerged implements Function0 {
   /**
    * Chosen once in the constructor and never changed, so each instance always runs the same
    * handler.
    */
   public final byte kind;
   /**
    * Passed unchanged as the only argument to whichever handler the kind selects.
    */
   public final Function1 owner;

   public ViewFactoryLambdaMerged(Function1 owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   /**
    * Returns whatever the chosen handler returns, so a Function0 caller gets that handler's value
    * as its own result.
    */
   @Override
   public final Object invoke() {
      // Kinds 0 to 7 go to the series detail view's handlers, 8 to 27 to the series list view's,
      // and 28 to the episode list card's. Some names exist in both views: kind 1 calls
      // Sonarr2SeriesDetailViewKt.onSearchClick(owner), while kind 10 calls
      // Sonarr2ViewKt.onSearchClick(owner).
      switch (this.kind) {
         case 0:
            return Sonarr2SeriesDetailViewKt.onRefreshClick(this.owner);
         case 1:
            return Sonarr2SeriesDetailViewKt.onSearchClick(this.owner);
         case 2:
            return Sonarr2SeriesDetailViewKt.onEditClick(this.owner);
         case 3:
            return Sonarr2SeriesDetailViewKt.onMonitorToggle(this.owner);
         case 4:
            return Sonarr2SeriesDetailViewKt.onDismissClick(this.owner);
         case 5:
            return Sonarr2SeriesDetailViewKt.onConfirmClick(this.owner);
         case 6:
            return Sonarr2SeriesDetailViewKt.onDeleteClick(this.owner);
         case 7:
            return Sonarr2SeriesDetailViewKt.onBackClick(this.owner);
         case 8:
            return Sonarr2ViewKt.onSortClick(this.owner);
         case 9:
            return Sonarr2ViewKt.onFilterClick(this.owner);
         case 10:
            return Sonarr2ViewKt.onSearchClick(this.owner);
         case 11:
            return Sonarr2ViewKt.onRefreshClick(this.owner);
         case 12:
            return Sonarr2ViewKt.onAddSeriesClick(this.owner);
         case 13:
            return Sonarr2ViewKt.onCalendarClick(this.owner);
         case 14:
            return Sonarr2ViewKt.onHistoryClick(this.owner);
         case 15:
            return Sonarr2ViewKt.onQueueClick(this.owner);
         case 16:
            return Sonarr2ViewKt.onWantedClick(this.owner);
         case 17:
            return Sonarr2ViewKt.onSettingsClick(this.owner);
         case 18:
            return Sonarr2ViewKt.onDismissSort(this.owner);
         case 19:
            return Sonarr2ViewKt.onDismissFilter(this.owner);
         case 20:
            return Sonarr2ViewKt.onClearSearch(this.owner);
         case 21:
            return Sonarr2ViewKt.onCloseSearch(this.owner);
         case 22:
            return Sonarr2ViewKt.onToggleView(this.owner);
         case 23:
            return Sonarr2ViewKt.onSelectAll(this.owner);
         case 24:
            return Sonarr2ViewKt.onClearSelection(this.owner);
         case 25:
            return Sonarr2ViewKt.onDeleteSelected(this.owner);
         case 26:
            return Sonarr2ViewKt.onMonitorSelected(this.owner);
         case 27:
            return Sonarr2ViewKt.onUnmonitorSelected(this.owner);
         case 28:
            return SonarrEpisodeListCardKt.onEpisodeClick(this.owner);
         // Any kind outside 0 to 28, including negative byte values, ends up here and calls the
         // top bar's navigation handler. No exception is thrown for an unlisted kind.
         default:
            return TopAppBarKt.onNavigationClick(this.owner);
      }
   }
}
