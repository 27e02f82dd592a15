/*
 * Maps a one-byte kind to one of eleven capture-free bodies in Sonarr2ManualImportComposablesKt,
 * so one class can serve as the list-filling, item-key or episode sort-key function of several
 * pickers. The constructor fixes the kind. Each invoke casts its single argument to what that body
 * expects: a LazyListScope for the list-filling kinds, or the episode, language, series or quality
 * model for the key kinds.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode;
import com.solvonix.nzb360.sonarr2.api.Sonarr2Language;
import com.solvonix.nzb360.sonarr2.api.Sonarr2QualityDefinition;
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The pickers' capture-free lambdas: placeholder lists (4 series, 6 quality, 9 items, 12 episodes, 14 languages), item keys (5 episode, 7 language, 8 series, 13 quality) and the episode sort keys (10 season, 11 number). R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Sonarr2ManualImportComposablesKt's accessors hold them).
 */
public final class StaticPickerLambda implements Function1 {
    /**
     * The byte from the constructor widens to int here; only 4 to 14 have bodies.
     */
    private final int kind;

    public StaticPickerLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a1) {
        // The kind picks the cast as well as the target, so passing a Sonarr2Series to a kind 5
        // instance throws ClassCastException before any accessor runs.
        switch (kind) {
            case 4:
                return Sonarr2ManualImportComposablesKt.addSeriesSearchHeaderAccessor((LazyListScope) a1);
            case 5:
                return Sonarr2ManualImportComposablesKt.episodeItemKeyAccessor((Sonarr2Episode) a1);
            case 6:
                return Sonarr2ManualImportComposablesKt.addQualityHeaderItemAccessor((LazyListScope) a1);
            case 7:
                return Sonarr2ManualImportComposablesKt.languageItemKeyAccessor((Sonarr2Language) a1);
            case 8:
                return Sonarr2ManualImportComposablesKt.seriesItemKeyAccessor((Sonarr2Series) a1);
            case 9:
                return Sonarr2ManualImportComposablesKt.addShimmerItemsAccessor((LazyListScope) a1);
            case 10:
                return Sonarr2ManualImportComposablesKt.episodeSeasonKeyAccessor((Sonarr2Episode) a1);
            case 11:
                return Sonarr2ManualImportComposablesKt.episodeNumberKeyAccessor((Sonarr2Episode) a1);
            case 12:
                return Sonarr2ManualImportComposablesKt.addEpisodeSearchHintAccessor((LazyListScope) a1);
            case 13:
                return Sonarr2ManualImportComposablesKt.qualityItemKeyAccessor((Sonarr2QualityDefinition) a1);
            case 14:
                return Sonarr2ManualImportComposablesKt.addLanguageHeaderItemAccessor((LazyListScope) a1);
            default:
                // A kind outside 4 to 14 is not rejected at construction; it fails only when the
                // lambda is first invoked.
                throw new IllegalStateException("StaticPickerLambda: no body for kind " + kind);
        }
    }
}
