/*
 * Keeps the arguments of one RatingSourceButton call and replays them through
 * TraktMovieDetailComposablesKt.callRatingSourceButtonLambda each time invoke runs; invoke
 * forwards without reading kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * RatingSourceButton's restart block.
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class RestartLambdas implements Function2 {
    public final String label;
    public final long color;
    public final String value;
    /**
     * Boxed, so a null progress is stored and passed on as null.
     */
    public final Float progress;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public RestartLambdas(String label, long color, String value, Float progress, Function0 onClick, Function0 onLongClick, Modifier modifier, int changed, int defaults, byte kind) {
        this.label = label;
        this.color = color;
        this.value = value;
        this.progress = progress;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override // Function2
    public final Object invoke(Object composer, Object changed) {
        // The parameter named changed shadows the field: this.changed is the stored mask, given
        // before the composer, while the unboxed parameter goes last; a non-Integer second
        // argument throws ClassCastException.
        return TraktMovieDetailComposablesKt.callRatingSourceButtonLambda(label, color, value, progress, onClick, onLongClick, modifier, this.changed, defaults, (Composer) composer, ((Integer) changed).intValue());
    }
}
