/*
 * Posts a fixed single-notification archive error toast as a parent event through the given model.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.helpers.BaseViewModel

internal fun Dashboard2ViewModel.`Dashboard2ViewModelArchiveUnraidNotification$2Toast`(model: Dashboard2ViewModel) =
  model.sendParentEvent(BaseViewModel.ParentEvent.ToastMessageEvent("Error archiving notification"))
