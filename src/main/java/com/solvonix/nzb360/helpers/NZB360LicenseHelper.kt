/*
 * Keeps the paid state in memory and in the nzb360license preferences: the stored user id, the
 * module ids unlocked on that account and an All Access flag. Reads load the preferences lazily
 * through ensureHydrated. fetchAccountStatus refreshes the modules from the account status server
 * on a worker thread, and the Play Billing calls set the subscription flag. Purchase updates go
 * through onPurchasesUpdated, which registers a subscriber when a subscription type was set before
 * the purchase, then hands the purchases to the registered listener. Results reach callbacks on
 * the main thread, except the local-only answer of fetchAccountStatus.
 */
package com.solvonix.nzb360.helpers

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.google.gson.Gson
import com.solvonix.nzb360.MyApp
import com.solvonix.nzb360.feature_bounties.FeatureBountiesAPI
import com.solvonix.nzb360.upgradecenter.data.UpgradeCenterAPI
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

/**
 * What the user has paid for: modules unlocked on the user's account (the account status server)
 * and the All Access subscription (Play Billing). A service is locked unless one of them says
 * otherwise; callers open GoProView for a locked service.
 */
object NZB360LicenseHelper {

    /** The paid modules; moduleId is the id the account status server lists. */
    enum class Service(val moduleId: Int) {
        /**
         * These numbers are matched against the module_id values in the server's answer, so each
         * must stay as the server lists it.
         */
        Dashboard(1), SABnzbd(2), NZBget(3), Torrents(4), Radarr(5), Sonarr(6), Lidarr(7), Readarr(8),
        Prowlarr(9), Tautulli(10), Overseerr(11), Unraid(12), Tracearr(13), Search(14), Bazarr(15), WebInterfaces(16)
    }

    /** The account status server (the maker's backend). */
    @JvmField
    var licenseServerUrl = "https://vendor-site.example/payment/"

    private const val PREFS = "nzb360license"
    /**
     * One shared client with 10-second connect and read timeouts serves every request made through
     * get.
     */
    private val http = OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build()
    /**
     * Results from worker threads and billing callbacks reach the callbacks through this
     * main-thread handler.
     */
    private val main = Handler(Looper.getMainLooper())

    private var storedUserId: String? = null
    /**
     * Stays false until the preferences are first read; ensureHydrated checks it before each read
     * of the paid state.
     */
    private var hydrated = false
    private var unlockedModules: Set<Int> = emptySet()
    private var aaSubscriptionActive = false
    private var pendingSubscriptionType: String? = null
    private var purchaseUpdateListener: PurchaseUpdateListener? = null
    private var billingClient: BillingClient? = null

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** Loads the stored user, unlocked modules and subscription flag once. */
    fun hydrateUserId(context: Context) {
        val p = prefs(context)
        storedUserId = p.getString("user_id", null)
        // Module ids are stored as strings in a string set, and entries that are not whole numbers
        // are dropped.
        unlockedModules = p.getStringSet("unlocked_modules", emptySet())!!.mapNotNull { it.toIntOrNull() }.toSet()
        aaSubscriptionActive = p.getBoolean("aa_subscription_active", false)
        hydrated = true
    }

    private fun ensureHydrated() {
        if (!hydrated) hydrateUserId(MyApp.getAppContext())
    }

    val userId: String?
        @JvmName("userIdValue") get() = getUserId()

    @JvmStatic
    fun getUserId(): String? {
        ensureHydrated()
        return storedUserId
    }

    fun storeUserId(context: Context, userId: String) {
        prefs(context).edit().putString("user_id", userId).apply()
        storedUserId = userId
    }

    fun clearUserId(context: Context) {
        prefs(context).edit().remove("user_id").remove("unlocked_modules").apply()
        storedUserId = null
        // The All Access flag is left as it is; only the user and the modules are cleared.
        unlockedModules = emptySet()
    }

    @JvmStatic
    fun isLocked(service: Service): Boolean = !isUnlocked(service)

    /** moduleOnly: only a module unlocked on the account counts, not the All Access subscription. */
    @JvmStatic
    @JvmOverloads
    fun isUnlocked(service: Service, moduleOnly: Boolean = false): Boolean {
        ensureHydrated()
        // The subscription unlocks every service unless moduleOnly is set; otherwise the module id
        // must be in the set. With modules {5, 6}, Sonarr(6) is unlocked and Lidarr(7) is not.
        return (!moduleOnly && aaSubscriptionActive) || service.moduleId in unlockedModules
    }

    @JvmStatic
    fun isAASubscriptionActive(): Boolean {
        ensureHydrated()
        return aaSubscriptionActive
    }

    fun setAASubscriptionActive(active: Boolean) {
        // This changes only the in-memory flag. hydrateUserId rereads the stored flag, so this
        // value is replaced the next time the preferences are loaded.
        aaSubscriptionActive = active
    }

    fun saveAllAccessSubscriptionToCache(context: Context, active: Boolean) {
        prefs(context).edit().putBoolean("aa_subscription_active", active).apply()
        aaSubscriptionActive = active
    }

    /** The subscription type chosen before a purchase that is still pending. */
    fun setPendingSubscriptionType(type: String?) {
        pendingSubscriptionType = type
    }

    fun setPurchaseUpdateListener(listener: PurchaseUpdateListener?) {
        purchaseUpdateListener = listener
    }

