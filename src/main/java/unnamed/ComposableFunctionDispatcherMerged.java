// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is ComposableFunctionDispatcher.java.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;

import com.solvonix.nzb360.commoncomposeviews.arr.ComposableSingletons$ArrTopAppBarKt;
import com.solvonix.nzb360.dashboard2.composables.ComposableSingletons$ConfigTabBottomSheetKt;
import com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment.ComposableSingletons$PersonBottomSheetScreenKt;
import com.solvonix.nzb360.lidarr2.ComposableSingletons$Lidarr2ViewKt;
import com.solvonix.nzb360.lidarr2.add.ComposableSingletons$Lidarr2AddViewKt;
import com.solvonix.nzb360.lidarr2.manualimport.ComposableSingletons$Lidarr2ManualImportComposablesKt;
import com.solvonix.nzb360.lidarr2.manualimport.ComposableSingletons$Lidarr2ManualImportViewKt;
import com.solvonix.nzb360.onboarding.ComposableSingletons$OnboardingScreenKt;
import com.solvonix.nzb360.radarr2.ComposableSingletons$Radarr2ViewKt;
import com.solvonix.nzb360.radarr2.addmovie.ComposableSingletons$Radarr2AddMovieViewKt;
import com.solvonix.nzb360.radarr2.collections.ComposableSingletons$Radarr2CollectionsViewKt;
import com.solvonix.nzb360.radarr2.manualimport.ComposableSingletons$Radarr2ManualImportComposablesKt;
import com.solvonix.nzb360.radarr2.manualimport.ComposableSingletons$Radarr2ManualImportViewKt;
import com.solvonix.nzb360.sabnzbd2.ui.ComposableSingletons$Sabnzbd2ScreenKt;
import com.solvonix.nzb360.sonarr2.addshow.ComposableSingletons$Sonarr2AddShowViewKt;
import com.solvonix.nzb360.sonarr2.manualimport.ComposableSingletons$Sonarr2ManualImportComposablesKt;
import com.solvonix.nzb360.tracearr.composables.ComposableSingletons$DashboardTabContentKt;

/**
 * One Function4 class serves thirty composable bodies. The byte chosen at construction fixes
 * which static function every invoke call forwards to.
 */
public final class ComposableFunctionDispatcherMerged implements Function4 {
    // selects which composable body this instance forwards to
    public final byte kind;

    /**
     * Any byte is accepted. Values 0 to 28 pick their case, and every other value, negatives
     * included, runs the default shimmerRow body. The instance holds no other state, so one object
     * per kind can be reused for every call.
     */
    public ComposableFunctionDispatcherMerged(byte kind) {
        this.kind = kind;
    }

