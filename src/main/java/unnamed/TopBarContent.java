/*
 * Binds the scroll behaviour, both callbacks and the showSearch flag once, then renders for each
 * AnimatedContent target. invoke casts the content scope and unboxes the search-mode value. It
 * passes them with the bound fields to TopAppBarKt.renderTopAppBar. No kind switch exists, so
 * every call reaches that one body.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.dashboard2.composables.TopAppBarKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** The dashboard top bar's AnimatedContent body for one search-mode state: the bar, or nothing while searching. */
public final class TopBarContent implements Function4 {
    public final TopAppBarScrollBehavior topBarState;
    public final Function1 onEvent;
    public final Function1 onQueryChange;
    public final boolean showSearch;

    public TopBarContent(TopAppBarScrollBehavior topBarState, Function1 onEvent, Function1 onQueryChange, boolean showSearch) {
        this.topBarState = topBarState;
        this.onEvent = onEvent;
        this.onQueryChange = onQueryChange;
        this.showSearch = showSearch;
    }

    @Override
    public final Object invoke(Object scope, Object searchMode, Object composer, Object changed) {
        // Both searchMode and changed are unboxed. A null in either one throws
        // NullPointerException before anything is rendered.
        return TopAppBarKt.renderTopAppBar(this.topBarState, this.onEvent, this.onQueryChange, this.showSearch,
                (AnimatedContentScope) scope, ((Boolean) searchMode).booleanValue(), (Composer) composer,
                ((Integer) changed).intValue());
    }
}
