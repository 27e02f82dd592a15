/*
 * Captures a string and an ArrayList with a case byte. invoke forwards them, together with its
 * argument, to one of three Dashboard2ViewModel helpers.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View;

import com.solvonix.nzb360.dashboard2.data.DashboardCardData;

import java.util.ArrayList;

import unnamed.Function1;

public final class Dashboard2TracearrLoader implements Function1 {
    public final byte $Case;
    public final ArrayList items;
    public final String query;

    public Dashboard2TracearrLoader(String str, ArrayList arrayList, byte b) {
        this.$Case = b;
        this.query = str;
        this.items = arrayList;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        byte b = this.$Case;
        ArrayList arrayList = this.items;
        String str = this.query;
        // Case 0 expects a DashboardCardData.TracearrStreams card. Case 1 and every other byte
        // expect a Contract.UIState and go to the $2 and $3 withGenreResults helpers respectively,
        // so one class serves both a stream card and genre search results.
        switch (b) {
            case 0:
                return Dashboard2ViewModel$loadTracearrStreams$4.setStreamsList(str, arrayList, (DashboardCardData.TracearrStreams) obj);
            case 1:
                return Dashboard2ViewModel$performGenreSearch$2.withGenreResults(str, arrayList, (Contract.UIState) obj);
            default:
                return Dashboard2ViewModel$performGenreSearch$3.withGenreResults(str, arrayList, (Contract.UIState) obj);
        }
    }
}
