/*
 * Loads quality definitions off the main thread, then builds and shows a Save/Cancel dialog whose
 * spinner and proper/real checkboxes are preset from the import item at optionPostion. The Ref
 * holders are filled in here so that the callback from createSelectQualityCallback can read the
 * loaded list, spinner and checkboxes when the user saves. That callback gets the same holders
 * before the views are looked up. Call this while the progress dialog is showing; it is hidden
 * once loading finishes.
 */
package com.solvonix.nzb360.nzbdroneviews

import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.Spinner
import com.afollestad.materialdialogs.MaterialDialog
import com.solvonix.nzb360.R
import com.solvonix.nzb360.nzbdroneapi.QualityDefinition
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun CoroutineScope.showSelectQualityDialog(
    qualityList: Ref.ObjectRef<List<QualityDefinition>?>,
    progressDialog: MaterialDialog,
    sonarrInteractiveManualImportView: SonarrInteractiveManualImportView,
    spinnerQuality: Ref.ObjectRef<Spinner?>,
    properCheckBox: Ref.ObjectRef<CheckBox?>,
    realCheckBox: Ref.ObjectRef<CheckBox?>,
    isMultiSelect: Boolean,
) {
    // Reads qualityList on the IO dispatcher and waits, so the rest runs with the list loaded; the
    // non-null assertions below assume it is not null.
    qualityList.element = async(Dispatchers.IO) { sonarrInteractiveManualImportView.qualityList }.await()
    progressDialog.hide()
    val builder = MaterialDialog.Builder(sonarrInteractiveManualImportView)
    builder.title("Choose Quality")
    builder.customView(R.layout.sonarr_manualimport_quality_dialog, true)
    builder.positiveText("Save")
    builder.negativeText("Cancel")
    builder.callback(createSelectQualityCallback(isMultiSelect, sonarrInteractiveManualImportView, realCheckBox, properCheckBox, qualityList, spinnerQuality))
    val dialog = builder.build()
    val ratingValues: MutableList<String> = ArrayList()
    for (qualityDef in qualityList.element!!) ratingValues.add(qualityDef.quality.getName())
    spinnerQuality.element = dialog.customView?.findViewById(R.id.nzbdrone_addshow_dialog_spinnerquality)
    val ratingAdapter = ArrayAdapter<String?>(sonarrInteractiveManualImportView, android.R.layout.simple_spinner_dropdown_item, ratingValues)
    spinnerQuality.element?.adapter = ratingAdapter
    // Preselect the last quality matching the selected import item's quality
    var position = 0
    // Without a match, or when importItemList is null, the spinner stays on index 0.
    for ((index, qualityDef) in qualityList.element!!.withIndex()) {
        if (qualityDef.quality.getId() == sonarrInteractiveManualImportView.importItemList?.get(sonarrInteractiveManualImportView.optionPostion)?.quality?.quality?.id) position =
            index
    }
    spinnerQuality.element?.setSelection(position)
    properCheckBox.element =
        dialog.customView?.findViewById(R.id.radarr_manualimport_qualitydialog_propercheckbox)
    // Revision version 1 unchecks proper and 2 checks it; any other version leaves the checkbox at
    // its layout default.
    if (sonarrInteractiveManualImportView.importItemList?.get(sonarrInteractiveManualImportView.optionPostion)?.quality?.revision?.version == 1) properCheckBox.element?.isChecked =
        false else if (sonarrInteractiveManualImportView.importItemList?.get(sonarrInteractiveManualImportView.optionPostion)?.quality?.revision?.version == 2) properCheckBox.element?.isChecked =
        true

    realCheckBox.element =
        dialog.customView?.findViewById(R.id.radarr_manualimport_qualitydialog_realcheckbox)
    // Only a real value of exactly 0 unchecks; any other value, including a missing item, checks
    // it.
    if (sonarrInteractiveManualImportView.importItemList?.get(sonarrInteractiveManualImportView.optionPostion)?.quality?.revision?.real == 0) realCheckBox.element?.isChecked =
        false else realCheckBox.element?.isChecked = true

    dialog.show()
}
