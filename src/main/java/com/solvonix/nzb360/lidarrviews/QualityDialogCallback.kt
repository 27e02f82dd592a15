/*
 * Applies the quality dialog's choices to import items when Save is pressed. The checkboxes,
 * spinner and definition list come in shared Ref holders that showQualityDialog fills after this
 * callback is built, so they are read only at click time. With multiSelect every checked item is
 * updated, otherwise only the item at optionPostion, and the list is then redrawn.
 */
package com.solvonix.nzb360.lidarrviews

import android.widget.CheckBox
import android.widget.Spinner
import com.afollestad.materialdialogs.MaterialDialog
import com.solvonix.nzb360.nzbdroneapi.QualityDefinition
import com.solvonix.nzb360.radarrapi.QualityWrapperImportItem
import kotlin.jvm.internal.Ref

class QualityDialogCallback(
    private val multiSelect: Boolean,
    private val importView: LidarrInteractiveManualImportView,
    private val realCheckbox: Ref.ObjectRef<CheckBox>,
    private val properCheckbox: Ref.ObjectRef<CheckBox>,
    private val qualityList: Ref.ObjectRef<List<QualityDefinition>>,
    private val qualitySpinner: Ref.ObjectRef<Spinner>
) : MaterialDialog.ButtonCallback() {
    override fun onPositive(dialog: MaterialDialog) {
        val selectedItems = mutableListOf<Int>()
        // Example: items 0 and 2 checked gives selectedItems [0, 2].
        if (multiSelect) {
            importView.importItemList?.forEachIndexed { index, importitem ->
                if (importitem.isChecked) {
                    selectedItems.add(index)
                }
            }
        } else {
            selectedItems.add(importView.optionPostion)
        }

        selectedItems.forEach { position ->
            if (importView.importItemList?.get(position)?.quality == null) {
                importView.importItemList?.get(position)?.quality = QualityWrapperImportItem()
            }

            // real: 1 when checked, otherwise 0; version: 2 marks a proper release, otherwise 1
            importView.importItemList?.get(position)?.quality?.revision?.real = if (realCheckbox.element?.isChecked == true) 1 else 0
            importView.importItemList?.get(position)?.quality?.revision?.version = if (properCheckbox.element?.isChecked == true) 2 else 1
            // Picks the definition at the spinner's position, and a missing spinner throws.
            importView.importItemList?.get(position)?.quality?.quality = qualityList.element[qualitySpinner.element?.selectedItemPosition ?: throw NullPointerException()].quality
        }

        importView.binding.radarrManualimportImportlist.adapter?.notifyDataSetChanged()
    }

    override fun onNegative(dialog: MaterialDialog) {

    }
}
