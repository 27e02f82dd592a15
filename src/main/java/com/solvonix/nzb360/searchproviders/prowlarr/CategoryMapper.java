/*
 * Adapts LoadCategoriesAndShowKt.isXxxCategory to a Kotlin one-argument function by casting each
 * incoming object to Category and returning that call's result.
 */
package com.solvonix.nzb360.searchproviders.prowlarr;

import com.solvonix.nzb360.searchproviders.prowlarr.api.Category;

import kotlin.jvm.functions.Function1;

public final class CategoryMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return LoadCategoriesAndShowKt.isXxxCategory((Category) obj);
    }
}
