package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportComposablesKt;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The Radarr manual import movie picker's list content (kind 3: the filtered movies). R8 merged the app's lambdas of this shape into one class; `kind` picks the body
 * (Radarr2ManualImportComposablesKt's entry points hold them).
 */
public final class ManualImportMovieOrArtistListLambda implements Function1 {
    private final List movies;
    private final Function1 onSelect;
    private final int kind;

    public ManualImportMovieOrArtistListLambda(List movies, Function1 onSelect, byte kind) {
        this.movies = movies;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a1) {
        switch (kind) {
            case 3:
                return Radarr2ManualImportComposablesKt.moviesList(movies, onSelect, (LazyListScope) a1);
            case 1:
                return com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt.invokeArtistPickerSheet$lambda$4$3$0(movies, onSelect, (androidx.compose.foundation.lazy.LazyListScope) a1);
            default:
                throw new IllegalStateException("ManualImportMovieOrArtistListLambda: no body for kind " + kind);
        }
    }
}
