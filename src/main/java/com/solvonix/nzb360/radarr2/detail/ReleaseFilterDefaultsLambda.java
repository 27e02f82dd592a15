/*
 * Binds ten values at construction. On each two-argument call it casts p1 to mz0, unboxes p2, and
 * forwards the bound values followed by those two to Radarr2MovieDetailComposablesKt.D0, returning
 * its result. A p2 that is null or not an Integer fails before anything is forwarded.
 */
package com.solvonix.nzb360.radarr2.detail;

import com.solvonix.nzb360.commoncomposeviews.arr.PersistedReleaseFilterDefault;

import java.util.List;

import unnamed.bh2;
import unnamed.ch2;
import unnamed.fh2;
import unnamed.mz0;

public final class ReleaseFilterDefaultsLambda implements fh2 {
    public final PersistedReleaseFilterDefault persistedDefault;
    public final ch2 onDefaultChange;
    public final bh2 onReset;
    public final ReleaseFilterState filterState;
    public final List indexers;
    public final List protocols;
    public final float spacing;
    public final bh2 onApply;
    public final List tags;
    public final int flags;

    public ReleaseFilterDefaultsLambda(ReleaseFilterState filterState, List indexers, List protocols, List tags, float spacing, PersistedReleaseFilterDefault persistedDefault, ch2 onDefaultChange, bh2 onApply, bh2 onReset, int flags) {
        this.filterState = filterState;
        this.indexers = indexers;
        this.protocols = protocols;
        this.tags = tags;
        this.spacing = spacing;
        this.persistedDefault = persistedDefault;
        this.onDefaultChange = onDefaultChange;
        this.onApply = onApply;
        this.onReset = onReset;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int intValue = ((Integer) p2).intValue();
        mz0 composer = (mz0) p1;
        ReleaseFilterState filterState = this.filterState;
        int flags = this.flags;
        // The captured flags comes before the composer and the unboxed p2 comes last. Both are
        // ints, so mixing them up compiles silently. The three Lists and the two bh2 callbacks
        // likewise depend on keeping this constructor order.
        return Radarr2MovieDetailComposablesKt.D0(filterState, this.indexers, this.protocols, this.tags, this.spacing, this.persistedDefault, this.onDefaultChange, this.onApply, this.onReset, flags, composer, intValue);
    }
    }
