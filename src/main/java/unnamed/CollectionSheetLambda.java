package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.radarr2.collections.CollectionSheetScreen;
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionUi;
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionsBottomSheetKt;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

/**
 * Captures fourteen values once and passes them, followed by the three invoke arguments, to
 * Radarr2CollectionsBottomSheetKt.B on every call.
 */
public final class CollectionSheetLambda implements Function3 {
    public final Radarr2CollectionUi collection;
    public final List movies;
    public final Function1 onMovieClick;
    public final Function1 onMovieLongClick;
    public final Function0 onDismiss;
    public final Function1 onAddMovie;
    public final Function1 onToggleMonitored;
    public final Function1 onSearchMovie;
    public final MutableState selectedMovieState;
    public final boolean isLoading;
    public final boolean isSaving;
    public final int movieCount;
    public final Function0 onBack;
    public final Function2 movieContent;

    /**
     * Every field is final and only stored, so each value is fixed at construction. The lists are
     * kept by reference.
     */
    public CollectionSheetLambda(Radarr2CollectionUi collection, List movies, Function1 onMovieClick, Function1 onMovieLongClick, Function0 onDismiss, Function1 onAddMovie, Function1 onToggleMonitored, Function1 onSearchMovie, MutableState selectedMovieState, boolean isLoading, boolean isSaving, int movieCount, Function0 onBack, Function2 movieContent) {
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

    /**
     * The order below must match B's parameters exactly. Neighbouring values share types, so a
     * swap would still compile.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CollectionSheetScreen collectionSheetScreen = (CollectionSheetScreen) obj;
        Composer composer = (Composer) obj2;
        // A null third argument throws NullPointerException here, before B runs.
        int intValue = ((Integer) obj3).intValue();
        return Radarr2CollectionsBottomSheetKt.B(this.collection, this.movies, this.onMovieClick, this.onMovieLongClick, this.onDismiss, this.onAddMovie, this.onToggleMonitored, this.onSearchMovie, this.selectedMovieState, this.isLoading, this.isSaving, this.movieCount, this.onBack, this.movieContent, collectionSheetScreen, composer, intValue);
    }
}
