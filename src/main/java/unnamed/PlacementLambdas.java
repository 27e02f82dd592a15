package unnamed;

import androidx.compose.ui.layout.Placeable;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * RatingsRailFit's placement: the measured row children side by side.
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class PlacementLambdas implements Function1 {
    public final ArrayList placeables;
    public final byte kind;

    public PlacementLambdas(ArrayList placeables, byte kind) {
        this.placeables = placeables;
        this.kind = kind;
    }

    @Override // Function1
    public final Object invoke(Object scope) {
        return TraktMovieDetailComposablesKt.accessRatingsRailFitLambda004(placeables, (Placeable.PlacementScope) scope);
    }
}
