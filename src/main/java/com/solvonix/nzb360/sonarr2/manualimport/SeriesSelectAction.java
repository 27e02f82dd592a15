package com.solvonix.nzb360.sonarr2.manualimport;

import com.solvonix.nzb360.sonarr2.api.Sonarr2Series;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click action holding one row's series. invoke hands that same series to onSelect and returns
 * Unit.INSTANCE.
 */
final class SeriesSelectAction implements Function0 {
    final Function1 onSelect;
    final Sonarr2Series series;

    public SeriesSelectAction(Function1 function1, Sonarr2Series sonarr2Series) {
        this.onSelect = function1;
        this.series = sonarr2Series;
    }

    public final void perform() {
        this.onSelect.invoke(this.series);
    }

    @Override // Function0
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
