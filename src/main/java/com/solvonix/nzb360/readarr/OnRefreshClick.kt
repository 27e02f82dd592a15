/*
 * Click handler that ignores the clicked view and calls RefreshEverything.
 */
package com.solvonix.nzb360.readarr

import android.view.View

fun ReadarrView.onRefreshClick(v: View) {
    RefreshEverything()
}
