package com.solvonix.nzb360.settings.arr

import android.Manifest
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.content.ContextCompat
import com.solvonix.nzb360.HelpCenterMarkdownView
import com.solvonix.nzb360.R
import com.solvonix.nzb360.helpers.ProfileScope
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeadersView
import unnamed.ColorResources
import unnamed.ComposeSetters
import unnamed.ApiThirtyFiveInsetsController
import unnamed.ApiThirtyInsetsController
import androidx.appcompat.app.AppCompatActivity
import unnamed.LegacyInsetsController
import unnamed.PreCreateSetup
import unnamed.SoftKeyboardController
import unnamed.SystemBarsController
import unnamed.WindowApi29

/**
 * Compose settings screen for the *arr services.
 * Each subclass supplies the [config]; the activity wires the view model to the settings screen.
 */
abstract class ArrSettingsActivity : AppCompatActivity() {

    /** Per-service configuration, provided by each subclass. */
    abstract val config: ArrSettingsConfig

    /**
     * Lazy, so config is read on first access, after the subclass is constructed; the factory runs
     * only when no view model exists yet for this activity.
     */
    val viewModel: ArrSettingsViewModel by viewModels {
        ArrSettingsViewModel.factory(application, config)
    }

    // When launched with a scoped profile id, the activity enters that profile while it is shown,
    // so the service being configured is read from/written to that profile.
    private val scopedProfileId: String? by lazy { ProfileScope.profileIdFrom(intent) }

