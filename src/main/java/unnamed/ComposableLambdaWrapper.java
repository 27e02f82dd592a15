/*
 * Routes a three-argument composable call to one of thirty static lambda bodies spread over many
 * screens and cards, picking the target by a byte fixed at construction. One class and one field
 * stand in for many small function objects. Each instance is built with a kind, and every later
 * invoke reads that kind and casts the scope, composer and changed arguments to the types the
 * chosen body expects. It then returns that body's result unchanged, and since nothing changes
 * after construction an instance may be invoked any number of times.
 */
package unnamed;

public final class ComposableLambdaWrapper implements ThreeArgFunction {
    /**
     * Selects the target in invoke: the values 0 to 28 each have their own case, and any other
     * value, including a negative byte, falls through to the default target.
     */
    public final byte kind;

    /**
     * The kind is not range-checked here, so an out-of-range value only shows up later as a call
     * to the default target.
     */
    public ComposableLambdaWrapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The byte is widened to int for the switch; for example kind 12 lands on case 12, while
        // kind 40 or kind -1 reaches the default branch.
        switch (this.kind) {
            case 0:
                return com.solvonix.nzb360.sonarr2.ComposableSingletons$CustomViewDialogKt.s((BaseCallback) scope, (ComposerState) composer, (Integer) changed);
            case 1:
                return com.solvonix.nzb360.lidarr2.ComposableSingletons$CustomViewDialogKt.w((BaseCallback) scope, (ComposerState) composer, (Integer) changed);
            case 2:
                return com.solvonix.nzb360.radarr2.ComposableSingletons$CustomViewDialogKt.e((BaseCallback) scope, (ComposerState) composer, (Integer) changed);
            case 3:
                return com.solvonix.nzb360.dashboard2.Screens.FullScreenContentView.ComposableSingletons$Dashboard2FullscreenContentScreenKt.a((BaseCallback) scope, (ComposerState) composer, (Integer) changed);
            case 4:
                return com.solvonix.nzb360.dashboard2.Screens.FullScreenContentView.ComposableSingletons$Dashboard2FullscreenContentScreenKt.h((BaseCallback) scope, (ComposerState) composer, (Integer) changed);
            case 5:
                return com.solvonix.nzb360.dashboard2.Screens.FullScreenContentView.ComposableSingletons$Dashboard2FullscreenContentScreenKt.f((BaseCallback) scope, (ComposerState) composer, (Integer) changed);
            case 6:
                return com.solvonix.nzb360.dashboard2.Screens.FullScreenContentView.ComposableSingletons$Dashboard2FullscreenContentScreenKt.g((BaseCallback) scope, (ComposerState) composer, (Integer) changed);
            case 7:
                return com.solvonix.nzb360.dashboard2.composables.ComposableSingletons$Dashboard2SearchBarKt.h((BaseCallback) scope, (ComposerState) composer, (Integer) changed);
            case 8:
                return com.solvonix.nzb360.dashboard2.composables.ComposableSingletons$Dashboard2SearchBarKt.e((BaseCallback) scope, (ComposerState) composer, (Integer) changed);
            case 9:
                return com.solvonix.nzb360.dashboard2.composables.ComposableSingletons$Dashboard2SearchBarKt.l((BaseCallback) scope, (ComposerState) composer, (Integer) changed);
            case 10:
                return com.solvonix.nzb360.dashboard2.Screens.Settings.ComposableSingletons$Dashboard2SettingsKt.g((BaseCallback) scope, (ComposerState) composer, (Integer) changed);
            case 11:
                return com.solvonix.nzb360.dashboard2.Screens.Settings.ComposableSingletons$Dashboard2SettingsKt.e((BaseCallback) scope, (ComposerState) composer, (Integer) changed);
            case 12:
                return com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.ComposableSingletons$Dashboard2ViewKt.d((BaseCallback) scope, (ComposerState) composer, (Integer) changed);
            case 13:
                // Case 13 is the only case that casts the scope to ColumnScope2 instead of
                // BaseCallback, so a caller choosing kind 13 must pass that scope type.
                return com.solvonix.nzb360.dashboard2.Screens.Dashboard2View.ComposableSingletons$Dashboard2ViewKt.b((ColumnScope2) scope, (ComposerState) composer, (Integer) changed);
            case 14:
                return com.solvonix.nzb360.tracearr.composables.ComposableSingletons$DashboardTabContentKt.c((BaseCallback) scope, (ComposerState) composer, (Integer) changed);
            case 15:
                return com.solvonix.nzb360.tracearr.composables.ComposableSingletons$DashboardTabContentKt.i((BaseCallback) scope, (ComposerState) composer, (Integer) changed);
            case 16:
                return com.solvonix.nzb360.tracearr.composables.ComposableSingletons$DashboardTabContentKt.d((BaseCallback) scope, (ComposerState) composer, (Integer) changed);
            case 17:
                // Cases 17 and 18 expect a ColumnScopeReceiver scope, while case 19, which calls
                // into the same card class, goes back to BaseCallback.
                return com.solvonix.nzb360.dashboard2.composables.cards.ComposableSingletons$DiskSpaceCardKt.a((ColumnScopeReceiver) scope, (ComposerState) composer, (Integer) changed);
            case 18:
                return com.solvonix.nzb360.dashboard2.composables.cards.ComposableSingletons$DiskSpaceCardKt.c((ColumnScopeReceiver) scope, (ComposerState) composer, (Integer) changed);
            case 19:
                return com.solvonix.nzb360.dashboard2.composables.cards.ComposableSingletons$DiskSpaceCardKt.b((BaseCallback) scope, (ComposerState) composer, (Integer) changed);
            case 20:
                return com.solvonix.nzb360.unraid.cards.ComposableSingletons$DockerCardKt.b((BaseCallback) scope, (ComposerState) composer, (Integer) changed);
            case 21:
                return com.solvonix.nzb360.dashboard2.composables.cards.ComposableSingletons$DockerContainersCardKt.a((BaseCallback) scope, (ComposerState) composer, (Integer) changed);
            case 22:
                return com.solvonix.nzb360.dashboard2.composables.cards.ComposableSingletons$DockerContainersCardKt.b((BaseCallback) scope, (ComposerState) composer, (Integer) changed);
            case 23:
                return com.solvonix.nzb360.dashboard2.composables.cards.ComposableSingletons$DownloadHistoryCardKt.a((BaseCallback) scope, (ComposerState) composer, (Integer) changed);
            case 24:
                return com.solvonix.nzb360.dashboard2.composables.ComposableSingletons$EditButtonsKt.c((BaseCallback) scope, (ComposerState) composer, (Integer) changed);
            case 25:
                return com.solvonix.nzb360.dashboard2.composables.ComposableSingletons$EditButtonsKt.b((BaseCallback) scope, (ComposerState) composer, (Integer) changed);
            case 26:
                return com.solvonix.nzb360.dashboard2.composables.ComposableSingletons$EditButtonsKt.a((BaseCallback) scope, (ComposerState) composer, (Integer) changed);
            case 27:
                return com.solvonix.nzb360.dashboard2.composables.ComposableSingletons$EditButtonsKt.d((BaseCallback) scope, (ComposerState) composer, (Integer) changed);
            case 28:
                return com.solvonix.nzb360.overseerr.mainview.ComposableSingletons$EditRequestBottomSheetKt.e((BaseCallback) scope, (ComposerState) composer, (Integer) changed);
            // Every kind outside 0 to 28 ends here, so a new target needs its own case label or
            // its kind would silently call this one.
            default:
                return com.solvonix.nzb360.downloaderfragmenthost.ComposableSingletons$EnableDownloadersEmptyStateKt.a((BaseCallback) scope, (ComposerState) composer, (Integer) changed);
        }
    }
}
