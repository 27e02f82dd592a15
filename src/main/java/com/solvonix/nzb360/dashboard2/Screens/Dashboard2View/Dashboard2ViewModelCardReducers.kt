/*
 * Turns the view model's named card-state steps into copies of a DashboardCardData that change
 * only the status flags, so any card can be moved between states without the caller knowing its
 * subtype. Three internal functions do the work: asLoading and asLoaded share setLoading, while
 * asServiceDisabled and asEvaluation pick their own flags. Each Contract.UIState.Companion
 * function below simply forwards its card to one of them. Each subtype is rebuilt with copy, which
 * sets only the flags named for it and leaves its data and every other field as they were.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import com.solvonix.nzb360.dashboard2.data.DashboardCardData

/*
 * The card-state steps Dashboard2ViewModel's load* functions name (Contract.UIState.LoadingN,
 * ..Loaded, ..Disabled): each is one of four transitions of a card's data, whatever kind of card
 * it is. What each name stands for follows from where the view model uses it:
 * - loading: a fetch starts (the card shows its loading layout);
 * - loaded: kept data is shown again without fetching (a background refresh);
 * - service off: the card's service is not enabled (the card offers its settings);
 * - evaluation: the card's module is locked (the Tracearr card shows its evaluation banner).
 */

internal fun DashboardCardData.asLoading(): DashboardCardData = setLoading(true)

/**
 * Ends loading with the same resets as asLoading. A card that had failed or was waiting for its
 * service therefore shows its data normally again.
 */
internal fun DashboardCardData.asLoaded(): DashboardCardData = setLoading(false)

/**
 * The when has no else branch, so it must name every DashboardCardData subtype, and a new card
 * type will not compile until it is added here. ServerIssues is copied without an isError reset.
 * Calendar, PersonCard, TraktWatchingNowCard and PopularMusic are copied without a
 * needsServiceEnabled reset.
 */
private fun DashboardCardData.setLoading(loading: Boolean): DashboardCardData = when (this) {
    is DashboardCardData.OverseerrRequests -> copy(isLoading = loading, isError = false, needsServiceEnabled = false)
    is DashboardCardData.TautulliStreams -> copy(isLoading = loading, isError = false, needsServiceEnabled = false)
    is DashboardCardData.TracearrStreams -> copy(isLoading = loading, isError = false, needsServiceEnabled = false)
    is DashboardCardData.DiskSpace -> copy(isLoading = loading, isError = false, needsServiceEnabled = false)
    is DashboardCardData.AllRecentlyDownloadedCard -> copy(isLoading = loading, isError = false, needsServiceEnabled = false)
    is DashboardCardData.ServerIssues -> copy(isLoading = loading, needsServiceEnabled = false)
    is DashboardCardData.Calendar -> copy(isLoading = loading, isError = false)
    is DashboardCardData.PersonCard -> copy(isLoading = loading, isError = false)
    is DashboardCardData.TraktWatchingNowCard -> copy(isLoading = loading, isError = false)
    is DashboardCardData.DownloadHistory -> copy(isLoading = loading, isError = false, needsServiceEnabled = false)
    is DashboardCardData.UnraidSummary -> copy(isLoading = loading, isError = false, needsServiceEnabled = false)
    is DashboardCardData.UnraidNetwork -> copy(isLoading = loading, isError = false, needsServiceEnabled = false)
    is DashboardCardData.DockerContainers -> copy(isLoading = loading, isError = false, needsServiceEnabled = false)
    is DashboardCardData.UnraidNotifications -> copy(isLoading = loading, isError = false, needsServiceEnabled = false)
    is DashboardCardData.PopularMusic -> copy(isLoading = loading, isError = false)
    is DashboardCardData.SonarrEpisodeCard -> copy(isLoading = loading, isError = false, needsServiceEnabled = false)
    is DashboardCardData.BaseTMDBCard -> copy(isLoading = loading, isError = false, needsServiceEnabled = false)
}

/** The card's service is off: not loading, and (where the card can show it) asking to enable it. */
internal fun DashboardCardData.asServiceDisabled(): DashboardCardData = when (this) {
    is DashboardCardData.OverseerrRequests -> copy(isLoading = false, needsServiceEnabled = true)
    is DashboardCardData.TautulliStreams -> copy(isLoading = false, needsServiceEnabled = true)
    is DashboardCardData.TracearrStreams -> copy(isLoading = false, needsServiceEnabled = true)
    is DashboardCardData.DiskSpace -> copy(isLoading = false, needsServiceEnabled = true)
    is DashboardCardData.AllRecentlyDownloadedCard -> copy(isLoading = false, needsServiceEnabled = true)
    is DashboardCardData.ServerIssues -> copy(isLoading = false, needsServiceEnabled = true)
    is DashboardCardData.DownloadHistory -> copy(isLoading = false, needsServiceEnabled = true)
    is DashboardCardData.UnraidSummary -> copy(isLoading = false, needsServiceEnabled = true)
    is DashboardCardData.UnraidNetwork -> copy(isLoading = false, needsServiceEnabled = true)
    is DashboardCardData.DockerContainers -> copy(isLoading = false, needsServiceEnabled = true)
    is DashboardCardData.UnraidNotifications -> copy(isLoading = false, needsServiceEnabled = true)
    is DashboardCardData.SonarrEpisodeCard -> copy(isLoading = false, needsServiceEnabled = true)
    is DashboardCardData.BaseTMDBCard -> copy(isLoading = false, needsServiceEnabled = true)
    else -> asLoaded()
}

