/*
 * Captures a List, an ArrayList and a case byte, and exposes them as a Function1 over
 * Contract.UIState. invoke forwards both lists and the cast state to one of two
 * performKeywordSearch withKeywordResults helpers.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View;

import java.util.ArrayList;
import java.util.List;

import unnamed.Function1;

public final class Dashboard2KeywordSearchHandler implements Function1 {
    public final byte $Case;
    public final ArrayList items;
    public final List query;

    public Dashboard2KeywordSearchHandler(List list, ArrayList arrayList, byte b) {
        this.$Case = b;
        this.query = list;
        this.items = arrayList;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        byte b = this.$Case;
        ArrayList arrayList = this.items;
        List list = this.query;
        // The cast runs before the switch, so a non-UIState argument throws ClassCastException
        // whichever byte was given.
        Contract.UIState uIState = (Contract.UIState) obj;
        // Byte 0 selects the $2 helper, and every other byte selects the $3 helper.
        switch (b) {
            case 0:
                return Dashboard2ViewModel$performKeywordSearch$2.withKeywordResults(list, arrayList, uIState);
            default:
                return Dashboard2ViewModel$performKeywordSearch$3.withKeywordResults(list, arrayList, uIState);
        }
    }
}
