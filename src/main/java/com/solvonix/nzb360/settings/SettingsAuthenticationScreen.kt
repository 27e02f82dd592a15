/*
 * Guards the way into SettingsLauncherView behind the device's biometric or credential check.
 * biometricAuthContent picks a screen by API level, and BiometricAuthenticationScreen either
 * starts the system prompt or shows a fallback message. Every exit path ends the same way: it logs
 * an analytics event, starts SettingsLauncherView with AUTHENTICATED set to true, then finishes
 * the current activity. Both screens need the composition's context to be a FragmentActivity.
 */
package com.solvonix.nzb360.settings

import android.content.Intent
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.tdp
import com.solvonix.nzb360.helpers.AnalyticsManager
import com.solvonix.nzb360.ui.theme.NzB360Typography

// Starts the biometric prompt if the device supports it, otherwise shows an error with a way to continue
@Composable
fun BiometricAuthenticationScreen() {
    // BiometricPrompt needs a FragmentActivity, so the cast throws ClassCastException at
    // composition when the screen is hosted by any other kind of context.
    val item = LocalContext.current as FragmentActivity
    // 33023 = BIOMETRIC_WEAK | DEVICE_CREDENTIAL
    val isBiometricAvailable = BiometricManager.from(item).canAuthenticate(33023) == BiometricManager.BIOMETRIC_SUCCESS

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (isBiometricAvailable) {
            // Keying remember on the activity runs authenticateWithBiometric once per activity
            // instance. Recomposition then reuses the stored Unit instead of opening another
            // prompt, and this branch draws nothing visible behind the system dialog.
            remember(item) { authenticateWithBiometric(item) }
        } else {
            Icon(
                imageVector = Icons.Filled.Warning,
                contentDescription = "Error",
                modifier = Modifier.size(80.dp),
                tint = Color.White
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = "Biometric or PIN authentication is not set up on this device.  Add a PIN and/or fingerprint within Android settings or disable requiring authentication in the General Settings of nzb360.",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = NColor.CardTextColorBright,
                textAlign = TextAlign.Center,
                style = NzB360Typography.bodyLarge.copy(fontSize = 18.tdp)
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Continue leads to the same destination as a successful prompt, through
            // onUnsupportedBiometricClick.
            Button(
                onClick = { onUnsupportedBiometricClick(item) },
                colors = ButtonDefaults.buttonColors(
                    containerColor = NColor.Nzb360GreenColorDark,
                    contentColor = Color.White
                )
            ) {
                Text(text = "Continue")
            }
        }
    }
}


/**
 * Builds the callback first, wraps it in a BiometricPrompt bound to the activity, and calls
 * authenticate last. Callbacks run on the activity's main executor, so they can start activities
 * and finish directly.
 */
fun authenticateWithBiometric(context: FragmentActivity) {
    val executor = context.mainExecutor
    val authenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            errString.toString()
            // Only error codes 5, 10 and 13 close the activity. Any other error leaves it open on
            // its empty column, with no prompt and no button.
            if (errorCode == 5 || errorCode == 10 || errorCode == 13) {
                context.finish()
            }
        }

        // A rejected attempt is ignored here, and the prompt stays up for another try.
        override fun onAuthenticationFailed() {
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            AnalyticsManager.getInstance().logEvent("Biometrics_Success")
            val intent = Intent(context, SettingsLauncherView::class.java)
            // Every route to SettingsLauncherView in this file sets this extra to true.
            intent.putExtra("AUTHENTICATED", true)
            context.startActivity(intent)
            // Finishing after startActivity takes this screen off the back stack, so Back from the
            // settings does not return to the prompt.
            context.finish()
        }
    }

    val biometricPrompt = BiometricPrompt(context, executor, authenticationCallback)

    // 33023 = BIOMETRIC_WEAK | DEVICE_CREDENTIAL
    val promptInfo = BiometricPrompt.PromptInfo.Builder()
        .setTitle("nzb360")
        .setAllowedAuthenticators(33023)
        .build()

    // Returns right away, and the outcome arrives later through authenticationCallback.
    biometricPrompt.authenticate(promptInfo)
}

/**
 * Follows the same navigation as onAuthenticationSucceeded, but logs its own event so analytics
 * can tell a missing enrollment apart from a real success.
 */
private fun onUnsupportedBiometricClick(item: FragmentActivity) {
    AnalyticsManager.getInstance().logEvent("Biometrics_Unsupported")
    // Navigation to the next setting launcher view
    val intent = Intent(item, SettingsLauncherView::class.java)
    intent.putExtra("AUTHENTICATED", true)
    item.startActivity(intent)
    item.finish()
}

@Composable
fun UnsupportedBiometricScreen() {
    // Carries the same FragmentActivity precondition as BiometricAuthenticationScreen, although
    // this screen only uses the activity for navigation.
    val item = LocalContext.current as FragmentActivity

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = Icons.Filled.Warning,
            contentDescription = "Error",
            modifier = Modifier.size(80.dp),
            tint = Color.White
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "Your version of Android does not support biometric authentication.  Please upgrade to Android 9 or newer.\n\nDisable requiring authentication in the General Settings of nzb360.",
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = NColor.CardTextColorBright,
            textAlign = TextAlign.Center,
            style = NzB360Typography.bodyLarge.copy(fontSize = 18.tdp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        Button(
            onClick = { onUnsupportedBiometricClickAndroid(item) },
            colors = ButtonDefaults.buttonColors(
                containerColor = NColor.Nzb360GreenColorDark,
                contentColor = Color.White
            )
        ) {
            Text(text = "Continue")
        }
    }
}

/**
 * Mirrors onUnsupportedBiometricClick, but logs a separate event for devices below API 28.
 */
private fun onUnsupportedBiometricClickAndroid(item: FragmentActivity) {
    AnalyticsManager.getInstance().logEvent("Biometrics_Android_Unsupported")
    // Navigation to the next setting launcher view
    val intent = Intent(item, SettingsLauncherView::class.java)
    intent.putExtra("AUTHENTICATED", true)
    item.startActivity(intent)
    item.finish()
}

/**
 * The authentication screen's content (SettingsAuthenticationScreen sets it): the biometric prompt
 * screen, which needs API 28, else the screen saying the device has no biometric prompt. The API
 * level is checked at composition.
 */
val biometricAuthContent: @Composable () -> Unit = {
    if (android.os.Build.VERSION.SDK_INT < 28) UnsupportedBiometricScreen() else BiometricAuthenticationScreen()
}
