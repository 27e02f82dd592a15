/*
 * Supplies a stored float on demand: kinds 0 and 1 return it unchanged, while any other kind
 * returns clampSeasonProgress applied to it, recomputed on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.solvonix.nzb360.tracearr.composables.TracearrWatchHistoryCardKt;

public final class DashboardFloatProvider implements Function0 {
    public final byte kind;
    public final float value;

    public DashboardFloatProvider(float f, byte b) {
        this.kind = b;
        this.value = f;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
                return Float.valueOf(this.value);
            default:
                return Float.valueOf(TracearrWatchHistoryCardKt.clampSeasonProgress(this.value));
        }
    }
}
