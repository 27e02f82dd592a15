package com.solvonix.nzb360.dashboard2.composables.cards;

import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.AnimatedContentScope;

/**
 * Captures the Unraid network card's settings. Each invoke passes these values ahead of the call
 * arguments to UnraidNetworkCardKt.cardContent.
 */
public final class UnraidNetworkCardContent implements Function4 {
    public final DashboardCardData.UnraidNetwork $cfg;
    public final DashboardCard $def;
    public final long $refreshMs;
    public final Function1 $source;

    public UnraidNetworkCardContent(DashboardCard def, Function1 source, DashboardCardData.UnraidNetwork cfg, long refreshMs) {
        this.$def = def;
        this.$source = source;
        this.$cfg = cfg;
        this.$refreshMs = refreshMs;
    }

    /**
     * Casts are unchecked: a wrong argument type throws ClassCastException, and a null fourth
     * argument fails on unboxing.
     */
    @Override
    public final Object invoke(Object arrItemInfo, Object networkCardState, Object composer, Object num) {
        return UnraidNetworkCardKt.cardContent(this.$def, this.$source, this.$cfg, this.$refreshMs, (AnimatedContentScope) arrItemInfo, (NetworkCardState) networkCardState, (Composer) composer, ((Integer) num).intValue());
    }
}
