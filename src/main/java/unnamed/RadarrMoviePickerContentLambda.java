/*
 * Builds the movie picker sheet's column content. It passes the captured loading flag, both movie
 * lists, the selection callback and the query state, plus the ColumnScope, Composer and int from
 * invoke, to Radarr2ManualImportComposablesKt.moviePickerContent. Only kind 4 has a body.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The movie picker sheet's column content (kind 4). R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Radarr2ManualImportComposablesKt's entry points hold them).
 */
public final class RadarrMoviePickerContentLambda implements Function3 {
    private final boolean loading;
    /**
     * Both lists are stored as passed, and no copy is made here.
     */
    private final List movies;
    private final List filteredMovies;
    private final Function1 onSelect;
    /**
     * The same MutableState object is held, so values written to it elsewhere are seen when this
     * content runs again.
     */
    private final MutableState queryState;
    private final int kind;

    public RadarrMoviePickerContentLambda(boolean loading, List movies, List filteredMovies, Function1 onSelect, MutableState queryState, byte kind) {
        this.loading = loading;
        this.movies = movies;
        this.filteredMovies = filteredMovies;
        this.onSelect = onSelect;
        this.queryState = queryState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object intArg) {
        // The three casts and the unboxing run before the switch. A first argument that is not a
        // ColumnScope throws ClassCastException.
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedArg = ((Integer) intArg).intValue();
        switch (kind) {
            case 4:
                return Radarr2ManualImportComposablesKt.moviePickerContent(loading, movies, filteredMovies, onSelect, queryState, scope, composer, changedArg);
            default:
                throw new IllegalStateException("RadarrMoviePickerContentLambda: no body for kind " + kind);
        }
    }
}
