package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.dashboard2.composables.CardItem
import com.solvonix.nzb360.dashboard2.data.Dashboard2DataFetcher
import com.solvonix.nzb360.dashboard2.data.DashboardCard
import com.solvonix.nzb360.dashboard2.data.DashboardCardData
import com.solvonix.nzb360.dashboard2.data.DashboardCardInflator
import com.solvonix.nzb360.dashboard2.data.DashboardTab
import com.solvonix.nzb360.helpers.AnalyticsManager
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.ServerManager
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class Dashboard2ViewModel(private val context: Application) :
    BaseViewModel<Contract.Event, Contract.UIState, Contract.Effect>(context) {

    private var debounceJob: Job? = null
    private var lidarrLoadingJob: Job? = null
    private var radarrLoadingJob: Job? = null
    private var readarrLoadingJob: Job? = null
    private var sonarrLoadingJob: Job? = null

    private var sharedPreferences: SharedPreferences = ServerManager.GetCurrentSharedPreferences(context)
    /**
     * Throws NullPointerException at construction if the base context is null.
     */
    private val dashboard2DataFetcher: Dashboard2DataFetcher = Dashboard2DataFetcher(Objects.requireNonNull(context.baseContext))
    /**
     * 'Z' is quoted, so it is matched as a literal character and no offset is parsed from it.
     */
    private val sonarrEpisodeFormatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
    /**
     * Read once at construction; the offset below does not follow later zone or DST changes. UTC+2
     * with no DST gives -120.
     */
    private val calendar: Calendar = Calendar.getInstance(Locale.getDefault())
    // Local UTC offset in minutes, with inverted sign
    private val minutes: Int = -(calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 60000
    private val sonarrRecentlyDownloadedMutex: Mutex = Mutex()

    /**
     * Each single add, remove or contains locks on the set; iterating it still needs a manual
     * synchronized block on the set.
     */
    val unraidNetworkInFlight: MutableSet<Pair<Int, Int>> = Collections.synchronizedSet(mutableSetOf<Pair<Int, Int>>())

    enum class RefreshType {
        ServiceLibraries, AllCards
    }

    private fun acceptOrRejectOverseerrRequest(card : DashboardCard, requestId : Int,  accept : Boolean){
        val serviceHelper = NZB360LicenseHelper
        val serviceType = NZB360LicenseHelper.Service.Overseerr
        // A locked service only raises the upgrade event; no request is sent and nothing is
        // logged.
        if(serviceHelper.isLocked(serviceType))
            return setEvent(Contract.Event.ShowRequiresUpgrade(serviceType))
        viewModelScope.launch(Dispatchers.IO) {
            acceptOrRejectOverseerrRequestBody(
                accept,
                this@Dashboard2ViewModel,
                requestId,
                card
            )
        }
        // Logged as soon as the coroutine is launched, before the request finishes, e.g.
        // "DB2_AcceptedOverseerrRequest".
        AnalyticsManager.getInstance().logEvent("DB2_" + (if (accept) "Accepted" else "Rejected") + "OverseerrRequest")
    }

    private fun addCard(item: CardItem) {
        val list = viewState.value.tabs.toMutableList()
        val selectedTab = list[viewState.value.selectedTab]
        val newCardList = selectedTab.cards.toMutableList()
        val card = item.ToDashboardCard()
        // The id is taken before the add, so its second half is the card's new index in the tab;
        // adding to tab 2 with 3 cards gives (2, 3).
        card.id = Pair(viewState.value.selectedTab, newCardList.size)
        newCardList.add(card)
        list[viewState.value.selectedTab] = selectedTab.copy(cards = newCardList)
        setState { copy(tabs = list) }
        updateCardsBasedOnSelectedTab()
        refreshEverythingOnCurrentTab(RefreshType.AllCards)
        determineIfWatchingNowSyncedBackgroundShouldShow()
        DashboardCardInflator.SaveDashboardTabToPreferences(sharedPreferences, list)
        AnalyticsManager.getInstance().logEvent("DB2_Added:" + item.title)
    }

    private fun addTab(tab: DashboardTab) {
        val list = viewState.value.tabs.toMutableList()
        list.add(tab)
        // The new tab is appended and selected, so its index is the old tab count.
        setState { copy(tabs = list, selectedTab = list.size - 1) }
        DashboardCardInflator.SaveDashboardTabToPreferences(sharedPreferences, list)
        updateCardsBasedOnSelectedTab()
        determineIfWatchingNowSyncedBackgroundShouldShow()
        AnalyticsManager.getInstance().logEvent("DB2_AddedTab")
    }

    private fun archiveAllUnraidNotifications(card: DashboardCard, notificationIds: List<String>) {
        val serviceHelper = NZB360LicenseHelper
        val serviceType = NZB360LicenseHelper.Service.Unraid
        if(serviceHelper.isLocked(serviceType))
            return setEvent(Contract.Event.ShowRequiresUpgrade(serviceType))
        // Marks the card as archiving before the background call starts, so the UI shows progress
        // at once.
        updateCardState(card) { data: DashboardCardData.UnraidNotifications -> data.copy(isArchiving = true) }
        viewModelScope.launch(Dispatchers.IO) {
            archiveAllUnraidNotificationsBody(this@Dashboard2ViewModel, notificationIds, card)
        }
        AnalyticsManager.getInstance().logEvent("DB2_ArchivedAllUnraidNotifications")
    }

    private fun archiveUnraidNotification(card: DashboardCard, notificationId: String) {
        val serviceHelper = NZB360LicenseHelper
        val serviceType = NZB360LicenseHelper.Service.Unraid
        if(serviceHelper.isLocked(serviceType))
            return setEvent(Contract.Event.ShowRequiresUpgrade(serviceType))
        updateCardState(card) { data: DashboardCardData.UnraidNotifications -> data.copy(isArchiving = true) }
        viewModelScope.launch(Dispatchers.IO) {
            archiveUnraidNotificationBody(this@Dashboard2ViewModel, notificationId, card)
        }
        AnalyticsManager.getInstance().logEvent("DB2_ArchivedUnraidNotification")
    }

    private fun deleteTab(tabId: Int) {
        // The last remaining tab is never removed; only a toast is shown.
        if(viewState.value.tabs.size == 1) {
            sendParentEvent(BaseViewModel.ParentEvent.ToastMessageEvent("You need to have at least one tab"))
        }
        else{
            val list = viewState.value.tabs.toMutableList()
            list.removeAt(tabId)
            // Clamps the selection when it would point past the end; with 3 tabs and tab 2
            // selected, deleting any tab leaves 2 tabs and selects tab 1.
            if(viewState.value.selectedTab >= list.size)
                setState { copy(tabs = list, selectedTab = list.size - 1) }
            else
                setState { copy(tabs = list) }
            DashboardCardInflator.SaveDashboardTabToPreferences(sharedPreferences, list)
            updateCardsBasedOnSelectedTab()
            determineIfWatchingNowSyncedBackgroundShouldShow()
        }
        AnalyticsManager.getInstance().logEvent("DB2_DeletedTab")
    }
}
