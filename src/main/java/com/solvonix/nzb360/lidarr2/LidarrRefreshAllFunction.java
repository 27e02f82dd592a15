/*
 * Function1Type that turns an incoming Contract.UIState into a refreshed one. The eight values
 * captured at construction (four lists, three maps and a string) are forwarded with that state to
 * Lidarr2ViewModel$refreshAll$3.refreshedState.
 */
package com.solvonix.nzb360.lidarr2;

import java.util.List;
import java.util.Map;

import unnamed.Function1Type;

public final class LidarrRefreshAllFunction implements Function1Type {
    public final List list1;
    public final List list2;
    public final Map map1;
    public final Map map2;
    public final List list3;
    public final Map map3;
    public final String text;
    public final List list4;

    public LidarrRefreshAllFunction(List list5, List list6, Map map4, Map map5, List list7, Map map6, String text1, List list8) {
        this.list1 = list5;
        this.list2 = list6;
        this.map1 = map4;
        this.map2 = map5;
        this.list3 = list7;
        this.map3 = map6;
        this.text = text1;
        this.list4 = list8;
    }

    @Override
    public Object invoke(Object p1) {
        // The order is list1, list2, map1, map2, list3, map3, text, list4, then the state,
        // mirroring the constructor. Swapping two lists or maps there compiles but changes the
        // result.
        List lastList = this.list4;
        Contract.UIState s = (Contract.UIState)p1;
        return Lidarr2ViewModel$refreshAll$3.refreshedState(list1, list2, map1, map2, list3, map3, text, lastList, s);
    }
}
