/*
 * Loads Lidarr quality definitions on the IO dispatcher, then hides the progress dialog and builds
 * a quality picker seeded from the import item at optionPostion. The spinner and both checkboxes
 * are looked up in the built dialog's custom view and stored in the Ref holders.
 * QualityDialogCallback reads those holders when Save is pressed, so they must be filled before
 * d.show().
 */
package com.solvonix.nzb360.lidarrviews

import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.Spinner
import com.afollestad.materialdialogs.MaterialDialog
import com.solvonix.nzb360.R
import com.solvonix.nzb360.nzbdroneapi.QualityDefinition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref

suspend fun CoroutineScope.showQualityDialog(
    qualityList: Ref.ObjectRef<List<QualityDefinition>>,
    progressDialog: MaterialDialog,
    importView: LidarrInteractiveManualImportView,
    qualitySpinner: Ref.ObjectRef<Spinner>,
    properCheckbox: Ref.ObjectRef<CheckBox>,
    realCheckbox: Ref.ObjectRef<CheckBox>,
    multiSelect: Boolean
) {
    val remoteDataTask = async(Dispatchers.IO) {
        loadQualityDefinitions(importView)
    }
    // Suspends until the load finishes, so the list Ref is filled before any dialog view uses it.
    qualityList.element = remoteDataTask.await()

    progressDialog.hide()
    val qualityDialogBuilder = MaterialDialog.Builder(importView)
    qualityDialogBuilder.title("Choose Quality")
        .customView(R.layout.lidarr_manualimport_quality_dialog, true)
        .positiveText("Save").negativeText("Cancel")
        .callback(
            QualityDialogCallback(
                multiSelect, importView, realCheckbox, properCheckbox, qualityList, qualitySpinner
            )
        )

    val d = qualityDialogBuilder.build()
    // Spinner labels are the definition names, in the same order as qualityList so positions
    // match.
    val qualityListStr = qualityList.element.map { it.quality.name } as ArrayList<String>
    qualitySpinner.element = d.customView?.findViewById(R.id.nzbdrone_addshow_dialog_spinnerquality)
    val adapter1 =
        ArrayAdapter(
            importView,
            android.R.layout.simple_spinner_dropdown_item,
            qualityListStr
        )
    qualitySpinner.element?.adapter = adapter1
    var qualityPos = 0
    // Selects the definition whose id matches the current item's quality; for example, ids [1, 4,
    // 7] with current 4 gives position 1, and no match or a null quality leaves 0.
    for ((index, item) in qualityList.element.withIndex()) {
        if (item.quality.id == importView.importItemList?.get(importView.optionPostion)?.quality?.quality?.id) {
            qualityPos = index
        }
    }
    qualitySpinner.element?.setSelection(qualityPos)


    properCheckbox.element = d.customView?.findViewById(R.id.radarr_manualimport_qualitydialog_propercheckbox)
    // Version 2 checks proper and 1 unchecks it; any other value leaves the layout default.
    when(importView.importItemList?.get(importView.optionPostion)?.quality?.revision?.version) {
        1 -> {
            properCheckbox.element?.isChecked = false
        }
        2 -> {
            properCheckbox.element?.isChecked = true
        }
    }

    realCheckbox.element = d.customView?.findViewById(R.id.radarr_manualimport_qualitydialog_realcheckbox)
    // Only real == 0 unchecks; any other value, null included, checks it.
    if (importView.importItemList?.get(importView.optionPostion)?.quality?.revision?.real == 0) {
        realCheckbox.element?.isChecked = false
    } else {
        realCheckbox.element?.isChecked = true
    }
    d.show()
}

/** The quality definitions Lidarr knows, for the quality choice of an import item. Blocking; call off the main thread. */
internal fun loadQualityDefinitions(view: LidarrInteractiveManualImportView): List<QualityDefinition> = view.RetrieveLidarrQualityDefinitionList()
