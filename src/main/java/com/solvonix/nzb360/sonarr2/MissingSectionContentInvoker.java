package com.solvonix.nzb360.sonarr2;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * Three-argument function that forwards the captured section, index, spec, list state and
 * occurrences to missingSectionContent. It casts its arguments to scope, composer and int.
 */
public final class MissingSectionContentInvoker implements Function3 {
    public final MissingSection $section;
    public final int $index;
    public final CoroutineScope $spec;
    public final LazyListState $listState;
    public final List $occurrences;

    public MissingSectionContentInvoker(MissingSection section, int index, CoroutineScope spec, LazyListState listState, List occurrences) {
        this.$section = section;
        this.$index = index;
        this.$spec = spec;
        this.$listState = listState;
        this.$occurrences = occurrences;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        BoxScope scope = (BoxScope) object;
        Composer composer = (Composer) object2;
        int intValue = ((Integer) object3).intValue();
        return Sonarr2ViewKt.missingSectionContent(this.$section, this.$index, this.$spec, this.$listState, this.$occurrences, scope, composer, intValue);
    }
}
