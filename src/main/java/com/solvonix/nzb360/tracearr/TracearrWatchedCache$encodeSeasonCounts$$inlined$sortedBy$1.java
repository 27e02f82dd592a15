/*
 * Orders map entries by their Integer key, ascending, through compareValues. encodeSeasonCounts
 * uses it to put shows in id order before encoding them.
 */
package com.solvonix.nzb360.tracearr;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

public final class TracearrWatchedCache$encodeSeasonCounts$$inlined$sortedBy$1<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues((Integer) ((Map.Entry) t).getKey(), (Integer) ((Map.Entry) t2).getKey());
    }
}
