package unnamed;

import android.graphics.Rect;
import com.solvonix.nzb360.trakt.TraktShowDetailComposablesKt;
import com.uwetrottmann.tmdb2.entities.BaseTvShow;
import kotlin.jvm.functions.Function1;

/**
 * Kind 20: a similar show's list key; kind 21: the default bounds callback.
 * Calls the matching accessor of TraktShowDetailComposablesKt with the captured values.
 */
public final class SingleArgLambda implements Function1 {
    public final byte kind;

    public SingleArgLambda(byte kind) {
        this.kind = kind;
    }

    @Override // Function1
    public final Object invoke(Object arg) {
        return kind == 20 ? TraktShowDetailComposablesKt.runShowKey((BaseTvShow) arg) : TraktShowDetailComposablesKt.runOnRectMeasured((Rect) arg);
    }
}