/** The Tracearr module is locked: the card is shown as an evaluation, with nothing loading. */
internal fun DashboardCardData.asEvaluation(): DashboardCardData = when (this) {
    is DashboardCardData.TracearrStreams -> copy(isLoading = false, isEvaluation = true)
    else -> asLoaded()
}

// Background refreshes that show the kept data again
fun Contract.UIState.Companion.NewShowsLoaded(data: DashboardCardData) = data.asLoaded()
/**
 * Both popular rows end loading and clear their error flags, keeping whatever data the card
 * already holds.
 */
fun Contract.UIState.Companion.PopularShowsLoaded(data: DashboardCardData) = data.asLoaded()
fun Contract.UIState.Companion.PopularMoviesLoaded(data: DashboardCardData) = data.asLoaded()
/**
 * Although their names contain Loading, these four end loading through asLoaded rather than
 * starting it.
 */
fun Contract.UIState.Companion.Loading29(data: DashboardCardData) = data.asLoaded()
fun Contract.UIState.Companion.Loading30(data: DashboardCardData) = data.asLoaded()
fun Contract.UIState.Companion.Loading31(data: DashboardCardData) = data.asLoaded()
fun Contract.UIState.Companion.Loading4(data: DashboardCardData) = data.asLoaded()

// A fetch starts
fun Contract.UIState.Companion.Loading0(data: DashboardCardData) = data.asLoading()
/**
 * Each of these sets isLoading to true and clears isError where the card's branch in setLoading
 * resets it, so a card that had failed shows its loading layout again.
 */
fun Contract.UIState.Companion.Loading1(data: DashboardCardData) = data.asLoading()
fun Contract.UIState.Companion.Loading2(data: DashboardCardData) = data.asLoading()
fun Contract.UIState.Companion.Loading3(data: DashboardCardData) = data.asLoading()
fun Contract.UIState.Companion.Loading5(data: DashboardCardData) = data.asLoading()
fun Contract.UIState.Companion.Loading6(data: DashboardCardData) = data.asLoading()
fun Contract.UIState.Companion.Loading8(data: DashboardCardData) = data.asLoading()
fun Contract.UIState.Companion.Loading9(data: DashboardCardData) = data.asLoading()
fun Contract.UIState.Companion.Loading15(data: DashboardCardData) = data.asLoading()
fun Contract.UIState.Companion.Loading20(data: DashboardCardData) = data.asLoading()
fun Contract.UIState.Companion.Loading21(data: DashboardCardData) = data.asLoading()
fun Contract.UIState.Companion.Loading23(data: DashboardCardData) = data.asLoading()
fun Contract.UIState.Companion.Loading24(data: DashboardCardData) = data.asLoading()
fun Contract.UIState.Companion.Loading25(data: DashboardCardData) = data.asLoading()
fun Contract.UIState.Companion.Loading26(data: DashboardCardData) = data.asLoading()
fun Contract.UIState.Companion.Loading27(data: DashboardCardData) = data.asLoading()
fun Contract.UIState.Companion.Loading53(data: DashboardCardData) = data.asLoading()
/**
 * Both refresh steps also start a fetch, with the same resets as the Loading steps.
 */
fun Contract.UIState.Companion.Refresh(data: DashboardCardData) = data.asLoading()
fun Contract.UIState.Companion.Refresh12(data: DashboardCardData) = data.asLoading()
/**
 * The Docker and Unraid network steps use the same transition as the numbered Loading steps.
 */
fun Contract.UIState.Companion.DockerLoading(data: DashboardCardData) = data.asLoading()
fun Contract.UIState.Companion.UnraidNetworkLoading(data: DashboardCardData) = data.asLoading()

// The card's service is off
fun Contract.UIState.Companion.Loading7(data: DashboardCardData) = data.asServiceDisabled()
/**
 * For example, a DiskSpace card with isLoading true and needsServiceEnabled false comes out with
 * false and true, and its isError is left unchanged. Calendar, PersonCard, TraktWatchingNowCard
 * and PopularMusic fall to the else branch and are only marked as loaded.
 */
fun Contract.UIState.Companion.Loading14(data: DashboardCardData) = data.asServiceDisabled()
fun Contract.UIState.Companion.Loading17(data: DashboardCardData) = data.asServiceDisabled()
fun Contract.UIState.Companion.Loading19(data: DashboardCardData) = data.asServiceDisabled()
fun Contract.UIState.Companion.Loading22(data: DashboardCardData) = data.asServiceDisabled()
fun Contract.UIState.Companion.Refresh11(data: DashboardCardData) = data.asServiceDisabled()
/**
 * The service-specific names use the same transition as the numbered steps above.
 */
fun Contract.UIState.Companion.ReadarrDisabled(data: DashboardCardData) = data.asServiceDisabled()
fun Contract.UIState.Companion.DiskSpaceDisabled(data: DashboardCardData) = data.asServiceDisabled()
fun Contract.UIState.Companion.UnraidNetworkDisabled(data: DashboardCardData) = data.asServiceDisabled()
fun Contract.UIState.Companion.DockerDisabled(data: DashboardCardData) = data.asServiceDisabled()
fun Contract.UIState.Companion.OverseerrDisabled(data: DashboardCardData) = data.asServiceDisabled()

/**
 * Only a TracearrStreams card gets isEvaluation true. Any other card passed here is just marked
 * loaded, through asLoaded.
 */
fun Contract.UIState.Companion.TracearrLocked(data: DashboardCardData) = data.asEvaluation()

/** The feature bounties (held in the screen's state, not in a card) start loading. */
fun Contract.UIState.Companion.Loading80(): (Contract.UIState) -> Contract.UIState = { state ->
    state.copy(activeFeatureBountiesCardData = state.activeFeatureBountiesCardData.copy(isLoading = true, isError = false))
}