    /**
     * Each call casts the four arguments for the chosen case and returns the target's result
     * unchanged.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        // Argument types depend on the case. The first is a yh, mb3 or la3. The second is a
        // String, Boolean or Integer to match the target. The third is an Composer and the fourth an
        // Integer. A mismatched argument throws ClassCastException at the cast, before the target
        // runs. A null argument passes every cast unchanged.
        switch (this.kind) {
            // Cases 0, 12, 14, 15, 26 and 27 take a yh with a String. Swapping kinds among them
            // compiles and casts without error but renders a different body.
            case 0:
                return ComposableSingletons$ArrTopAppBarKt.chipLabel((yh) arg1, (String) arg2, (Composer) arg3, (Integer) arg4);
            case 1:
                // Cases 1, 2 and 13 take a yh with a Boolean. A String or Integer passed here
                // fails at the cast.
                return ComposableSingletons$ConfigTabBottomSheetKt.tapHoldHint((yh) arg1, (Boolean) arg2, (Composer) arg3, (Integer) arg4);
            case 2:
                return ComposableSingletons$DashboardTabContentKt.streamsStatusContent((yh) arg1, (Boolean) arg2, (Composer) arg3, (Integer) arg4);
            case 3:
                // Cases 3 to 9, 11, 16 to 23, 25 and 28 share the (mb3, Integer, Composer, Integer)
                // shape. Swapping kinds between them compiles and casts fine but renders a
                // different body.
                return ComposableSingletons$Lidarr2AddViewKt.resultCard((mb3) arg1, (Integer) arg2, (Composer) arg3, (Integer) arg4);
            case 4:
                // Cases 4 to 8 all forward into the same Lidarr manual import singletons holder
                // and differ only in which shimmer body they pick.
                return ComposableSingletons$Lidarr2ManualImportComposablesKt.ShimmerRowLarge((mb3) arg1, (Integer) arg2, (Composer) arg3, (Integer) arg4);
            case 5:
                return ComposableSingletons$Lidarr2ManualImportComposablesKt.ShimmerListItem((mb3) arg1, (Integer) arg2, (Composer) arg3, (Integer) arg4);
            case 6:
                return ComposableSingletons$Lidarr2ManualImportComposablesKt.ShimmerRowWide((mb3) arg1, (Integer) arg2, (Composer) arg3, (Integer) arg4);
            case 7:
                return ComposableSingletons$Lidarr2ManualImportComposablesKt.ShimmerPlaceholderWide((mb3) arg1, (Integer) arg2, (Composer) arg3, (Integer) arg4);
            case 8:
                return ComposableSingletons$Lidarr2ManualImportComposablesKt.ShimmerCardItem((mb3) arg1, (Integer) arg2, (Composer) arg3, (Integer) arg4);
            case 9:
                return ComposableSingletons$Lidarr2ManualImportViewKt.ShimmerFolderRow((mb3) arg1, (Integer) arg2, (Composer) arg3, (Integer) arg4);
            // Cases 10 and 24 are the only ones whose first argument is an la3; passing an mb3 or
            // yh there fails at the cast.
            case 10:
                return ComposableSingletons$Lidarr2ViewKt.shimmerPlaceholderSmall((la3) arg1, (Integer) arg2, (Composer) arg3, (Integer) arg4);
            case 11:
                return ComposableSingletons$Lidarr2ViewKt.shimmerPlaceholderLarge((mb3) arg1, (Integer) arg2, (Composer) arg3, (Integer) arg4);
            case 12:
                return ComposableSingletons$Lidarr2ViewKt.chipText((yh) arg1, (String) arg2, (Composer) arg3, (Integer) arg4);
            case 13:
                return ComposableSingletons$OnboardingScreenKt.checkCircleContent((yh) arg1, (Boolean) arg2, (Composer) arg3, (Integer) arg4);
            case 14:
                return ComposableSingletons$OnboardingScreenKt.titleContent((yh) arg1, (String) arg2, (Composer) arg3, (Integer) arg4);
            case 15:
                return ComposableSingletons$OnboardingScreenKt.mutedTextContent((yh) arg1, (String) arg2, (Composer) arg3, (Integer) arg4);
            case 16:
                return ComposableSingletons$PersonBottomSheetScreenKt.creditRowSkeleton((mb3) arg1, (Integer) arg2, (Composer) arg3, (Integer) arg4);
            case 17:
                return ComposableSingletons$Radarr2AddMovieViewKt.floatingButtonContent((mb3) arg1, (Integer) arg2, (Composer) arg3, (Integer) arg4);
            case 18:
                return ComposableSingletons$Radarr2CollectionsViewKt.ShimmerCollectionsPlaceholder((mb3) arg1, (Integer) arg2, (Composer) arg3, (Integer) arg4);
            case 19:
                // Cases 19 to 22 all target the Radarr manual import composables holder.
                return ComposableSingletons$Radarr2ManualImportComposablesKt.renderShimmerShortTitle((mb3) arg1, (Integer) arg2, (Composer) arg3, (Integer) arg4);
            case 20:
                return ComposableSingletons$Radarr2ManualImportComposablesKt.renderShimmerRow((mb3) arg1, (Integer) arg2, (Composer) arg3, (Integer) arg4);
            case 21:
                return ComposableSingletons$Radarr2ManualImportComposablesKt.renderShimmerSubtitle((mb3) arg1, (Integer) arg2, (Composer) arg3, (Integer) arg4);
            case 22:
                return ComposableSingletons$Radarr2ManualImportComposablesKt.renderShimmerTitle((mb3) arg1, (Integer) arg2, (Composer) arg3, (Integer) arg4);
            case 23:
                return ComposableSingletons$Radarr2ManualImportViewKt.renderShimmerHeader((mb3) arg1, (Integer) arg2, (Composer) arg3, (Integer) arg4);
            case 24:
                return ComposableSingletons$Radarr2ViewKt.emptyContent((la3) arg1, (Integer) arg2, (Composer) arg3, (Integer) arg4);
            case 25:
                return ComposableSingletons$Radarr2ViewKt.shimmerBanner((mb3) arg1, (Integer) arg2, (Composer) arg3, (Integer) arg4);
            case 26:
                return ComposableSingletons$Radarr2ViewKt.titleText((yh) arg1, (String) arg2, (Composer) arg3, (Integer) arg4);
            case 27:
                return ComposableSingletons$Sabnzbd2ScreenKt.mutedText((yh) arg1, (String) arg2, (Composer) arg3, (Integer) arg4);
            case 28:
                return ComposableSingletons$Sonarr2AddShowViewKt.searchResultCardContent((mb3) arg1, (Integer) arg2, (Composer) arg3, (Integer) arg4);
            // The default has the same (mb3, Integer, Composer, Integer) shape as case 28 and the
            // other mb3 cases, and it also serves every kind outside 0 to 28.
            default:
                return ComposableSingletons$Sonarr2ManualImportComposablesKt.shimmerRow((mb3) arg1, (Integer) arg2, (Composer) arg3, (Integer) arg4);
        }
    }
}
