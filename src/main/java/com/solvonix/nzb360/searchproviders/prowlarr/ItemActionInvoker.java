package com.solvonix.nzb360.searchproviders.prowlarr;

import android.view.View;

import com.solvonix.nzb360.searchproviders.prowlarr.api.ProwlarrItem;

import kotlin.jvm.functions.Function2;

public final class ItemActionInvoker implements Function2 {
    public final byte action;
    public final ProwlarrActivity activity;

    public ItemActionInvoker(ProwlarrActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ProwlarrItem prowlarrItem = (ProwlarrItem) p1;
        View view = (View) p2;
        switch (action) {
            case 0:
                 return ProwlarrActivity$PerformSearch$1.onImdbClicked(activity, prowlarrItem, view);
            case 1:
                 return ProwlarrActivity$PerformSearch$1.onViewOnWebClicked(activity, prowlarrItem, view);
            case 2:
                 return ProwlarrActivity$PerformSearch$1.onDownloadClicked(activity, prowlarrItem, view);
            default:
                 return ProwlarrActivity$PerformSearch$1.onItemClicked(activity, prowlarrItem, view);
        }
    }
}
