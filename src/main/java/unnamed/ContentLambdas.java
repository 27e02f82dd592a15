package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.sonarr2.manualimport.ComposableSingletons$Sonarr2ManualImportComposablesKt;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * R8 merged the app's composable lambdas of this shape into one class; the kind picks the body.
 * Kinds 22-28: texts and icons of the Sonarr manual import screen (back label, search hints, rejections header),
 * capture-free, the manual import singletons' entry points. The three-argument form: Kind 6: RatingsRailFit's row content,
 * told whether the wide form fits (the matching accessor of TraktMovieDetailComposablesKt with the captured values).
 */
public final class ContentLambdas implements Function2 {
    public final Function3 content;
    public final boolean fits;
    public final byte kind;

    public ContentLambdas(Function3 content, boolean fits, byte kind) {
        this.content = content;
        this.fits = fits;
        this.kind = kind;
    }

    public ContentLambdas(byte kind) {
        this(null, false, kind);
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 22:
                return ComposableSingletons$Sonarr2ManualImportComposablesKt.backLabel((Composer) composer, ((Integer) changed).intValue());
            case 23:
                return ComposableSingletons$Sonarr2ManualImportComposablesKt.brightIcon((Composer) composer, ((Integer) changed).intValue());
            case 24:
                return ComposableSingletons$Sonarr2ManualImportComposablesKt.searchEpisodesHint((Composer) composer, ((Integer) changed).intValue());
            case 25:
                return ComposableSingletons$Sonarr2ManualImportComposablesKt.brightIconAlt((Composer) composer, ((Integer) changed).intValue());
            case 26:
                return ComposableSingletons$Sonarr2ManualImportComposablesKt.rejectionsHeader((Composer) composer, ((Integer) changed).intValue());
            case 27:
                return ComposableSingletons$Sonarr2ManualImportComposablesKt.rejectedText((Composer) composer, ((Integer) changed).intValue());
            case 28:
                return ComposableSingletons$Sonarr2ManualImportComposablesKt.searchLibraryHint((Composer) composer, ((Integer) changed).intValue());
            case 6:
                return TraktMovieDetailComposablesKt.accessRatingsRailFitLambda001(content, fits, (Composer) composer, ((Integer) changed).intValue());
            default:
                throw new IllegalStateException("ContentLambdas: no body for kind " + kind);
        }
    }
}
