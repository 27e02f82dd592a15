package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;

/**
 * Dispatches invoke to one fixed composable lambda chosen by kind. Callers build instances with
 * fixed byte values, so renumbering cases changes which content every existing instance renders.
 */
public final class ComposableLambdaWrapper implements Function3 {
    public final byte kind;

    public ComposableLambdaWrapper(byte kind) {
        this.kind = kind;
    }

    /**
     * All three arguments are cast inside each case. scope must be BaseCallback except in case 13,
     * which needs ColumnScope2, and cases 17 and 18, which need ColumnScopeReceiver. A mismatch
     * throws ClassCastException. changed must be a boxed Integer.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return com.solvonix.nzb360.sonarr2.ComposableSingletons$CustomViewDialogKt.s((RowScope) scope, (Composer) composer, (Integer) changed);
            case 1:
                return com.solvonix.nzb360.lidarr2.ComposableSingletons$CustomViewDialogKt.w((RowScope) scope, (Composer) composer, (Integer) changed);
            case 2:
                return com.solvonix.nzb360.radarr2.ComposableSingletons$CustomViewDialogKt.e((RowScope) scope, (Composer) composer, (Integer) changed);
            case 3:
                return com.solvonix.nzb360.dashboard2.Screens.FullScreenContentView.ComposableSingletons$Dashboard2FullscreenContentScreenKt.a((RowScope) scope, (Composer) composer, (Integer) changed);
            case 4:
                return com.solvonix.nzb360.dashboard2.Screens.FullScreenContentView.ComposableSingletons$Dashboard2FullscreenContentScreenKt.h((RowScope) scope, (Composer) composer, (Integer) changed);
            case 5:
                return com.solvonix.nzb360.dashboard2.Screens.FullScreenContentView.ComposableSingletons$Dashboard2FullscreenContentScreenKt.f((RowScope) scope, (Composer) composer, (Integer) changed);
            case 6:
                return com.solvonix.nzb360.dashboard2.Screens.FullScreenContentView.ComposableSingletons$Dashboard2FullscreenContentScreenKt.g((RowScope) scope, (Composer) composer, (Integer) changed);
            case 7:
                return com.solvonix.nzb360.dashboard2.composables.ComposableSingletons$Dashboard2SearchBarKt.h((RowScope) scope, (Composer) composer, (Integer) changed);
            case 8:
                return com.solvonix.nzb360.dashboard2.composables.ComposableSingletons$Dashboard2SearchBarKt.e((RowScope) scope, (Composer) composer, (Integer) changed);
            case 9:
                return com.solvonix.nzb360.dashboard2.composables.ComposableSingletons$Dashboard2SearchBarKt.l((RowScope) scope, (Composer) composer, (Integer) changed);
            case 10:
                return com.solvonix.nzb360.dashboard2.Screens.Settings.ComposableSingletons$Dashboard2SettingsKt.g((RowScope) scope, (Composer) composer, (Integer) changed);
            case 11:
                return com.solvonix.nzb360.dashboard2.Screens.Settings.ComposableSingletons$Dashboard2SettingsKt.e((RowScope) scope, (Composer) composer, (Integer) changed);
            case 12:
                return com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.ComposableSingletons$Dashboard2ViewKt.d((RowScope) scope, (Composer) composer, (Integer) changed);
            case 13:
                return com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.ComposableSingletons$Dashboard2ViewKt.b((AnimatedVisibilityScope) scope, (Composer) composer, (Integer) changed);
            case 14:
                return com.solvonix.nzb360.tracearr.composables.ComposableSingletons$DashboardTabContentKt.c((RowScope) scope, (Composer) composer, (Integer) changed);
            case 15:
                return com.solvonix.nzb360.tracearr.composables.ComposableSingletons$DashboardTabContentKt.i((RowScope) scope, (Composer) composer, (Integer) changed);
            case 16:
                return com.solvonix.nzb360.tracearr.composables.ComposableSingletons$DashboardTabContentKt.d((RowScope) scope, (Composer) composer, (Integer) changed);
            case 20:
                return com.solvonix.nzb360.unraid.cards.ComposableSingletons$DockerCardKt.b((RowScope) scope, (Composer) composer, (Integer) changed);
            case 21:
                return com.solvonix.nzb360.dashboard2.composables.cards.ComposableSingletons$DockerContainersCardKt.a((RowScope) scope, (Composer) composer, (Integer) changed);
            case 22:
                return com.solvonix.nzb360.dashboard2.composables.cards.ComposableSingletons$DockerContainersCardKt.b((RowScope) scope, (Composer) composer, (Integer) changed);
            case 23:
                return com.solvonix.nzb360.dashboard2.composables.cards.ComposableSingletons$DownloadHistoryCardKt.a((RowScope) scope, (Composer) composer, (Integer) changed);
            case 24:
                return com.solvonix.nzb360.dashboard2.composables.ComposableSingletons$EditButtonsKt.c((RowScope) scope, (Composer) composer, (Integer) changed);
            case 25:
                return com.solvonix.nzb360.dashboard2.composables.ComposableSingletons$EditButtonsKt.b((RowScope) scope, (Composer) composer, (Integer) changed);
            case 26:
                return com.solvonix.nzb360.dashboard2.composables.ComposableSingletons$EditButtonsKt.a((RowScope) scope, (Composer) composer, (Integer) changed);
            case 27:
                return com.solvonix.nzb360.dashboard2.composables.ComposableSingletons$EditButtonsKt.d((RowScope) scope, (Composer) composer, (Integer) changed);
            case 28:
                return com.solvonix.nzb360.overseerr.mainview.ComposableSingletons$EditRequestBottomSheetKt.e((RowScope) scope, (Composer) composer, (Integer) changed);
            // Kind 29 and any value outside 0 to 28 end up here, so a mistyped kind silently
            // renders this content instead of failing.
            default:
                return com.solvonix.nzb360.downloaderfragmenthost.ComposableSingletons$EnableDownloadersEmptyStateKt.a((RowScope) scope, (Composer) composer, (Integer) changed);
        }
    }
}
