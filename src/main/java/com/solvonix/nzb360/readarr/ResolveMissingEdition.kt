/*
 * Extension that passes the import list unchanged to the view's resolveMissingEditions and returns
 * that suspend call's result.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.ManualImportItem

suspend fun ReadarrInteractiveManualImportView.resolveMissingEdition(importList: List<ManualImportItem>) = resolveMissingEditions(importList)
