package com.solvonix.nzb360.commoncomposeviews

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

/** Where the dialog's "Privacy Policy" link leads. */
private const val PRIVACY_POLICY_URL = "https://vendor.example/privacypolicy.htm"

/**
 * The dialog that asks which Google account the credits are linked to. "View Accounts" opens the
 * system account chooser limited to "com.google" accounts with none preselected; the chosen
 * account's name ("authAccount" in the result's extras) comes back as an Account of that type.
 * A cancelled chooser or a blank name leaves [onAccountSelected] uncalled. With [showPrivacyLink]
 * the message ends with an underlined blue "Privacy Policy" link that opens in the browser.
 * The Kotlin form of GoogleAccountPickerDialogKt.GoogleAccountPickerDialog.
 */
@Composable
internal fun GoogleAccountPickerPanel(
    onAccountSelected: (Account) -> Unit,
    onDismiss: () -> Unit,
    title: String,
    message: String,
    showPrivacyLink: Boolean,
    viewAccountsText: String,
    cancelText: String,
) {
    val context = LocalContext.current
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val name = result.data?.extras?.getString(AccountManager.KEY_ACCOUNT_NAME)
        if (!name.isNullOrBlank()) onAccountSelected(Account(name, "com.google"))
    }
    val text = remember(message, showPrivacyLink) {
        buildAnnotatedString {
            // The trailing space keeps the message from running into the link.
            append("$message ")
            if (showPrivacyLink) {
                // The URL annotation covers only the link text appended while it is open.
                pushStringAnnotation(tag = "URL", annotation = PRIVACY_POLICY_URL)
                withStyle(SpanStyle(color = Color(0xFF1A73E8), textDecoration = TextDecoration.Underline)) {
                    append("\n\nPrivacy Policy")
                }
                pop()
            }
        }
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                launcher.launch(
                    AccountManager.newChooseAccountIntent(null, null, arrayOf("com.google"), null, null, null, null)
                )
            }) {
                Text(viewAccountsText, color = NColor.nzb360GreenColor)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(cancelText, color = Color(0xFF888888))
            }
        },
        title = { Text(title) },
        text = {
            ClickableText(text) { offset ->
                // Only a URL annotation at the tapped offset opens anything.
                text.getStringAnnotations("URL", offset, offset).firstOrNull()?.let { link ->
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.item)))
                }
            }
        },
    )
}
