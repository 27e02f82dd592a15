package com.solvonix.nzb360.sonarr2.manualimport;

import com.solvonix.nzb360.sonarr2.api.Sonarr2Series;

import unnamed.Function1;
import unnamed.Unit;
import unnamed.ZeroArgFunction;

/**
 * Click action holding one row's series. invoke hands that same series to onSelect and returns
 * Unit.a.
 */
final class SeriesSelectAction implements ZeroArgFunction {
    final Function1 onSelect;
    final Sonarr2Series series;

    public SeriesSelectAction(Function1 function1, Sonarr2Series sonarr2Series) {
        this.onSelect = function1;
        this.series = sonarr2Series;
    }

    public final void perform() {
        this.onSelect.invoke(this.series);
    }

    @Override // unnamed.ZeroArgFunction
    public Object invoke() {
        perform();
        return Unit.a;
    }
}
