package com.solvonix.nzb360.readarr

import android.text.Editable
import android.text.TextWatcher
import android.widget.Filterable
import com.solvonix.nzb360.nzbdroneapi.LanguageWrapper
import com.solvonix.nzb360.readarr.apis.Author
import com.solvonix.nzb360.readarr.apis.Book
import kotlinx.coroutines.CoroutineScope

/**
 * The books of the author chosen for the import item at position. Throws if that author has no
 * id; toInt keeps only the low 32 bits.
 */
internal fun ReadarrInteractiveManualImportView.booksForPosition(position: Int): List<Book> =
    readarrAPI.getBooksForAuthor(importItemList!![position].author.id!!.toInt())

/**
 * Every author of the library (one page of up to 10000); a failed call gives an empty list.
 */
@Suppress("UNCHECKED_CAST")
internal fun ReadarrInteractiveManualImportView.authorsForSelection(): List<Author> =
    readarrAPI.getAuthors().returnObject as? List<Author> ?: emptyList()

/** Book titles, case-insensitive. */
internal fun bookTitleComparator(): Comparator<Book> =
    Comparator { b1, b2 -> b1.title.compareTo(b2.title, ignoreCase = true) }

/** Author names, case-insensitive; a missing name sorts first. */
internal fun authorNameComparator(): Comparator<Author> =
    Comparator { a1, a2 -> compareValues(a1.authorName?.lowercase(), a2.authorName?.lowercase()) }

/** Language names; a missing name sorts first. Name order is case-sensitive. */
internal fun languageNameComparator(): Comparator<LanguageWrapper> =
    Comparator { m1, m2 -> compareValues(m1.language?.name, m2.language?.name) }

/**
 * Runs the adapter's Filter on the whole search text on every edit of the bottom sheet's search
 * box (author or book list).
 */
internal class DoOnTextChangedListener(private val adapter: Filterable) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        adapter.filter.filter(s)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable) {}
}

/** The list adapter of the import items. */
internal fun PopulateImportItemsAdapter(view: ReadarrInteractiveManualImportView) = ImportItemsAdapter(view)

/**
 * Loads the quality profiles and opens the quality dialog for the item at optionPostion (or all
 * checked items with multiSelect); see showSelectQualityDialogBody.
 */
internal suspend fun CoroutineScope.ShowSelectQualityDialogContent(
    qualityList: kotlin.jvm.internal.Ref.ObjectRef<List<com.solvonix.nzb360.readarr.apis.QualityQuality>>,
    progressDialog: com.afollestad.materialdialogs.MaterialDialog,
    view: ReadarrInteractiveManualImportView,
    qualitySpinner: kotlin.jvm.internal.Ref.ObjectRef<android.widget.Spinner>,
    properCheckbox: kotlin.jvm.internal.Ref.ObjectRef<android.widget.CheckBox>,
    realCheckbox: kotlin.jvm.internal.Ref.ObjectRef<android.widget.CheckBox>,
    multiSelect: Boolean
) = view.showSelectQualityDialogBody(this, qualityList, progressDialog, qualitySpinner, properCheckbox, realCheckbox, multiSelect)
