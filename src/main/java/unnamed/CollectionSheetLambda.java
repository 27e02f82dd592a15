/*
 * Wraps fourteen values into a three-argument function: a collection, its movie list, seven
 * callbacks, a selected-movie StateHolder, loading and saving flags, a movie count and a nested
 * two-argument content function. Each invoke receives a CollectionSheetScreen, a Composer and an
 * int. It forwards them, after the fourteen captured values, to Radarr2CollectionsBottomSheetKt.B.
 */
package unnamed;

import com.solvonix.nzb360.radarr2.collections.CollectionSheetScreen;
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionUi;
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionsBottomSheetKt;

import java.util.List;

public final class CollectionSheetLambda implements Function3Type {
    public final Radarr2CollectionUi collection;
    public final List movies;
    public final Function1Type onMovieClick;
    public final Function1Type onMovieLongClick;
    public final Function0Type onDismiss;
    public final Function1Type onAddMovie;
    public final Function1Type onToggleMonitored;
    public final Function1Type onSearchMovie;
    /**
     * Only the reference is final; this class never reads the holder itself and simply hands it to
     * B.
     */
    public final StateHolder selectedMovieState;
    public final boolean isLoading;
    public final boolean isSaving;
    public final int movieCount;
    public final Function0Type onBack;
    /**
     * A nested two-argument function that is passed straight through to B. This class never calls
     * it.
     */
    public final DualArgFunction movieContent;

    public CollectionSheetLambda(Radarr2CollectionUi collection, List movies, Function1Type onMovieClick, Function1Type onMovieLongClick, Function0Type onDismiss, Function1Type onAddMovie, Function1Type onToggleMonitored, Function1Type onSearchMovie, StateHolder selectedMovieState, boolean isLoading, boolean isSaving, int movieCount, Function0Type onBack, DualArgFunction movieContent) {
        this.collection = collection;
        this.movies = movies;
        this.onMovieClick = onMovieClick;
        this.onMovieLongClick = onMovieLongClick;
        this.onDismiss = onDismiss;
        this.onAddMovie = onAddMovie;
        this.onToggleMonitored = onToggleMonitored;
        this.onSearchMovie = onSearchMovie;
        this.selectedMovieState = selectedMovieState;
        this.isLoading = isLoading;
        this.isSaving = isSaving;
        this.movieCount = movieCount;
        this.onBack = onBack;
        this.movieContent = movieContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The screen arrives first at invoke time but is passed to B after all the captured
        // fields, just ahead of the Composer and the int.
        CollectionSheetScreen collectionSheetScreen = (CollectionSheetScreen) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        return Radarr2CollectionsBottomSheetKt.B(this.collection, this.movies, this.onMovieClick, this.onMovieLongClick, this.onDismiss, this.onAddMovie, this.onToggleMonitored, this.onSearchMovie, this.selectedMovieState, this.isLoading, this.isSaving, this.movieCount, this.onBack, this.movieContent, collectionSheetScreen, composer, intValue);
    }
}
