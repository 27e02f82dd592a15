/*
 * Drives the upgrade center screen. It loads the credit-pack and all_access product details from
 * Google Play Billing, checks for an active all_access subscription, starts billing flows, and
 * applies purchase results to the UI state. UI events reach the private handlers through
 * handleEvents. The billing client, NZB360LicenseHelper and IO coroutines then report back by
 * calling setState or setStateOnMain on the shared Contract.UIState. Some flows need a stored user
 * id first. A credit purchase or restore without one opens the account picker, and
 * handleAccountChosen resumes the work. A restore then ends in one of the restore dialogs, chosen
 * inside updateAccountStatus.
 */
package com.solvonix.nzb360.upgradecenter

import android.app.Activity
import android.app.Application
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.solvonix.nzb360.AboutView
import com.solvonix.nzb360.HelpCenterMarkdownView
import com.solvonix.nzb360.SendFeedback
import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.feature_bounties.FeatureBountiesAPI
import com.solvonix.nzb360.feature_bounties.FeatureBountyHomeView
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem.ServiceType
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem.Severity
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.PurchaseUpdateListener
import com.solvonix.nzb360.universal_logging.ULogger
import com.solvonix.nzb360.upgradecenter.data.UpgradeCenterAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * Implements PurchaseUpdateListener and registers itself with NZB360LicenseHelper at construction,
 * so purchase results reported through that helper arrive at onPurchasesUpdated.
 */
class UpgradeCenterViewModel(application: Application): BaseViewModel<Contract.Event, Contract.UIState, Contract.Effect>(application), PurchaseUpdateListener {
    val upgradeCenterApi = UpgradeCenterAPI()
    /**
     * handlePurchaseCredits picks entries of the fetched productDetails by position 0 to 4 for 50,
     * 120, 250, 700 and 1500 credits. It therefore expects those entries to line up with this
     * list's order.
     */
    private val productIds =  listOf("level1credits", "level2credits", "level3credits",
        "level4credits", "level5credits")
    var bountyAPI: FeatureBountiesAPI

    /**
     * The product queries start before the listener is registered. bountyAPI is keyed by the MD5
     * of the stored user id, or of "_" when none is stored. The !! throws if Helpers.MD5 returns
     * null.
     */
    init {
         checkProducts()
        NZB360LicenseHelper.setPurchaseUpdateListener(this)
        bountyAPI = FeatureBountiesAPI(Helpers.MD5(NZB360LicenseHelper.getUserId() ?: "_")!!)
    }

