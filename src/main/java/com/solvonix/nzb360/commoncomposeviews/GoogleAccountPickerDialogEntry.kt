package com.solvonix.nzb360.commoncomposeviews

import android.accounts.Account
import androidx.compose.runtime.Composable

// The Kotlin screens call this composable by name; its body is GoogleAccountPickerPanel, the Kotlin
// form of the Java facade GoogleAccountPickerDialogKt of this package. The defaults are the ones that
// body applies; the parameter names are the ones the Kotlin callers use.

@Composable
fun GoogleAccountPickerDialog(
    onAccountSelected: (Account) -> Unit,
    onDismiss: () -> Unit,
    title: String = "Choose Your Google Account",
    descriptionText: String = "Please select the Google account you would like to link your credits to.",
    showPrivacyLink: Boolean = true,
    viewAccountsText: String = "View Accounts",
    cancelText: String = "Cancel",
) = GoogleAccountPickerPanel(
    onAccountSelected, onDismiss, title, descriptionText, showPrivacyLink, viewAccountsText, cancelText,
)
