package com.solvonix.nzb360.commoncomposeviews

import android.accounts.Account
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

// The Kotlin screens call this composable by name; its body stands in the Java facade
// GoogleAccountPickerDialogKt of this package, which takes the composer as Java does. The defaults
// are the ones that body applies; the parameter names are the ones the Kotlin callers use.

@Composable
fun GoogleAccountPickerDialog(
    onAccountSelected: (Account) -> Unit,
    onDismiss: () -> Unit,
    title: String = "Choose Your Google Account",
    descriptionText: String = "Please select the Google account you would like to link your credits to.",
    showPrivacyLink: Boolean = true,
    viewAccountsText: String = "View Accounts",
    cancelText: String = "Cancel",
) = GoogleAccountPickerDialogKt.GoogleAccountPickerDialog(
    onAccountSelected, onDismiss, title, descriptionText, showPrivacyLink, viewAccountsText, cancelText, currentComposer, 0, 0,
)
