/*
 * Shows the feature bounty list and lets the user spend credits on one bounty through a
 * bottom-sheet number pad. onCreate builds bountyAPI from a hashed user id and calls
 * RefreshEverything. That fetches the credit amounts and the bounties on the IO dispatcher and
 * then updates the views on the main thread. Fetched bounties go into unfilteredFeatureList, and
 * FilterBounties copies the current tab's subset into featureList, which backs the main adapter.
 * Tapping an active bounty opens the sheet only after allCreditAmounts has loaded. The number pad
 * builds a capped amount, the Apply, confirm and Yes steps send it, and a successful send
 * refetches everything.
 */
package com.solvonix.nzb360.feature_bounties

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.HelpCenterMarkdownView
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.FeatureBountyHomeViewBinding
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.NZB360LicenseAPI
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.helpers.dp
import mehdi.sakout.fancybuttons.FancyButton
import com.solvonix.nzb360.helpers.setTransparentStatusBarPlus
import com.solvonix.nzb360.helpers.toast
import com.solvonix.nzb360.universal_logging.ULogger
import com.solvonix.nzb360.upgradecenter.UpgradeCenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import androidx.appcompat.app.AppCompatActivity
import unnamed.ButtonColorHelpers

/**
 * An activity that owns all of the screen state below; every method runs on the main thread, and
 * network calls are moved to IO inside coroutines.
 */
class FeatureBountyHomeView : AppCompatActivity() {
    lateinit var binding : FeatureBountyHomeViewBinding
    /**
     * Stays null until FetchCreditAmounts succeeds, and ShowBottomSheetWithItem refuses to open
     * while it is null; the number-pad caps treat null as zero available credits.
     */
    var allCreditAmounts: FeatureBountiesAPI.CreditAmounts? = null
    /**
     * The request code that onActivityResult matches before it rebuilds the API from a picked
     * account.
     */
    var REQUEST_CODE_PICK_ACCOUNT_RETRIEVE = 898
    /**
     * Stays unassigned if building it in onCreate throws, so every use that can run before then
     * first checks isInitialized.
     */
    lateinit var bountyAPI: FeatureBountiesAPI


    /**
     * Holds the last full list from the server; the tab counts and every filter are computed from
     * it.
     */
    val unfilteredFeatureList: MutableList<FeatureBountiesAPI.FeatureBounty> = java.util.ArrayList()
    /**
     * Holds the filtered subset shown by featuresListAdapter; it is cleared and refilled in place,
     * so the adapter keeps the same list instance.
     */
    val featureList: MutableList<FeatureBountiesAPI.FeatureBounty> = java.util.ArrayList()
    lateinit var featuresListAdapter: FeaturesListAdapter
    private lateinit var sheetBehavior: BottomSheetBehavior<View>

    /**
     * Remembered so that a refetch in FetchBounties reapplies the tab the user is on.
     */
    var filterMode: FilterMode = FilterMode.active
    enum class FilterMode { active, met, inDev, shipped }

    /**
     * Locks both confirmation buttons so the request cannot be sent twice, then awaits the IO call
     * on the main thread. The buttons are unlocked again whether the call succeeds or fails. On
     * failure only a toast is shown and the confirmation view stays up for a retry.
     */
    private fun AddCreditsToFeatureBounty(bounty: FeatureBountiesAPI.FeatureBounty, numberOfCredits: String) {
        binding.featureItemBottomsheet.yesButton.isEnabled = false
        binding.featureItemBottomsheet.cancelButton.isEnabled = false
        binding.featureItemBottomsheet.yesButton.text = "Applying"

        lifecycleScope.launch(Dispatchers.Main) {
            var success: Boolean
            // The Boolean result comes back on Main, so the view updates that follow need no
            // thread switch.
            success = async(Dispatchers.IO) {
                bountyAPI.applyCreditToBounty(bounty.id.toString(), numberOfCredits)
            }.await()
            if (success) {
                binding.featureItemBottomsheet.successCreditsAdded.text = "$numberOfCredits credits added!"
                binding.featureItemBottomsheet.successLayout.visibility = View.VISIBLE
                binding.featureItemBottomsheet.areYouSureLayout.visibility = View.GONE
                binding.featureItemBottomsheet.successView.playAnimation()
                binding.featureItemBottomsheet.addCreditsButton.isEnabled = true
                // The literal "Close" is the marker the addCreditsButton listener checks to hide
                // the sheet instead of starting another confirmation.
                binding.featureItemBottomsheet.addCreditsButton.text = "Close"
                // Refetching updates the progress and the available balance, and FetchBounties
                // also swaps a fresh copy of the bounty into the open sheet.
                FetchBounties()
                FetchCreditAmounts()
            } else {
                toast("Error applying credits.  Try again.")
            }

            binding.featureItemBottomsheet.yesButton.isEnabled = true
            binding.featureItemBottomsheet.cancelButton.isEnabled = true
            binding.featureItemBottomsheet.yesButton.text = "Yes"
        }
    }