    /**
     * Queries the user's SUBS purchases asynchronously. A purchased all_access product marks the
     * subscription active in state and in the helper's cache. When restore is true, the result is
     * also reported to the user once the loop is done.
     */
    fun checkAllAccessPurchase(restore: Boolean = false){
        NZB360LicenseHelper.getBillingClient(getApplication<Application>().baseContext).queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ) { billingResult, purchases ->
            var foundPurchase = false
            if (purchases.isNotEmpty()) {
                purchases.forEach { purchase ->
                    val productId = purchase.products[0]
                    // purchaseState 1 is Purchase.PurchaseState.PURCHASED. An unacknowledged
                    // purchase is acknowledged here before the subscription is treated as active.
                    if (productId.contains("all_access") && purchase.purchaseState == 1) {
                        if(!purchase.isAcknowledged) {
                            NZB360LicenseHelper.acknowledgeSubPurchase(purchase)
                        }
                        foundPurchase = true
                        setState { copy(isAASubscriptionActive = true) }
                        NZB360LicenseHelper.saveAllAccessSubscriptionToCache(getApplication<Application>().baseContext, true)
                    }
                    else {
                        setState { copy(isAASubscriptionActive = false) }
                        NZB360LicenseHelper.saveAllAccessSubscriptionToCache(getApplication<Application>().baseContext, false)
                    }
                }
            }
            else {
                // An empty purchase list means no subscription, so both the UI flag and the cache
                // are cleared.
                setState { copy(isAASubscriptionActive = false) }
                NZB360LicenseHelper.saveAllAccessSubscriptionToCache(getApplication<Application>().baseContext, false)
            }

            // foundPurchase is true if any purchase in the list matched. With restore it picks
            // between the success notification and the no-subscription dialog.
            if(restore) {
                if(!foundPurchase) {
                    setState { copy(showRestoreNoSubscriptionFound = true) }
                }
                else
                {
                    showNotification(Nzb360NotificationItem.showSuccessMessage("Subscription restored successfully!"))
                }
            }
        }
    }

    private fun checkProducts(){
        queryCreditProductDetails()
        queryAllAccessProductDetails()
        checkAllAccessPurchase()
    }

    /**
     * Seeds the subscription flag from the helper so the screen reflects the cached status before
     * the billing query returns. The credit balance starts at 0 until updateCreditBalance reports
     * back.
     */
    override fun setInitialState(): Contract.UIState {
        return Contract.UIState().copy(creditBalance = 0, isAASubscriptionActive = NZB360LicenseHelper.isAASubscriptionActive())
    }

    /**
     * Fetches details for the single all_access subscription product. They are stored only on an
     * OK response, and handleSubscriptionClicked reads them from allAccessDetails.
     */
    private fun queryAllAccessProductDetails() {
        val productList = listOf("all_access")
            .map { productId ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            }
        val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()

        NZB360LicenseHelper.getBillingClient(getApplication<Application>()).queryProductDetailsAsync(
            params
        ) { billingResult, productDetailsResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                setState { copy( allAccessDetails = productDetailsResult.productDetailsList ) }
            }
        }
    }

    /**
     * Fetches details for the five INAPP credit packs in productIds. They are stored on an OK
     * response for handlePurchaseCredits to index.
     */
    private fun queryCreditProductDetails() {
        val productList = productIds.map { productId ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()

        NZB360LicenseHelper.getBillingClient(getApplication<Application>()).queryProductDetailsAsync(
            params
        ) { billingResult, productDetailsResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                setState { copy( productDetails = productDetailsResult.productDetailsList ) }
            }
        }
    }

    /**
     * Routes each UI event to a state change, a handler below, or a parent event that starts
     * another activity or finishes this one.
     */
    override fun handleEvents(event: Contract.Event) {
        when(event){
            is Contract.Event.AccountChosen -> handleAccountChosen(event.activity, event.email)
            Contract.Event.ClearNotification -> clearNotification()
            // After the stored user id is removed, the account status is refreshed from local data
            // only and the credit balance is fetched again.
            Contract.Event.ClearGoogleAccount -> {
                NZB360LicenseHelper.clearUserId(getApplication<Application>())
                updateAccountStatus(true)
                updateCreditBalance()
            }
            Contract.Event.ClearPurchasePending -> setState { copy(isPurchasePending = false) }
            is Contract.Event.ClearSelectedServices -> {
                setSelectionForAllServices(false)
                setState { copy(showAddCredits = false) }
            }
            Contract.Event.ContactSupport -> sendParentEvent(BaseViewModel.ParentEvent.StartActivity(SendFeedback::class.java))
            Contract.Event.DismissAccountPicker -> setState { copy(showAccountPicker = false, showAccountPickerForRestoration = false) }
            Contract.Event.DismissRestoreNoSubscriptionFound -> setState { copy(showRestoreNoSubscriptionFound = false) }
            Contract.Event.DismissRestoreNoUnlocksFound -> setState { copy(showRestoreNoUnlocksFound = false) }
            Contract.Event.DismissRestoreTimeoutDialog -> setState { copy(showRestoreTimeoutDialog = false) }
            Contract.Event.DismissRestoreUnlocksSuccess -> setState { copy(showRestoreUnlocksSuccess = false) }
            Contract.Event.FeatureBountyHelpClicked -> {
                sendParentEvent(
                    BaseViewModel.ParentEvent.StartActivity(
                        HelpCenterMarkdownView::class.java,
                        mapOf("Title" to "Feature Bounties FAQs", "Url" to "featurebountyfaqs")
                    )
                )
            }
            Contract.Event.HideAddCreditsDialog -> setState { copy(showAddCredits = false) }
            is Contract.Event.PurhcaseCredits -> handlePurchaseCredits(event.activity, event.credits)
            is Contract.Event.RefreshEverything -> {}
            Contract.Event.RestoreClicked -> handleRestoreSubscriptionClicked()
            Contract.Event.RestoreLifetimeUnlocks -> handleCreditAndUnlockRestoration()
            is Contract.Event.SelectService -> selectService(event.service)
            // Acts as a toggle over the locked services. Example: with 3 locked and 2 checked, all
            // 3 become checked; a second press unchecks all 3. With no locked services it just
            // clears the selection.
            Contract.Event.SelectAllServices -> {
                val services = viewState.value.unlockableServices.filter { !it.isUnlocked }
                if (services.isNotEmpty()) {
                    if (services.any { !it.isChecked }) {
                        setSelectionForAllServices(true)
                    } else setSelectionForAllServices(false)
                } else setSelectionForAllServices(false)
            }
            is Contract.Event.SetSubscribed -> setSubscribed(event.subscribed)
            is Contract.Event.SetSelectedServiceLearnMore -> setState { copy(selectedServiceLearnMore = event.service) }
            // Opens the picker in restoration mode. handleAccountChosen reads that flag to decide
            // whether the next account status check is a restore.
            Contract.Event.SwitchGoogleAccountForRestoration -> setState { copy(showRestoreNoUnlocksFound = false, showAccountPickerForRestoration = true) }
            is Contract.Event.SubscribeClicked -> handleSubscriptionClicked(event.activity, event.subString)
            is Contract.Event.ToggleServiceSelected -> toggleServiceSelected(event.service)
            Contract.Event.UnlockSelectedModules -> unlockSelectedModules()
            Contract.Event.ViewAllFeatureBounties -> sendParentEvent(BaseViewModel.ParentEvent.StartActivity(FeatureBountyHomeView::class.java))
            Contract.Event.ViewUpdatesClicked -> sendParentEvent(BaseViewModel.ParentEvent.StartActivity(AboutView::class.java))
            Contract.Event.FinishActivity -> sendParentEvent(BaseViewModel.ParentEvent.StringMessageEvent("finish"))
            is Contract.Event.ShowAddCreditsDialog -> handleAddCreditsClicked(event.creditsNeeded)
            Contract.Event.ShowRestorePurchasesDialog -> setState { copy(showRestorePurchasesDialog = true) }
        }
    }

    /**
     * restorePurchase is read before the picker flags are cleared at the end. The chosen email
     * becomes the stored user id and the bounty API's user, then the account status and credit
     * balance are refreshed.
     */
    private fun handleAccountChosen(activity: Activity, email: String){
        var restorePurchase = viewState.value.showAccountPickerForRestoration
        NZB360LicenseHelper.storeUserId(getApplication<Application>().applicationContext, email)
        bountyAPI.updateUserId(email)
        updateAccountStatus(true, restorePurchase)
        updateCreditBalance()
        // pendingCreditPurchase is -1 when nothing is waiting. Otherwise it holds the credit
        // amount requested before any account was chosen. Now that a user id is stored,
        // handlePurchaseCredits proceeds to billing instead of reopening the picker.
        if(viewState.value.pendingCreditPurchase != -1) {
            handlePurchaseCredits(activity, viewState.value.pendingCreditPurchase)
            setState { copy(pendingCreditPurchase = -1) }
        }
        setState { copy(showAccountPicker = false, showAccountPickerForRestoration = false)}
    }

    private fun handleRestoreSubscriptionClicked() {
        checkAllAccessPurchase(true)
    }

    /**
     * Records the chosen plan in state first, because launchSubscriptionPurchase passes
     * allAccessTypeSelected to the helper as the pending subscription type. An empty
     * allAccessDetails list means the details query has not succeeded, so only a toast is shown.
     */
    private fun handleSubscriptionClicked(activity: Activity, subType: String) {
        setState { copy( allAccessTypeSelected = subType ) }
        val productList = viewState.value.allAccessDetails
        if(productList.isEmpty()){
            sendParentEvent(BaseViewModel.ParentEvent.ToastMessageEvent("There was an error communicating with Google.  Please back out and reload this screen and try again."))
            return
        }

        // Only "monthly" and "yearly" start a purchase; any other subType does nothing. Monthly
        // always uses offer index 0.
        when (subType) {
            "monthly" -> {
                launchSubscriptionPurchase(activity, productList[0], 0)
            }

            "yearly" -> {
                // The yearly offer's index depends on how many offers the product has
                val offerDetailsArrayCount = productList[0].subscriptionOfferDetails
                // Index 1 is used for a null offer list or 2 offers, index 2 for 4 offers, and
                // index 1 for any other count. Example: a product with 4 offers launches offer 2.
                var index = 1;
                if (offerDetailsArrayCount == null || offerDetailsArrayCount.size == 2) {
                    index = 1
                }
                else if(offerDetailsArrayCount.size == 4) {
                    index = 2
                }
                launchSubscriptionPurchase(activity, productList[0], index)
            }
        }
    }

    /**
     * Without a stored user id, the requested amount is parked in pendingCreditPurchase and the
     * account picker opens. Amounts other than the five listed fall through without launching
     * anything. Example: 250 credits uses productList[2], the position of level3credits in
     * productIds.
     */
    private fun handlePurchaseCredits(activity: Activity, numberOfCredits: Int){
        if(NZB360LicenseHelper.getUserId() == null){
            setState { copy( showAccountPicker = true, pendingCreditPurchase = numberOfCredits ) }
            return
        }
        val productList = viewState.value.productDetails
        if(productList.isEmpty()){
            sendParentEvent(BaseViewModel.ParentEvent.ToastMessageEvent("There was an error communicating with Google.  Please back out and reload this screen and try again."))
            return
        }
        when(numberOfCredits){
            50 -> launchCreditPurchase(activity, productList[0])
            120 -> launchCreditPurchase(activity, productList[1])
            250 -> launchCreditPurchase(activity, productList[2])
            700 -> launchCreditPurchase(activity, productList[3])
            1500 -> launchCreditPurchase(activity, productList[4])
        }
    }

    /**
     * A creditsNeeded of -1 also unchecks every locked service before the add-credits dialog is
     * shown. Any other value only shows the dialog.
     */
    private fun handleAddCreditsClicked(creditsNeeded: Int){
        if(creditsNeeded == -1){
            setSelectionForAllServices(false)
        }
        setState { copy( showAddCredits = true ) }
    }

    /**
     * Clears the result of any earlier restore before starting. Without a user id, the picker is
     * opened in restoration mode and the restore continues from handleAccountChosen. Otherwise a
     * local-only account check runs in restore mode, followed by a balance refresh.
     */
    private fun handleCreditAndUnlockRestoration(){
        setState { copy( showRestoreTimeoutDialog = false, showRestoreUnlocksSuccess = false, showRestoreNoUnlocksFound = false, restoreMessage = "" ) }
        if(NZB360LicenseHelper.getUserId() == null){
            setState { copy( showAccountPickerForRestoration = true ) }
            return
        }
        updateAccountStatus(true, true)
        updateCreditBalance()
    }

    /**
     * A null list is ignored. purchaseState 1 (PURCHASED) either activates all_access, by updating
     * state, cache, helper flag and ActivitiesBridge.moduleUnlocked, or, for credits, shows a
     * notification and refreshes the balance. State 2 (PENDING) marks the purchase as pending.
     */
    override fun onPurchasesUpdated(purchases: List<Purchase>?) {
        if (purchases == null) return
        setState { copy(showAddCredits = false)}
        for (purchase: Purchase in purchases) {
            if (purchase.purchaseState == 1) {
                ULogger.add(
                    ServiceType.General,
                    "Purchase: " + purchase.orderId + ("  PURCHASE STATE PURCHASED"),
                    Severity.Info
                )

                if(purchase.products.first() == "all_access") {
                    setState { copy(isAASubscriptionActive = true) }
                    NZB360LicenseHelper.saveAllAccessSubscriptionToCache(getApplication<Application>().baseContext, true)
                    NZB360LicenseHelper.setAASubscriptionActive(true)
                    ActivitiesBridge.moduleUnlocked = true;
                }
                else {
                    setState { copy(showAddCredits = false, isPurchasePending = false, purchase = purchase) }
                    showNotification(Nzb360NotificationItem.showSuccessMessage("Credits purchased!"))
                    updateCreditBalance()
                }
            }
            else if(purchase.purchaseState == 2){
                // For a pending subscription, the selected plan type is saved with the helper.
                if(purchase.products.first() == "all_access") NZB360LicenseHelper.setPendingSubscriptionType(viewState.value.allAccessTypeSelected)
                ULogger.add(
                    ServiceType.General,
                    "Purchase: " + purchase.orderId + ("  PURCHASE STATE PENDING"),
                    Severity.Info
                )
                setState { copy(isPurchasePending = true, purchase = purchase) }
            }
        }

    }

    fun showNotification(notif: Nzb360NotificationItem){
        setState { copy ( notification = notif ) }
    }

    /**
     * Suspending variant for callers inside a coroutine, which posts the change through
     * setStateOnMain.
     */
    suspend fun showNotificationOnMain(notif: Nzb360NotificationItem){
        setStateOnMain { copy ( notification = notif ) }
    }

    /**
     * Sets the loading flag immediately, then fetches the balance for the current user on an IO
     * coroutine. The result and the cleared flag are posted back through setStateOnMain.
     */
    fun updateCreditBalance(){
        setState { copy( isCreditBalanceLoading = true ) }
        viewModelScope.launch(Dispatchers.IO) {
            val creditsResponse = NZB360LicenseHelper.updateCreditBalanceForCurrentUser()
            setStateOnMain { copy( creditBalance = creditsResponse, isCreditBalanceLoading = false ) }
        }
    }

    private fun clearNotification() {
        setState { copy( notification = null ) }
    }

    /**
     * Recomputes isUnlocked for every service from NZB360LicenseHelper.isUnlocked. The checked
     * flags are left untouched.
     */
    fun updateUnlockStatusBasedOnAccountStatus(){
        setState { copy( unlockableServices = unlockableServices.map { it.copy( isUnlocked = NZB360LicenseHelper.isUnlocked(it.serviceType, true) )}) }
    }

    private fun selectService(service: NZB360LicenseHelper.Service){
        // Only ever checks a service, never unchecks one. An already unlocked service is left
        // unchanged.
        setState { copy( unlockableServices = unlockableServices.map { if(it.serviceType == service && !it.isUnlocked) it.copy( isChecked = true ) else it }) }
    }

    private fun toggleServiceSelected(service: Contract.UnlockableService){
        // Flips the checked flag of the matching service whether or not it is unlocked.
        setState { copy( unlockableServices = unlockableServices.map { if(it.serviceType == service.serviceType) it.copy( isChecked = !it.isChecked) else it }) }
    }

    internal fun setSelectionForAllServices(isSelected: Boolean){
        // Unlocked services keep their checked flag; only locked ones are set to isSelected.
        setState { copy( unlockableServices = unlockableServices.map { if(!it.isUnlocked) it.copy( isChecked = isSelected ) else it }) }
    }

    private fun setSubscribed(isSubscribed: Boolean){
        setState { copy( isAASubscriptionActive = isSubscribed ) }
    }

    fun setAllServiceToLocked(){
        setState { copy( unlockableServices = unlockableServices.map { it.copy( isUnlocked = false ) }) }
    }

    /**
     * Requires a stored user id, then compares the balance with the summed credits of the checked
     * services. Example: a balance of 100 with services costing 60 and 50 checked gives 100 < 110,
     * so "Insufficient credits" is sent. Past both checks, isLoading is set and the account status
     * and balance are refreshed on an IO coroutine.
     */
    private fun unlockSelectedModules(){
        if(NZB360LicenseHelper.getUserId() == null) {
            showNotification( Nzb360NotificationItem.showErrorMessage("An error occurred.  Check the logging center.") )
            ULogger.add(ServiceType.General, "Attempting to update credit balance but userId was null.", Severity.Error)
            return
        }
        val selectedModules = viewState.value.unlockableServices.filter { it.isChecked }
        if(viewState.value.creditBalance < selectedModules.sumOf { it.credits }) {
            sendParentEvent(BaseViewModel.ParentEvent.StringMessageEvent("Insufficient credits"))

            return
        }

        setState { copy( isLoading = true ) }
        viewModelScope.launch (Dispatchers.IO) {
            updateAccountStatus()
            updateCreditBalance()
        }
    }

    /**
     * Starts the Play billing flow for a single INAPP credit pack on the given activity.
     */
    fun launchCreditPurchase(activity: Activity, productDetails:  ProductDetails){
        val productDetailsParamsList =
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .build()
            )
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
        NZB360LicenseHelper.getBillingClient(getApplication<Application>()).launchBillingFlow(activity, billingFlowParams)
    }

    /**
     * The offer at index is chosen from the product's subscription offers. The selected plan type
     * is saved with the helper before the flow launches.
     */
    fun launchSubscriptionPurchase(activity: Activity, productDetails:  ProductDetails, index: Int = 0){
        val productDetailsParamsList =
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(productDetails.subscriptionOfferDetails?.get(index)?.offerToken ?: "fd")
                    .build()
            )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        NZB360LicenseHelper.setPendingSubscriptionType(viewState.value.allAccessTypeSelected)
        NZB360LicenseHelper.getBillingClient(getApplication<Application>()).launchBillingFlow(activity, billingFlowParams)
    }

    fun updateActiveFeatureBounties(){
        setState { copy( isFeatureBountiesLoading = true ) }

        viewModelScope.launch(Dispatchers.IO) {
            setStateOnMain { copy( isFeatureBountiesLoading = false ) }
        }
    }

    /**
     * Sets isLoading, and also the restore progress flag when isRestoreOperation is true. It then
     * asks the helper for the account status. The callback's answered flag tells whether a reply
     * came.
     */
    fun updateAccountStatus(isLocalOnly: Boolean = false, isRestoreOperation: Boolean = false){
        setState { copy( showRestoreCheckingProgress = if (isRestoreOperation) true else showRestoreCheckingProgress, isLoading = true ) }

        NZB360LicenseHelper.fetchAccountStatus(getApplication<Application>(), isLocalOnly){ answered ->
            updateUnlockStatusBasedOnAccountStatus()
            setState {
                copy(
                    isLoading = false
                )
            }
            // A restore ends with its result: no answer, no module unlocked on the account, or some.
            if (isRestoreOperation) setState {
                // Example: answered with no service unlocked shows the no-unlocks dialog. Answered
                // with at least one unlocked shows the success dialog. No answer shows the timeout
                // dialog.
                copy(showRestoreCheckingProgress = false, showRestoreTimeoutDialog = !answered,
                    showRestoreNoUnlocksFound = answered && unlockableServices.none { it.isUnlocked },
                    showRestoreUnlocksSuccess = answered && unlockableServices.any { it.isUnlocked })
            }
        }

    }

    /**
     * Sets ActivitiesBridge.needsUpdate before anything else. It then maps the purchase's first
     * product id to its credit count, for example level4credits to "700". An unknown id leaves the
     * string empty, sends a toast and returns. A known one logs the amount and refreshes the
     * balance from a main-thread coroutine. Any exception, such as one from an empty products
     * list, is caught and logged.
     */
    fun RegisterCreditsToAccount(purchase: Purchase){
        ActivitiesBridge.needsUpdate = true

        try {
            val sku = purchase.products[0] ?: ""
            var creditsPurchased = ""

            when(sku){
                "level1credits" -> creditsPurchased = "50"
                "level2credits" -> creditsPurchased = "120"
                "level3credits" -> creditsPurchased = "250"
                "level4credits" -> creditsPurchased = "700"
                "level5credits" -> creditsPurchased = "1500"
            }

            ULogger.add(ServiceType.General, "Register Credits: $creditsPurchased", Severity.Info)
            if(creditsPurchased.isEmpty()){
                sendParentEvent(BaseViewModel.ParentEvent.ToastMessageEvent("There was an error purchasing credits.  Please contact support."))
                return
            }

            GlobalScope.launch(Dispatchers.Main) {
                updateCreditBalance()
            }
        } catch (ex: java.lang.Exception) {
            ULogger.add(ServiceType.General, "Sending to server... error: $ex", Severity.Error)
        }
    }
}
