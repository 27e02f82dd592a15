/*
 * Hosts the upgrade center's Compose screen and connects it to UpgradeCenterViewModel. When a
 * stored PRO flag is set but no user id exists, it opens ProMigrationView and closes itself
 * instead. Otherwise it turns launch intent extras into view model events, then collects the view
 * model's parentEvent flow to show toasts, finish, or start other activities. Each onResume
 * refreshes account status, credit balance and feature bounties. A back key release while the cart
 * is shown clears the selected services instead of leaving.
 */
package com.solvonix.nzb360.upgradecenter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.toast
import com.solvonix.nzb360.upgradecenter.screens.ProMigrationView
import kotlinx.coroutines.launch
import androidx.activity.enableEdgeToEdge
import androidx.activity.ComponentActivity

class UpgradeCenter : ComponentActivity() {
    val viewModel: UpgradeCenterViewModel by viewModels()

    private fun determineIfPROMigrationRequired(): Boolean {
        // Migration is needed only when the stored PRO flag is true and getUserId returns null.
        return GlobalSettings.LICENSING_STORED_ISPRO && NZB360LicenseHelper.getUserId() == null
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        if(determineIfPROMigrationRequired()){
            startActivity(Intent(applicationContext,ProMigrationView::class.java))
            finish()
            // The return skips all setup below, so no screen or event collection is created for
            // this finishing instance.
            return
        }
        enableEdgeToEdge()

        // This flag is read once here and passed unchanged into the screen on every recomposition.
        val scrollToLifetimeUnlocks = intent.getBooleanExtra("scrollToLifetimeUnlocks", false)
        setContent {
            val context = LocalContext.current as? Activity
            val window = context?.window
            val view = LocalView.current

            // Draw behind the system bars and keep their icons light
            SideEffect {
                window?.let {
                    it.statusBarColor = Color.Transparent.toArgb()
                    it.navigationBarColor = NColor.bgColor.toArgb()
                }
                WindowCompat.setDecorFitsSystemWindows(window!!, false)

                val insetsController = WindowInsetsControllerCompat(window, view)
                insetsController.isAppearanceLightStatusBars = false
                insetsController.isAppearanceLightNavigationBars = false
            }

            // The screen reads viewState.value and sends every user event back through setEvent.
            UpgradeCenterScreen(
                viewModel.viewState.value,
                scrollToLifetimeUnlocks,
                {
                    viewModel.setEvent(it)
                }
            )
        }

        // Either of these two extras opens the add-credits dialog, and RestorePurchases is checked
        // only when neither is set.
        if (intent.getBooleanExtra("FromFeatureBounty", false) ||
            intent.getBooleanExtra("ShowAddCredits", false)
        ) {
            viewModel.setEvent(Contract.Event.ShowAddCreditsDialog(-1))
        } else if (intent.getBooleanExtra("RestorePurchases", false)) {
            viewModel.setEvent(Contract.Event.ShowRestorePurchasesDialog)
        }

        val serviceName = intent.getStringExtra("preselectService")
        // The extra must exactly match a Service enum entry name. An unknown or missing name
        // yields null, so nothing is preselected.
        val preselectService = serviceName?.let { name ->
            NZB360LicenseHelper.Service.entries.firstOrNull { it.name == name }
        }
        // Preselecting only when bundle is null keeps a recreated activity, such as after
        // rotation, from sending SelectService again.
        if (bundle == null && preselectService != null) {
            viewModel.setEvent(Contract.Event.SelectService(preselectService))
        }

        lifecycleScope.launch {
            viewModel.parentEvent.collect { event ->
                event?.let {
                    when (it) {
                        is BaseViewModel.ParentEvent.ToastMessageEvent -> {
                            toast(this@UpgradeCenter, it.message)
                        }

                        is BaseViewModel.ParentEvent.StringMessageEvent -> {
                            // Only the exact string "finish" does anything here. Other string
                            // messages are ignored.
                            if (it.message == "finish") {
                                this@UpgradeCenter.finish()
                            }
                        }

                        is BaseViewModel.ParentEvent.StartActivity -> {
                            val intent = Intent(this@UpgradeCenter, it.activityClass)
                            // Only String, Int, Boolean, Float and Double values are copied. Any
                            // other type throws IllegalStateException through error().
                            it.extras?.forEach { (key, value) ->
                                when (value) {
                                    is String -> intent.putExtra(key, value)
                                    is Int -> intent.putExtra(key, value)
                                    is Boolean -> intent.putExtra(key, value)
                                    is Float -> intent.putExtra(key, value)
                                    is Double -> intent.putExtra(key, value)
                                    else -> error("Unsupported extra type")
                                }
                            }
                            startActivity(intent)
                            overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit)
                        }

                        is BaseViewModel.ParentEvent.ObjectMessageEvent -> {

                        }
                    }
                }
                // This runs after every emission, including null ones, so a handled event is reset
                // once processing ends.
                viewModel.clearParentEvent()
            }
        }

    }

    override fun onResume() {
        // These refreshes run each time the activity returns to the foreground, not only on first
        // launch.
        viewModel.updateAccountStatus(true)
        viewModel.updateCreditBalance()
        viewModel.updateActiveFeatureBounties()
        super.onResume()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // While the cart is shown, the back key clears the selection and returns true, so the
        // activity stays open. Otherwise it falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val currentState = viewModel.viewState.value
            if (currentState.shouldShowCart) {
                viewModel.setEvent(Contract.Event.ClearSelectedServices)
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }
}
