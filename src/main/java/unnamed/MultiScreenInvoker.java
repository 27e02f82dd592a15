package unnamed;

import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The content of a lazy list or carousel, picked by kind; the argument is the list's scope.
 * Kind 9: the movie detail's recommended movies. Kind 0, the items of the horizontal multi-browse
 * carousel (HorizontalMultiBrowserCarouselKt.buildItems), was built only by that carousel, which no
 * screen calls, so it is left out. The other bodies R8 merged into this class are kept in
 * MultiScreenInvokerMerged.java; no caller builds them.
 */
public final class MultiScreenInvoker implements Function1 {
    public final byte kind;
    public final List items;
    public final Function1 onSelect;

    public MultiScreenInvoker(List items, Function1 onSelect, byte kind) {
        this.kind = kind;
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (kind) {
            case 9:
                return TraktMovieDetailComposablesKt.recommendedMoviesItems(items, onSelect, as(scope));
            default:
                throw new IllegalArgumentException("MultiScreenInvoker: kind " + kind + " has no body");
        }
    }

    /** The value as the parameter type of the callee (an unchecked cast, as the lambda's own). */
    @SuppressWarnings("unchecked")
    private static <T> T as(Object value) {
        return (T) value;
    }
}
