package unnamed;

import android.content.Context;
import com.solvonix.nzb360.sonarr2.composables.Sonarr2QueueComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens a series' detail screen from a queue card. R8 merged the app's lambdas of this shape into one class; `kind` picks the
 * body (the kinds the Sonarr queue composables build; Sonarr2QueueComposablesKt holds the bodies).
 */
public final class OpenSeriesLambda implements Function0 {
    private final Context context;
    private final int seriesId;
    private final int kind;

    public OpenSeriesLambda(Context context, int seriesId, byte kind) {
        this.context = context;
        this.seriesId = seriesId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return Sonarr2QueueComposablesKt.openSeriesDetail(context, seriesId);
            default:
                throw new IllegalStateException("OpenSeriesLambda: no body for kind " + kind);
        }
    }
}
