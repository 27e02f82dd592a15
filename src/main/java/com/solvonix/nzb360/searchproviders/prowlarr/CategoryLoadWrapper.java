/*
 * Adapts a Kotlin one-argument function so that each call passes its Category argument, with the
 * stored activity, to onCategoryChosenForSearch.
 */
package com.solvonix.nzb360.searchproviders.prowlarr;

import com.solvonix.nzb360.searchproviders.prowlarr.api.Category;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function wrapper that forwards each category to the activity's category-loading handler.
 */
public final class CategoryLoadWrapper implements Function1 {
    public final ProwlarrActivity activity;

    public CategoryLoadWrapper(ProwlarrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        // The cast throws ClassCastException for a non-Category argument; null passes through the
        // cast unchanged.
        LoadCategoriesAndShowKt.onCategoryChosenForSearch(this.activity, (Category) p1);
        // Unit satisfies the Function1 return type, so Kotlin callers see no result.
        return Unit.INSTANCE;
    }
}
