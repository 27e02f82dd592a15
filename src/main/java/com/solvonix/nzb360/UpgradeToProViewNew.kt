/*
 * Sells and restores a paid upgrade: it lists the upgrade's features in a RecyclerView, drives a
 * one-time Google Play Billing purchase, and recovers an earlier license for a chosen Google
 * account. A purchase starts from an account picker whose result reaches onActivityResult, which
 * stores accountID and calls startPurchaseFlow. The billing library then reports to
 * purchasesUpdatedListener, handlePurchase consumes the purchase, and onPurchaseAcknowledged shows
 * the thank-you animation and, on success, has RegisterLicense post hashed account data to a
 * license server. Retrieval picks an account, shows a blocking progress dialog and waits for a
 * LicenseCheckCompleteEvent on the event bus, which this screen only receives between onStart and
 * onStop. The companion holds click and result handlers that take the activity as an argument.
 */
package com.solvonix.nzb360

import android.Manifest
import android.accounts.AccountManager
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.solvonix.nzb360.databinding.UpgradeToProViewNewBinding
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.gStringy
import com.solvonix.nzb360.helpers.NZB360LicenseAPI
import com.solvonix.nzb360.helpers.PermissionRequester
import com.solvonix.nzb360.helpers.events.LicenseCheckCompleteEvent
import com.solvonix.nzb360.universal_logging.ULogger
import com.loopj.android.http.RequestParams

import java.util.ArrayList
import java.util.Locale
import java.util.Objects

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.apache.http.Header
import org.greenrobot.eventbus.ThreadMode

import unnamed.AlertDialogBuilder
import unnamed.AlertParams
import com.loopj.android.http.AsyncHttpClient
import com.loopj.android.http.TextHttpResponseHandler
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import unnamed.RowItemAnimator
import org.greenrobot.eventbus.Subscribe

class UpgradeToProViewNew : AppCompatActivity() {
    /**
     * Built and connected in onCreate and null before that. Purchase calls reach it through safe
     * calls, so they silently do nothing if it is absent.
     */
    private var billingClient: BillingClient? = null
    /**
     * Google account name the license is tied to. It is filled from the purchase account picker,
     * copied to NZB360LicenseAPI.tempAccountId in startPurchaseFlow, and read back from there in
     * RegisterLicense. A value shorter than 2 characters counts as no account.
     */
    private var accountID = ""
    /**
     * Shared by reference with ProFeaturesAdapter. LoadProFeatures appends to it after the adapter
     * exists, so the adapter must be told about the change.
     */
    private val proItemList = mutableListOf<ProItem>()

    /**
     * Request codes that let onActivityResult tell the license-retrieval account picker from the
     * purchase picker; any other code goes to the superclass.
     */
    var REQUEST_CODE_PICK_ACCOUNT_RETRIEVE = 898
    var REQUEST_CODE_PICK_ACCOUNT_BUY = 798

    private lateinit var binding: UpgradeToProViewNewBinding
    private var mAdapter: ProFeaturesAdapter? = null

    /**
     * Product details offered for sale. startPurchaseFlow only uses the first entry and refuses to
     * start when this is null or empty.
     */
    var totalSkuList: List<ProductDetails>? = null
    /**
     * Progress dialog shown while a previous license is being checked; onEvent dismisses it when
     * the LicenseCheckCompleteEvent arrives.
     */
    var ppLicenseCheckDialog: MaterialDialog? = null


