package com.solvonix.nzb360.sonarr2.detail

import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.helpers.BaseViewModel

/** A short message the series screen shows as a toast. */
internal fun toast(message: String): BaseViewModel.ParentEvent =
    BaseViewModel.ParentEvent.ToastMessageEvent(message)

/**
 * A message shown as a toast, after which the series screen closes (the series is gone). The
 * activity reads the message from the event's object.
 */
internal fun toastThenFinish(message: String): BaseViewModel.ParentEvent =
    BaseViewModel.ParentEvent.ObjectMessageEvent(FINISH_MESSAGE, message)

/** Opens the upgrade screen for Sonarr, when a locked feature is used. */
internal fun goProEffect(): BaseViewModel.ParentEvent.StartActivity =
    BaseViewModel.ParentEvent.StartActivity(
        GoProView::class.java,
        mapOf("service" to "Sonarr"),
    )

internal const val FINISH_MESSAGE = "finish"
