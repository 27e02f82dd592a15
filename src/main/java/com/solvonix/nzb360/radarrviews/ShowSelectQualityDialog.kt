/*
 * Fetches quality definitions on the IO dispatcher, hides the progress dialog and shows a dialog
 * whose custom layout holds a quality spinner and proper and real checkboxes. The button callback
 * is created before the dialog is built, so it reads these views through the shared references,
 * which are filled only after build(). The views start from the selected import item's current
 * quality and revision. On Save, the item's revision and quality are overwritten and the list is
 * redrawn.
 */
package com.solvonix.nzb360.radarrviews

import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.Spinner
import com.afollestad.materialdialogs.MaterialDialog
import com.solvonix.nzb360.R
import com.solvonix.nzb360.radarrapi.QualityDefinition
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RadarrInteractiveManualImportView.showSelectQualityDialog(
    progressDialog: MaterialDialog,
    qualityList: Ref.ObjectRef<List<QualityDefinition>>,
    qualitySpinner: Ref.ObjectRef<Spinner?>,
    properCheckbox: Ref.ObjectRef<CheckBox?>,
    realCheckbox: Ref.ObjectRef<CheckBox?>
) {
    qualityList.element = coroutineScope {
        async(Dispatchers.IO) {
            RetrieveRadarrQualityDefinitionList()
        }.await()
    }
    progressDialog.hide()


    val builder = MaterialDialog.Builder(this@showSelectQualityDialog).apply {
        title("Choose Quality")
        customView(R.layout.radarr_manualimport_quality_dialog, true)
        positiveText("Save")
        negativeText("Cancel")
        callback(object : MaterialDialog.ButtonCallback() {
            override fun onNegative(dialog: MaterialDialog) {

            }

            override fun onPositive(dialog: MaterialDialog) {

                // Checked real stores 1, else 0. Checked proper stores version 2, else 1.
                importItemList?.get(optionPostion)?.quality?.revision?.real = if (realCheckbox.element?.isChecked ?: false) 1 else 0

                importItemList?.get(optionPostion)?.quality?.revision?.version = if (properCheckbox.element?.isChecked ?: false) 2 else 1

                // The spinner's position indexes qualityList directly, because the adapter is
                // built from the same list in the same order. A missing spinner falls back to
                // index 0.
                importItemList?.get(optionPostion)?.quality?.quality = qualityList.element[qualitySpinner.element?.selectedItemPosition ?: 0].quality

                binding.radarrManualimportImportlist.adapter?.notifyDataSetChanged()
            }

        })

    }
    val dialog = builder.build()
    val quality = qualityList.element.map { it.title }
    // customView only exists after build(), so the references are set here, before show().
    qualitySpinner.element = dialog.customView?.findViewById(R.id.nzbdrone_addshow_dialog_spinnerquality)
    val adapter = ArrayAdapter(
        this@showSelectQualityDialog,
        android.R.layout.simple_spinner_dropdown_item,
        quality
    )
    qualitySpinner.element?.adapter = adapter
    // With no matching id, indexOfLast gives -1, which is raised to 0, the first entry. When
    // several match, the last one is selected.
    qualitySpinner.element?.setSelection(qualityList.element.indexOfLast { it.quality.id == importItemList?.get(optionPostion)?.quality?.quality?.id }.coerceAtLeast(0))

    properCheckbox.element = dialog.customView?.findViewById<CheckBox?>(R.id.radarr_manualimport_qualitydialog_propercheckbox)
    // Any version other than 1 or 2 leaves the checkbox at its layout default.
    if (importItemList?.get(optionPostion)?.quality?.revision?.version == 1) {
        properCheckbox.element?.isChecked = false
    } else if (importItemList?.get(optionPostion)?.quality?.revision?.version == 2) {
        properCheckbox.element?.isChecked = true
    }

    realCheckbox.element = dialog.customView?.findViewById<CheckBox?>(R.id.radarr_manualimport_qualitydialog_realcheckbox)
    // Any value other than 0 checks the box, including null when no item is found.
    if (importItemList?.get(optionPostion)?.quality?.revision?.real == 0) {
        realCheckbox.element?.isChecked = false
    } else {
        realCheckbox.element?.isChecked = true
    }

    dialog.show()
}
