package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;

import com.solvonix.nzb360.dashboard2.composables.cards.UnraidNotificationsCardKt;

/** A placement block over one placeable and a vertical offset, by kind: 2 the Unraid notifications card's archive button. */
public final class PlaceLambda implements Function1 {
    public final Placeable placeable;
    public final int offset;
    public final byte kind;

    public PlaceLambda(Placeable placeable, int offset, byte kind) {
        this.placeable = placeable;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object placementScope) {
        if (this.kind != 2) {
            throw new IllegalStateException("PlaceLambda: kind " + this.kind + " has no body");
        }
        return UnraidNotificationsCardKt.placeArchiveButton(this.placeable, this.offset, (Placeable.PlacementScope) placementScope);
    }
}
