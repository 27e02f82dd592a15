/*
 * Shows an Overseerr request form for a Trakt search result inside a bottom sheet, loads the
 * options the form needs and submits the chosen request. newInstance puts the result in a static
 * slot that onCreateView takes once and then clears. onCreateView then starts background loads of
 * users, server config and, for TV, seasons into state flows, and renders a Compose view that
 * reads those flows. The form's request callback goes to submitRequest, which checks the license,
 * calls the API on IO and reports the outcome on the main thread.
 */
package com.solvonix.nzb360.trakt

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.NetworkSwitcher
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.helpers.events.OverseerrRequestedEvent
import com.solvonix.nzb360.overseerr.addrequest.AddRequestBottomSheetContent
import com.solvonix.nzb360.overseerr.api.OverseerrAPI
import com.solvonix.nzb360.overseerr.api.SearchResult
import com.solvonix.nzb360.overseerr.api.Season
import com.solvonix.nzb360.overseerr.api.ServerConfig
import com.solvonix.nzb360.overseerr.api.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment

/**
 * Bottom sheet that hosts the shared [AddRequestBottomSheetContent] composable for
 * requesting a Trakt item through Overseerr. The [SearchResult] is handed over
 * through the companion object.
 */
class TraktOverseerrRequestBottomSheet : SuperBottomSheetFragment() {

    companion object {
        /**
         * Shared by every instance, so a second newInstance call before the first sheet builds its
         * view replaces the first result.
         */
        private var pendingResult: SearchResult? = null

        fun newInstance(result: SearchResult): TraktOverseerrRequestBottomSheet {
            pendingResult = result
            return TraktOverseerrRequestBottomSheet()
        }
    }

    /**
     * Written from IO coroutines and collected by the Compose content, so each new value
     * recomposes the form.
     */
    private val _serverConfig = MutableStateFlow<ServerConfig?>(null)
    /**
     * Set only when the Radarr or Sonarr config call returns an error, so false covers both
     * loading and not applicable.
     */
    private val _serverConfigFailed = MutableStateFlow(false)
    private val _users = MutableStateFlow<List<User>>(emptyList())
    private val _tvSeasons = MutableStateFlow<List<Season>>(emptyList())
    private val _isSubmitting = MutableStateFlow(false)

    /**
     * The hex literal is too large for Int and is typed as Long, hence the toInt conversion to an
     * ARGB colour.
     */
    override fun getBackgroundColor(): Int = 0xFF292B33.toInt()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A view created again after the slot was cleared finds null here, dismisses itself and
        // returns an empty View because a non-null View is required.
        val result = pendingResult
        if (result == null) {
            dismiss()
            return View(requireContext())
        }
        // Cleared so the same result is never shown by a later sheet.
        pendingResult = null

        // Runs before fetchData so any host choice it makes is in place before the API calls
        // begin.
        NetworkSwitcher.SmartSetHostAddress(
            requireContext(), GlobalSettings.NAME_OVERSEERR
        )

        fetchData(result)

