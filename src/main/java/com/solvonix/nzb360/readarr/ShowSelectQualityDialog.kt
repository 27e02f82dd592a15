/*
 * Loads quality definitions on the IO dispatcher, then shows a dialog that lets the user pick a
 * quality and the proper and real flags for the import item at optionPostion. The Ref holders are
 * shared with ReadarrQualityDialogCallback: the callback receives the holders themselves, and this
 * function fills them with the list, spinner and checkboxes before the dialog is shown. So when
 * Save is tapped, the callback can read the user's choices through the same holders.
 */
package com.solvonix.nzb360.readarr

import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.Spinner

import com.afollestad.materialdialogs.MaterialDialog
import com.solvonix.nzb360.R
import com.solvonix.nzb360.readarr.apis.QualityQuality

import java.util.ArrayList

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope
import com.afollestad.materialdialogs.util.DialogUtils

internal suspend fun ReadarrInteractiveManualImportView.showSelectQualityDialogBody(scope: CoroutineScope, qualityList: Ref.ObjectRef<List<QualityQuality>>, progressDialog: MaterialDialog, qualitySpinner: Ref.ObjectRef<Spinner>, properCheckbox: Ref.ObjectRef<CheckBox>, realCheckbox: Ref.ObjectRef<CheckBox>, multiSelect: Boolean) {
    // load the quality options and wait for them
    qualityList.element = scope.async(Dispatchers.IO) { RetrieveReadarrQualityDefinitionList() }.await()
    // The progress indicator is hidden once the definitions have arrived, before the choice dialog
    // is built.
    progressDialog.hide()

    val builder: MaterialDialog.Builder = MaterialDialog.Builder(this@showSelectQualityDialogBody)
    builder.title("Choose Quality")
    builder.customView(R.layout.readarr_manualimport_quality_dialog, true)
    builder.positiveText("Save")
    builder.negativeText("Cancel")
    builder.positiveColor(DialogUtils.getActionTextStateList(this@showSelectQualityDialogBody, getColor(R.color.readarr_color_accent)))
    // The dialog closes by itself after either button is pressed.
    builder.autoDismiss(true)
    builder.callback(ReadarrQualityDialogCallback(multiSelect, this@showSelectQualityDialogBody, realCheckbox, properCheckbox, qualityList, qualitySpinner))
    val dialog: MaterialDialog = builder.build()

    // populate spinner
    val spinnerArray: MutableList<String?> = ArrayList<String?>()
    for (q in qualityList.element!!) {
        // The spinner rows follow the list order, so a spinner index maps straight to a quality in
        // qualityList; missing names show as empty rows.
        spinnerArray.add(q.name ?: "")
    }
    qualitySpinner.element = dialog.customView?.findViewById<Spinner?>(R.id.nzbdrone_addshow_dialog_spinnerquality)
    val spinnerArrayAdapter =
        ArrayAdapter<String?>(this@showSelectQualityDialogBody, android.R.layout.simple_spinner_dropdown_item, spinnerArray)
    qualitySpinner.element?.setAdapter(spinnerArrayAdapter)

    // Defaults to the first quality when nothing matches. If a match is found, the last matching
    // index is kept; for example, with ids [1, 3, 7] and a current quality id of 7, i becomes 2.
    var i = 0
    for (index in 0..<qualityList.element!!.size) {
        val qual = qualityList.element!!.get(index)
        if (qual.id == importItemList?.get(optionPostion)?.quality?.quality?.id) {
            i = index
        }
    }

    qualitySpinner.element?.setSelection(i)
    properCheckbox.element = dialog.customView?.findViewById<CheckBox?>(R.id.radarr_manualimport_qualitydialog_propercheckbox)
    // A revision version of 1 unchecks proper and a version of 2 checks it; any other value or a
    // null revision leaves the layout's default state.
    if (importItemList?.get(optionPostion)?.quality?.revision != null && importItemList?.get(optionPostion)?.quality?.revision?.version ==
        1L
    ) properCheckbox.element?.setChecked(false)
    else if (importItemList?.get(optionPostion)?.quality?.revision != null &&
        importItemList?.get(optionPostion)?.quality?.revision?.version == 2L
    ) properCheckbox.element?.setChecked(true)

    realCheckbox.element = dialog.customView?.findViewById<CheckBox?>(R.id.radarr_manualimport_qualitydialog_realcheckbox)
    // Real is unchecked only when a revision exists with real equal to 0, so a null revision or a
    // nonzero real value leaves it checked.
    if (importItemList?.get(optionPostion)?.quality?.revision != null && importItemList?.get(optionPostion)?.quality?.revision?.real ==
        0L
    ) realCheckbox.element?.setChecked(false)
    else realCheckbox.element?.setChecked(true)
    dialog.show()
}