    /**
     * Holds at most one bounty, the one open in the sheet, because it is always cleared before an
     * add; index 0 is read throughout, and the list also backs singleFeaturesListAdapter.
     */
    private val selectedFeatureList: MutableList<FeatureBountiesAPI.FeatureBounty> = java.util.ArrayList()
    lateinit var singleFeaturesListAdapter: FeaturesListAdapter

    /**
     * Maps each key id to a digit, with -1 for backspace and -2 for clear; ProcessNumPadEntry
     * treats any other negative value as a refresh of the display only.
     */
    val numPadClickerListener = View.OnClickListener { view : View ->
        when (view.id) {
            R.id.one -> ProcessNumPadEntry(1)
            R.id.two -> ProcessNumPadEntry(2)
            R.id.three -> ProcessNumPadEntry(3)
            R.id.four -> ProcessNumPadEntry(4)
            R.id.five -> ProcessNumPadEntry(5)
            R.id.six -> ProcessNumPadEntry(6)
            R.id.seven -> ProcessNumPadEntry(7)
            R.id.eight -> ProcessNumPadEntry(8)
            R.id.nine -> ProcessNumPadEntry(9)
            R.id.zero -> ProcessNumPadEntry(0)
            R.id.clear -> ProcessNumPadEntry(-2)
            R.id.backspace -> ProcessNumPadEntry(-1)
        }
    }

    /**
     * Holds the amount as a decimal digit string, where "0" means nothing has been entered yet.
     */
    var enteredNumberOfCredits = "0"

    /**
     * The cap is the smaller of the credits still needed and the credits available. Example: with
     * 50 needed and 120 available the cap is 50, so "4" then 7 gives "47", and a further 3 would
     * make 473, which is rejected. With 50 needed and only 30 available the cap is 30. Rejected
     * digits return early, so the display is left unchanged.
     */
    private fun ProcessNumPadEntry(num: Int) {
        if (num >= 0) {
            //IF THE CREDITS LEFT TO BE FILLED ARE NO MORE THAN THE CREDITS AVAILABLE
            if (FeatureBountiesAPI.GetCreditsNeededAmount(selectedFeatureList[0]) <= (allCreditAmounts?.availableCredits ?: 0)) {
                //THEN SIMPLY MAKE SURE THE AMOUNT ENTERED TO MAX IS THE CREDITS LEFT
                if (Integer.parseInt(enteredNumberOfCredits + num) > FeatureBountiesAPI.GetCreditsNeededAmount(selectedFeatureList[0])) {
                    return
                }
                //IF FEWER CREDITS ARE AVAILABLE, THE AMOUNT ENTERED CANNOT EXCEED THE CREDITS AVAILABLE
            } else {
                if (Integer.parseInt(enteredNumberOfCredits + num) > (allCreditAmounts?.availableCredits ?: 0))
                    return
            }

            // Replaces the leading zero, so pressing 5 on "0" gives "5" rather than "05", and
            // pressing 0 on "0" stays "0".
            enteredNumberOfCredits = if (enteredNumberOfCredits.equals("0"))
                num.toString()
            else
                enteredNumberOfCredits + num
        }
        else if (num == -1) {
            // Deleting the only digit falls back to "0" instead of an empty string, which keeps
            // the display and the zero check below consistent.
            if (enteredNumberOfCredits.length == 1){
                enteredNumberOfCredits = "0"
            }
            else {
                enteredNumberOfCredits = enteredNumberOfCredits.substring(0, enteredNumberOfCredits.length - 1)
            }
        }
        else if (num == -2){
            enteredNumberOfCredits = "0"
        }
        binding.featureItemBottomsheet.creditAmount.text = enteredNumberOfCredits
        binding.featureItemBottomsheet.confirmationCredits.text = enteredNumberOfCredits
        // Apply stays disabled while the amount is zero, so a zero request can never reach the
        // confirmation step.
        val isZero = enteredNumberOfCredits == "0"
        binding.featureItemBottomsheet.addCreditsButton.setEnabled(!isZero)
    }

