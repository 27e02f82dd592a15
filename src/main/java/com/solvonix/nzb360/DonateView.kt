/*
 * Runs a donation screen that sells five one-time in-app products through Google Play Billing and
 * reports each completed donation to a remote server. onCreate connects the billing client. Once
 * it is connected, querySkuDetails fills totalSkuList. Each button handler then records skuIndex
 * and passes the matching product to SetUpBP to start the purchase flow. Results arrive in
 * purchasesUpdatedListener, which passes the purchase to handlePurchase; a successful consume
 * plays the thank-you animation and calls RegisterDonation, whose successful POST triggers
 * SendConfirmationEmail. The optional note from showAddMessageDialog lives in messageToDevString
 * and is read only when that email request is built.
 */
package com.solvonix.nzb360

import android.animation.Animator
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ProductDetails
import com.solvonix.nzb360.databinding.DonateViewBinding
import mehdi.sakout.fancybuttons.FancyButton
import com.solvonix.nzb360.helpers.showKeyboard
import com.loopj.android.http.RequestParams
import com.loopj.android.http.AsyncHttpClient
import com.loopj.android.http.TextHttpResponseHandler

import com.android.billingclient.api.PurchasesUpdatedListener

import java.net.URLEncoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.apache.http.Header

class DonateView : androidx.appcompat.app.AppCompatActivity() {
    /**
     * Selects the product name and price that RegisterDonation reports, so it must still hold the
     * value set by the button handler when the purchase result comes back. Values 0 to 4 map to
     * coffee, beer, coffee bag, dinner and night out.
     */
    private var skuIndex = 0;
    /**
     * Built and connected in onCreate; the safe calls on it elsewhere do nothing while it is null.
     */
    internal var billingClient: com.android.billingclient.api.BillingClient? = null

    private lateinit var binding: DonateViewBinding

