/*
 * Captures a series, an enabled flag, two actions, two lists, a state holder, three maps and six
 * callbacks, and renders them through Sonarr2SeriesDetailComposablesKt.seriesDetailContent when
 * called with a Composer and an int. The wrapper stores references only, so the lists and maps the
 * callee sees are the same objects the caller passed in.
 */
package unnamed;

import com.solvonix.nzb360.sonarr2.api.Sonarr2Series;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailComposablesKt;

import java.util.List;
import java.util.Map;

/**
 * All sixteen fields are final and set once in the constructor; the class has no other state.
 */
public final class SonarrSeriesDetailLambda2 implements DualArgFunction {
    public final Sonarr2Series series;
    public final boolean enabled;
    public final Function1Type firstCallback;
    public final Function1Type secondCallback;
    public final Function1Type thirdCallback;
    public final Function1Type fourthCallback;
    public final Function1Type fifthCallback;
    public final Function1Type sixthCallback;
    public final Function0Type firstAction;
    public final Function0Type secondAction;
    public final List firstList;
    public final StateHolder state;
    public final List secondList;
    public final Map firstMap;
    public final Map secondMap;
    public final Map thirdMap;

    /**
     * The actions, lists, state and maps come before the six callbacks, and invoke keeps exactly
     * this order when forwarding.
     */
    public SonarrSeriesDetailLambda2(Sonarr2Series series, boolean enabled, Function0Type firstAction, Function0Type secondAction, List firstList, StateHolder state, List secondList, Map firstMap, Map secondMap, Map thirdMap, Function1Type firstCallback, Function1Type secondCallback, Function1Type thirdCallback, Function1Type fourthCallback, Function1Type fifthCallback, Function1Type sixthCallback) {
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
        // Casts the first argument to Composer and unboxes the second. A wrong type throws
        // ClassCastException and a null Integer throws NullPointerException, before
        // seriesDetailContent runs.
        return Sonarr2SeriesDetailComposablesKt.seriesDetailContent(this.series, this.enabled, this.firstAction, this.secondAction, this.firstList, this.state, this.secondList, this.firstMap, this.secondMap, this.thirdMap, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.sixthCallback, (Composer) obj, ((Integer) obj2).intValue());
    }
}