    /**
     * Writes the viewed flag to the global shared preferences; commit writes synchronously before
     * it returns.
     */
    private fun SetDidViewFeatureBountiesToTrue(){
        val settings: SharedPreferences = ServerManager.GetGlobalSharedPreferences(applicationContext)
        val editor = settings.edit()
        editor.putBoolean("did_view_feature_bounties", true)
        editor.commit()
    }
    private fun SetupButtons() {
        // The same button either hides the sheet after a success (when its text is "Close") or
        // cross-fades from amount entry to the confirmation view.
        binding.featureItemBottomsheet.addCreditsButton.setOnClickListener { view ->
            if ((view as FancyButton).text == "Close"){
                sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
                return@setOnClickListener
            }
            // The confirmation layout is made visible at alpha 0 before it fades in, otherwise it
            // would pop in at full opacity.
            binding.featureItemBottomsheet.areYouSureLayout.apply {
                alpha = 0f
                visibility = View.VISIBLE
                animate()
                    .alpha(1f)
                    .setDuration(250)
                    .setInterpolator(AccelerateInterpolator())
                    .setListener(null)
            }
            // Setting GONE only when the fade ends keeps the entry layout visible for the whole
            // 250 ms fade.
            binding.featureItemBottomsheet.enterCreditsLayout.animate()
                .alpha(0f)
                .setDuration(250)
                .setInterpolator(DecelerateInterpolator())
                .setListener(object : AnimatorListenerAdapter(){
                    override fun onAnimationEnd(animation: Animator) {
                        binding.featureItemBottomsheet.enterCreditsLayout.visibility = View.GONE
                    }
                })
            // Disabled while the confirmation is shown so it cannot be pressed again; Cancel
            // enables it again.
            binding.featureItemBottomsheet.addCreditsButton.isEnabled = false
        }
        // Reverses the cross-fade, bringing amount entry back and hiding the confirmation when its
        // fade ends.
        binding.featureItemBottomsheet.cancelButton.setOnClickListener { view ->
            binding.featureItemBottomsheet.enterCreditsLayout.apply {
                alpha = 0f
                visibility = View.VISIBLE
                animate()
                    .alpha(1f)
                    .setDuration(250)
                    .setInterpolator(AccelerateInterpolator())
                    .setListener(null)
            }
            binding.featureItemBottomsheet.areYouSureLayout.animate()
                .alpha(0f)
                .setDuration(250)
                .setInterpolator(DecelerateInterpolator())
                .setListener(object : AnimatorListenerAdapter(){
                    override fun onAnimationEnd(animation: Animator) {
                        binding.featureItemBottomsheet.areYouSureLayout.visibility = View.GONE
                    }
                })
            binding.featureItemBottomsheet.addCreditsButton.isEnabled = true
        }
        // Sends the amount shown in creditAmount, which ProcessNumPadEntry always keeps equal to
        // enteredNumberOfCredits.
        binding.featureItemBottomsheet.yesButton.setOnClickListener { view ->
            AddCreditsToFeatureBounty(selectedFeatureList[0], binding.featureItemBottomsheet.creditAmount.text.toString())
        }

        // The FromFeatureBounty extra tells UpgradeCenter where it was opened from.
        binding.getMoreCreditsButton.setOnClickListener { view ->
            val intent = Intent(view.context, UpgradeCenter::class.java)
            intent.putExtra("FromFeatureBounty", true)
            startActivity(intent)
        }
        // The sheet is hidden before leaving, so it is closed when the user returns.
        binding.featureItemBottomsheet.getmorecreditsbuttonInBottomsheet.setOnClickListener { view ->
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
            val intent = Intent(view.context, UpgradeCenter::class.java)
            intent.putExtra("FromFeatureBounty", true)
            startActivity(intent)
        }
        // Opens the same help page as the button below; only the analytics event name differs,
        // which records where the page was opened from.
        binding.featureItemBottomsheet.faqsButton.setOnClickListener { view ->
            FirebaseAnalytics.getInstance(this).logEvent("FeatureBounty_FAQ_Viewed_Qbutton", null)
            val intent = Intent(baseContext, HelpCenterMarkdownView::class.java)
            intent.putExtra("Title", "Feature Bounties FAQs")
            intent.putExtra("Url", "featurebountyfaqs")
            startActivity(intent)
        }
        binding.faqButton.setOnClickListener { view ->
            FirebaseAnalytics.getInstance(this).logEvent("FeatureBounty_FAQ_Viewed_Bottomsheet", null)
            val intent = Intent(baseContext, HelpCenterMarkdownView::class.java)
            intent.putExtra("Title", "Feature Bounties FAQs")
            intent.putExtra("Url", "featurebountyfaqs")
            startActivity(intent)
        }

        // All twelve keys share one listener, which dispatches on the view id.
        binding.featureItemBottomsheet.one.setOnClickListener(numPadClickerListener)
        binding.featureItemBottomsheet.two.setOnClickListener(numPadClickerListener)
        binding.featureItemBottomsheet.three.setOnClickListener(numPadClickerListener)

        binding.featureItemBottomsheet.four.setOnClickListener(numPadClickerListener)
        binding.featureItemBottomsheet.five.setOnClickListener(numPadClickerListener)
        binding.featureItemBottomsheet.six.setOnClickListener(numPadClickerListener)

        binding.featureItemBottomsheet.seven.setOnClickListener(numPadClickerListener)
        binding.featureItemBottomsheet.eight.setOnClickListener(numPadClickerListener)
        binding.featureItemBottomsheet.nine.setOnClickListener(numPadClickerListener)

        binding.featureItemBottomsheet.zero.setOnClickListener(numPadClickerListener)
        binding.featureItemBottomsheet.clear.setOnClickListener(numPadClickerListener)
        binding.featureItemBottomsheet.backspace.setOnClickListener(numPadClickerListener)
    }

