package unnamed;

import androidx.compose.runtime.Composer;

import com.solvonix.nzb360.dashboard2.composables.cards.PersonItem;
import com.solvonix.nzb360.dashboard2.composables.cards.PopularPeopleCardKt;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The recompose (restart) lambda R8 shared between composables, tag first: the scope runs it with a
 * Composer and the force flag, and it composes the same composable again with the captured
 * arguments through its restart entry point. The tag names the composable.
 */
public final class TaggedRestartLambda implements Function2 {
    private final byte tag;
    private final int changed;
    private final Object[] args;

    public TaggedRestartLambda(byte tag, int changed, Object... args) {
        this.tag = tag;
        this.changed = changed;
        this.args = args;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        Composer c = (Composer) composer;
        int f = ((Integer) force).intValue();
        switch (tag) {
            case 9:
                return TraktMovieDetailComposablesKt.accessProviderLogoRowLambda1((List) args[0], changed, c, f);
            case 11:
                return PopularPeopleCardKt.restartPersonItemView((String) args[0], (String) args[1], (Function1) args[2],
                        (PersonItem) args[3], changed, c, f);
            default:
                throw new IllegalStateException("no composable for tag " + tag);
        }
    }
}
