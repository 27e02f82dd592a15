package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailComposablesKt;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Holds the arguments for Sonarr2SeriesDetailComposablesKt.seriesDetailContent and passes them on
 * with the Composer and int given at call time.
 */
public final class SonarrSeriesDetailLambda2 implements Function2 {
    public final Sonarr2Series series;
    public final boolean enabled;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function1 fourthCallback;
    public final Function1 fifthCallback;
    public final Function1 sixthCallback;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final List firstList;
    public final MutableState state;
    public final List secondList;
    public final Map firstMap;
    public final Map secondMap;
    public final Map thirdMap;

    /**
     * invoke follows this constructor order, not the field order. The two lists and three maps are
     * same-typed, so each must stay in the position the target expects.
     */
    public SonarrSeriesDetailLambda2(Sonarr2Series series, boolean enabled, Function0 firstAction, Function0 secondAction, List firstList, MutableState state, List secondList, Map firstMap, Map secondMap, Map thirdMap, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, Function1 fifthCallback, Function1 sixthCallback) {
        this.series = series;
        this.enabled = enabled;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstList = firstList;
        this.state = state;
        this.secondList = secondList;
        this.firstMap = firstMap;
        this.secondMap = secondMap;
        this.thirdMap = thirdMap;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.sixthCallback = sixthCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument, or a null or non-Integer second one, fails at the cast
        // before the content function runs.
        return Sonarr2SeriesDetailComposablesKt.seriesDetailContent(this.series, this.enabled, this.firstAction, this.secondAction, this.firstList, this.state, this.secondList, this.firstMap, this.secondMap, this.thirdMap, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.sixthCallback, (Composer) obj, ((Integer) obj2).intValue());
    }
}
