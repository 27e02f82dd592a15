/*
 * Compose host view bound to a window that renders the composable held in its content state, which
 * starts as empty content. The creation-on-attach answer comes from a public mutable field that
 * defaults to false.
 */
package unnamed;

import android.content.Context;
import android.view.Window;

import androidx.compose.ui.platform.AbstractComposeView;

public final class WindowComposeView extends AbstractComposeView implements ContentHost2 {
    public final Window window;
    public final ObservableState content;
    public boolean shouldCreateCompositionOnAttach;

    public WindowComposeView(Context context, Window window) {
        super(context, null, 6, 0);
        this.window = window;
        this.content = androidx.compose.runtime.m.i(ComposableDefaults.emptyContent);
    }

    @Override // androidx.compose.ui.platform.AbstractComposeView
    public final void a(ComposerHandle composer, int i) {
        ComposerRuntime g = (ComposerRuntime) composer;
        g.startRestartGroup(576708319);
        // Adds 4 when this view changed and 2 otherwise, then merges the caller's flags. For
        // example, an unchanged view with i of 0 gives 2, so (i2 & 3) != 2 is false and the group
        // may be skipped.
        int i2 = (g.changed(this) ? 4 : 2) | i;
        if (g.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            ((TwoArgFunction) ((SnapshotStateValue) this.content).getValue()).invoke(g, 0);
        } else {
            g.skipToGroupEnd();
        }
        RestartScope restartScope = g.endRestartGroup();
        if (restartScope != null) {
            // Stores a restart block that captures this view and the incoming flags, so the group
            // can be run again on its own.
            restartScope.updateBlock = new ComposeLambdaWrapper(this, i, (byte) 26);
        }
    }

    @Override // androidx.compose.ui.platform.AbstractComposeView
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateCompositionOnAttach;
    }

    @Override
    public final Window getHostWindow() {
        return this.window;
    }
}
