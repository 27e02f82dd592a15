package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.dashboard2.composables.cards.DownloadHistoryCardKt;
import kotlin.jvm.functions.Function1;


/** The download history chart's stateless functions: id 14 the bar animation delay per index, id 15 the gigabyte label. */
public final class ChartLambda implements Function1 {
    /** The id R8 gave this body among the merged lambdas. */
    public final byte id;

    public ChartLambda(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object arg) {
        if (id == 14) {
            return DownloadHistoryCardKt.multiplyByFifteen(((Number) arg).intValue());
        }
        return DownloadHistoryCardKt.formatGigabytes(((Number) arg).doubleValue());
    }
}
