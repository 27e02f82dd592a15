@file:JvmName("EnableDownloadersEmptyStateCompose")

package com.solvonix.nzb360.downloaderfragmenthost

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The empty state that asks to enable a download client, written in EnableDownloadersEmptyStateKt;
 * this lets Kotlin callers compose it.
 */
@Composable
fun EnableDownloadersEmptyState(onEnableClick: () -> Unit) {
    EnableDownloadersEmptyStateKt.EnableDownloadersEmptyState(onEnableClick, currentComposer, 0)
}