    /**
     * Has an empty body, so a click routed here is consumed with no effect.
     */
    fun swallowClicks(view: View) {}

    /**
     * Resets the sheet to the amount-entry state, because an earlier use may have left the success
     * or confirmation view showing. When no credits are available, the number pad is hidden and a
     * no-credits layout is shown instead.
     */
    private fun ShowBottomSheetWithItem(bounty: FeatureBountiesAPI.FeatureBounty) {
        if (allCreditAmounts == null){
            toast("Waiting to grab available credits.  Try again.")
            return
        }
        binding.featureItemBottomsheet.addCreditsButton.text = "Apply Credits"
        binding.featureItemBottomsheet.successLayout.visibility = View.GONE
        binding.featureItemBottomsheet.areYouSureLayout.visibility = View.GONE
        binding.featureItemBottomsheet.enterCreditsLayout.visibility = View.VISIBLE
        binding.featureItemBottomsheet.enterCreditsLayout.alpha = 1f
        if ((allCreditAmounts?.availableCredits ?: 0) > 0){
            binding.featureItemBottomsheet.numpadLayout.visibility = View.VISIBLE
            binding.featureItemBottomsheet.noCreditsLayout.visibility = View.GONE
        }
        else{
            binding.featureItemBottomsheet.numpadLayout.visibility = View.INVISIBLE
            binding.featureItemBottomsheet.noCreditsLayout.visibility = View.VISIBLE
        }
        // Clears the amount and disables Apply; this works before the selection is replaced
        // because the clear branch never reads selectedFeatureList.
        ProcessNumPadEntry(-2)
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        selectedFeatureList.clear()
        selectedFeatureList.add(bounty)
        // The denominator shows the same cap the number pad enforces. Example: 20 needed with 35
        // available shows "/20 credits needed", while 80 needed with 35 available shows "/35
        // credits available".
        if (FeatureBountiesAPI.GetCreditsNeededAmount(bounty) <= (allCreditAmounts?.availableCredits ?: 0))
        {
            binding.featureItemBottomsheet.avilableCreditAmount.text = "/" +
                        FeatureBountiesAPI.GetCreditsNeededAmount(bounty)
            binding.featureItemBottomsheet.creditLabel.text = "credits needed"
        }
        else
        {
            binding.featureItemBottomsheet.avilableCreditAmount.text = "/" +
                    (allCreditAmounts?.availableCredits?.toString() ?: "null")
            binding.featureItemBottomsheet.creditLabel.text = "credits available"
        }

        // Created once over selectedFeatureList; later openings reuse it, since that list is
        // changed in place.
        if (!this::singleFeaturesListAdapter.isInitialized)
            singleFeaturesListAdapter = FeaturesListAdapter(selectedFeatureList)
        binding.featureItemBottomsheet.itemRv.layoutManager = LinearLayoutManager(binding.featureItemBottomsheet.itemRv.context)
        binding.featureItemBottomsheet.itemRv.adapter = singleFeaturesListAdapter

    }

