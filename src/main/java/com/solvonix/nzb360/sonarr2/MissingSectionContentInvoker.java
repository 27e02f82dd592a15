/*
 * Captures a missing section, its index, a list-state holder, the $listState value and an
 * occurrence list. It then renders through Sonarr2ViewKt.missingSectionContent when given a
 * section item scope, a Composer and an Integer.
 */
package com.solvonix.nzb360.sonarr2;

import java.util.List;

import unnamed.Composer;
import unnamed.Function3Type;
import unnamed.ListStateHolder;
import unnamed.SectionItemScope;

public final class MissingSectionContentInvoker implements Function3Type {
    public final MissingSection $section;
    public final int $index;
    public final ListStateHolder $spec;
    public final androidx.compose.foundation.lazy.b $listState;
    public final List $occurrences;

    public MissingSectionContentInvoker(MissingSection section, int index, ListStateHolder spec, androidx.compose.foundation.lazy.b listState, List occurrences) {
        this.$section = section;
        this.$index = index;
        this.$spec = spec;
        this.$listState = listState;
        this.$occurrences = occurrences;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        SectionItemScope scope = (SectionItemScope) object;
        Composer composer = (Composer) object2;
        int intValue = ((Integer) object3).intValue();
        // The captured values go first, in constructor order, followed by the three call
        // arguments, and the result is returned unchanged.
        return Sonarr2ViewKt.missingSectionContent(this.$section, this.$index, this.$spec, this.$listState, this.$occurrences, scope, composer, intValue);
    }
}
