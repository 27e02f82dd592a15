package com.solvonix.nzb360.searchproviders.prowlarr;

import com.solvonix.nzb360.searchproviders.prowlarr.api.Category;

import unnamed.OneArgFunction;

/**
 * Exposes matchesCategory as a one-argument function; a non-Category argument throws
 * ClassCastException.
 */
public final class CategoryMapper implements OneArgFunction {
    @Override
    public final Object invoke(Object obj) {
        return ProwlarrActivity$LoadCategories$3.matchesCategory((Category) obj);
    }
}
