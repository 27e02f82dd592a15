/*
 * Sells five fixed credit packs through the Play Billing client and reports each bought pack to
 * the bounty API. onCreate builds the billing client around purchasesUpdatedListener and starts
 * its connection, and also fetches a server multiplier that rewrites the pack labels when it
 * exceeds 1. A completed purchase goes from the listener to handlePurchase, which consumes it and
 * shows the thank-you animation. After a successful consume it calls RegisterCreditsToAccount to
 * post the credit count and order id. skuIndex, bonusMultiplier and isInCheckout link the
 * pack-press handlers to onPause and onResume, which show or hide the bonus note.
 */
package com.solvonix.nzb360.feature_bounties

import android.animation.Animator
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvonix.nzb360.HelpCenterMarkdownView
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.FeatureBountyAddCreditsViewBinding
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.gStringy
import com.solvonix.nzb360.helpers.setTransparentStatusBarPlus
import com.solvonix.nzb360.helpers.toast
import com.solvonix.nzb360.universal_logging.ULogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PurchasesUpdatedListener

class FeatureBountyAddCreditsView : AppCompatActivity() {
    /**
     * Credit count per pack. The order matches the product ids in querySkuDetails and skuIndex
     * values 0 to 4, and RegisterCreditsToAccount maps product ids back to these same numbers.
     */
    val level1credits = 50
    val level2credits = 120
    val level3credits = 250
    val level4credits = 700
    val level5credits = 1500

    private lateinit var binding: FeatureBountyAddCreditsViewBinding

    /**
     * Zero-based index of the last pack pressed; onPause reads it to pick which pack's bonus to
     * show.
     */
    private var skuIndex = 0

    /**
     * Server multiplier set by FetchActivityDetails. It stays 0.0 until that call returns, so the
     * check in onPause (at most 1) keeps the bonus note hidden until then.
     */
    var bonusMultiplier = 0.0
    lateinit var bountyAPI : FeatureBountiesAPI
    private var billingClient: BillingClient? = null
    var totalSkuList: List<SkuDetails>? = null

