package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import java.util.List;
import kotlin.jvm.functions.Function3;

/**
 * The ratings rail's row content: one source button per rating item.
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class ItemsContentLambda implements Function3 {
    public final List items;
    public final byte kind;

    public ItemsContentLambda(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        return TraktMovieDetailComposablesKt.quickActionsRowContent(items, (RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}
