package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import android.content.SharedPreferences
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.dashboard2.data.CardType
import com.solvonix.nzb360.dashboard2.data.DashboardCardInflator
import com.solvonix.nzb360.dashboard2.data.EditOption
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.AnalyticsManager
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.lidarr2.detail.Lidarr2ArtistDetailView
import com.solvonix.nzb360.lidarrviews.LidarrArtistDetailView
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailView
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeasonDetailView
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailView
import com.solvonix.nzb360.upgradecenter.UpgradeCenter
import kotlinx.coroutines.sync.Mutex
import org.joda.time.format.DateTimeFormatter
import java.util.Calendar

class Dashboard2ViewModel(

) : BaseViewModel<Contract.Event, Contract.UIState, Contract.Effect>() {
    /**
     * Assigned outside the constructor. editCard reads it when saving, and any access before
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var sharedPreferences: SharedPreferences

    val sonarrEpisodeFormatter: DateTimeFormatter
    val calendar: Calendar
    val minutes: Int
    val sonarrRecentlyDownloadedMutex: Mutex

    enum class RefreshType {
        ServiceLibraries,
        AllCards
    }

    override fun handleEvents(event: Contract.Event) {
        when (event) {
            Contract.Event.RefreshEverything -> {
                // A full refresh reloads every card on the current tab, not just the service
                // libraries.
                refreshEverythingOnCurrentTab(RefreshType.AllCards)
            }

            is Contract.Event.SelectTab -> {
                handleTabSelection(event.tab)
            }

            is Contract.Event.NavigateToTMDBItem -> {
                navigateToTMDBItem(event.traktWatchingNowItem, event.baseMovie, event.baseTVShow, event.serviceItemId)
            }

            Contract.Event.NavigateToFeatureBounties -> {
                navigateToFeatureBounties()
            }

            is Contract.Event.NavigateToOverseerr -> {
                navigateToOverseerr(event.filterString)
            }

            is Contract.Event.NavigateToOverseerrRequest -> {
                navigateToOverseerrRequest(event.requestId)
            }

            Contract.Event.OpenStartPane -> {
                sendParentEvent(BaseViewModel.ParentEvent.StringMessageEvent("openStartPane"))
            }

            Contract.Event.OpenEndPane -> {
                sendParentEvent(BaseViewModel.ParentEvent.StringMessageEvent("openEndPane"))
            }

            Contract.Event.OpenSettings -> {
                setState { copy(showSettings = true) }
            }

            is Contract.Event.EditCard -> {
                editCard(event.editOption, event.cardId)
            }

            is Contract.Event.SetEditMode -> {
                setEditMode(event.isEditMode)
            }

            Contract.Event.StopEditingTab -> {
                setState { copy(editingTab = null) }
            }

            is Contract.Event.SaveTabChanges -> {
                saveTabChanges(event.tab, event.tabIndex)
            }

            is Contract.Event.DeleteTab -> {
                deleteTab(event.tabIndex)
            }

            is Contract.Event.AddTab -> {
                addTab(event.tab)
            }

            Contract.Event.AddACard -> {
                setState { copy(showCardList = true) }
            }

            Contract.Event.StopAddingACard -> {
                setState { copy(showCardList = false) }
            }

            is Contract.Event.AddCard -> {
                addCard(event.card)
            }

            Contract.Event.StopEditingCard -> {
                setState { copy(editingCard = null) }
            }

            Contract.Event.ResetDashboardConfigToDefault -> {
                resetDashboardConfigToDefault()
            }

            Contract.Event.SaveDashboardConfig -> {
                // This persists whatever tabs are in the current state at the moment of the event.
                saveDashboardConfig(viewState.value.tabs)
            }

            is Contract.Event.NavigateToServiceSettings -> {
                navigateToServiceSettings(event.cardType)
            }

            is Contract.Event.NavigateToRadarrItem -> {
                sendParentEvent(
                    BaseViewModel.ParentEvent.StartActivity(
                        Radarr2MovieDetailView::class.java,
                        mapOf("movieId" to event.radarrMovieId)
                    )
                )
                AnalyticsManager.getInstance().logEvent("DB2_NavigatedToRadarrItem")
            }

            is Contract.Event.NavigateToLidarrItem -> {
                // The new Lidarr detail screen gets the artist id as an intent extra, while the
                // legacy screen reads it from ActivitiesBridge. For the legacy screen, setObject
                // must run before the activity is started.
                if (GlobalSettings.LIDARR2_ENABLED) {
                    sendParentEvent(
                        BaseViewModel.ParentEvent.StartActivity(
                            Lidarr2ArtistDetailView::class.java,
                            mapOf("artistId" to event.lidarrArtistId)
                        )
                    )
                } else {
                    ActivitiesBridge.setObject(event.lidarrArtistId)
                    sendParentEvent(
                        BaseViewModel.ParentEvent.StartActivity(
                            LidarrArtistDetailView::class.java
                        )
                    )
                }
                AnalyticsManager.getInstance().logEvent("DB2_NavigatedToLidarrItem")
            }

            is Contract.Event.ShowPersonBottomSheet -> {
                sendParentEvent(BaseViewModel.ParentEvent.ObjectMessageEvent("showPersonDetails", event.person))
                AnalyticsManager.getInstance().logEvent("DB2_ShowedPersonBottomSheet")
            }

            is Contract.Event.SetActiveSearchMode -> {
                setState { copy(activeSearchMode = event.activeSearchMode) }
            }
            is Contract.Event.OpenSearchWithQuery -> {
                // The query and service type stay pending until ConsumePendingSearchQuery clears
                // both fields together, so they are always set or cleared as a pair.
                setState {
                    copy(
                        pendingSearchQuery = event.query,
                        pendingSearchServiceType = event.serviceType
                    )
                }
                AnalyticsManager.getInstance().logEvent("DB2_DeeplinkSearch")
            }
            is Contract.Event.ConsumePendingSearchQuery -> {
                setState {
                    copy(
                        pendingSearchQuery = null,
                        pendingSearchServiceType = null
                    )
                }
            }

            is Contract.Event.SetFullscreenContentData -> {
                setFullScreenContentData(event.title, event.cardIndex)
            }

            is Contract.Event.PerformMultiSearch -> {
                performMultiSearch(event.query)
            }

            is Contract.Event.PerformGenreSearch -> {
                performGenreSearch(event.searchType, event.genre, event.sortBy)
            }

            is Contract.Event.GetKeywords -> {
                getKeywordsFromQuery(event.query)
            }

            is Contract.Event.PerformKeywordSearch -> {
                performKeywordSearch(event.searchType, event.keywords, event.sortBy)
            }

            is Contract.Event.PerformMovieCustomSearch -> {
                performMovieCustomSearch(event.searchOptions)
            }

            is Contract.Event.PerformTVShowCustomSearch -> {
                performTVShowCustomSearch(event.searchOptions)
            }

            is Contract.Event.NavigateToSonarrEpisodeItem -> {
                navigateToSonarrEpisodeItem(event.sonarrEpisodeItem)
            }

            is Contract.Event.MoveTabLeft -> {
                moveTabLeft(event.tab)
            }

            is Contract.Event.MoveTabRight -> {
                moveTabRight(event.tab)
            }

            is Contract.Event.NavigateToSonarrSeriesItem -> {
                sendParentEvent(
                    BaseViewModel.ParentEvent.StartActivity(
                        Sonarr2SeriesDetailView::class.java,
                        mapOf("seriesId" to event.sonarrSeriesId)
                    )
                )
                AnalyticsManager.getInstance().logEvent("DB2_NavigatedToSonarrSeriesItem")
            }

            is Contract.Event.NavigateToSonarrSeasonEpisode -> {
                val intentMap = mutableMapOf<String, Any?>(
                    "seriesId" to event.seriesId,
                    "seasonNumber" to event.seasonNumber
                )
                // expandEpisodeId is added only when an episode id is present, and it is narrowed
                // with toInt(). With no id, the season screen opens without that key.
                event.episodeId?.let { intentMap["expandEpisodeId"] = it.toInt() }
                sendParentEvent(
                    BaseViewModel.ParentEvent.StartActivity(
                        Sonarr2SeasonDetailView::class.java,
                        intentMap
                    )
                )
                AnalyticsManager.getInstance().logEvent("DB2_NavigatedToSonarrSeasonEpisode")
            }

            is Contract.Event.NavigateToCalendarItem -> {
                navigateToCalendarItem(event.calendarItem)
            }

            is Contract.Event.RefreshTautulliStreams -> {
                loadTautulliStreams(event.card, false)
            }

            is Contract.Event.RefreshTracearrStreams -> {
                loadTracearrStreams(event.card, false)
            }

            is Contract.Event.RefreshPopularMusic -> {
                loadPopularMusic(event.card)
            }

            is Contract.Event.RefreshUnraidNetwork -> {
                loadUnraidNetwork(event.card)
            }

            is Contract.Event.RefreshTraktWatchingNow -> {
                // Only the two Trakt "watching now" card types reload. Any other card type sent
                // with this event is ignored.
                when(event.card.type) {
                    CardType.TraktMoviesWatchingNow -> {
                        loadTraktWatchingNowMovieItems(event.card)
                    }
                    CardType.TraktShowsWatchingNow -> {
                        loadTraktWatchingNowShowItems(event.card)
                    }
                    else -> {}
                }
            }

            is Contract.Event.NavigateToReadarrItem -> {
                navigateToReadarrItem(event.readarrBookId)
            }

            is Contract.Event.NavigateToTautulliStream -> {
                navigateToTautulliStream()
            }

            is Contract.Event.AcceptOrRejectOveerserrRequest -> {
                acceptOrRejectOverseerrRequest(event.card, event.requestId, event.accept)
            }

            is Contract.Event.ToastMessage -> {
                toastMessage(event.message)
            }

            is Contract.Event.NavigateToService -> {
                navigateToService(event.service)
            }

            is Contract.Event.SetEitherPaneIsOpen -> {
                setState { copy(eitherPaneIsOpen = event.isEitherPaneOpen) }
            }

            is Contract.Event.SetIsFetchingMultiSearch -> {
                setState { copy(isFetchingMultiSearch = event.isFetching) }
            }

            is Contract.Event.ShowRequiresUpgrade -> {
                // The enum constant's name is passed as a string extra, so renaming a constant
                // changes the value GoProView receives.
                sendParentEvent(BaseViewModel.ParentEvent.StartActivity(GoProView::class.java, mapOf("service" to event.serviceUnlockRequired.name)))
            }

            is Contract.Event.NavigateToUnraid -> {
                navigateToUnraid(event.showNotifications)
            }

            is Contract.Event.ArchiveAllUnraidNotifications -> {
                archiveAllUnraidNotifications(event.card, event.ids)
            }

            is Contract.Event.ArchiveUnraidNotification -> {
                archiveUnraidNotification(event.card, event.id)
            }

            is Contract.Event.NavigateToTracearr -> {
                sendParentEvent(BaseViewModel.ParentEvent.StartActivity(
                    com.solvonix.nzb360.tracearr.TracearrView::class.java,
                    mapOf("dashboardBack" to true)
                ))
            }

            is Contract.Event.TerminateTracearrStream -> {
                terminateTracearrStream(event.streamId, event.reason)
            }

            is Contract.Event.NavigateToUpgradeCenter -> {
                sendParentEvent(BaseViewModel.ParentEvent.StartActivity(UpgradeCenter::class.java))
            }
            is Contract.Event.ToggleDockerContainer -> {
                toggleDockerContainer(event.card, event.containerId, event.start)
            }
            is Contract.Event.UpdateDockerContainer -> {
                updateDockerContainer(event.card, event.containerId)
            }
            is Contract.Event.UpdateAllDockerContainers -> {
                updateAllDockerContainers(event.card)
            }
        }
    }

    /**
     * cardId is (tab index, card index) into viewState.tabs. Every structural edit copies the tab
     * list and the card list, then writes the copies to state and to SharedPreferences, so the
     * lists held by the current state are never mutated in place.
     */
    fun editCard(editOption: EditOption, cardId: Pair<Int, Int>) {
        when (editOption) {
            EditOption.MoveUp -> {
                // The first card cannot move further up, so nothing changes and nothing is saved.
                // Example: on [A, B, C], cardId.second = 2 removes C and reinserts it at 1, giving
                // [A, C, B].
                if (cardId.second == 0) {
                    return
                }
                // A copy is taken because setState must receive a new list instance rather than an
                // edited version of the current one.
                val localItems = ArrayList(viewState.value.tabs) // Create a copy of the list

                val tab = localItems[cardId.first]
                val localCards = ArrayList(tab.cards)
                val item = localCards[cardId.second] // Get the item to move

                localCards.removeAt(cardId.second) // Remove the item from the list
                // After removeAt, the indexes shift down by one, so inserting at cardId.second - 1
                // places the card directly above its old neighbour.
                localCards.add(cardId.second - 1, item) // Add the item to the new position

                localItems[cardId.first] = tab.copy(cards = localCards) // Update the item in the list

                setState { copy(tabs = localItems) } // Update the state

                updateCardsBasedOnSelectedTab()
                determineIfWatchingNowSyncedBackgroundShouldShow()
                // This persists the same list that was just put into state, so the stored order
                // matches what is shown.
                DashboardCardInflator.SaveDashboardTabToPreferences(sharedPreferences, localItems)
            }
            EditOption.MoveDown -> {
                // Moving the last card down is a no-op. Example: with 3 cards, index 2 equals size
                // - 1 and is skipped, while index 0 on [A, B, C] gives [B, A, C].
                if (cardId.second != viewState.value.tabs[cardId.first].cards.size - 1) {
                    val localItems = ArrayList(viewState.value.tabs) // Create a copy of the list

                    val tab = localItems[cardId.first]
                    val localCards = ArrayList(tab.cards)
                    val item = localCards[cardId.second] // Get the item to move

                    localCards.removeAt(cardId.second) // Remove the item from the list
                    // After removeAt, the following card slides into cardId.second, so inserting
                    // at cardId.second + 1 puts the moved card just after it.
                    localCards.add(cardId.second + 1, item) // Add the item to the new position

                    localItems[cardId.first] = tab.copy(cards = localCards) // Update the item in the list

                    setState { copy(tabs = localItems) } // Update the state

                    updateCardsBasedOnSelectedTab()
                    determineIfWatchingNowSyncedBackgroundShouldShow()
                    // This persists the same list that was just put into state, so the stored
                    // order matches what is shown.
                    DashboardCardInflator.SaveDashboardTabToPreferences(sharedPreferences, localItems)
                }
            }
            EditOption.Delete -> {
                val localItems = ArrayList(viewState.value.tabs) // Create a copy of the list

                val tab = localItems[cardId.first]
                val localCards = ArrayList(tab.cards)
                // cardId.second must point at an existing card in that tab, or removeAt throws
                // IndexOutOfBoundsException.
                localCards.removeAt(cardId.second)

                localItems[cardId.first] = tab.copy(cards = localCards) // Update the item in the list

                setState { copy(tabs = localItems) } // Update the state
                updateCardsBasedOnSelectedTab()
                determineIfWatchingNowSyncedBackgroundShouldShow()
                // This persists the same list that was just put into state, so the removed card
                // stays gone after a restart.
                DashboardCardInflator.SaveDashboardTabToPreferences(sharedPreferences, localItems)
            }

            // Config only records which card is being edited. Nothing is reordered or persisted
            // here, and StopEditingCard clears it back to null.
            EditOption.Config -> setState { copy(editingCard = cardId) }
        }
    }
}