    /**
     * Counts every tab from the full list whatever tab is selected, with the same predicates
     * FilterBounties uses; a zero count shows an empty label.
     */
    private fun UpdateTabCounts() {
        val activeCnt = unfilteredFeatureList
            .filter { it.progress < 1.0 && it.status == "receiving_bounties" }
            .sortedByDescending { it.progress }.size
        binding.activeCount.text = if (activeCnt > 0) activeCnt.toString() else ""
        val metCnt = unfilteredFeatureList.count { it.progress >= 1.0 && it.status == "receiving_bounties" }
        binding.metCount.text = if (metCnt > 0) metCnt.toString() else ""
        val devCnt = unfilteredFeatureList.count { it.status == "under_development" }
        binding.inDevCount.text = if (devCnt > 0) devCnt.toString() else ""
        val shippedCnt = unfilteredFeatureList.count { it.status == "shipped" }
        binding.shippedCount.text = if (shippedCnt > 0) shippedCnt.toString() else ""
    }

    /**
     * Only an active bounty (receiving bounties with progress below 1.0) opens the sheet; the
     * other known statuses show a toast, and an unrecognised status does nothing.
     */
    fun ApplyBountyAdapterToList() {
        binding.featuresList.layoutManager = LinearLayoutManager(binding.featuresList.context)
        binding.featuresList.adapter = featuresListAdapter

        featuresListAdapter.setOnItemClick { bounty ->
            when {
                bounty.status == "receiving_bounties" && bounty.progress < 1.0 -> ShowBottomSheetWithItem(bounty)
                bounty.status == "receiving_bounties" && bounty.progress >= 1.0 ->
                    toast("This bounty has been met and is preparing for development")
                bounty.status == "under_development" ->
                    toast("This feature is currently in development")
                bounty.status == "shipped" ->
                    toast("This feature has been shipped")
            }
        }
    }

    /**
     * A null result leaves every list unchanged. The list adapter is attached here only if the
     * credit amounts have already arrived; otherwise FetchCreditAmounts attaches it, so whichever
     * fetch finishes second does the attaching.
     */
    fun FetchBounties(){
        binding.featuresList.showShimmer()
        if (!this::featuresListAdapter.isInitialized)
            featuresListAdapter = FeaturesListAdapter(featureList)

        lifecycleScope.launch(Dispatchers.Main) {
            val result = async(Dispatchers.IO) {
                bountyAPI.getAllBounties()
            }.await()
            result?.let { returnedList ->
                if (sheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
                    val updatedBounty = returnedList.find { it.id == selectedFeatureList[0].id }
                    updatedBounty?.let {
                        selectedFeatureList.clear()
                        selectedFeatureList.add(it)
                        singleFeaturesListAdapter.notifyDataSetChanged()
                    }
                }
                unfilteredFeatureList.clear()
                unfilteredFeatureList.addAll(returnedList)
                UpdateTabCounts()
                FilterBounties(filterMode)
                // The loading state of the credit label signals that FetchCreditAmounts has not
                // yet finished.
                if (!binding.availableCreditsText.isLoading())
                    ApplyBountyAdapterToList()
            }
        }
    }

    /**
     * Stores the amounts and shows the balance; a null result leaves allCreditAmounts unchanged.
     * If the bounties already arrived while the shimmer is still showing, this call attaches the
     * list adapter, matching the check in FetchBounties.
     */
    fun FetchCreditAmounts(){
        binding.availableCreditsText.showLoading()
        lifecycleScope.launch(Dispatchers.Main) {
            val result = async(Dispatchers.IO) {
                bountyAPI.getCreditAmounts()
            }.await()
            result?.let {
                allCreditAmounts = it
                binding.availableCreditsText.setText("" + it.availableCredits)
                if (binding.featuresList.isShimmerShowing && unfilteredFeatureList.size > 0)
                    ApplyBountyAdapterToList()
            }
        }
    }

