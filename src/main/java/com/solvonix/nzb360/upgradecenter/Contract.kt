package com.solvonix.nzb360.upgradecenter

import android.app.Activity
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.solvonix.nzb360.R
import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.feature_bounties.FeatureBountiesAPI
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.ViewEvent
import com.solvonix.nzb360.helpers.ViewSideEffect
import com.solvonix.nzb360.helpers.ViewState

/** State, events and effects of the upgrade center (UpgradeCenterViewModel / UpgradeCenter). */
class Contract {

    /**
     * One module that can be unlocked for life with credits. isUnlocked comes from the licence
     * helper (the account status); isChecked is the user's selection in the cart.
     */
    data class UnlockableService(
        val serviceType: NZB360LicenseHelper.Service,
        val title: String,
        val credits: Int,
        val isUnlocked: Boolean = false,
        val isChecked: Boolean = false
    ) {
        /** The module id the unlock API takes (the licence helper's id of the service). */
        val moduleId: Int
            get() = serviceType.moduleId

        /** The service's icon, shown in the cart. */
        val icon: Int
            get() = iconFor(serviceType)
    }

    data class UIState(
        val isLoading: Boolean = false,
        val isAASubscriptionActive: Boolean = false,
        val allAccessTypeSelected: String = "",
        val allAccessDetails: List<ProductDetails> = emptyList(),
        val productDetails: List<ProductDetails> = emptyList(),
        val creditBalance: Int = 0,
        val isCreditBalanceLoading: Boolean = false,
        val pendingCreditPurchase: Int = -1,
        val isPurchasePending: Boolean = false,
        val purchase: Purchase? = null,
        val unlockableServices: List<UnlockableService> = defaultUnlockableServices(),
        val selectedServiceLearnMore: UnlockableService? = null,
        val showAddCredits: Boolean = false,
        val showAccountPicker: Boolean = false,
        val showAccountPickerForRestoration: Boolean = false,
        val showRestorePurchasesDialog: Boolean = false,
        val showRestoreCheckingProgress: Boolean = false,
        val showRestoreNoSubscriptionFound: Boolean = false,
        val showRestoreNoUnlocksFound: Boolean = false,
        val showRestoreTimeoutDialog: Boolean = false,
        val showRestoreUnlocksSuccess: Boolean = false,
        val restoreMessage: String = "",
        val isFeatureBountiesLoading: Boolean = false,
        val notification: Nzb360NotificationItem? = null,
        // Credits left on the account (fetchCreditBalance) and whether that fetch is running.
        val availableCredits: Int = 0,
        val isLoadingCredits: Boolean = false,
        // The account status check (UpdateAccountStatusCallback) and the module unlock.
        val accountStatusLoading: Boolean = false,
        val timeoutVisible: Boolean = false,
        val accountActive: Boolean = false,
        val userIdSet: Boolean = false,
        val userId: String = "",
        val moduleUnlockDone: Boolean = false,
        // Feature bounties still taking credits, most progressed first.
        val activeBounties: List<FeatureBountiesAPI.FeatureBounty> = emptyList(),
        val bountiesLoading: Boolean = false,
    ) : ViewState {
        /** Modules the user picked and does not own yet. */
        val selectedServices: List<UnlockableService>
            get() = unlockableServices.filter { it.isChecked && !it.isUnlocked }

        val selectedCredits: Int
            get() = selectedServices.sumOf { it.credits }

        /** The cart shows while at least one module is selected. */
        val shouldShowCart: Boolean
            get() = selectedServices.isNotEmpty()
    }

    sealed class Event : ViewEvent {
        data class AccountChosen(val activity: Activity, val email: String) : Event()
        object ClearNotification : Event()
        object ClearGoogleAccount : Event()
        object ClearPurchasePending : Event()
        object ClearSelectedServices : Event()
        object ContactSupport : Event()
        object DismissAccountPicker : Event()
        object DismissRestoreNoSubscriptionFound : Event()
        object DismissRestoreNoUnlocksFound : Event()
        object DismissRestoreTimeoutDialog : Event()
        object DismissRestoreUnlocksSuccess : Event()
        object FeatureBountyHelpClicked : Event()
        object HideAddCreditsDialog : Event()
        data class PurhcaseCredits(val activity: Activity, val credits: Int) : Event()
        object RefreshEverything : Event()
        object RestoreClicked : Event()
        object RestoreLifetimeUnlocks : Event()
        data class SelectService(val service: NZB360LicenseHelper.Service) : Event()
        object SelectAllServices : Event()
        data class SetSubscribed(val subscribed: Boolean) : Event()
        data class SetSelectedServiceLearnMore(val service: UnlockableService?) : Event()
        object SwitchGoogleAccountForRestoration : Event()
        data class SubscribeClicked(val activity: Activity, val subString: String) : Event()
        data class ToggleServiceSelected(val service: UnlockableService) : Event()
        object UnlockSelectedModules : Event()
        object ViewAllFeatureBounties : Event()
        object ViewUpdatesClicked : Event()
        object FinishActivity : Event()
        data class ShowAddCreditsDialog(val creditsNeeded: Int) : Event()
        object ShowRestorePurchasesDialog : Event()
    }

    sealed class Effect : ViewSideEffect

    companion object {
        /** Credits a lifetime unlock of one module costs; the dashboard is part of every install. */
        const val MODULE_CREDITS = 50

        /** The drawable of each module (the same icons the dashboard's bounty card uses). */
        fun iconFor(service: NZB360LicenseHelper.Service): Int = when (service) {
            NZB360LicenseHelper.Service.Dashboard -> R.drawable.view_dashboard
            NZB360LicenseHelper.Service.SABnzbd -> R.drawable.sab2_64
            NZB360LicenseHelper.Service.NZBget -> R.drawable.nzbget_icon
            NZB360LicenseHelper.Service.Torrents -> R.drawable.torrent_icon
            NZB360LicenseHelper.Service.Radarr -> R.drawable.radarr_logo
            NZB360LicenseHelper.Service.Sonarr -> R.drawable.nzbdrone_icon
            NZB360LicenseHelper.Service.Lidarr -> R.drawable.lidarr_logo
            NZB360LicenseHelper.Service.Readarr -> R.drawable.readarr_icon
            NZB360LicenseHelper.Service.Tautulli -> R.drawable.tautulli_icon
            NZB360LicenseHelper.Service.Overseerr -> R.drawable.overseerr_logo
            NZB360LicenseHelper.Service.Unraid -> R.drawable.unraid_icon
            NZB360LicenseHelper.Service.Tracearr -> R.drawable.tracearr_logo
            NZB360LicenseHelper.Service.Search -> R.drawable.search_icon
            NZB360LicenseHelper.Service.Bazarr -> R.drawable.bazarr_logo
            NZB360LicenseHelper.Service.WebInterfaces -> R.drawable.ic_web_browser_grey600
            NZB360LicenseHelper.Service.Prowlarr -> R.drawable.search_icon
        }

        fun defaultUnlockableServices(): List<UnlockableService> =
            NZB360LicenseHelper.Service.entries
                .filter { it != NZB360LicenseHelper.Service.Dashboard }
                .map { UnlockableService(it, it.name, MODULE_CREDITS) }
    }
}
