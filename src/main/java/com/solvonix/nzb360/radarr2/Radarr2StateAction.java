/*
 * Works as a curried state update: it is built with a list and a byte code, then invoked with the
 * current UI state to produce the next one through one of three view-model helpers.
 */
package com.solvonix.nzb360.radarr2;

import java.util.List;

import unnamed.Function1;

/** Builds a new UI state from the given list, the update picked by {@code type}. */
public final class Radarr2StateAction implements Function1 {
    public final byte type;
    public final List list;

    public Radarr2StateAction(List list, byte b) {
        this.type = b;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.type;
        List list = this.list;
        // An argument that is not a Contract.UIState fails this cast with a ClassCastException
        // before any helper runs.
        Contract.UIState uIState = (Contract.UIState) obj;
        if (b == 0) {
            return Radarr2ViewModel$deleteView$1$1.withUpdatedViews(list, uIState);
        }
        if (b == 1) {
            return Radarr2ViewModel$loadHistory$2.withHistoryItems(list, uIState);
        }
        return Radarr2ViewModel$saveView$1$1.withCustomViews(list, uIState);
    }
}
