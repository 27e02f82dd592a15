/*
 * Captures a card definition, a source function, a network card configuration and a refresh
 * interval. Each time invoke runs, it forwards them with its four call-time arguments to
 * UnraidNetworkCardKt.cardContent and returns that result.
 */
package com.solvonix.nzb360.dashboard2.composables.cards;

import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;

import unnamed.Function1Type;
import unnamed.Function4Type;
import unnamed.Composer;
import unnamed.ArrItemInfo;

public final class UnraidNetworkCardContent implements Function4Type {
    public final DashboardCardData.UnraidNetwork $cfg;
    public final DashboardCard $def;
    public final long $refreshMs;
    public final Function1Type $source;

    public UnraidNetworkCardContent(DashboardCard def, Function1Type source, DashboardCardData.UnraidNetwork cfg, long refreshMs) {
        this.$def = def;
        this.$source = source;
        this.$cfg = cfg;
        this.$refreshMs = refreshMs;
    }

    @Override
    public final Object invoke(Object arrItemInfo, Object networkCardState, Object composer, Object num) {
        return UnraidNetworkCardKt.cardContent(this.$def, this.$source, this.$cfg, this.$refreshMs, (ArrItemInfo) arrItemInfo, (NetworkCardState) networkCardState, (Composer) composer, ((Integer) num).intValue());
    }
}