        return ComposeView(requireContext()).apply {
            setContent {
                val serverConfig = _serverConfig.collectAsState().value
                val serverConfigFailed = _serverConfigFailed.collectAsState().value
                val users = _users.collectAsState().value
                val tvSeasons = _tvSeasons.collectAsState().value
                val isSubmitting = _isSubmitting.collectAsState().value

                AddRequestBottomSheetContent(
                    result = result,
                    serverConfig = serverConfig,
                    configLoadFailed = serverConfigFailed,
                    users = users,
                    tvSeasons = tvSeasons,
                    isRequesting = isSubmitting,
                    onUnlockRequired = {
                        startActivity(
                            Intent(
                                requireContext(),
                                GoProView::class.java
                            ).putExtra("service", "Overseerr")
                        )
                    },
                    onRequestWithOptions = { selectedSeasons, profileId, rootFolder, userId, tags ->
                        submitRequest(result, selectedSeasons, profileId, rootFolder, userId, tags)
                    }
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = true
    }

    private fun fetchData(result: SearchResult) {
        // Tied to the view lifecycle, so loads are cancelled when the view is destroyed. The child
        // launches let the user and config loads run at the same time.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            launch {
                val userResult = OverseerrAPI.getUsers(take = 1000, sort = "displayname")
                // On error the user list stays empty and no failure is shown.
                when (userResult) {
                    is Result.Success -> _users.value = userResult.data.filterNotNull()
                    is Result.Error -> {}
                }
            }
            launch {
                // A media type other than movie or tv loads no config and leaves the failed flag
                // false.
                if (result.mediaType == "movie") {
                    val configResult = OverseerrAPI.getRadarrServerConfig()
                    when (configResult) {
                        is Result.Success -> _serverConfig.value = configResult.data
                        is Result.Error -> _serverConfigFailed.value = true
                    }
                } else if (result.mediaType == "tv") {
                    // Nested launch so the Sonarr config and the series lookup run concurrently.
                    launch {
                        val configResult = OverseerrAPI.getSonarrServerConfig()
                        when (configResult) {
                            is Result.Success -> _serverConfig.value = configResult.data
                            is Result.Error -> _serverConfigFailed.value = true
                        }
                    }
                    val series = OverseerrAPI.getSeries(result.id)
                    // A null series leaves the season list empty. The filter drops season 0 and
                    // the sort puts the newest first, e.g. seasons 0, 1, 2, 3 become 3, 2, 1.
                    if (series != null) {
                        _tvSeasons.value = series.seasons
                            .filter { it.seasonNumber > 0 }
                            .sortedByDescending { it.seasonNumber }
                    }
                }
            }
        }
    }

    private fun submitRequest(
        result: SearchResult,
        seasons: List<Int>?,
        profileId: Int?,
        rootFolder: String?,
        userId: Int?,
        tags: List<Int>?
    ) {
        // Checked again at submit time, so a locked license opens the upgrade screen instead of
        // sending a request.
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Overseerr)) {
            startActivity(
                Intent(requireContext(), GoProView::class.java)
                    .putExtra("service", "Overseerr")
            )
            return
        }

        // Set before the coroutine starts so the form shows the submitting state at once. Each
        // outcome resets it.
        _isSubmitting.value = true
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Seasons are sent only for TV requests, whatever the form passes for movies.
            val requestSeasons = if (result.mediaType == "tv") seasons else null
            // A server id is sent only with a chosen profile, taken from the loaded config. It is
            // null if the config never loaded.
            val serverIdForProfile = if (profileId != null) _serverConfig.value?.server?.id else null

            val createResult = OverseerrAPI.createRequest(
                mediaType = result.mediaType,
                mediaId = result.id,
                seasons = requestSeasons,
                serverId = serverIdForProfile,
                profileId = profileId,
                rootFolder = rootFolder,
                userId = userId,
                tags = tags
            )

            when (createResult) {
                is Result.Success -> {
                    FirebaseAnalytics.getInstance(requireContext())
                        .logEvent("Overseerr_RequestCreated_FromTrakt", null)
                    // Lets other screens learn that this media id and type now has a request.
                    EventBus.getDefault().post(OverseerrRequestedEvent(result.id, result.mediaType))
                    // Toast, state change and dismiss run on the main thread. The sheet closes
                    // only after a success.
                    launch(Dispatchers.Main) {
                        _isSubmitting.value = false
                        Toast.makeText(requireContext(), "Request submitted!", Toast.LENGTH_SHORT).show()
                        dismiss()
                    }
                }
                is Result.Error -> {
                    // On failure the sheet stays open with the form re-enabled, so the user can
                    // change options and submit again.
                    launch(Dispatchers.Main) {
                        _isSubmitting.value = false
                        Toast.makeText(requireContext(), "Request failed. Check Overseerr settings.", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
