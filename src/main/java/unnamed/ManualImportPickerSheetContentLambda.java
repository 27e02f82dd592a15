/*
 * Packages the arguments for a picker sheet's column body so the sheet can run it later with a
 * ColumnScope, a Composer and an int. invoke casts those three. It then passes loading, the list,
 * the callback and the state, in that order, to the body that kind selects. Kind 2 is the language
 * picker content, kind 0 the Lidarr2 artist picker body and kind 1 the Lidarr2 tracks picker body;
 * other kinds throw.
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
 * The language picker sheet's column content (kind 2). R8 merged the app's lambdas of this shape into one class;
 * `kind` picks the body (Radarr2ManualImportComposablesKt's entry points hold them).
 */
public final class ManualImportPickerSheetContentLambda implements Function3 {
    private final boolean loading;
    private final List languages;
    private final MutableState selectionState;
    private final Function1 onConfirm;
    private final int kind;

    public ManualImportPickerSheetContentLambda(boolean loading, List languages, MutableState selectionState, Function1 onConfirm, byte kind) {
        this.loading = loading;
        this.languages = languages;
        this.selectionState = selectionState;
        this.onConfirm = onConfirm;
        this.kind = kind;
    }

    // Lidarr's artist picker sheet body (kind 0): the artists, the select callback, the query state.
    public ManualImportPickerSheetContentLambda(boolean loading, List artists, Function1 onSelect, MutableState query, byte kind) {
        this.loading = loading;
        // The artist arguments land in the language slots: artists goes to languages, onSelect to
        // onConfirm and query to selectionState. invoke therefore hands onSelect third and query
        // fourth, exactly as it does for the language case.
        this.languages = artists;
        this.selectionState = query;
        this.onConfirm = onSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object intArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedArg = ((Integer) intArg).intValue();
        // A kind that matches no case, such as 3, ends in an IllegalStateException whose message
        // names that kind.
        switch (kind) {
            case 2:
                return Radarr2ManualImportComposablesKt.languagePickerContent(loading, languages, onConfirm, selectionState, scope, composer, changedArg);
            case 0:
                return com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt.invokeArtistPickerSheet$lambda$4(loading, languages, onConfirm, selectionState, scope, composer, changedArg);
            case 1:
                return com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportComposablesKt.invokeTracksPickerSheet$lambda$3(loading, languages, onConfirm, selectionState, scope, composer, changedArg);
            default:
                throw new IllegalStateException("ManualImportPickerSheetContentLambda: no body for kind " + kind);
        }
    }
}