    @JvmStatic
    fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // An update with any response code but OK is dropped without telling the listener.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) return
        purchases?.filter { it.products.contains("all_access") && it.purchaseState == Purchase.PurchaseState.PURCHASED }?.forEach { purchase ->
            val type = pendingSubscriptionType ?: return@forEach
            val user = getUserId() ?: return@forEach
            // The subscriber call runs on its own thread, and its result is not checked.
            Thread { UpgradeCenterAPI().addSubscriber(user, type, purchase.orderId ?: "") }.start()
            pendingSubscriptionType = null
        }
        purchaseUpdateListener?.onPurchasesUpdated(purchases)
    }

    /** Play Billing; without a billing service every query answers with no purchases. */
    fun getBillingClient(context: Context): BillingClient {
        // The client is built once from the application context and then reused. Its listener
        // feeds every purchase update into onPurchasesUpdated.
        val client = billingClient ?: BillingClient.newBuilder(context.applicationContext)
            .setListener { result, purchases -> onPurchasesUpdated(result, purchases) }
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build().also { billingClient = it }
        // startConnection is asynchronous and its outcome is ignored, so the returned client may
        // still be connecting when the caller queries it.
        if (!client.isReady) {
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {}
                override fun onBillingServiceDisconnected() {}
            })
        }
        return client
    }

    fun acknowledgeSubPurchase(purchase: Purchase) {
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        // This does nothing before getBillingClient has built a client, and the acknowledgement
        // result is ignored.
        billingClient?.acknowledgePurchase(params) { }
    }

    /** Asks Play Billing for an active All Access subscription and caches the answer. */
    fun checkAllAccessSubscription(context: Context, restore: Boolean, callback: AccountStatusCallback?) {
        // Here any subscription whose product id contains all_access counts, not only an exact
        // match.
        getBillingClient(context).queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ) { _, purchases ->
            val active = purchases.any { it.products.any { p -> p.contains("all_access") } && it.purchaseState == Purchase.PurchaseState.PURCHASED }
            // A restore stores only an active subscription. A restore that finds none keeps the
            // cached flag, while a plain check also stores false.
            if (active || !restore) saveAllAccessSubscriptionToCache(context, active)
            main.post { callback?.onComplete(active) }
        }
    }

    /**
     * Reads the modules unlocked on the user's account: from the cache (isLocalOnly) or from the
     * account status server. The callback gets whether the answer came.
     */
    fun fetchAccountStatus(context: Context, isLocalOnly: Boolean, callback: AccountStatusCallback?) {
        // Rereads the preferences on every call, so the stored user and cached modules are current
        // before the server is asked.
        hydrateUserId(context)
        val user = storedUserId
        if (isLocalOnly || user == null) {
            // Answers at once on the calling thread without contacting the server: true when a
            // user is stored.
            callback?.onComplete(user != null)
            return
        }
        Thread {
            // The server gets the MD5 of the user id. A failed request, or a body Gson can't
            // parse, leaves status null.
            val status = get("account_status_new.php?user_id=" + Helpers.MD5(user))?.let {
                runCatching { Gson().fromJson(it, AccountStatusResponse::class.java) }.getOrNull()
            }
            // An answer without a module list keeps the cached modules. An answer with a list
            // replaces them in memory and in the preferences.
            if (status?.modules != null) {
                unlockedModules = status.modules.map { it.module_id }.toSet()
                prefs(context).edit().putStringSet("unlocked_modules", unlockedModules.map { it.toString() }.toSet()).apply()
            }
            // True means a parsed answer arrived, even one that changed nothing.
            main.post { callback?.onComplete(status != null) }
        }.start()
    }

    /** Asks the server whether the account (its MD5) held the old PRO licence. */
    fun checkNetworkIfUserWasPro(accountMd5: String, callback: AccountStatusCallback) {
        Thread {
            val answer = get("account_was_pro.php?accounthash=$accountMd5")
            // Only a body that is exactly true after trimming counts; a failed request gives
            // false.
            main.post { callback.onComplete(answer?.trim() == "true") }
        }.start()
    }

    suspend fun updateCreditBalanceForCurrentUser(): Int {
        val result = UpgradeCenterAPI().getCreditAmounts(Helpers.MD5(getUserId().orEmpty()))
        // Any result other than Result.Success counts as zero available credits.
        return if (result is Result.Success) result.data.available_credits else 0
    }

    /** Registers purchased credits (productName, orderId) on the user's account. */
    suspend fun registerCreditsToAccount(purchase: Pair<String, String>): Boolean {
        // Each credit product maps to its credit count. An unknown product returns false before
        // any request is made.
        val credits = when (purchase.first) {
            "level1credits" -> "50"
            "level2credits" -> "120"
            "level3credits" -> "250"
            "level4credits" -> "700"
            "level5credits" -> "1500"
            else -> return false
        }
        // With no stored user, "_" is hashed as the account id.
        return FeatureBountiesAPI(Helpers.MD5(getUserId() ?: "_")!!).addCreditsToAccount(credits, purchase.second, gStringy())
    }

    /**
     * This call blocks on the network, so here it is called only from worker threads. A non-2xx
     * status or any exception gives null.
     */
    private fun get(path: String): String? = try {
        http.newCall(Request.Builder().url(licenseServerUrl + path).build()).execute().use { r ->
            if (r.isSuccessful) r.body.string() else null
        }
    } catch (e: Exception) {
        null
    }
}
