/*
 * Top-bar action content. For kind 4 it calls TopAppBarKt.renderSettingsAction inside the caller's
 * RowScope with the captured search flag and event callback. isSearchActive is fixed at
 * construction, so the icon reflects the flag's value at the time this instance was built.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.dashboard2.composables.TopAppBarKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The dashboard top bar's actions (RowScope content), by kind: 4 the settings / close-search icon. */
public final class SearchToggleLambda implements Function3 {
    public final boolean isSearchActive;
    public final Function1 onEvent;
    public final byte kind;

    public SearchToggleLambda(boolean isSearchActive, Function1 onEvent, byte kind) {
        this.isSearchActive = isSearchActive;
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Any kind other than 4 fails when the bar draws, not when the lambda is built.
        if (this.kind != 4) {
            throw new IllegalStateException("SearchToggleLambda: kind " + this.kind + " has no body");
        }
        return TopAppBarKt.renderSettingsAction(this.isSearchActive, this.onEvent, (RowScope) scope, (Composer) composer,
                ((Integer) changed).intValue());
    }
}
