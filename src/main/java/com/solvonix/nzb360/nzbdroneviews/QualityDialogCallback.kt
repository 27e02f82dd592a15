/*
 * Writes the quality picked in a dialog onto the view's import items when the user confirms. The
 * dialog's spinner, checkboxes and quality list come through Ref holders and are read only at
 * click time, and the import list's adapter is refreshed afterwards.
 */
package com.solvonix.nzb360.nzbdroneviews

import android.widget.CheckBox
import android.widget.Spinner

import com.afollestad.materialdialogs.MaterialDialog
import com.solvonix.nzb360.nzbdroneapi.QualityDefinition
import com.solvonix.nzb360.radarrapi.QualityWrapperImportItem

import kotlin.jvm.internal.Ref

class QualityDialogCallback(private val multiSelect: Boolean, private val view: SonarrInteractiveManualImportView, private val realCheckbox: Ref.ObjectRef<CheckBox?>, private val properCheckbox: Ref.ObjectRef<CheckBox?>, private val qualityList: Ref.ObjectRef<List<QualityDefinition>>, private val qualitySpinner: Ref.ObjectRef<Spinner?>) : MaterialDialog.ButtonCallback() {
    // nothing to do when the dialog is cancelled
    override fun onNegative(dialog: MaterialDialog) {
    }

    override fun onPositive(dialog: MaterialDialog) {
        val checked = mutableListOf<Int>()
        // Multi-select targets every checked item by index; otherwise only the item at
        // optionPostion is changed.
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
            // A missing quality is created first so the assignments below have a wrapper to write
            // into.
            if (view.importItemList?.get(i)?.quality == null) {
                view.importItemList?.get(i)?.quality = QualityWrapperImportItem()
            }
            view.importItemList?.get(i)?.quality?.revision?.real = if (realCheckbox.element?.isChecked == true) {
                1
            } else {
                0
            }
            // A checked proper box gives revision version 2, otherwise 1.
            view.importItemList?.get(i)?.quality?.revision?.version = if (properCheckbox.element?.isChecked == true) {
                2
            } else {
                1
            }
            // The spinner position indexes qualityList, so both must hold the same entries in the
            // same order.
            view.importItemList?.get(i)?.quality?.quality = qualityList.element[qualitySpinner.element?.selectedItemPosition!!].quality
        }
        view.binding.radarrManualimportImportlist.adapter?.notifyDataSetChanged()
    }
}
