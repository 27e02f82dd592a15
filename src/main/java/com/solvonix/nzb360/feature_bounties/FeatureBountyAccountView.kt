/*
 * Shows the user's feature bounty credits as two toggled lists: bounties they put credits on, and
 * a feed of credit applications and purchases, newest first. onCreate wires the views, takes the
 * API object from ActivitiesBridge and calls RefreshEverything. That call shows shimmers and calls
 * FetchActivityDetails, which loads details on the IO dispatcher and then, on the main thread,
 * passes them to FetchBounties, ProcessMultiplierUI and FillCreditAppliedList. With no stored user
 * id, an account picker appears; picking an account stores the id and refreshes again.
 */
package com.solvonix.nzb360.feature_bounties

import android.accounts.Account
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButtonToggleGroup
import com.solvonix.nzb360.R
import com.solvonix.nzb360.commoncomposeviews.GoogleAccountPickerDialog
import com.solvonix.nzb360.databinding.FeatureBountyAccountViewBinding
import com.solvonix.nzb360.feature_bounties.FeatureBountiesAPI.ActivityDetails
import com.solvonix.nzb360.feature_bounties.FeatureBountiesAPI.CreditApplied
import com.solvonix.nzb360.feature_bounties.FeatureBountiesAPI.CreditPurchased
import com.solvonix.nzb360.feature_bounties.FeatureBountiesAPI.FeatureBounty
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.setTransparentStatusBarPlus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.ButtonColorHelper
import unnamed.DividerDecoration
import androidx.appcompat.app.AppCompatActivity

class FeatureBountyAccountView : AppCompatActivity() {
    lateinit var binding: FeatureBountyAccountViewBinding
    lateinit var bountyAPI: FeatureBountiesAPI

    lateinit var featuresListAdapter: FeaturesListAdapter
    /**
     * The bounty adapter is given this same list, so it is cleared and refilled in place on each
     * refresh rather than replaced.
     */
    val featureList = mutableListOf<FeatureBounty>()

    lateinit var creditActivityAdapter: CreditActivityAdapter
    /**
     * Typed Any because it mixes CreditApplied and CreditPurchased entries; the sort in
     * FillCreditAppliedList throws on any other type.
     */
    val creditActivityList = mutableListOf<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeatureBountyAccountViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setTransparentStatusBarPlus()
        window.navigationBarColor = resources.getColor(R.color.newBGColor)
        // The cast throws if the bridged object is not a FeatureBountiesAPI.
        bountyAPI = ActivitiesBridge.getObject() as FeatureBountiesAPI

        binding.backButton.setOnClickListener { onBackClicked(it) }
        binding.bountiesList.setLayoutManager(LinearLayoutManager(this), R.layout.featurebounties_feature_item)
        binding.swipeContainer.setOnRefreshListener { refreshFromSwipe() }
        // Checked before the listener is added, so this first selection does not run onTabChecked
        // and the layout's own colours and visibility stay as they are.
        binding.tabGroup.check(R.id.myBountiesTab)
        binding.tabGroup.addOnButtonCheckedListener { group, checkedId, isChecked ->
            onTabChecked(
                group,
                checkedId,
                isChecked
            )
        }

        // Runs before the user-id check, so with no stored id it runs alongside the picker and
        // runs again after an account is chosen.
        RefreshEverything()

        val userId = NZB360LicenseHelper.getUserId()

