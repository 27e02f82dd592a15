/*
 * Loads the language list, then shows a single-choice dialog of every language except "any" and
 * saves the pick onto import items. showLanguageChoices fetches on the IO dispatcher, stores the
 * result in the shared Ref, hides the progress dialog and preselects the current item's language.
 * On Save, LanguageChoiceListener maps the dialog's index back through the same "any" filter and
 * writes a new Language to the targeted items before refreshing the adapter.
 */
package com.solvonix.nzb360.nzbdroneviews

import android.view.View

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.solvonix.nzb360.nzbdroneapi.Language
import com.solvonix.nzb360.nzbdroneapi.LanguageWrapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

import java.util.Locale

import kotlin.jvm.internal.Ref

private class LanguageChoiceListener(
    val multiSelect: Boolean,
    val view: SonarrInteractiveManualImportView,
    val rtval: Ref.ObjectRef<List<LanguageWrapper>>
) : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {

        val language = Language()

        // dialog.selectedIndex counts within the filtered list, so the same case-insensitive "any"
        // filter must be applied again here; with [Any, English, French], index 1 is French.
        val selected = rtval.element.filter { !it.language.name.lowercase(Locale.getDefault()).equals("any") }[dialog.selectedIndex]
        language.name = selected.language.name
        language.id = selected.language.id

        val checked = mutableListOf<Int>()
        if (multiSelect) {
            view.importItemList?.forEachIndexed { index, quality ->
                if (quality.isChecked) {
                    checked.add(index)
                }
            }
        } else {
            checked.add(view.optionPostion)
        }

        for (i in checked) {
            view.importItemList?.let { list ->
                list[i]?.let { item -> item.language = language }
            }
        }

        view.binding.radarrManualimportImportlist.adapter?.notifyDataSetChanged()
    }
}
// accept whichever entry of the list gets picked
private class AcceptLanguageSelection() : MaterialDialog.ListCallbackSingleChoice {
    /**
     * Returning true lets every tap change the radio selection.
     */
    override fun onSelection(dialog: MaterialDialog?, itemView: View?, position: Int, text: CharSequence?): Boolean = true
}

suspend fun SonarrInteractiveManualImportView.showLanguageChoices (
    languageList: Ref.ObjectRef<List<LanguageWrapper>>,
    progressDialog: MaterialDialog,
    multiSelect: Boolean
): Unit = coroutineScope {

    // load the language list in the background
    languageList.element = async(Dispatchers.IO) {
        RetrieveRadarrLanguageList()
    }.await()
    progressDialog.hide()

    // Display names keep the filtered list's order, so dialog positions line up with it.
    val filteredList = mutableListOf<String>()
    languageList.element.forEach {
        if (!it.language.name.lowercase(Locale.getDefault()).equals("any")) {
            filteredList.add(it.language.name)
        }
    }

    // find position for selection - if not set, set to 0
    var position = 0
    // Preselection takes the filtered index of the language whose id matches the current item's;
    // with no match it stays 0, and with duplicate ids the last match wins.
    languageList.element.filter { !it.language.name.lowercase(Locale.getDefault()).equals("any") }.forEachIndexed { index, item ->
        val target = importItemList?.get(optionPostion)?.language?.id
        if (item.language.id == target) {
            position = index
        }
    }

    // create MaterialDialog with the loaded languages
    MaterialDialog.Builder(this@showLanguageChoices)
        .title("Choose Language")
        .items(filteredList)
        .itemsCallbackSingleChoice(position, AcceptLanguageSelection())
        .positiveText("Save")
        .negativeText("Cancel")
        .onPositive(
            LanguageChoiceListener(
                multiSelect = multiSelect,
                view = this@showLanguageChoices,
                rtval = languageList
            )
        )
        .show()
}
