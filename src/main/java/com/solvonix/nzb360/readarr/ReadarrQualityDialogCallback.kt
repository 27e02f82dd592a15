package com.solvonix.nzb360.readarr

import android.widget.CheckBox
import android.widget.Spinner
import com.afollestad.materialdialogs.MaterialDialog
import com.solvonix.nzb360.readarr.apis.QualityQuality
import com.solvonix.nzb360.readarr.apis.Revision
import kotlin.jvm.internal.Ref

/**
 * Applies the quality dialog's quality, proper and real choices to the import items when Save is
 * tapped: every checked item with multiSelect, otherwise the item at optionPostion. The Ref
 * holders are filled after the dialog is built, so their values are read at tap time.
 */
class ReadarrQualityDialogCallback(
    private val multiSelect: Boolean,
    private val importView: ReadarrInteractiveManualImportView,
    private val realCheckbox: Ref.ObjectRef<CheckBox>,
    private val properCheckbox: Ref.ObjectRef<CheckBox>,
    private val qualityList: Ref.ObjectRef<List<QualityQuality>>,
    private val qualitySpinner: Ref.ObjectRef<Spinner>
) : MaterialDialog.ButtonCallback() {
    override fun onPositive(dialog: MaterialDialog) {
        val items = importView.importItemList ?: return
        val targets = if (multiSelect) items.filter { it.isChecked } else listOfNotNull(items.getOrNull(importView.optionPostion))
        // The spinner lists qualityList in order, so its position indexes the list.
        val chosen = qualityList.element.getOrNull(qualitySpinner.element?.selectedItemPosition ?: -1)
        // real: 1 when checked, otherwise 0; version: 2 marks a proper release, otherwise 1
        val real = if (realCheckbox.element?.isChecked == true) 1L else 0L
        val version = if (properCheckbox.element?.isChecked == true) 2L else 1L
        for (item in targets) {
            if (chosen != null) item.quality.quality = chosen
            val revision = item.quality.revision
            if (revision == null) {
                item.quality.revision = Revision(version, real, false)
            } else {
                revision.real = real
                revision.version = version
            }
        }
        importView.binding.radarrManualimportImportlist.adapter?.notifyDataSetChanged()
    }
}