    /**
     * Appends the fixed feature rows in display order. It is called once at the end of onCreate.
     * The list is never cleared, so a second call would add every row twice.
     */
    private fun LoadProFeatures() {
        proItemList.add(ProItem(
            "Add Content to All Services",
            "Add new nzbs to SABnzbd/NZBget, add new shows to Sonarr, add new movies to Radarr, add new artist/albums to Lidarr, add new Authors to Chaptarr, and add .torrent/magnet links within the Torrent service.",
            R.drawable.ic_menu_add)
        )
        proItemList.add(ProItem(
            "Send items from Search to SABnzbd/NZBget",
            "Instantly send any item from your Search indexers directly to SABnzbd or NZBget.",
            R.drawable.social_send_now))
        proItemList.add(ProItem(
            "Add web interfaces directly within nzb360",
            "Integrate services such as Plex, Overseer, Ombi, etc. as if they were native integrations.",
            R.drawable.web))
        proItemList.add(ProItem(
            "Notifications",
            "Receive notifications when Radarr, Sonarr, Lidarr, or Chaptarr download content that you're monitoring with no complicated set up.",
            R.drawable.bell_ring))
        proItemList.add(ProItem(
            "Backup/Restore",
            "Create a full, sharable, backup of your nzb360 settings and indexers to make it easy for cloud storage or sending to another Android device for easy setup.",
            R.drawable.cloud_backup))
        proItemList.add(ProItem(
            "Multi-select items in SABnzbd/NZBget/Torrents",
            "Perform common actions on any number of items at once in SABnzbd/NZBget's queue/history list and in all lists in Torrents.",
            R.drawable.ic_checkbox_multiple_blank_outline_white_24dp))
        proItemList.add(ProItem(
            "Add via IMDb",
            "Add movies and shows directly from IMDb to Radarr and Sonarr by sharing them via the IMDb app.",
            R.drawable.imdb_logo_small))
        proItemList.add(ProItem(
            "Manual Search for Episodes/Movie Files",
            "Search for individual episode or movie files in Sonarr/Radarr when auto-search isn't finding what you want.", R.drawable.ic_search))
        proItemList.add(ProItem("Throttle Speeds in SABnzbd/NZBget",
            "Quickly adjust SABnzbd and NZBget's download speed to precisely control bandwidth for the rest of your network.",
            R.drawable.throttle_half))
        proItemList.add(ProItem("Download .nzb Files Directly to your Device",
            "Download .nzb files from Search directly to your device for easy sharing, downloading, and more.",
            R.drawable.ic_download_white_24dp))
        proItemList.add(ProItem(
            "Wake-on-LAN Support",
            "Turn on your PC(s) running your Usenet services remotely using WOL.  This is a perfect way to save energy/money while not actively downloading content.",
            R.drawable.remote))
        proItemList.add(ProItem("Offline Queue",
            "Add content to your Usenet services even while your PC is off.  Content will be stored in nzb360's offline queue and be uploaded when the PC comes back online.",
            R.drawable.offline_queue_icon_big))
        proItemList.add(ProItem("Control On-Finish Action in SABnzbd",
            "Set which action you would like SABnzbd to peform (Shutdown, Hibernate, Sleep, etc) when SABnzbd finishes processing its queue.",
            R.drawable.ic_menu_manage))
        proItemList.add(ProItem("Participate in Feature Bounties",
            "Support nzb360 by purchasing credits to apply to features you're interested in prioritizing to the top of the development roadmap.",
            R.drawable.feature_bounties_icon))
        proItemList.add(ProItem("Delete episode/movie files in Sonarr/Radarr",
            "Delete episode/movie files in Sonarr/Radarr to help manage free space and unwanted downloaded releases.",
            R.drawable.ic_delete_white_18dp))
        proItemList.add(ProItem(
            "Upload local .nzb files to SABnzbd/NZBget",
            "Share local .nzbs files on your mobile device directly to SABnzbd and NZBget.",
            R.drawable.upload_network))
        proItemList.add(ProItem(
            "Support for nzb360",
            "nzb360 takes a significant portion of my free time to develop and maintain.  Upgrading to PRO allows me to continue focusing on bringing great new features and enhancements to nzb360.",
            R.drawable.heart))
        proItemList.add(ProItem(
            "...many more features to come!",
            "Lots of new PRO features are planned and being developed over time.  Upgrading to PRO now will unlock future features as well as the current items in this list.",
            R.drawable.ic_fiber_new_white_24dp))


        // Needed because the adapter was attached to the RecyclerView before these rows were
        // added.
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Billing callback for purchase updates; response code 0 is the library's OK code. Canceled or
     * failed updates and a null list are ignored, with no message to the user.
     */
    private val purchasesUpdatedListener: PurchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == 0 && purchases != null) {
            // Only the first purchase of the update is handled
            val iterator = purchases.iterator()
            if (iterator.hasNext()) {
                handlePurchase(iterator.next())
            }
        }
    }

    /**
     * Consumes the purchase so the one-time product can be bought again, then hands the consume
     * result to onPurchaseAcknowledged. A purchase without a token throws instead of being
     * consumed.
     */
    fun handlePurchase(v: Purchase) {
        val purchaseToken = v.getPurchaseToken()
        if (purchaseToken != null) {
            val xb = ConsumeParams.newBuilder()
            val x = xb.setPurchaseToken(purchaseToken).build()

            // Does nothing when the billing client has not been created yet.
            billingClient?.consumeAsync(x) { billingResult, token ->
                onPurchaseAcknowledged(v, billingResult, token)
            }
        } else {
            throw IllegalStateException("Purchase token must be set")
        }
    }

    /**
     * For retrieval, a chosen account gets a non-cancelable progress dialog and starts a license
     * check whose result arrives later as an event. For buying, the chosen account is stored and
     * the purchase flow starts. A cancel shows a toast, and other result codes for these two
     * requests do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == REQUEST_CODE_PICK_ACCOUNT_RETRIEVE) {
            if (resultCode == RESULT_OK) {
                val k = MaterialDialog.Builder(this)
                k.content("Checking for previous PRO license...")
                k.cancelable(false)
                k.canceledOnTouchOutside(false)
                k.progress(true, 0)
                ppLicenseCheckDialog = k.show()

                // The result comes back on the event bus to onEvent, which dismisses
                // ppLicenseCheckDialog, so that dialog has to be assigned before this call.
                NZB360LicenseAPI.UpdateLicense(false, this, true)
            } else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(this, "You must pick your Google Account you registered with PRO.", Toast.LENGTH_LONG).show()
            }
        } else if (requestCode == REQUEST_CODE_PICK_ACCOUNT_BUY) {
            if (resultCode == RESULT_OK) {
                // A missing extra leaves an empty string, which startPurchaseFlow rejects with a
                // toast.
                accountID = intent?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME).orEmpty()
                startPurchaseFlow()
            } else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(this, "You must pick a Google Account you want registered with PRO.", Toast.LENGTH_LONG).show()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent)
        }
    }

    /**
     * Inflates the binding, starts the billing connection and wires up the feature list. The
     * getPPlicense extra opens the retrieval account picker straight away.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        binding = UpgradeToProViewNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val sb = BillingClient.newBuilder(this)
        sb.setListener(purchasesUpdatedListener)
        // Pending one-time purchases must be enabled for the client to accept them. A pending
        // purchase later adds an extra note to the thank-you text.
        sb.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())

        val client = sb.build()
        billingClient = client
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val responseCode = billingResult.responseCode
                if (responseCode == 0) {
                    lifecycleScope.launch(Dispatchers.Main) {
                    }
                }
            }
        })

        if (intent.extras != null) {
            // A missing extra reads as false, so only an explicit true opens the picker.
            if (intent.extras!!.getBoolean("getPPlicense", false) == true) {
                RequestAccountPermissionsForLicenseRetrieval()
            }
        }

        binding.backButton.setOnClickListener { finishOnBackClick(it) }


        // The adapter keeps this same list instance, so rows that LoadProFeatures adds later
        // appear after notifyDataSetChanged.
        mAdapter = ProFeaturesAdapter(proItemList)
        val layoutManagerFilters: RecyclerView.LayoutManager = LinearLayoutManager(applicationContext)

        binding.recyclerView.setLayoutManager(layoutManagerFilters)
        binding.recyclerView.setItemAnimator(RowItemAnimator())
        binding.recyclerView.setAdapter(mAdapter)

        // This button only becomes visible through the thank-you animation, so in practice it
        // closes the screen after a purchase.
        binding.btnConfirmUpgrade.setOnClickListener { finishOnCancelClick(it) }

        // Users without the upgrade get the retrieval prompt; users who already have it get the
        // confirmed state instead.
        if (GlobalSettings.IS_PRO == false) {
            binding.upgradetoproviewPrevLicenseButton.visibility = View.VISIBLE
            setupUpgradeToProViewButton(binding.upgradetoproviewPrevLicenseButton)
        } else {
            SetIsPROStateUI()
        }

        LoadProFeatures()
    }

    /**
     * Sends proof of the purchase to the license server. The account is read back from
     * NZB360LicenseAPI.tempAccountId, which startPurchaseFlow set, and overwrites the field before
     * its length is checked. Only the hash of the account name is sent, along with a verify code
     * built from that hash and the order ID.
     */
    private fun RegisterLicense(v: Purchase) {
        ULogger.add(UniversalLoggingItem.ServiceType.General, "In Register License: $accountID")
        accountID = NZB360LicenseAPI.tempAccountId
        // With no usable account, the processing error is shown and the server is never contacted.
        if (accountID.length < 2) {
            ShowPaymentErrorDialog(false)
            return
        }
        var paymentID = v.getOrderId()
        // A null or empty order ID is replaced by a fixed placeholder, so the parameter is always
        // sent.
        if (paymentID.isNullOrEmpty()) paymentID = "null_orderid"

        val md5_accountid = Helpers.MD5(accountID)
        // The verify code is the MD5 of the upper-cased join of the account hash and the
        // gStringy() value. Locale.ROOT keeps the upper-casing independent of the device language,
        // so the server can rebuild the same code.
        val v_code = (md5_accountid + gStringy()).uppercase(Locale.ROOT)
        val md5sum_v_code = Helpers.MD5(v_code)

        val params = RequestParams()
        params.put("accounthash", md5_accountid)
        params.put("payment_verify_code", md5sum_v_code)
        params.put("paymentID", paymentID)

        val client = AsyncHttpClient(false, 80, 443)
        // The timeout is in milliseconds, so each of up to 4 retries waits at most 10 seconds.
        client.setMaxRetriesAndTimeout(4, 10000)
        client.post("https://vendor-site.example/payment/payment_verify_v2.php", params, object : TextHttpResponseHandler() {
                override fun onSuccess(
                    statusCode: Int,
                    headers: Array<Header>,
                    response: String
                ) {
                    // Only these two exact bodies count as success. Any other body, even with a
                    // success status, shows the storing error.
                    if (response.equals("insert_success") || response.equals("update_success")) {
                        // Refreshes the stored license before the screen switches to the confirmed
                        // state.
                        NZB360LicenseAPI.UpdateLicense(false, this@UpgradeToProViewNew.applicationContext)
                        SetIsPROStateUI()
                    } else {
                        ShowPaymentErrorDialog(true)
                    }
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>?,
                    errorResponse: String?,
                    e: Throwable
                ) {
                    // Network or HTTP failures that remain after the retries show the processing
                    // error, not the storing error.
                    ShowPaymentErrorDialog(false)
                }
            })
    }

    /**
     * Puts the screen into the already-upgraded state by hiding the one-time purchase section,
     * disabling the buy button and turning the retrieval prompt into a thank-you line. It runs at
     * start for existing licenses and again after a registration succeeds.
     */
    private fun SetIsPROStateUI()
    {
        binding.upgradetoproviewOnetimepurchase.visibility = View.GONE
        binding.upgradetoproviewPrevLicenseButton.visibility = View.VISIBLE
        binding.upgradetoproviewBuyItBtn.isEnabled = false
        binding.upgradetoproviewBuyItBtn.text = "PRO Upgrade Confirmed"
        binding.upgradetoproviewBuyItBtn.setFontIconSize(0)
        binding.upgradetoproviewPrevLicenseButton.text = "Thank you!  I truly hope you're enjoying PRO  \uD83D\uDE0A"
        binding.upgradetoproviewPrevLicenseButton.setTextColor(resources.getColor(R.color.nzb360green))
    }

    /**
     * Binds each ProItem to a pro_feature_row view. Items are read at bind time, so the adapter
     * reflects rows added after construction once it is notified.
     */
    class ProFeaturesAdapter(private val proItemList: List<ProItem>) :
        RecyclerView.Adapter<ProFeaturesAdapter.MyViewHolder>() {
        inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var title: TextView
            var description: TextView
            var icon: ImageView
            var cardView: CardView? = null
            var prevLicenseButton: TextView

            /**
             * Every lookup uses a non-null cast, so pro_feature_row must contain all four IDs or
             * creating the holder throws.
             */
            init {
                title = view.findViewById<View>(R.id.pro_feature_row_title) as TextView
                description =
                    view.findViewById<View>(R.id.pro_feature_row_description) as TextView
                icon = view.findViewById<View>(R.id.pro_feature_row_icon) as ImageView
                prevLicenseButton = view.findViewById<View>(R.id.upgradetoproview_prevLicenseButton) as TextView
            }
        }

        /**
         * requireNonNull makes a null inflation fail at once with a NullPointerException.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.pro_feature_row, parent, false)
            return MyViewHolder(Objects.requireNonNull(itemView))
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val proItem = proItemList[position]
            // Holders are not recycled, so each row keeps the views it was bound with.
            holder.setIsRecyclable(false)

            // A row built with the flag-only constructor shows just the retrieval button. Its
            // title, description and icon keep whatever the layout inflated.
            if (proItem.previousLicenseButton) {
                holder.prevLicenseButton.visibility = View.VISIBLE
            }
            else {
                holder.prevLicenseButton.visibility = View.GONE
                holder.title.text = proItem.title
                holder.description.text = proItem.description
                holder.icon.setImageResource(proItem.imageResource)
            }
        }

        override fun getItemCount(): Int {
            return proItemList.size
        }
    }

    /**
     * One feature row: a title, a description and a drawable ID. Through the second constructor it
     * can instead be a marker for the retrieval-button row.
     */
    class ProItem {
        var title: String? = null
        var description: String? = null
        var imageResource = 0
        var previousLicenseButton = false

        constructor(title: String?, description: String?, imageResource: Int) {
            this.title = title
            this.description = description
            this.imageResource = imageResource
        }

        // The flag is always set, whatever value is passed
        constructor(previousLicenseButton: Boolean) {
            this.previousLicenseButton = true
        }
    }

    /**
     * Both UI steps are posted with runOnUiThread, so they run on the main thread whichever thread
     * delivers the consume result. The thank-you animation is shown whatever that result was.
     */
    private fun onPurchaseAcknowledged(
        v: Purchase,
        AcknowledgeOnPurchaseAck: BillingResult,
        content: String
    ) {
        runOnUiThread { showPurchaseDialog(this, v) }

        // The license is only registered when the consume call succeeded
        if (AcknowledgeOnPurchaseAck.responseCode == 0) {
            runOnUiThread { registerPurchasedLicense(this, v) }
        }
    }

    /**
     * Asks for GET_ACCOUNTS with an explanation. When granted, onAccountPermissionResult opens the
     * purchase account picker; when refused, it shows a toast.
     */
    fun RequestPermissions() {
        PermissionRequester.request(
            this,
            Manifest.permission.GET_ACCOUNTS,
            "Account Permission",
            "nzb360 ties your PRO license to your Google account.  It doesn't access your contacts, but there isn't a permission granular enough.  This permission is required upgrade to PRO.  Please email me if you have any concerns.",
            { granted -> onAccountPermissionResult(this, granted) }
        )
    }

    /**
     * Opens the system chooser limited to Google accounts, without forcing a prompt. The pick
     * comes back to onActivityResult under REQUEST_CODE_PICK_ACCOUNT_RETRIEVE.
     */
    fun RequestAccountPermissionsForLicenseRetrieval() {
        val intent = AccountManager.newChooseAccountIntent(
            null,
            null,
            arrayOf("com.google"),
            false,
            "Which account has nzb360 PRO? \n",
            null,
            null,
            null
        )
        startActivityForResult(intent, REQUEST_CODE_PICK_ACCOUNT_RETRIEVE)
    }

    /**
     * Does nothing once the upgrade is already active.
     */
    fun ppButtonTapped(view: View?) {
        if (GlobalSettings.IS_PRO == false)
            RequestAccountPermissionsForLicenseRetrieval()
    }

    /**
     * Handles, on the main thread, the result of the license check started in onActivityResult.
     * There are three outcomes. A found license shows a dialog that closes the screen. A failed
     * check with a reason shows that reason and a contact button. No license and no reason shows a
     * not-found message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LicenseCheckCompleteEvent) {
        ppLicenseCheckDialog!!.dismiss()

        if (event.IsPRO) {
            val builder = AlertDialogBuilder(this)
            val params = builder.params as AlertParams
            params.title = "PRO license has been retrieved!"
            params.cancelable = false
            params.message = "Your previous nzb360 PRO license has been retrieved successfully.  You're all set!  Thanks for supporting nzb360, and enjoy your PRO license!"
            builder.setPositiveButton("SWEET, THANKS!") { dialog, which -> finishOnDismiss(dialog, which) }

            val dialog = builder.show()
            dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.nzb360green))
            return
        } else if (event.ReasonString != null && event.ReasonString!!.isNotEmpty()) {
            val builder = AlertDialogBuilder(this)
            val params = builder.params as AlertParams
            params.title = "Could not validate license"
            params.message = event.ReasonString
            builder.setPositiveButton("CONTACT") { dialog, which -> onContactSupportClicked(this, dialog, which) }

            val dialog = builder.show()
            dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.nzb360green))
            return
        }

        val builder = AlertDialogBuilder(this)
        val params = builder.params as AlertParams
        params.title = "No previous license found"
        params.message = "Hmm, we couldn't find a previous license for this account.  If you've paid for PRO via Google Play or PayPal and keep getting this message, send me a note by pressing CONTACT below.  We'll get things sorted out."
        builder.setPositiveButton("CONTACT") { dialog, which -> onSendFeedbackClicked(this, dialog, which) }

        val dialog = builder.show()
        dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.nzb360green))
    }

    /**
     * Paired with the registration in onStart, so this screen only receives events while it is
     * visible. A check result posted while it is stopped does not reach onEvent.
     */
    public override fun onStop() {
        super.onStop()
        Helpers.getBus().unregister(this)
    }

    public override fun onStart() {
        super.onStart()
        Helpers.getBus().register(this)
    }

    /**
     * Starts the Play purchase for the first product in totalSkuList. It returns with a toast if
     * the account is missing or shorter than 2 characters, or if no product details are loaded.
     */
    fun startPurchaseFlow() {
        if (accountID.length < 2) {
            Toast.makeText(
                applicationContext,
                "You must add a Google account to this device to purchase an NZB 360 Pro License.",
                Toast.LENGTH_LONG
            ).show()
            return
        }
        // Kept in shared state so RegisterLicense can read it after the billing callbacks return.
        NZB360LicenseAPI.tempAccountId = accountID
        if (totalSkuList == null || totalSkuList!!.size == 0) {
            Toast.makeText(
                applicationContext,
                "There was an error communicating with Google Play.  Back out of this screen and try again.",
                Toast.LENGTH_LONG
            ).show()
            return
        }
        val br = BillingFlowParams.ProductDetailsParams.newBuilder()
        br.setProductDetails(this.totalSkuList!![0])

        if (this.totalSkuList!![0] != null) {
            val bs = arrayListOf(br.build())
            val d = BillingFlowParams.newBuilder()
            d.setProductDetailsParamsList(ArrayList(bs))
            val xb = d.build()

            // The outcome is not returned here; it arrives later through purchasesUpdatedListener.
            billingClient?.launchBillingFlow(this, xb)
            return
        }
        throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
    }

    /**
     * Explains how the license is tied to the account before any purchase. CONTINUE opens the
     * purchase account picker, and PRIVACY POLICY opens the policy page in a browser.
     */
    fun unlockProPressed(view: View) {
        val purchasebuilder = AlertDialogBuilder(this)
        val params = purchasebuilder.params as AlertParams
        params.title = "Your email is your license"
        params.message = "PRO licenses are tied to the hashed version of your email address (not your actual email) and will be stored in nzb360's licensing servers.  This enables you to use PRO on all devices that have the email address you will choose in the following step.\n\nNote: you can view the price of PRO in the next step without actually purchasing."

        purchasebuilder.setPositiveButton("CONTINUE") { dialog, which -> onChooseAccountClicked(dialog, which) }
        params.neutralButtonText = "PRIVACY POLICY"
        params.neutralButtonListener = DialogInterface.OnClickListener { dialog, which -> onOpenPrivacyPolicy(this, dialog, which) }

        val dialog = purchasebuilder.show()
        dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.nzb360green))
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(resources.getColor(R.color.white))
    }

    /**
     * A true licenseStored only changes the title; it is used when the server answered but did not
     * confirm storing. The message is the same in both cases. The dialog is skipped while the
     * activity is finishing, and any exception is logged rather than thrown.
     */
    public fun ShowPaymentErrorDialog(licenseStored: Boolean) {
        try {
            val builder = AlertDialogBuilder(this)
            var title = "Error processing license"
            if (licenseStored) {
                title = "Error storing license"
            }
            val params = builder.params as AlertParams
            params.title = title

            var message = "An error occurred processing your nzb360 Pro license.  Don't worry, we'll take care of it.  Simply contact me via the submit feedback feature and we'll get everything sorted out."
            params.message = message

            builder.setPositiveButton("Contact") { dialog, which -> onPaymentErrorContactClicked(this, dialog, which) }
            if (!isFinishing) builder.show()
        } catch (e: Exception) {

            ULogger.add(UniversalLoggingItem.ServiceType.General, "Caught error in UI", UniversalLoggingItem.Severity.Error)
        }
    }

    /**
     * Plays the heart animation on a loop. As it starts, the purchase container fades out over
     * 1000 ms while the thank-you title, text and confirm button fade in with start delays of 900,
     * 1400 and 2100 ms. For example, the confirm button starts fading at 2.1 s and is fully shown
     * at 3.3 s. A pending payment first appends a note to the thank-you text.
     */
    fun ShowProductPurchasedDialog(paymentPending: Boolean) {
        try {
            if (paymentPending) {
                binding.upgradeToProThankyouDesc.text = binding.upgradeToProThankyouDesc.text.toString() + "\n\n Please note, your payment is pending and it may take up to an hour for your PRO license to validate."
            }

            binding.heartAnimationView.setSpeed(0.3f)
            binding.heartAnimationView.visibility = View.VISIBLE
            binding.heartAnimationView.repeatCount = ValueAnimator.INFINITE
            // The fades are started in onAnimationStart, which runs when playAnimation begins.
            // Later loops call onAnimationRepeat, which does nothing, so the fades are not
            // restarted.
            binding.heartAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    val animator = binding.upgradeToProContainer.animate()
                    animator.setInterpolator(DecelerateInterpolator())
                    animator.setDuration(1000)
                    animator.alpha(0.0f)
                    animator.setStartDelay(0)
                    animator.start()

                    binding.upgradeToProThankyou.visibility = View.VISIBLE
                    val animator2 = binding.upgradeToProThankyou.animate()
                    animator2.setInterpolator(AccelerateInterpolator())
                    animator2.setDuration(1200)
                    animator2.alpha(1.0f)
                    animator2.setStartDelay(900)
                    animator2.start()

                    binding.upgradeToProThankyouDesc.visibility = View.VISIBLE
                    val animator3 = binding.upgradeToProThankyouDesc.animate()
                    animator3.setInterpolator(AccelerateInterpolator())
                    animator3.setDuration(1200)
                    animator3.alpha(1.0f)
                    animator3.setStartDelay(1400)
                    animator3.start()

                    binding.btnConfirmUpgrade.visibility = View.VISIBLE
                    val animator5 = binding.btnConfirmUpgrade.animate()
                    animator5.setInterpolator(AccelerateInterpolator())
                    animator5.setDuration(1200)
                    animator5.alpha(1.0f)
                    animator5.setStartDelay(2100)
                    animator5.start()
                }

                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            binding.heartAnimationView.playAnimation()
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.General, "Caught error in UI", UniversalLoggingItem.Severity.Error)
        }
    }

    /**
     * Same chooser as for retrieval but with the purchase request code, so onActivityResult stores
     * the account and starts the purchase.
     */
    private fun onChooseAccountClicked(dialog: DialogInterface?, which: Int) {
        val intent = AccountManager.newChooseAccountIntent(
            null,
            null,
            arrayOf("com.google"),
            false,
            "Associate PRO with which account?\n",
            null,
            null,
            null
        )
        startActivityForResult(intent, REQUEST_CODE_PICK_ACCOUNT_BUY)
    }

    /**
     * Small adapters that let click and dialog listeners close the screen.
     */
    private fun finishOnBackClick(v: View) { finish() }

    private fun finishOnDismiss(dialogInterface: DialogInterface, n: Int) { finish() }

    private fun finishOnCancelClick(v: View) { finish() }

    companion object {
        /**
         * Makes the trailing sentence bold, underlined and clickable; StyleSpan(1) is the bold
         * style. LinkMovementMethod is what lets the ClickableSpan receive taps. If the phrase
         * were not found, startPos would be -1 and the text would be set without spans.
         */
        private fun setupUpgradeToProViewButton(textView: TextView) {
            val s = "Have a previous license? Tap here to retrieve it."
            val spannableString = SpannableString(s)
            val startPos = s.indexOf("Tap here to retrieve it.", 0, false)
            val stopPos = startPos + "Tap here to retrieve it.".length
            if (startPos >= 0) {
                spannableString.setSpan(StyleSpan(1), startPos, stopPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(UnderlineSpan(), startPos, stopPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        Toast.makeText(view.context, "Retrieve license clicked!", Toast.LENGTH_SHORT).show()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                    }
                }, startPos, stopPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            textView.text = spannableString
            textView.movementMethod = LinkMovementMethod.getInstance()
        }

        /**
         * When GET_ACCOUNTS was granted, opens the purchase account picker, with the result routed
         * through REQUEST_CODE_PICK_ACCOUNT_BUY. Otherwise it explains in a toast why the
         * permission is needed.
         */
        private fun onAccountPermissionResult(v: UpgradeToProViewNew, hasPermission: Boolean) {
            if (hasPermission) {
                val intent = AccountManager.newChooseAccountIntent(
                    null,
                    null,
                    arrayOf("com.google"),
                    false,
                    "Associate PRO with which account? \n",
                    null,
                    null,
                    null
                )
                v.startActivityForResult(intent, v.REQUEST_CODE_PICK_ACCOUNT_BUY)
            } else {
                Toast.makeText(
                    v.applicationContext,
                    "nzb360 needs to know which account to tie your license to.  nzb360 doesn't access your contacts, Android just doesn't provide granular enough permissions.  Please email me if you have any concerns.",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        /**
         * This and the next two contact handlers all open the same feedback screen with the type
         * extra set to support.
         */
        private fun onSendFeedbackClicked(v: UpgradeToProViewNew, dialog: DialogInterface?, d: Int) {
            val intent = Intent(v.applicationContext, SendFeedback::class.java)
            intent.putExtra("type", "support")
            v.startActivity(intent)
        }

        private fun onContactSupportClicked(v: UpgradeToProViewNew, dialog: DialogInterface?, d: Int) {
            val intent = Intent(v.applicationContext, SendFeedback::class.java)
            intent.putExtra("type", "support")
            v.startActivity(intent)
        }

        private fun onPaymentErrorContactClicked(v: UpgradeToProViewNew, dialog: DialogInterface?, d: Int) {
            val intent = Intent(v.applicationContext, SendFeedback::class.java)
            intent.putExtra("type", "support")
            v.startActivity(intent)
        }

        /**
         * Opens the privacy policy in whichever app handles ACTION_VIEW for the address.
         */
        private fun onOpenPrivacyPolicy(v: UpgradeToProViewNew, dialog: DialogInterface?, d: Int) {
            val I = Intent(Intent.ACTION_VIEW)
            I.data = Uri.parse("https://vendor-site.example/privacypolicy.htm")
            v.startActivity(I)
        }

        // Purchase state 2 marks a pending payment
        private fun showPurchaseDialog(v: UpgradeToProViewNew, purchase: Purchase) {
            v.ShowProductPurchasedDialog((purchase.getPurchaseState() == 2))
        }

        /**
         * Lets onPurchaseAcknowledged reach the private RegisterLicense on the activity.
         */
        private fun registerPurchasedLicense(v: UpgradeToProViewNew, purchase: Purchase) {
            v.RegisterLicense(purchase)
        }
    }
}
