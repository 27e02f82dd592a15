/*
 * Fetches the Prowlarr categories on the IO dispatcher and lists them in a vertical RecyclerView.
 * When GlobalSettings.GENERAL_HIDEXXX is set, the category named exactly "XXX" is removed first.
 * Choosing a row hands that category and its subcategories to the activity's LoadCategories. The
 * loading view is hidden only after the adapter and click handler are in place.
 */
package com.solvonix.nzb360.searchproviders.prowlarr

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.searchproviders.prowlarr.api.Category
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun ProwlarrActivity.loadCategoriesAndShow(scope: CoroutineScope) {
    // The coroutine suspends at await until the IO fetch finishes, so the view code below runs
    // only with the full list.
    val categories = scope.async(Dispatchers.IO) {
        prowlarrAPI.getCategories()
    }.await()

    // The list is copied so removeAll works even if the API hands back a read-only list.
    val validCategories = ArrayList(categories)
    if (GlobalSettings.GENERAL_HIDEXXX)
        validCategories.removeAll { it.isXxxCategory() }


    binding.prowlarrviewList.layoutManager = LinearLayoutManager(binding.prowlarrviewList.getContext(), LinearLayoutManager.VERTICAL, false)
    categoryAdapter = CategoryAdapter(validCategories)
    binding.prowlarrviewList.setAdapter(categoryAdapter)

    categoryAdapter.setOnItemClick { item: Category -> onCategoryChosenForSearch(this, item, ) }

    binding.loadingView.visibility = View.GONE
}

/**
 * This is an exact, case-sensitive match: "XXX" is removed, but "xxx" or "XXX/HD" stay.
 */
internal fun Category.isXxxCategory(): Boolean = this.name.equals("XXX")

internal fun onCategoryChosenForSearch(activity: ProwlarrActivity, category: Category) {
    val subCategories = category.subCategories
    activity.LoadCategories(category, subCategories)
}
