// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is ComposableLambdaAdapter.java.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;

import com.solvonix.nzb360.ComposableSingletons$GoProViewKt;
import com.solvonix.nzb360.commoncomposeviews.ComposableSingletons$NoConnectionLayoutKt;
import com.solvonix.nzb360.dashboard2.composables.cards.ComposableSingletons$EvaluationVersionCardKt;
import com.solvonix.nzb360.lidarr2.ComposableSingletons$Lidarr2ViewKt;
import com.solvonix.nzb360.lidarr2.add.ComposableSingletons$Lidarr2AddBottomSheetKt;
import com.solvonix.nzb360.lidarr2.add.ComposableSingletons$Lidarr2AddViewKt;
import com.solvonix.nzb360.lidarr2.composables.ComposableSingletons$Lidarr2QueueComposablesKt;
import com.solvonix.nzb360.lidarr2.detail.ComposableSingletons$Lidarr2AlbumDetailViewKt;
import com.solvonix.nzb360.lidarr2.detail.ComposableSingletons$Lidarr2ArtistDetailViewKt;
import com.solvonix.nzb360.lidarr2.detail.ComposableSingletons$Lidarr2DetailComposablesKt;
import com.solvonix.nzb360.lidarr2.manualimport.ComposableSingletons$Lidarr2ManualImportComposablesKt;
import com.solvonix.nzb360.lidarr2.manualimport.ComposableSingletons$Lidarr2ManualImportViewKt;
import com.solvonix.nzb360.onboarding.ComposableSingletons$OnboardingScreenKt;
import com.solvonix.nzb360.settings.ComposableSingletons$LoggingCenterScreenKt;

/**
 * Dispatches a scoped composable lambda body chosen by a one-byte id, one body per instance for
 * its whole life. The scope argument is cast to the receiver each body expects: RowScope for most,
 * but ColumnScope, AnimatedContentHost, LazyItemContentScope, CardContentScope or BoxContentScope
 * for others. An instance must therefore be invoked with a scope that matches its id, or the cast
 * throws ClassCastException before the body runs.
 */
public final class ComposableLambdaAdapterMerged2 implements Function3 {
    /**
     * Ids 0 to 28 each have their own case. Every other byte value reaches the default onboarding
     * body, including 29 and negative ids (a byte is signed, so 200 cast to byte becomes -56).
     */
    public final byte id;

    /**
     * The id is stored as given, with no range check, so a value outside 0 to 28 is only noticed
     * by which body invoke runs.
     */
    public ComposableLambdaAdapterMerged2(byte id) {
        this.id = id;
    }