    /**
     * Set only by the product-details callback in querySkuDetails and null until that callback
     * runs; the button handlers look up their product here.
     */
    var totalSkuList: List<ProductDetails>? = null
    var animationView: LottieAnimationView? = null
    var upgrade_to_pro_container: View? = null
    var upgrade_to_pro_thankyou: View? = null
    var upgrade_to_pro_thankyou_desc: View? = null
    var heart_animation_view: LottieAnimationView? = null
    var btn_confirm_upgrade: mehdi.sakout.fancybuttons.FancyButton? = null
    /**
     * Note sent with the confirmation email; it keeps this default unless a non-empty message is
     * added in showAddMessageDialog.
     */
    public var messageToDevString = "NoMessage"
    /**
     * Reports the donation for the product chosen by skuIndex. For example, index 3 posts name
     * "Buy Me Dinner" with donation_amount 25, while an index outside 0 to 4 keeps "Unknown" and
     * 0.
     */
    private fun RegisterDonation(orderIdTemp: String?) {
        var product = "Unknown"
        var price = 0
        when(skuIndex){
            0 ->
            {
                product = "Buy Me a Coffee"
                price = 3
            }
            1 ->
            {
                product = "Buy Me a Beer"
                price = 7
            }
            2 ->
            {
                product = "Buy Me a Coffee Bag"
                price = 15
            }
            3 ->
            {
                product = "Buy Me Dinner"
                price = 25
            }
            4 ->
            {
                product = "Buy Me a Night Out With Family"
                price = 50
            }
        }

        // A null or empty order id is replaced by a fixed placeholder, so the paymentID field is
        // always sent with a value.
        var orderID = orderIdTemp
        if(orderID == null || orderID.isEmpty()) {
            orderID = "null_orderid"
        }

        val p = RequestParams()
        p.put("name", product)
        p.put("donation_amount", price)
        p.put("paymentID", orderID)
        // The confirmation email is requested only after this POST succeeds; a failed POST ends
        // the chain with no email and no message to the user.
        AsyncHttpClient(false, 80, 443).post("https://payments.example/payment/donation_verify.php", p, object : TextHttpResponseHandler() {
            override fun onFailure(statusCode: Int, headers: Array<Header>, responseString: String, throwable: Throwable) {
            }
            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: String) {
                SendConfirmationEmail(product, price)
            }
        })
    }

    private fun SendConfirmationEmail(product: String, price: Int) {
        // Only messageToDevString is URL-encoded as UTF-8; product and price go into the query
        // string as passed. Both callbacks are empty, so the outcome is not observed.
        AsyncHttpClient(false, 80, 443).get("https://payments.example/payment/donation_email_transaction.php?name=$product&price=$price&messageFromUser=${URLEncoder.encode(messageToDevString, "UTF-8")}", null, object : TextHttpResponseHandler() {
            override fun onFailure(statusCode: Int, headers: Array<Header>, responseString: String, throwable: Throwable) {
            }
            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: String) {
            }
        })
    }

    /**
     * Acts only when the update reports response code 0, the billing library's OK code, and
     * carries a purchase list; other results, such as a cancelled purchase, fall through without
     * any action.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == 0 && purchases != null) {
                // Only the first purchase of the update is handled
                for (purchase in purchases) {
                    handlePurchase(purchase)
                    break
                }
            }
        }
    /**
     * Consumes the purchase so the same one-time product can be bought again. Only after the
     * consume succeeds does it show the thank-you animation and register the donation on the UI
     * thread. A purchase with no token throws before anything is consumed.
     */
    fun handlePurchase(purchase: Purchase) {
        val token: String = purchase.purchaseToken ?: throw IllegalArgumentException("Purchase token must be set")

        val consumeParams =
            com.android.billingclient.api.ConsumeParams.newBuilder().apply {
                setPurchaseToken(token)
            }
        billingClient?.consumeAsync(consumeParams.build()) { billingResult, _ ->
            if(billingResult.responseCode == 0)
            {
                this@DonateView.runOnUiThread {
                    ShowProductPurchasedDialog()
                    RegisterDonation(purchase.orderId!!)
                }
            }
        }
    }
    /**
     * Opens the Play purchase sheet for a single product; the outcome is not returned here but
     * delivered later to purchasesUpdatedListener.
     */
    fun SetUpBP(skuDetails: ProductDetails)
    {
        val flowParams = com.android.billingclient.api.BillingFlowParams.newBuilder().apply {
            setProductDetailsParamsList(listOf(com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(skuDetails).build()))
        }.build()
        billingClient?.launchBillingFlow(this, flowParams)
    }
    fun ShowPaymentErrorDialog(onlyOwned: Boolean) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        val alertParams = builder
        alertParams.setTitle("Error processing donation")
        alertParams.setMessage("An error occurred processing your donation. Try again later.")
        // The Contact button opens SendFeedback with type "support".
        builder.setPositiveButton("Contact") { dialog: DialogInterface?, which: Int ->
                val i = Intent(applicationContext, SendFeedback::class.java)
                i.putExtra("type", "support")
                startActivity(i)
            }
        // Showing a dialog from an activity that is finishing can fail because its window is going
        // away, so the dialog is skipped then.
        if (!isFinishing)
            builder.show()
    }
    /**
     * Each handler sets skuIndex before starting the flow and passes the first loaded product
     * whose title contains the given text; the !! throws if the list is not loaded yet or nothing
     * matches.
     */
    fun buyMeACoffee_Pressed(view: View) {
        skuIndex = 0
        SetUpBP(totalSkuList?.firstOrNull { it.title.contains("Buy Me a Coffee") }!!)
    }
    /**
     * Plays the heart animation at 0.3 speed. When playback starts, it fades out the purchase
     * container and fades in the thank-you title, the description and the close button one after
     * another.
     */
    fun ShowProductPurchasedDialog() {
        heart_animation_view?.setSpeed(0.3f)
        heart_animation_view?.setVisibility(View.VISIBLE)
        heart_animation_view?.cancelAnimation()
        heart_animation_view?.let {
            it.addAnimatorListener(object :
                Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // Worked timeline: the container is fully faded at 1000 ms, the title fades in
                    // from 900 to 2100 ms, the description from 1400 to 2600 ms and the button
                    // from 2100 to 3300 ms.
                    upgrade_to_pro_container!!.animate().setInterpolator(DecelerateInterpolator()).setDuration(1000.toLong())
                        .alpha(0f).setStartDelay(0.toLong()).start()
                    upgrade_to_pro_thankyou?.setVisibility(View.VISIBLE)
                    upgrade_to_pro_thankyou!!.animate().setInterpolator(AccelerateInterpolator()).setDuration(1200.toLong())
                        .alpha(1f).setStartDelay(900.toLong()).start()
                    upgrade_to_pro_thankyou_desc?.setVisibility(View.VISIBLE)
                    upgrade_to_pro_thankyou_desc!!.animate().setInterpolator(AccelerateInterpolator())
                        .setDuration(1200.toLong()).alpha(1f).setStartDelay(1400.toLong()).start()
                    btn_confirm_upgrade?.setVisibility(View.VISIBLE)
                    btn_confirm_upgrade!!.animate().setInterpolator(AccelerateInterpolator()).setDuration(1200.toLong())
                        .alpha(1f).setStartDelay(2100.toLong()).start()
                }
                override fun onAnimationEnd(animation: Animator) {
                }
                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
        heart_animation_view?.playAnimation()
    }
    fun buyMeABeer_Pressed(view: View) {
        skuIndex = 1
        SetUpBP(totalSkuList?.firstOrNull { it.title.contains("Buy Me a Beer") }!!)
    }
    fun buyMeDinner_Pressed(view: View) {
        // Dinner uses index 3 and coffee bag uses index 2, matching the order in RegisterDonation
        // rather than the order of these handlers.
        skuIndex = 3
        SetUpBP(totalSkuList?.firstOrNull { it.title.contains("Buy Me Dinner") }!!)
    }
    fun buyMeACoffeeBag_Pressed(view: View) {
        skuIndex = 2
        SetUpBP(totalSkuList?.firstOrNull { it.title.contains("Buy Me a Coffee Bag") }!!)
    }
    fun buyMeANightOutWithFamily_Pressed(view: View) {
        skuIndex = 4
        SetUpBP(totalSkuList?.firstOrNull { it.title.contains("Buy Me a Night Out") }!!)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DonateViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setTitle("")
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        animationView = findViewById(R.id.loader);
        animationView!!.cancelAnimation();
        animationView!!.playAnimation();
        upgrade_to_pro_container = findViewById(R.id.upgrade_to_pro_container)
        heart_animation_view = findViewById(R.id.heart_animation_view)
        upgrade_to_pro_thankyou = findViewById(R.id.upgrade_to_pro_thankyou)
        btn_confirm_upgrade = findViewById<View>(R.id.btn_confirm_upgrade) as FancyButton
        upgrade_to_pro_thankyou_desc = findViewById(R.id.upgrade_to_pro_thankyou_desc)
        if(btn_confirm_upgrade != null)
            // The close button revealed after a donation simply finishes the activity.
            btn_confirm_upgrade!!.setOnClickListener { finish() }
        // Pending purchases for one-time products are enabled before build. The listener receives
        // every purchase result started by launchBillingFlow.
        billingClient = com.android.billingclient.api.BillingClient.newBuilder(this).apply {
                setListener(purchasesUpdatedListener)
                enablePendingPurchases(com.android.billingclient.api.PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            }
            .build()
        // The connection is asynchronous: product details are queried only after setup reports OK
        // (0), in lifecycleScope, so the query is cancelled if the activity is destroyed first.
        billingClient!!.startConnection(object : com.android.billingclient.api.BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: com.android.billingclient.api.BillingResult) {
                if (billingResult.responseCode == 0) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        querySkuDetails()
                    }
                }
            }
            override fun onBillingServiceDisconnected() {
            }
        })
        // Makes the "Add a message" prefix of the prompt text open the note dialog.
        setupDonateViewTextBox(binding.donateviewAddnoteTextbox)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow closes the screen the same way Back does.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * Requests details for the five one-time product ids on the IO dispatcher. The function
     * returns before the results arrive, and totalSkuList is set in the callback instead. The
     * button handlers later find products by title, not by these ids.
     */
    suspend fun querySkuDetails() = withContext(Dispatchers.IO) {
        val skuList = ArrayList<String>()
        skuList.add("buymea_coffee")
        skuList.add("buymea_beer")
        skuList.add("buymea_coffeebag")
        skuList.add("buymea_dinner")
        skuList.add("buymea_nightoutwithfam")
        val params = com.android.billingclient.api.QueryProductDetailsParams.newBuilder().apply {
            setProductList(skuList.map { com.android.billingclient.api.QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(com.android.billingclient.api.BillingClient.ProductType.INAPP).build() })
        }.build()
        billingClient?.queryProductDetailsAsync(params
            ) { billingResult, productDetailsResult ->
                val skuDetailsList = productDetailsResult.productDetailsList
                totalSkuList = skuDetailsList
                val itemCount = skuDetailsList?.size
            }
    }
    /**
     * Collects an optional note. Only a non-empty entry accepted with Add replaces
     * messageToDevString, echoes it in a toast and changes the prompt text and colour; Discard or
     * an empty entry keeps the previous note.
     */
    fun showAddMessageDialog() {
        com.afollestad.materialdialogs.MaterialDialog.Builder(this)
            .title("Message to developer")
            .input("I read each and every one of these...", "", true) { dialog, input ->
            }
            .positiveText("Add")
            .negativeText("Discard")
            .onPositive{ dialog, _ ->
                if(dialog.inputEditText?.text.toString().isNotEmpty()) {
                    this@DonateView.messageToDevString = dialog.inputEditText?.text.toString()
                    Toast.makeText(baseContext, this@DonateView.messageToDevString, Toast.LENGTH_SHORT).show()
                    binding.donateviewAddnoteTextbox.setText("Your message will be included with donation!")
                    binding.donateviewAddnoteTextbox.setTextColor(getResources().getColor(R.color.app_dark_purple))
                }
            }
            .show()
        showKeyboard()
    }
    /**
     * Bolds the phrase "Add a message" in the prompt and makes it clickable. indexOf gives 0 and
     * the phrase is 13 characters long, so both spans cover characters 0 to 13 and the rest stays
     * plain.
     */
    private fun setupDonateViewTextBox(view: TextView) {
        val txt = "Add a message along with your donation (optional)"
        val message = SpannableString(txt)

        val startAddMsgIndex = txt.indexOf("Add a message")
        val endAddMsgIndex = startAddMsgIndex + "Add a message".length
        if (startAddMsgIndex >= 0) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the spans from growing if text is inserted at their
            // edges.
            message.setSpan(StyleSpan(Typeface.BOLD), startAddMsgIndex, endAddMsgIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val addMsgClick = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    showAddMessageDialog()
                }
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Removes the default link underline while keeping the rest of the link
                    // styling.
                    ds.isUnderlineText = false
                }
            }
            message.setSpan(addMsgClick, startAddMsgIndex, endAddMsgIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        view.text = message
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan.
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}
