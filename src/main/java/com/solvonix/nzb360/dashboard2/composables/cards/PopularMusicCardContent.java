/*
 * Bundles the values a popular music card needs when it is constructed. Each invoke passes them,
 * together with its four call-time arguments, to PopularMusicCardKt.cardContent and returns that
 * result. The fields are final, so every invocation reuses the same open callback, country, limit,
 * chart list, expanded flag and context.
 */
package com.solvonix.nzb360.dashboard2.composables.cards;

import android.content.Context;

import com.solvonix.nzb360.popularmusic.ChartCountry;

import java.util.List;

import unnamed.Function0Type;
import unnamed.Function4Type;
import unnamed.Composer;
import unnamed.ArrItemInfo;

public final class PopularMusicCardContent implements Function4Type {
    public final Context $context;
    public final boolean $expanded;
    public final int $limit;
    public final ChartCountry $country;
    public final Function0Type $onOpen;
    public final List $visibleCharts;

    public PopularMusicCardContent(Function0Type onOpen, ChartCountry country, int limit, List visibleCharts, boolean expanded, Context context) {
        this.$onOpen = onOpen;
        this.$country = country;
        this.$limit = limit;
        this.$visibleCharts = visibleCharts;
        this.$expanded = expanded;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object arrItemInfo, Object cardState, Object composer, Object num) {
        return PopularMusicCardKt.cardContent(this.$onOpen, this.$country, this.$limit, this.$visibleCharts, this.$expanded, this.$context, (ArrItemInfo) arrItemInfo, (CardState) cardState, (Composer) composer, ((Integer) num).intValue());
    }
}
