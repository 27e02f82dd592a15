/*
 * Adapts a (ProwlarrItem, View) callback to the PerformSearchAndShowKt handler chosen by action,
 * and every branch returns Unit.
 */
package com.solvonix.nzb360.searchproviders.prowlarr;

import android.view.View;

import com.solvonix.nzb360.searchproviders.prowlarr.api.ProwlarrItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemActionInvoker implements Function2 {
    /**
     * 0 routes to onImdbClicked, 1 to onViewOnWebClicked and 2 to onDownloadClicked; any other
     * value, e.g. 7, goes to onItemClicked.
     */
    public final byte action;
    public final ProwlarrActivity activity;

    public ItemActionInvoker(ProwlarrActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both arguments are cast unchecked, so arguments of other types throw ClassCastException.
        ProwlarrItem prowlarrItem = (ProwlarrItem) p1;
        View view = (View) p2;
        switch (action) {
            case 0:
                 PerformSearchAndShowKt.onImdbClicked(activity, prowlarrItem, view);
                 return Unit.INSTANCE;
            case 1:
                 PerformSearchAndShowKt.onViewOnWebClicked(activity, prowlarrItem, view);
                 return Unit.INSTANCE;
            case 2:
                 PerformSearchAndShowKt.onDownloadClicked(activity, prowlarrItem, view);
                 return Unit.INSTANCE;
            default:
                 PerformSearchAndShowKt.onItemClicked(activity, prowlarrItem, view);
                 return Unit.INSTANCE;
        }
    }
}
