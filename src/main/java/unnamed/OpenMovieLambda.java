package unnamed;

import android.content.Context;
import com.solvonix.nzb360.radarr2.composables.Radarr2QueueComposablesKt;
import kotlin.jvm.functions.Function0;

/**
 * Opens a movie's detail screen from the queue card. R8 merged the app's lambdas of this shape into one class; `kind` picks the body
 * (Radarr2QueueComposablesKt holds the bodies).
 */
public final class OpenMovieLambda implements Function0 {
    private final Context context;
    private final int movieId;
    private final int kind;

    public OpenMovieLambda(Context context, int movieId, byte kind) {
        this.context = context;
        this.movieId = movieId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return Radarr2QueueComposablesKt.openMovieDetail(context, movieId);
            default:
                throw new IllegalStateException("OpenMovieLambda: no body for kind " + kind);
        }
    }
}