        if (userId == null) {
            binding.composeView.setContent { buildAccountPicker() }
        }
    }

    private fun onBackClicked(v: View) {
        finish()
    }

    private fun refreshFromSwipe() {
        RefreshEverything()
        // Cleared right away because RefreshEverything only starts asynchronous work, so the swipe
        // spinner does not wait for the data.
        binding.swipeContainer.isRefreshing = false
    }

    private fun onTabChecked(group: MaterialButtonToggleGroup, checkedId: Int, isChecked: Boolean) {
        when (checkedId) {
            R.id.myBountiesTab -> {
                // The toggle group also reports the tab being unchecked; only the checked event
                // changes colours and visibility.
                if(isChecked) {
                    ButtonColorHelper.applyColor(resources, R.color.newCardTextColor, binding.myBountiesTab)
                    ButtonColorHelper.applyColor(resources, R.color.transparent, binding.activityTab)
                    binding.bountiesList.visibility = View.VISIBLE
                    binding.creditActivityList.visibility = View.GONE
                }
            }
            R.id.activityTab -> {
                if(isChecked) {
                    ButtonColorHelper.applyColor(resources, R.color.transparent, binding.myBountiesTab)
                    ButtonColorHelper.applyColor(resources, R.color.newCardTextColor, binding.activityTab)
                    binding.bountiesList.visibility = View.GONE
                    binding.creditActivityList.visibility = View.VISIBLE
                }
            }
        }
    }

    @Composable
    private fun buildAccountPicker() {
        // remember keeps this flag across recompositions; onAccountSelected sets it to false to
        // remove the dialog.
        var showPicker = remember { mutableStateOf(true) }

        if (showPicker.value) {
            GoogleAccountPickerDialog(
                onAccountSelected = { onAccountSelected(showPicker, it) },
                onDismiss = { closeOnDismiss() },
                descriptionText = "Please select the Google account that your credits are linked to.\n\n" +
                        "If you haven't purchased any credits, choose which account you want to add them to in the future."
            )
        }
    }

    /**
     * Dismissing the picker without choosing an account closes the whole screen.
     */
    private fun closeOnDismiss() {
        finish()
    }

    private fun onAccountSelected(showPicker: MutableState<Boolean>, account: Account) {
        showPicker.value = false
        // The API gets the new id before RefreshEverything, so the fetch it starts uses the chosen
        // account.
        bountyAPI.updateUserId(account.name)
        NZB360LicenseHelper.storeUserId(this, account.name)
        RefreshEverything()
    }

    fun FetchActivityDetails() {
        binding.totalCreditsAmount.showLoading()

        // Tied to lifecycleScope, so the fetch is cancelled when the activity is destroyed; await
        // suspends without blocking the main thread.
        lifecycleScope.launch(Dispatchers.Main) {
            val activityDetails = async(Dispatchers.IO) {
                bountyAPI.getActivityDetails()
            }.await()

            // When getActivityDetails returns null, none of the three updates run.
            activityDetails?.let {
                FetchBounties(it)
                ProcessMultiplierUI(it)
                FillCreditAppliedList(it)
            }
        }
    }

    fun FetchBounties(activityDetails: ActivityDetails) {
        binding.bountiesList.showShimmer()
        // Made again on every call, so the amounts shown come from this response's creditsApplied
        // (the first refresh can run before an account is picked).
        featuresListAdapter = FeaturesListAdapter(featureList, activityDetails.creditsApplied)

        lifecycleScope.launch(Dispatchers.Main) {
            val bountiesList = async(Dispatchers.IO) {
                bountyAPI.getAllBounties()
            }.await()

            bountiesList?.let {
                // Keeps only bounties that have credits applied. For example, applied featureIds
                // {3, 7} against bounties 1 to 10 leave bounties 3 and 7, sorted by status
                // ascending, then by version_shipped descending.
                val bountyIds: Set<Int> = activityDetails.creditsApplied.map { it.featureId }.toSet()
                val bountyCreditsApplied = it.filter { it.id in bountyIds }

                featureList.clear()
                featureList.addAll(bountyCreditsApplied.sortedWith(compareBy<FeatureBounty> {
                    it.status
                }.thenByDescending { it.version_shipped }))

                // The layout manager and adapter are set again on every refresh, replacing the
                // ones set in onCreate.
                binding.bountiesList.setLayoutManager(LinearLayoutManager(binding.bountiesList.context))
                binding.bountiesList.adapter = featuresListAdapter
                featuresListAdapter.setOnItemClick { }
            }
        }
    }

    fun FillCreditAppliedList(activityDetails: ActivityDetails) {
        // The adapter is built once. The divider is added only on this first pass, and only when
        // that response has at least one applied or purchased entry.
        if(!this::creditActivityAdapter.isInitialized) {
            creditActivityAdapter = CreditActivityAdapter(creditActivityList)
            if(activityDetails.creditsApplied.size > 0 || activityDetails.creditsPurchased.size > 0)
                binding.creditActivityList.addItemDecoration(DividerDecoration(binding.creditActivityList.context))
        }

        creditActivityList.clear()

        // Joins both lists so the feed mixes applications and purchases by date.
        val bothLists = activityDetails.creditsApplied + activityDetails.creditsPurchased
        creditActivityList.addAll(bothLists.sortedWith(Comparator { o1, o2 ->
            val o1Date = when (o1) {
                is CreditApplied -> o1.dateAdded
                is CreditPurchased -> o1.dateAdded
                else -> error("Unknown object type")
            }
            val o2Date = when (o2) {
                is CreditApplied -> o2.dateAdded
                is CreditPurchased -> o2.dateAdded
                else -> error("Unknown object type")
            }
            // Arguments are swapped for newest first. If o1 is dated earlier than o2, the result
            // is positive, so o1 sorts after o2.
            compareValues(o2Date, o1Date)
        }))

        binding.creditActivityList.setLayoutManager(LinearLayoutManager(binding.creditActivityList.context))
        binding.creditActivityList.adapter = creditActivityAdapter
        creditActivityAdapter.setOnItemClick { }
    }

    fun ProcessMultiplierUI(activityDetails: FeatureBountiesAPI.ActivityDetails) {
        // "%,d" adds the default locale's grouping separator; in an English locale, 12345 becomes
        // "12,345".
        binding.totalCreditsAmount.text = String.format("%,d", activityDetails.totalCreditsPurchased)
    }

    fun RefreshEverything() {
        // FetchBounties calls showShimmer on the bounties list again once activity details arrive.
        binding.bountiesList.showShimmer()
        binding.creditActivityList.showShimmer()

        FetchActivityDetails()
    }

}