    /**
     * Highlights the chosen tab and rebuilds featureList in place. Active bounties are sorted by
     * progress, highest first, and shipped ones by version_shipped, highest first. Met and
     * in-development bounties keep the server's order.
     */
    fun FilterBounties(mode: FilterMode) {
        filterMode = mode
        // The tab listener can call this before any fetch has created the adapter, so it is
        // created here too.
        if (!this::featuresListAdapter.isInitialized)
            featuresListAdapter = FeaturesListAdapter(featureList)
        when (mode) {
            FilterMode.active -> {
                ButtonColorHelpers.applyColor(resources, R.color.newCardTextColor, binding.activeTab)
                ButtonColorHelpers.applyColor(resources, R.color.transparent, binding.metTab)
                ButtonColorHelpers.applyColor(resources, R.color.transparent, binding.devTab)
                ButtonColorHelpers.applyColor(resources, R.color.transparent, binding.shippedTab)
                featureList.clear()
                featureList.addAll(unfilteredFeatureList
                    .filter { it.progress < 1.0 && it.status == "receiving_bounties" }
                    .sortedByDescending { it.progress })
                featuresListAdapter.notifyDataSetChanged()
            }
            FilterMode.met -> {
                ButtonColorHelpers.applyColor(resources, R.color.transparent, binding.activeTab)
                ButtonColorHelpers.applyColor(resources, R.color.newCardTextColor, binding.metTab)
                ButtonColorHelpers.applyColor(resources, R.color.transparent, binding.devTab)
                ButtonColorHelpers.applyColor(resources, R.color.transparent, binding.shippedTab)
                featureList.clear()
                featureList.addAll(unfilteredFeatureList
                    .filter { it.progress >= 1.0 && it.status == "receiving_bounties" })
                featuresListAdapter.notifyDataSetChanged()
            }
            FilterMode.inDev -> {
                ButtonColorHelpers.applyColor(resources, R.color.transparent, binding.activeTab)
                ButtonColorHelpers.applyColor(resources, R.color.transparent, binding.metTab)
                ButtonColorHelpers.applyColor(resources, R.color.newCardTextColor, binding.devTab)
                ButtonColorHelpers.applyColor(resources, R.color.transparent, binding.shippedTab)
                featureList.clear()
                featureList.addAll(unfilteredFeatureList
                    .filter { it.status == "under_development" })
                featuresListAdapter.notifyDataSetChanged()
            }
            FilterMode.shipped -> {
                ButtonColorHelpers.applyColor(resources, R.color.transparent, binding.activeTab)
                ButtonColorHelpers.applyColor(resources, R.color.transparent, binding.metTab)
                ButtonColorHelpers.applyColor(resources, R.color.transparent, binding.devTab)
                ButtonColorHelpers.applyColor(resources, R.color.newCardTextColor, binding.shippedTab)
                featureList.clear()
                featureList.addAll(unfilteredFeatureList
                    .filter { it.status == "shipped" }
                    .sortedByDescending { it.version_shipped })
                featuresListAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Hides the sheet; any view whose click handler names this method closes the drawer.
     */
    fun drawerCloseButtonClicked(view: View) {
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    /**
     * Sets up the views, the API, the sheet and the listeners, then marks the screen as viewed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        window.navigationBarColor = resources.getColor(R.color.newBGColor)

        binding = FeatureBountyHomeViewBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        setTransparentStatusBarPlus()

        binding.backButton.setOnClickListener { finish() }
        // Hashes the user id, or "_" when the id is null. An IndexOutOfBoundsException is ignored
        // silently, and any other exception is shown and logged. In both cases bountyAPI stays
        // unassigned and RefreshEverything does nothing.
        try {
            val accountId = NZB360LicenseHelper.getUserId()
            bountyAPI = FeatureBountiesAPI(Helpers.MD5(accountId ?: "_"))
        }
        catch (ex: IndexOutOfBoundsException ) {
            // ignored; the API stays uninitialized
        }
        catch (ex: Exception) {
            toast("Issue getting your PRO account.  Turn on the logging center to learn more.")
            ULogger.add(
                UniversalLoggingItem.ServiceType.General,
                ex.toString(),
                UniversalLoggingItem.Severity.Error
            )
        }
        binding.featuresList.setLayoutManager(LinearLayoutManager(this), R.layout.featurebounties_feature_item)
        // Runs before sheetBehavior is assigned below; the coroutine code that reads sheetBehavior
        // runs only after its IO call completes, by which time onCreate has finished.
        RefreshEverything()

        sheetBehavior = BottomSheetBehavior.from(binding.featureItemBottomsheet.bottomSheet)

        // Starts hidden and hideable, with the collapsed state fixed at a 636 dp peek height.
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        sheetBehavior.isFitToContents = false
        sheetBehavior.setPeekHeight(636.dp, true)
        sheetBehavior.isHideable = true

        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Darkens the overlay as the sheet rises. At the collapsed position (offset 0)
                // alpha is 0.6, at offset -0.3 it is 0.3, and above collapsed it is capped at 0.8.
                binding.radarrMoviedetailBlackoverlay.alpha = Math.min(slideOffset + 0.6f, 0.8f)
            }

            // Matches the navigation bar colour to whether the sheet is showing. Snapping EXPANDED
            // back to COLLAPSED and HALF_EXPANDED to HIDDEN means the sheet only rests collapsed
            // or hidden.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN)
                    window.navigationBarColor = resources.getColor(R.color.newBGColor)
                else
                    window.navigationBarColor = resources.getColor(R.color.newCardColor)
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
                }
            }
        })
        // The pull-to-refresh spinner stops at once; the fetches keep running and show their own
        // loading indicators.
        binding.swipeContainer.setOnRefreshListener {
            RefreshEverything()
            binding.swipeContainer.isRefreshing = false
        }

        // The tab is checked before the listener is added, so this first check does not trigger a
        // filter.
        binding.tabGroup.check(R.id.activeTab)
        // Uncheck events are ignored, so each switch between tabs filters only once.
        binding.tabGroup.addOnButtonCheckedListener { group, checkedId, isChecked ->
            when (checkedId) {
                R.id.activeTab -> if (isChecked) FilterBounties(FilterMode.active)
                R.id.metTab -> if (isChecked) FilterBounties(FilterMode.met)
                R.id.devTab -> if (isChecked) FilterBounties(FilterMode.inDev)
                R.id.shippedTab -> if (isChecked) FilterBounties(FilterMode.shipped)
            }
        }

        // Hands the API instance to the account screen through ActivitiesBridge, and does nothing
        // if the API was never built.
        binding.viewActivityButton.setOnClickListener {
            if (!this::bountyAPI.isInitialized) return@setOnClickListener
            ActivitiesBridge.setObject(bountyAPI)
            startActivity(Intent(baseContext, FeatureBountyAccountView::class.java))
        }

        SetupButtons()
        // The preference is written only the first time, while the global flag still reads false.
        if (GlobalSettings.DID_VIEW_FEATURE_BOUNTIES == false)
            SetDidViewFeatureBountiesToTrue()
    }

    /**
     * Back closes an open sheet first and consumes the key; only a press with the sheet hidden
     * leaves the screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (sheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
                return true
            }
            return super.onKeyDown(keyCode, event)
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Both fetches need bountyAPI, so without it the screen keeps whatever it already shows.
     */
    fun RefreshEverything(){
        if (this::bountyAPI.isInitialized){
            FetchCreditAmounts()
            FetchBounties()
        }
    }

    /**
     * A picked account rebuilds the API from the hash of the first account id and then refreshes;
     * cancelling closes the screen with a message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_PICK_ACCOUNT_RETRIEVE) {
            if (resultCode == RESULT_OK) {
                bountyAPI = FeatureBountiesAPI(Helpers.MD5(NZB360LicenseAPI.getAccountId(this)[0]))
                RefreshEverything()
            } else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(this, "You must pick your Google Account you registered with PRO.", Toast.LENGTH_LONG).show()
                finish()
            }
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A flag set through ActivitiesBridge requests a refresh; it is cleared before refreshing, so
     * each request is handled once.
     */
    override fun onResume() {
        super.onResume()
        if (ActivitiesBridge.needsUpdate){
            ActivitiesBridge.needsUpdate = false
            RefreshEverything()
        }
        // Restarts the header animation each time the screen comes back.
        binding.animationView.playAnimation()
    }
}
