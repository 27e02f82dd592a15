/*
 * Fetches Radarr's language list on the IO dispatcher into a shared reference, hides the progress
 * dialog, then opens a multi-choice dialog of every language except "Any". Entries the selected
 * import item already has are pre-checked. On Save, the item's languages are replaced by copies of
 * the chosen entries and the import list is redrawn. Dialog indices map back to the full list by
 * adding one.
 */
package com.solvonix.nzb360.radarrviews

import com.afollestad.materialdialogs.MaterialDialog
import com.solvonix.nzb360.radarrapi.Language
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Ignores the chosen items and returns false; Save reads the choices from the dialog's
 * selectedIndices instead.
 */
internal fun onMultiChoiceSelected(
    dialog: MaterialDialog,
    integers: Array<Int?>,
    sequences: Array<CharSequence?>,
): Boolean {
    return false
}

suspend fun RadarrInteractiveManualImportView.showSelectLanguageDialog(
    progressDialog: MaterialDialog,
    languageList: Ref.ObjectRef<List<Language>>
) {
    // Suspends until the IO fetch finishes, so the list is filled before any index below is
    // computed.
    languageList.element = coroutineScope {
        async(Dispatchers.IO) {
            loadLanguageList(this@showSelectLanguageDialog)
        }.await()
    }
    progressDialog.hide()

    val choicesList = mutableListOf<Int?>()
    // The match is case-insensitive, so "ANY" or "any" are dropped as well.
    val items = languageList.element.filter { it.name.lowercase() != "any" }

    // Choice indices are offset by one from languageList, whose "Any" entry is not listed
    languageList.element.forEachIndexed { index, language ->
        for (itemLanguage in importItemList?.get(optionPostion)?.languages ?: emptyList()) {
            if (language.id == itemLanguage.id) {
                // For example, a language at full-list index 3 pre-checks choice 2.
                choicesList.add(index - 1)
            }
        }
    }

    val builder = MaterialDialog.Builder(this@showSelectLanguageDialog).apply {
        title("Choose Language")
        items(items.map { it.name })
        itemsCallbackMultiChoice(
            choicesList.toTypedArray(),
            ::onMultiChoiceSelected
        )
        positiveText("Save")
        negativeText("Cancel")
        onPositive { dialog, _ ->
            importItemList?.get(optionPostion)?.languages?.clear()
            val selected = dialog.selectedIndices
            for (integer in selected!!) {
                val language = Language()
                // Choice 0 reads full-list entry 1, and name and id are copied into a fresh
                // Language.
                language.name = languageList.element[integer + 1].name
                language.id = languageList.element[integer + 1].id

                importItemList?.get(optionPostion)?.languages?.add(language)
            }
            binding.radarrManualimportImportlist.adapter?.notifyDataSetChanged()
        }
    }
    val dialog = builder.build()
    dialog.show()
}

/** The languages Radarr knows, for the language choice of an import item. Blocking; call off the main thread. */
internal suspend fun loadLanguageList(view: RadarrInteractiveManualImportView): List<Language> = view.RetrieveRadarrLanguageList()
