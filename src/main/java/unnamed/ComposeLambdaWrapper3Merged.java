// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is ComposeLambdaWrapper3.java.
package unnamed;

import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Contract;
import com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.Dashboard2View;
import com.solvonix.nzb360.dashboard2.composables.Dashboard2SearchBarKt;
import com.solvonix.nzb360.dashboard2.composables.SearchType;
import com.solvonix.nzb360.lidarr2.Lidarr2ViewKt;
import com.solvonix.nzb360.lidarr2.MonitoredFilterOption;
import com.solvonix.nzb360.lidarr2.StatusFilterOption;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album;
import com.solvonix.nzb360.lidarr2.detail.AlbumTrackActions;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2AlbumDetailContract;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2AlbumDetailViewKt;
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionUi;
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionsContract;
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionsViewKt;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.ScrollState;

/**
 * Works like the five-slot wrapper but captures up to eight values plus a Function1. Each
 * constructor fixes its own kind, and invoke forwards the slots to one of five composables in that
 * kind's order.
 */
public final class ComposeLambdaWrapper3Merged implements Function3 {
   /**
    * Only the shown constructors set this, and they use 0 to 4. As a result, the default branch in
    * invoke is reached only by objects built with the kind-4 constructor.
    */
   public final byte kind;
   /**
    * Every case passes contextRef without a cast, because it is already typed Function1. Its
    * position in the argument list differs per case: first for kind 2, seventh for kind 1.
    */
   public final Function1 contextRef;
   public final Object primary;
   public final Object secondary;
   public final Object tertiary;
   public final Object quaternary;
   public final Object quinary;
   public final Object senary;
   public final Object septenary;

   /**
    * Fixes kind 0. searchResultsContent reads quaternary before tertiary, which this parameter
    * order mirrors.
    */
   public ComposeLambdaWrapper3Merged(SearchType primary, List secondary, u94 quaternary, List tertiary, Function1 contextRef, Function0 quinary, Function2 senary, MutableState septenary) {
      this.kind = 0;
      this.primary = primary;
      this.secondary = secondary;
      this.quaternary = quaternary;
      this.tertiary = tertiary;
      this.contextRef = contextRef;
      this.quinary = quinary;
      this.senary = senary;
      this.septenary = septenary;
   }

   /**
    * Fixes kind 2. albumTracksContent takes contextRef as its first argument and reads septenary
    * last, before the scope.
    */
   public ComposeLambdaWrapper3Merged(Function1 contextRef, Function1 quaternary, Function1 quinary, MutableState septenary, Lidarr2Album primary, AlbumTrackActions senary, Lidarr2AlbumDetailContract.UIState tertiary, List secondary) {
      this.kind = 2;
      this.contextRef = contextRef;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.quaternary = quaternary;
      this.quinary = quinary;
      this.senary = senary;
      this.septenary = septenary;
   }

   /**
    * Fixes kind 3. filterMenuContent reads senary before quinary, so the Function1 goes to senary
    * and the first Function0 to quinary.
    */
   public ComposeLambdaWrapper3Merged(MonitoredFilterOption primary, MonitoredFilterOption secondary, StatusFilterOption tertiary, StatusFilterOption quaternary, Function1 contextRef, Function1 senary, Function0 quinary, Function0 septenary) {
      this.kind = 3;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.quaternary = quaternary;
      this.contextRef = contextRef;
      this.senary = senary;
      this.quinary = quinary;
      this.septenary = septenary;
   }

   /**
    * Fixes kind 4. The collection card call reads tertiary second and secondary last, just before
    * the scope.
    */
   public ComposeLambdaWrapper3Merged(Radarr2CollectionUi primary, Radarr2CollectionsContract.UIState tertiary, Function1 contextRef, Function1 quaternary, Function1 quinary, CollectionSelection senary, CoroutineScope2 septenary, List secondary) {
      this.kind = 4;
      this.primary = primary;
      this.tertiary = tertiary;
      this.contextRef = contextRef;
      this.quaternary = quaternary;
      this.quinary = quinary;
      this.senary = senary;
      this.septenary = septenary;
      this.secondary = secondary;
   }

   /**
    * Fixes kind 1. dashboardContent reads quinary, then septenary, contextRef and senary, which is
    * why this constructor takes those slots out of numeric order.
    */
   public ComposeLambdaWrapper3Merged(Function1 contextRef, MutableState septenary, MutableState senary, CoroutineScopeHolder secondary, State quinary, ScrollState tertiary, Contract.UIState primary, Dashboard2View quaternary) {
      this.kind = 1;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.quaternary = quaternary;
      this.quinary = quinary;
      this.septenary = septenary;
      this.contextRef = contextRef;
      this.senary = senary;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      switch (this.kind) {
         case 0:
            return Dashboard2SearchBarKt.searchResultsContent((SearchType)this.primary, (List)this.secondary, (u94)this.quaternary, (List)this.tertiary, this.contextRef, (Function0)this.quinary, (Function2)this.senary, (MutableState)this.septenary, (ColumnScope)scope, (Composer)composer, (Integer)changed);
         case 1:
            return Dashboard2View.dashboardContent((Contract.UIState)this.primary, (CoroutineScopeHolder)this.secondary, (ScrollState)this.tertiary, (Dashboard2View)this.quaternary, (State)this.quinary, (MutableState)this.septenary, this.contextRef, (MutableState)this.senary, (ValueSelector)scope, (Composer)composer, (Integer)changed);
         case 2:
            return Lidarr2AlbumDetailViewKt.albumTracksContent(this.contextRef, (Lidarr2Album)this.primary, (List)this.secondary, (Lidarr2AlbumDetailContract.UIState)this.tertiary, (Function1)this.quaternary, (Function1)this.quinary, (AlbumTrackActions)this.senary, (MutableState)this.septenary, (ValueSelector)scope, (Composer)composer, (Integer)changed);
         case 3:
            return Lidarr2ViewKt.filterMenuContent((MonitoredFilterOption)this.primary, (MonitoredFilterOption)this.secondary, (StatusFilterOption)this.tertiary, (StatusFilterOption)this.quaternary, this.contextRef, (Function1)this.senary, (Function0)this.quinary, (Function0)this.septenary, (ColumnScope)scope, (Composer)composer, (Integer)changed);
         // Handles kind 4, the only value outside 0 to 3 that a shown constructor sets.
         default:
            return Radarr2CollectionsViewKt.collectionCardContent((Radarr2CollectionUi)this.primary, (Radarr2CollectionsContract.UIState)this.tertiary, this.contextRef, (Function1)this.quaternary, (Function1)this.quinary, (CollectionSelection)this.senary, (CoroutineScope2)this.septenary, (List)this.secondary, (CoroutineScopeHolder)scope, (Composer)composer, (Integer)changed);
      }
   }
}
