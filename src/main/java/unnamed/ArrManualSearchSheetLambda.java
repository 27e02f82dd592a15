/*
 * Captures the inputs for ArrManualSearchSheetKt.invokeManualSearchSheet, including three lists, a
 * Context and six StateHolder values. Each three-argument call passes them all in constructor
 * order, followed by a LazyItemScope, a Composer and an unboxed int. No field is changed after
 * construction.
 */
package unnamed;

import android.content.Context;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrManualSearchSheetKt;

import java.util.List;

public final class ArrManualSearchSheetLambda implements Function3Type {
    public final long movieId;
    public final List releases;
    public final List activeFilters;
    public final List updateReleaseResult;
    public final float floatValue;
    /**
     * The first holder is passed apart from the other five, between the float and the Context, so
     * its place in the argument list differs from theirs.
     */
    public final StateHolder stateHolder;
    public final Context context;
    public final String service;
    public final StateHolder stateHolder2;
    public final StateHolder stateHolder3;
    public final StateHolder stateHolder4;
    public final StateHolder stateHolder5;
    public final StateHolder stateHolder6;

    /**
     * The six StateHolder and three List parameters are positional and share types, so reordering
     * them compiles but passes each state to the wrong slot.
     */
    public ArrManualSearchSheetLambda(long movieId, List releases, List activeFilters, List updateReleaseResult, float floatValue, StateHolder stateHolder, Context context, String service, StateHolder stateHolder2, StateHolder stateHolder3, StateHolder stateHolder4, StateHolder stateHolder5, StateHolder stateHolder6) {
        this.movieId = movieId;
        this.releases = releases;
        this.activeFilters = activeFilters;
        this.updateReleaseResult = updateReleaseResult;
        this.floatValue = floatValue;
        this.stateHolder = stateHolder;
        this.context = context;
        this.service = service;
        this.stateHolder2 = stateHolder2;
        this.stateHolder3 = stateHolder3;
        this.stateHolder4 = stateHolder4;
        this.stateHolder5 = stateHolder5;
        this.stateHolder6 = stateHolder6;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // A null third argument throws when it is unboxed, and the first two must be a
        // LazyItemScope and a Composer or the casts throw ClassCastException.
        return ArrManualSearchSheetKt.invokeManualSearchSheet(movieId, releases, activeFilters, updateReleaseResult, floatValue, stateHolder, context, service, stateHolder2, stateHolder3, stateHolder4, stateHolder5, stateHolder6, (LazyItemScope) p0, (Composer) p1, ((Integer) p2).intValue());
    }
}