    /** Returns the trimmed clipboard text, or null when there is none or it is blank. */
    private fun clipboardText(): String? {
        // A missing clipboard service yields null instead of throwing.
        val cm = getSystemService(CLIPBOARD_SERVICE) as? ClipboardManager ?: return null
        val clip = cm.primaryClip ?: return null
        if (clip.itemCount == 0) return null
        val item = clip.getItemAt(0)
        // coerceToText also turns URI or intent items into text. For example, "  abc \n" gives
        // "abc", while "   " gives null.
        return item.coerceToText(this)?.toString()?.trim()?.takeIf { it.isNotBlank() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.statusBarColor = getColor(R.color.newBGColor)
        window.navigationBarColor = getColor(R.color.newBGColor)

        PreCreateSetup.prepare()
        super.onCreate(savedInstanceState)

        ColorResources.applyTo(this)

        ComposeSetters.setDecorFitsSystemWindows(window, false)

        // Both system bars use the non-light appearance.
        val decorView: View = window.decorView
        val keyboardController = SoftKeyboardController(decorView)
        val sdk = Build.VERSION.SDK_INT
        // API 35 and up, 30 to 34, and below 30 each get their own controller; all share the same
        // keyboard controller.
        val insetsController: SystemBarsController =
            if (sdk >= 35) {
                ApiThirtyFiveInsetsController(window, keyboardController)
            } else if (sdk >= 30) {
                ApiThirtyInsetsController(window, keyboardController)
            } else {
                LegacyInsetsController(window, keyboardController)
            }
        insetsController.setLightStatusBars(false)
        insetsController.setLightNavigationBars(false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WindowApi29.configure(window)
        }

        // Enter the scoped profile; paired with exit() in onPause().
        ProfileScope.enter(this, scopedProfileId)

        // Both extras default to false when the launching intent omits them.
        val removeService = intent.getBooleanExtra("removeService", false)
        val openPersonalUserOnLaunch = intent.getBooleanExtra("openPersonalUserPicker", false)

        setContent {
            val state by viewModel.state.collectAsState()
            // Keyed on Unit, so this runs once when the content first enters composition, not on
            // recomposition; a recreated activity runs it again.
            LaunchedEffect(Unit) {
                viewModel.autoCheckConnection()
                // Open the personal user picker when the launching intent asks for it.
                if (openPersonalUserOnLaunch) onOpenPersonalUserPicker()
            }

            // Display name for the scoped profile, or null when the service is configured at root level.
            val profileName = scopedProfileId?.takeIf { it.isNotEmpty() }?.let { ServerManager.GetNameWithoutID(it) }

            ArrSettingsScreen(
                config = config,
                state = state,
                onSetPrimaryAddress = viewModel::setPrimaryAddress,
                onSetApiKey = viewModel::setApiKey,
                onSetUsername = viewModel::setUsername,
                onSetPassword = viewModel::setPassword,
                onSetRpcPath = viewModel::setRpcPath,
                onSetClientType = viewModel::setClientType,
                onSetLocalAddress = viewModel::setLocalAddress,
                onSetSsid = viewModel::setSsid,
                onLocalSwitchToggled = { onLocalSwitchToggled(it) },
                onPasteFromClipboard = { clipboardText() },
                onSetNewUiEnabled = viewModel::setNewUiEnabled,
                onSetProfileSwitcherEnabled = viewModel::setProfileSwitcherEnabled,
                onSetLegacyList = viewModel::setLegacyList,
                onSetLegacyToggle = viewModel::setLegacyToggle,
                onSetLegacyMulti = viewModel::setLegacyMulti,
                onOpenCustomHeaders = { openCustomHeaders() },
                onTestConnection = { viewModel.testConnection() },
                onOpenPersonalUserPicker = { onOpenPersonalUserPicker() },
                onRemoveService = { removeServiceAndFinish() },
                onOpenHelp = { title, url -> openHelp(title, url) },
                onClose = { finish() },
                removeServiceOnStart = removeService,
                profileName = profileName,
            )
        }
    }

    /** Hook for subclasses when the selected mode needs a personal user; does nothing by default. */
    open fun onPersonalUserRequiredByMode(mode: String) {
    }

    /** Hook for subclasses to open the personal user picker; does nothing by default. */
    open fun onOpenPersonalUserPicker() {
    }

    /**
     * Each pause leaves the scope, so the scoped profile is active only while this screen is in
     * the foreground.
     */
    override fun onPause() {
        super.onPause()
        // Leave the scoped profile.
        ProfileScope.exit(this)
    }

    /**
     * Re-enter the scope before reload() so values are read from the scoped profile, including
     * edits made in screens opened from here, such as custom headers.
     */
    override fun onResume() {
        super.onResume()
        // Re-enter the scoped profile and reload the current values.
        ProfileScope.enter(this, scopedProfileId)
        viewModel.reload()
    }

    /**
     * The service is removed through the view model before the screen closes.
     */
    private fun removeServiceAndFinish() {
        viewModel.removeService()
        finish()
    }

    private fun openCustomHeaders() {
        startActivity(
            Intent(applicationContext, CustomHeadersView::class.java)
                .putExtra("service", config.customHeadersTag)
                .putExtra("scopedProfileId", scopedProfileId)
        )
    }

    private fun openHelp(title: String, url: String) {
        startActivity(
            Intent(baseContext, HelpCenterMarkdownView::class.java)
                .putExtra("Title", title)
                .putExtra("Url", url)
        )
    }

    /** Toggle local-access: flip the master flag and, if Android needs it, get location permission. */
    private fun onLocalSwitchToggled(enabled: Boolean) {
        // Turning the switch off never needs the permission, so it returns straight away.
        if (!enabled) {
            viewModel.setLocalSwitchEnabled(false)
            return
        }
        // The flag is set before the permission result arrives; a denial leaves it enabled and
        // only shows the toast.
        viewModel.setLocalSwitchEnabled(true)
        // API 29+ needs fine location to read the SSID; older versions accept coarse location.
        val locationPermission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Manifest.permission.ACCESS_FINE_LOCATION
            else Manifest.permission.ACCESS_COARSE_LOCATION
        val granted =
            ContextCompat.checkSelfPermission(this, locationPermission) ==
                PackageManager.PERMISSION_GRANTED
        // API 27+ needs location permission to read the Wi-Fi SSID; ask if not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 && !granted) {
            locationPermissionLauncher.launch(locationPermission)
        }
    }

    /**
     * Registered in a property initializer so it exists before the activity is started;
     * registering a launcher after that point throws.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (!granted) {
                Toast.makeText(
                    this,
                    "Without location permission nzb360 can't read your Wi‑Fi SSID, so local switching won't activate.",
                    Toast.LENGTH_LONG,
                ).show()
            }
        }
}
