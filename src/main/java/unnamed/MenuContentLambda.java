/*
 * Supplies the column content of the ratings dropdown. When the menu composes it, invoke passes
 * the captured ratings list, more-reviews callback, UI state and expanded flag to the Trakt movie
 * detail body, together with the menu's ColumnScope, the Composer and the unboxed $changed.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import com.solvonix.nzb360.trakt.TraktMovieDetailContract;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The ratings dropdown menu's content.
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class MenuContentLambda implements Function3 {
    public final List items;
    public final Function0 onOpenMoreReviews;
    /**
     * Held untyped and cast to TraktMovieDetailContract.UiState only in invoke, so any other
     * object fails there with ClassCastException.
     */
    public final Object state;
    public final MutableState menuExpanded;
    public final byte kind;

    public MenuContentLambda(List items, Function0 onOpenMoreReviews, Object state, MutableState menuExpanded, byte kind) {
        this.items = items;
        this.onOpenMoreReviews = onOpenMoreReviews;
        this.state = state;
        this.menuExpanded = menuExpanded;
        this.kind = kind;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        return TraktMovieDetailComposablesKt.accessQuickActionsRowLambda5002(items, onOpenMoreReviews, (TraktMovieDetailContract.UiState) state, menuExpanded, (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}
