package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import kotlin.jvm.functions.Function1;

/**
 * A recommended poster's position callback: reports its bounds.
 * Calls the matching accessor of TraktMovieDetailComposablesKt with the captured values.
 */
public final class ItemClickCallback implements Function1 {
    public final Function1 onBoundsChanged;
    public final byte kind;

    public ItemClickCallback(Function1 onBoundsChanged, byte kind) {
        this.onBoundsChanged = onBoundsChanged;
        this.kind = kind;
    }

    @Override // Function1
    public final Object invoke(Object coordinates) {
        return TraktMovieDetailComposablesKt.accessTraktRecommendedMoviesSectionLambda400(onBoundsChanged, new Coordinates((LayoutCoordinates) coordinates));
    }
}
