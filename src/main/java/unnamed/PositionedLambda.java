package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import com.solvonix.nzb360.trakt.TraktShowDetailComposablesKt;
import kotlin.jvm.functions.Function1;

/**
 * The similar shows row's position callback: reports its bounds.
 * Calls the matching accessor of TraktShowDetailComposablesKt with the captured values.
 */
public final class PositionedLambda implements Function1 {
    public final Function1 onPositioned;
    public final byte kind;

    public PositionedLambda(Function1 onPositioned, byte kind) {
        this.onPositioned = onPositioned;
        this.kind = kind;
    }

    @Override // Function1
    public final Object invoke(Object coordinates) {
        return TraktShowDetailComposablesKt.runReportShowsBounds(onPositioned, new Coordinates((LayoutCoordinates) coordinates));
    }
}
