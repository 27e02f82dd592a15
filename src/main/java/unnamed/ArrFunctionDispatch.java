package unnamed;

import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * The recompose lambda of a title/subtitle row, picked by id: 6 the movie detail's info row. The
 * other renderers R8 merged into this class (5, the torrent server tab's key/value entry, among
 * them) are kept in ArrFunctionDispatchMerged.java; no caller in the start path builds them.
 */
public final class ArrFunctionDispatch implements Function2 {
    public final byte id;
    public final String title;
    public final String subTitle;
    public final int label;

    public ArrFunctionDispatch(String title, String subTitle, int label, byte id) {
        this.id = id;
        this.title = title;
        this.subTitle = subTitle;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (this.id) {
            case 6:
                return TraktMovieDetailComposablesKt.infoRowLambda(this.title, this.subTitle, this.label, composer, changed);
            default:
                throw new IllegalArgumentException("ArrFunctionDispatch: id " + this.id + " has no body");
        }
    }
}