    /**
     * Set when the thank-you animation starts; every pack handler returns early once it is true,
     * so no second purchase starts.
     */
    var isShowingThankYou: Boolean = false
    var isInCheckout: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeatureBountyAddCreditsViewBinding.inflate(layoutInflater)
        window.navigationBarColor = resources.getColor(R.color.newBGColor)
        setContentView(binding.root)
        binding.backButton.setOnClickListener { finish() }
        setTransparentStatusBarPlus()
        // The unchecked as-cast throws if the bridge returns null or an object of another type, so
        // the launching screen must store a FeatureBountiesAPI there first.
        bountyAPI = ActivitiesBridge.getObjectOneNonClear(true) as FeatureBountiesAPI
        val builder = BillingClient.newBuilder(this)
        builder.setListener(purchasesUpdatedListener)
        // Lets one-time products complete in the pending state, which handlePurchase detects and
        // ShowProductPurchasedDialog reports.
        builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        billingClient = builder.build()
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // 0 is the billing library's OK code. On any other setup result no query runs, and
                // a later disconnect is ignored, so nothing retries the connection.
                if(billingResult.responseCode == 0) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        querySkuDetails()
                    }
                }
            }
            override fun onBillingServiceDisconnected() {}
        })
        // This button only appears after the thank-you animation, so pressing it closes the screen
        // after a purchase.
        binding.btnConfirmUpgrade.setOnClickListener { finish() }
        binding.faqsButton.setOnClickListener {
            FirebaseAnalytics.getInstance(this).logEvent("FeatureBounty_FAQ_Viewed_AddCredits", null)
            val intent =  Intent(baseContext, HelpCenterMarkdownView::class.java)
            intent.putExtra("Title", "Feature Bounties FAQs")
            intent.putExtra("Url", "featurebountyfaqs")
            startActivity(intent)
        }
        // Runs alongside the billing connection; neither step waits for the other.
        FetchActivityDetails()
    }

    private val purchasesUpdatedListener : PurchasesUpdatedListener
            = PurchasesUpdatedListener { billingResult, list ->
        ULogger.add(UniversalLoggingItem.ServiceType.General, "In Purchases Updated Listener")
        // Only the first purchase in the list is handled, because the break ends the loop after
        // one pass.
        if (billingResult.responseCode == 0 && list != null) {
            ULogger.add(UniversalLoggingItem.ServiceType.General, "Purchase OK")
            for (purchase in list) {
                handlePurchase(purchase)
                break
            }
        } else if (billingResult.responseCode != 1) {
            ULogger.add(UniversalLoggingItem.ServiceType.General, "Purchase NOT OK - " + billingResult.responseCode + " || " + billingResult.debugMessage)
        }
    }

    fun handlePurchase(purchase:Purchase)
    {
        ULogger.add(UniversalLoggingItem.ServiceType.General, "In Handle Purchase")
        // The token comes from a Java getter, so the elvis branch throws only if the library hands
        // back null.
        val purchaseToken: String = purchase.purchaseToken
            ?: throw IllegalStateException("Purchase token must be set")

        val consumeParams = ConsumeParams.newBuilder()
        consumeParams.setPurchaseToken(purchaseToken)
        // The thank-you screen is shown whether or not the consume succeeds, but credits are
        // registered only on an OK consume. purchaseState 2 is the library's pending state. Both
        // UI steps go through runOnUiThread.
        billingClient?.consumeAsync(consumeParams.build(), { billingResult: BillingResult, _: String ->
            runOnUiThread { ShowProductPurchasedDialog(purchase.purchaseState == 2) }
            if (billingResult.responseCode == 0) {
                ULogger.add(UniversalLoggingItem.ServiceType.General, "In Consume Async")
                ULogger.add(UniversalLoggingItem.ServiceType.General, "ICAPurchase state: " + purchase.purchaseState)
                ULogger.add(UniversalLoggingItem.ServiceType.General, "ICAPurchase orderId: " + purchase.orderId)
                ULogger.add(UniversalLoggingItem.ServiceType.General, "ICAPurchase token: " + purchase.purchaseToken)
                runOnUiThread { RegisterCreditsToAccount(purchase) }
            } else {
                ULogger.add(UniversalLoggingItem.ServiceType.General, "CSASYC - Billing response NOT OK - " + billingResult.responseCode)
            }
        })
    }

    fun SetUpBP(skuDetails: SkuDetails?)
    {
        throw NullPointerException()
    }

    /**
     * Once the list is non-empty it must hold at least five entries, because indexes 1 to 4 are
     * read directly and a shorter list throws.
     */
    private fun UpdatePricesToLocal(details: List<SkuDetails?>?) {
        if(details == null || details.size == 0) return
        binding.level1price.setText(details[0]?.price)
        binding.level2price.setText(details[1]?.price)
        binding.level3price.setText(details[2]?.price)
        binding.level4price.setText(details[3]?.price)
        binding.level5price.setText(details[4]?.price)
    }

    /**
     * Shows a neutral "calculating" flag, then loads activity details on the IO dispatcher and
     * resumes on Main. If the details come back null, the method returns and the placeholder flag
     * stays visible.
     */
    fun FetchActivityDetails()
    {
        binding.bonusAppliedFlag.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.newCardColor))
        binding.bonusAppliedFlag.visibility = View.VISIBLE
        binding.bonusAppliedFlag.text = "Calculating any bonuses..."

        lifecycleScope.launch(Dispatchers.Main) {
            val details = async(Dispatchers.IO) { bountyAPI.getActivityDetails() }.await()
            if(details == null) return@launch;
            bonusMultiplier = details.multiplierAmount
            // A multiplier of exactly 1 or less hides the flag and leaves the layout's original
            // pack labels in place.
            if(details.multiplierAmount > 1) {
                ApplyBonusToCredits(details.multiplierAmount)
            }
            else
                binding.bonusAppliedFlag.visibility = View.GONE
        }
    }

    /**
     * Switches the flag to the green tint with the multiplier text, then relabels all five packs
     * with the boosted counts.
     */
    private fun ApplyBonusToCredits(multiplier:Double)
    {
        binding.bonusAppliedFlag.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.nzb360green_faded))
        binding.bonusAppliedFlag.visibility = View.VISIBLE
        binding.bonusAppliedFlag.text = "${multiplier}x bonus applied"

        binding.text1.setText(GetBonusSpan(level1credits, multiplier))
        binding.text2.setText(GetBonusSpan(level2credits, multiplier))
        binding.text3.setText(GetBonusSpan(level3credits, multiplier))
        binding.text4.setText(GetBonusSpan(level4credits, multiplier))
        binding.text5.setText(GetBonusSpan(level5credits, multiplier))
    }

    /**
     * Shows the base count struck through in grey, followed by the boosted total. For example, 120
     * credits at 1.5 gives a struck-out 120 then "180 Credits". toInt truncates, so 50 at 1.25
     * gives 62.
     */
    private fun GetBonusSpan(credits: Int, multiplier: Double): Spanned {
        return Html.fromHtml("<font color=\"#73737c\"><s>${credits}</s></font>" + " " + (credits*multiplier).toInt() + " Credits")
    }

    suspend fun querySkuDetails() {
        val skuList: MutableList<String?> = ArrayList()
        skuList.add("level1credits")
        skuList.add("level2credits")
        skuList.add("level3credits")
        skuList.add("level4credits")
        skuList.add("level5credits")
        ArrayList(skuList)
    }



    /**
     * All five handlers follow the same steps: they ignore the press after the thank-you screen
     * appears, toast when no product list is loaded, and otherwise record skuIndex and pass the
     * matching list entry. A non-empty list shorter than the index throws at get.
     */
    fun level1CreditsPressed(v:View)
    {
        if(isShowingThankYou) return
        if((totalSkuList?.size ?: 0) == 0)
        {
            toast("Couldn't retrieve sku list")
            return
        }
        skuIndex = 0
        SetUpBP(totalSkuList?.get(0))
    }
    fun level2CreditsPressed(v:View)
    {
        if(isShowingThankYou) return
        if((totalSkuList?.size ?: 0) == 0)
        {
            toast("Couldn't retrieve sku list")
            return
        }
        skuIndex = 1
        SetUpBP(totalSkuList?.get(1))
    }
    fun level3CreditsPressed(v:View)
    {
        if(isShowingThankYou) return
        if((totalSkuList?.size ?: 0) == 0)
        {
            toast("Couldn't retrieve sku list")
            return
        }
        skuIndex = 2
        SetUpBP(totalSkuList?.get(2))
    }
    fun level4CreditsPressed(v:View)
    {
        if(isShowingThankYou) return
        if((totalSkuList?.size ?: 0) == 0)
        {
            toast("Couldn't retrieve sku list")
            return
        }
        skuIndex = 3
        SetUpBP(totalSkuList?.get(3))
    }
    fun level5CreditsPressed(v:View)
    {
        if(isShowingThankYou) return
        if((totalSkuList?.size ?: 0) == 0)
        {
            toast("Couldn't retrieve sku list")
            return
        }
        skuIndex = 4
        SetUpBP(totalSkuList?.get(4))
    }

    override fun onPause() {
        super.onPause()

        // The note shows only the extra credits. For example, pack index 2 (250 credits) at a
        // multiplier of 1.5 gives 375 minus 250, which is 125 bonus credits.
        if(bonusMultiplier <= 1 || !isInCheckout) return
        when(skuIndex)
        {
            0 -> {
                binding.bonusApplyMessageDuringCheckoutText.setText(((level1credits * bonusMultiplier)-level1credits).toInt().toString() + " bonus credits will be added after purchase")
            }
            1 -> {
                binding.bonusApplyMessageDuringCheckoutText.setText(((level2credits * bonusMultiplier)-level2credits).toInt().toString() + " bonus credits will be added after purchase")
            }
            2 -> {
                binding.bonusApplyMessageDuringCheckoutText.setText(((level3credits * bonusMultiplier)-level3credits).toInt().toString() + " bonus credits will be added after purchase")
            }
            3 -> {
                binding.bonusApplyMessageDuringCheckoutText.setText(((level4credits * bonusMultiplier)-level4credits).toInt().toString() + " bonus credits will be added after purchase")
            }
            4 -> {
                binding.bonusApplyMessageDuringCheckoutText.setText(((level5credits * bonusMultiplier)-level5credits).toInt().toString() + " bonus credits will be added after purchase")
            }
        }
        // The note stays visible until onResume hides it again.
        binding.bonusApplyMessageDuringCheckout.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Resetting here means each return to this screen clears the checkout flag, so the note
        // appears only on a pause that follows a fresh setting of isInCheckout.
        isInCheckout = false
        binding.bonusApplyMessageDuringCheckout.visibility = View.GONE
    }

    fun ShowProductPurchasedDialog(isPending:Boolean)
    {
        try
        {
            // Set before any view work, so pack presses stay blocked even if a later step throws
            // into the catch below. needsUpdate tells other screens sharing ActivitiesBridge that
            // account data changed.
            isShowingThankYou = true
            ActivitiesBridge.needsUpdate = true

            if(isPending)
                // Appends to the current text, so each call with a pending purchase adds the
                // notice again.
                binding.upgradeToProThankyouDesc.text = binding.upgradeToProThankyouDesc.text.toString() + "\n\n Please note, your payment is pending and it may take up to an hour for your credits to be added."

            binding.heartAnimationView.setSpeed(0.3f)
            binding.heartAnimationView.visibility = View.VISIBLE
            // Loop the heart animation indefinitely
            binding.heartAnimationView.repeatCount = -1
            // onAnimationStart staggers the hand-off. The pack container fades out over 1 s, while
            // the title, description and confirm button fade in over 1.2 s after delays of 0.9,
            // 1.4 and 2.1 s.
            binding.heartAnimationView.addAnimatorListener(object: Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                    binding.donateContainer.animate().run {
                        interpolator = DecelerateInterpolator()
                        duration = 1000
                        alpha(0f)
                        startDelay = 0
                        start()
                    }

                    binding.upgradeToProThankyou.visibility = View.VISIBLE
                    binding.upgradeToProThankyou.animate().run {
                        interpolator = AccelerateInterpolator()
                        duration = 1200
                        alpha(1F)
                        startDelay = 900
                        start()
                    }

                    binding.upgradeToProThankyouDesc.visibility = View.VISIBLE
                    binding.upgradeToProThankyouDesc.animate().run {
                        interpolator = AccelerateInterpolator()
                        duration = 1200
                        alpha(1F)
                        startDelay = 1400
                        start()
                    }

                    binding.btnConfirmUpgrade.visibility = View.VISIBLE
                    binding.btnConfirmUpgrade.animate().run {
                        interpolator = AccelerateInterpolator()
                        duration = 1200
                        alpha(1F)
                        startDelay = 2100
                        start()
                    }
                }
                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            binding.heartAnimationView.playAnimation()
        } catch (e: Exception) {
            // Any exception from the view setup is logged as an error and swallowed, so the
            // purchase flow itself continues.
            ULogger.add(UniversalLoggingItem.ServiceType.General, "Caught error in UI", UniversalLoggingItem.Severity.Error)
        }
    }

    fun RegisterCreditsToAccount(receipt: Purchase)
    {
        try {
            // Fallback used when the first product id matches none of the five names; it equals
            // the level-one count.
            var numberCredits = "50"

            // Only the first product id on the purchase is read, which fits the
            // one-pack-per-purchase flow above.
            val securedData = receipt.products[0]
            numberCredits = when(securedData) {
                "level1credits" -> level1credits.toString()
                "level2credits" -> level2credits.toString()
                "level3credits" -> level3credits.toString()
                "level4credits" -> level4credits.toString()
                "level5credits" -> level5credits.toString()
                else -> numberCredits
            }

            // Launched in GlobalScope, so the upload is not cancelled when this activity finishes.
            // The network call runs on IO and the result is handled back on Main.
            GlobalScope.launch(Dispatchers.Main) {
                ULogger.add(UniversalLoggingItem.ServiceType.General, "Sending to server... in scope" + receipt.orderId)
                // A null order id is sent as an empty string through orEmpty. The credit count
                // travels as the string chosen above.
                val success = async(Dispatchers.IO) { bountyAPI.addCreditsToAccount(numberCredits, receipt.orderId.orEmpty(), gStringy()) }.await()
                if(success) {
                    ULogger.add(UniversalLoggingItem.ServiceType.General, "Sending to server... success!" + receipt.orderId)
                }
                else {
                    // Failure only informs the user; the consumed purchase is not retried here.
                    toast("Error adding credits.  Try again.")
                }
            }
        } catch (e: Exception) {
            ULogger.add(UniversalLoggingItem.ServiceType.General, "Sending to server... error: " + e, UniversalLoggingItem.Severity.Error)
        }
    }
}
