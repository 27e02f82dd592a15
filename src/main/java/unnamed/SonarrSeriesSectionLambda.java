/*
 * Captures a series, three maps, an enabled flag, six callbacks, two actions and three ints, and
 * renders them through Sonarr2SeriesDetailComposablesKt.seriesSectionContent when called with a
 * Composer and an int. It forwards the same maps and callbacks on every call, so any changes show
 * up only through the captured objects themselves.
 */
package unnamed;

import com.solvonix.nzb360.sonarr2.api.Sonarr2Series;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailComposablesKt;

import java.util.Map;

/**
 * Declared fields and constructor parameters share one order, which invoke also follows.
 */
public final class SonarrSeriesSectionLambda implements DualArgFunction {
    public final Sonarr2Series series;
    public final Map firstMap;
    public final Map secondMap;
    public final Map thirdMap;
    public final boolean enabled;
    public final Function1Type firstCallback;
    public final Function1Type secondCallback;
    public final Function1Type thirdCallback;
    public final Function1Type fourthCallback;
    public final Function1Type fifthCallback;
    public final Function1Type sixthCallback;
    public final Function0Type firstAction;
    public final Function0Type secondAction;
    public final int firstFlags;
    public final int secondFlags;
    public final int thirdFlags;

    /**
     * The three trailing ints are passed last, before the runtime Composer and int, in the order
     * firstFlags, secondFlags, thirdFlags.
     */
    public SonarrSeriesSectionLambda(Sonarr2Series series, Map firstMap, Map secondMap, Map thirdMap, boolean enabled, Function1Type firstCallback, Function1Type secondCallback, Function1Type thirdCallback, Function1Type fourthCallback, Function1Type fifthCallback, Function1Type sixthCallback, Function0Type firstAction, Function0Type secondAction, int firstFlags, int secondFlags, int thirdFlags) {
        this.series = series;
        this.firstMap = firstMap;
        this.secondMap = secondMap;
        this.thirdMap = thirdMap;
        this.enabled = enabled;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.sixthCallback = sixthCallback;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
        this.thirdFlags = thirdFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting the runtime arguments can throw ClassCastException or NullPointerException
        // before seriesSectionContent is reached.
        return Sonarr2SeriesDetailComposablesKt.seriesSectionContent(this.series, this.firstMap, this.secondMap, this.thirdMap, this.enabled, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.sixthCallback, this.firstAction, this.secondAction, this.firstFlags, this.secondFlags, this.thirdFlags, (Composer) obj, ((Integer) obj2).intValue());
    }
}