    /**
     * Takes the receiver scope, the Composer and the boxed $changed bitmask, and returns whatever
     * the selected body returns.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Each case casts composer to Composer and changed to Integer, so passing any other object
        // type throws ClassCastException in the cast.
        switch (id) {
            case 0:
                // This is the same body as the only case of ComposableLambdaAdapterMerged, under
                // the same id 0.
                return ComposableSingletons$EvaluationVersionCardKt.evaluationCardRow((RowScope) scope, (Composer) composer, (Integer) changed);
            case 1:
                // Cases 1 to 3 are the three row bodies of the GoProView singletons, all taking a
                // RowScope.
                return ComposableSingletons$GoProViewKt.goProTitleRow((RowScope) scope, (Composer) composer, (Integer) changed);
            case 2:
                return ComposableSingletons$GoProViewKt.goProButtonRow((RowScope) scope, (Composer) composer, (Integer) changed);
            case 3:
                return ComposableSingletons$GoProViewKt.goProFeatureRow((RowScope) scope, (Composer) composer, (Integer) changed);
            case 4:
                return ComposableSingletons$Lidarr2AddBottomSheetKt.addSheetRow((RowScope) scope, (Composer) composer, (Integer) changed);
            case 5:
                // This is the first case whose scope is not a RowScope: it is cast to
                // AnimatedContentHost, as are cases 21, 23 and the default.
                return ComposableSingletons$Lidarr2AddViewKt.addViewAnimatedContent((AnimatedContentHost) scope, (Composer) composer, (Integer) changed);
            case 6:
                // The scope here is cast to ColumnScope, as in case 27.
                return ComposableSingletons$Lidarr2AddViewKt.addViewColumnContent((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 7:
                // The scope here is cast to LazyItemContentScope, as in cases 9 and 16, so these
                // bodies are for lazy list item content.
                return ComposableSingletons$Lidarr2AlbumDetailViewKt.albumDetailItem((LazyItemContentScope) scope, (Composer) composer, (Integer) changed);
            case 8:
                return ComposableSingletons$Lidarr2AlbumDetailViewKt.albumDetailRow((RowScope) scope, (Composer) composer, (Integer) changed);
            case 9:
                return ComposableSingletons$Lidarr2ArtistDetailViewKt.artistDetailItem((LazyItemContentScope) scope, (Composer) composer, (Integer) changed);
            case 10:
                // Cases 10 to 12 are the detail-composables rows and cases 13 to 15 the
                // manual-import rows, all with a RowScope receiver.
                return ComposableSingletons$Lidarr2DetailComposablesKt.detailActionRow((RowScope) scope, (Composer) composer, (Integer) changed);
            case 11:
                return ComposableSingletons$Lidarr2DetailComposablesKt.detailInfoRow((RowScope) scope, (Composer) composer, (Integer) changed);
            case 12:
                return ComposableSingletons$Lidarr2DetailComposablesKt.detailHeaderRow((RowScope) scope, (Composer) composer, (Integer) changed);
            case 13:
                return ComposableSingletons$Lidarr2ManualImportComposablesKt.manualImportActionRow((RowScope) scope, (Composer) composer, (Integer) changed);
            case 14:
                return ComposableSingletons$Lidarr2ManualImportComposablesKt.manualImportInfoRow((RowScope) scope, (Composer) composer, (Integer) changed);
            case 15:
                return ComposableSingletons$Lidarr2ManualImportComposablesKt.manualImportHeaderRow((RowScope) scope, (Composer) composer, (Integer) changed);
            case 16:
                return ComposableSingletons$Lidarr2ManualImportViewKt.manualImportItem((LazyItemContentScope) scope, (Composer) composer, (Integer) changed);
            case 17:
                return ComposableSingletons$Lidarr2ManualImportViewKt.manualImportRow((RowScope) scope, (Composer) composer, (Integer) changed);
            case 18:
                // This is the only case with a CardContentScope receiver; cases 19 and 20 from the
                // same queue holder go back to RowScope.
                return ComposableSingletons$Lidarr2QueueComposablesKt.queueCardContent((CardContentScope) scope, (Composer) composer, (Integer) changed);
            case 19:
                return ComposableSingletons$Lidarr2QueueComposablesKt.queueActionRow((RowScope) scope, (Composer) composer, (Integer) changed);
            case 20:
                return ComposableSingletons$Lidarr2QueueComposablesKt.queueInfoRow((RowScope) scope, (Composer) composer, (Integer) changed);
            case 21:
                return ComposableSingletons$Lidarr2ViewKt.lidarrAnimatedContent((AnimatedContentHost) scope, (Composer) composer, (Integer) changed);
            case 22:
                return ComposableSingletons$Lidarr2ViewKt.lidarrRow((RowScope) scope, (Composer) composer, (Integer) changed);
            case 23:
                return ComposableSingletons$LoggingCenterScreenKt.loggingAnimatedContent((AnimatedContentHost) scope, (Composer) composer, (Integer) changed);
            case 24:
                // Cases 24 to 26 are three box-content bodies of the logging screen, each cast to
                // BoxContentScope.
                return ComposableSingletons$LoggingCenterScreenKt.loggingBoxContent((BoxContentScope) scope, (Composer) composer, (Integer) changed);
            case 25:
                return ComposableSingletons$LoggingCenterScreenKt.loggingOverlayContent((BoxContentScope) scope, (Composer) composer, (Integer) changed);
            case 26:
                return ComposableSingletons$LoggingCenterScreenKt.loggingEmptyContent((BoxContentScope) scope, (Composer) composer, (Integer) changed);
            case 27:
                return ComposableSingletons$LoggingCenterScreenKt.loggingColumnContent((ColumnScope) scope, (Composer) composer, (Integer) changed);
            case 28:
                return ComposableSingletons$NoConnectionLayoutKt.noConnectionRow((RowScope) scope, (Composer) composer, (Integer) changed);
            // The default covers 29 and every unmatched id, so a wrong id renders the onboarding
            // content instead of failing. Its scope is still cast to AnimatedContentHost, so a
            // RowScope passed here throws ClassCastException.
            default:
                return ComposableSingletons$OnboardingScreenKt.onboardingAnimatedContent((AnimatedContentHost) scope, (Composer) composer, (Integer) changed);
        }
    }
}
