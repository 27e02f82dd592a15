/*
 * Drives a screen for adding artists or albums to a Lidarr server: it searches, loads the server's
 * profiles, folders and tags for the chosen result, then sends the add request. Events from the UI
 * arrive through handleEvents and change an immutable UIState by copying it. Network calls run on
 * the IO dispatcher and push their results back through setStateOnMain. The user's last choices
 * are saved in the current server's SharedPreferences and restored the next time a result is
 * selected. When an add hits an existing item, it looks up that artist or album so the UI can
 * still open it.
 */
package com.solvonix.nzb360.lidarr2.add

import android.app.Application
import android.content.SharedPreferences
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.GoProView
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem
import com.solvonix.nzb360.helpers.APIError
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.NZB360LicenseHelper
import com.solvonix.nzb360.helpers.Result
import com.solvonix.nzb360.helpers.ServerManager
import com.solvonix.nzb360.lidarr2.ADD_MONITOR_OPTIONS
import com.solvonix.nzb360.lidarr2.MONITOR_NEW_ITEMS_OPTIONS
import com.solvonix.nzb360.lidarr2.api.Lidarr2API
import com.solvonix.nzb360.lidarr2.api.Lidarr2AddAlbumBody
import com.solvonix.nzb360.lidarr2.api.Lidarr2AddAlbumOptions
import com.solvonix.nzb360.lidarr2.api.Lidarr2AddArtistBody
import com.solvonix.nzb360.lidarr2.api.Lidarr2AddArtistOptions
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class Lidarr2AddViewModel(private val context: Application) :
    BaseViewModel<Lidarr2AddContract.Event, Lidarr2AddContract.UIState, Lidarr2AddContract.Effect>(context) {

    /**
     * A getter rather than a stored value, so each read fetches the SharedPreferences of whichever
     * server is current at that moment.
     */
    private val prefs: SharedPreferences get() = ServerManager.GetCurrentSharedPreferences(context)

    override fun setInitialState(): Lidarr2AddContract.UIState = Lidarr2AddContract.UIState()

    override fun handleEvents(event: Lidarr2AddContract.Event) {
        when (event) {
            is Lidarr2AddContract.Event.Search -> search(event.query)
            is Lidarr2AddContract.Event.ClearResults -> setState { copy(results = emptyList(), hasSearched = false) }
            is Lidarr2AddContract.Event.SetFilter -> setState { copy(filter = event.filter) }
            is Lidarr2AddContract.Event.Select -> select(event.target)
            is Lidarr2AddContract.Event.DismissSheet -> setState { copy(selected = null) }
            is Lidarr2AddContract.Event.DismissSuccess -> setState { copy(selected = null, success = false, alreadyExists = false) }
            is Lidarr2AddContract.Event.SetDefaultRootFolder -> {
                // Saving the path lets select() restore this folder as defaultRoot on a later
                // selection, as long as the server still lists it.
                prefs.edit().putString("lidarrAddRootFolderPath", event.folder.path).apply()
                setState { copy(selectedRootFolderPath = event.folder.path) }
            }
            is Lidarr2AddContract.Event.Add -> add(event)
            is Lidarr2AddContract.Event.ClearNotification -> setState { copy(notification = null) }
        }
    }

    private fun search(term: String) {
        // hasSearched is cleared while the request runs, so the UI does not show a stale "no
        // results" state from an earlier query.
        setState { copy(searching = true, hasSearched = false) }
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = Lidarr2API.search(term)) {
                is Result.Success -> setStateOnMain {
                    // Keep only results that carry an artist or an album.
                    copy(
                        searching = false,
                        hasSearched = true,
                        results = result.data.filter { it.artist != null || it.album != null }
                    )
                }
                is Result.Error -> {
                    // A failed search is shown as a finished search with no results; handleError
                    // may add a notification afterwards.
                    setStateOnMain { copy(searching = false, hasSearched = true, results = emptyList()) }
                    handleError(result.error)
                }
            }
        }
    }

    private fun select(target: AddTarget) {
        // Inside copy, qualityProfiles is the current state's list, so loadingProfiles is true
        // only on a first load. Once profiles are loaded they are kept for this view model's
        // lifetime, along with the selections made then.
        setState { copy(selected = target, loadingProfiles = qualityProfiles.isEmpty()) }
        // The fetch below is skipped when profiles are already present. If a previous fetch
        // returned no quality profiles, a new selection fetches everything again.
        if (viewState.value.qualityProfiles.isNotEmpty()) return
        // Load profiles + root folders + tags, and apply the persisted/default selections.
        viewModelScope.launch(Dispatchers.IO) {
            // The four requests run concurrently. A failed request becomes an empty list instead
            // of cancelling the others.
            val qualityD = async { Lidarr2API.getQualityProfiles() }
            val metadataD = async { Lidarr2API.getMetadataProfiles() }
            val foldersD = async { Lidarr2API.getRootFolders() }
            val tagsD = async { Lidarr2API.getTags() }
            val qualityProfiles = (qualityD.await() as? Result.Success)?.data ?: emptyList()
            val metadataProfiles = (metadataD.await() as? Result.Success)?.data ?: emptyList()
            val rootFolders = (foldersD.await() as? Result.Success)?.data ?: emptyList()
            val tags = (tagsD.await() as? Result.Success)?.data ?: emptyList()

            val savedRoot = prefs.getString("lidarrAddRootFolderPath", null)
            // Uses the saved folder if the server still has it, else the first folder, else null.
            // For example, a saved "/music" with folders [/a, /b] gives /a.
            val defaultRoot = rootFolders.firstOrNull { it.path == savedRoot } ?: rootFolders.firstOrNull()
            setStateOnMain {
                // Each profile id takes the saved id if the server still has it, then the root
                // folder's default if valid, then the first profile, then 0. For example, with no
                // saved id (0), profiles 1 and 3, and a root default of 3, the result is 3.
                // Monitor options must match an entry in their option tables, otherwise they fall
                // back to the root's default or "all".
                copy(
                    loadingProfiles = false,
                    qualityProfiles = qualityProfiles,
                    metadataProfiles = metadataProfiles,
                    rootFolders = rootFolders,
                    tags = tags,
                    selectedQualityProfileId = prefs.getInt("lidarrAddQualityProfileId", 0)
                        .takeIf { id -> qualityProfiles.any { it.id == id } }
                        ?: defaultRoot?.defaultQualityProfileId
                            ?.takeIf { id -> qualityProfiles.any { it.id == id } }
                        ?: qualityProfiles.firstOrNull()?.id ?: 0,
                    selectedMetadataProfileId = prefs.getInt("lidarrAddMetadataProfileId", 0)
                        .takeIf { id -> metadataProfiles.any { it.id == id } }
                        ?: defaultRoot?.defaultMetadataProfileId
                            ?.takeIf { id -> metadataProfiles.any { it.id == id } }
                        ?: metadataProfiles.firstOrNull()?.id ?: 0,
                    selectedRootFolderPath = defaultRoot?.path,
                    monitorOption = prefs.getString("lidarrAddMonitorOption", null)
                        ?.takeIf { opt -> ADD_MONITOR_OPTIONS.any { it.first == opt } }
                        ?: defaultRoot?.defaultMonitorOption ?: "all",
                    monitorNewItemsOption = prefs.getString("lidarrAddMonitorNewItems", null)
                        ?.takeIf { opt -> MONITOR_NEW_ITEMS_OPTIONS.any { it.first == opt } }
                        ?: defaultRoot?.defaultNewItemMonitorOption ?: "all",
                    searchOnAdd = prefs.getBoolean("lidarrAddSearchOnAdd", true),
                )
            }
        }
    }

    private fun add(event: Lidarr2AddContract.Event.Add) {
        // A locked license opens GoProView for Lidarr and returns before any preference is saved
        // or request sent.
        if (NZB360LicenseHelper.isLocked(NZB360LicenseHelper.Service.Lidarr)) {
            sendParentEvent(BaseViewModel.ParentEvent.StartActivity(GoProView::class.java, mapOf("service" to "Lidarr")))
            return
        }
        // With nothing selected the event is dropped, and adding is never set.
        val target = viewState.value.selected ?: return
        setState { copy(adding = true) }
        // Persist the chosen options for the next add.
        val editor = prefs.edit()
            .putInt("lidarrAddQualityProfileId", event.qualityProfileId)
            .putInt("lidarrAddMetadataProfileId", event.metadataProfileId)
            .putString("lidarrAddMonitorNewItems", event.monitorNewItems)
            .putBoolean("lidarrAddSearchOnAdd", event.searchOnAdd)
        // The monitor option is saved only for artists, because addAlbum sends its own fixed
        // monitor value and ignores the user's choice.
        if (target is AddTarget.Artist) editor.putString("lidarrAddMonitorOption", event.monitor)
        editor.apply()
        viewModelScope.launch(Dispatchers.IO) {
            // adding stays true until addArtist or addAlbum clears it on success or failure.
            when (target) {
                is AddTarget.Artist -> addArtist(target.artist, event)
                is AddTarget.Album -> addAlbum(target.album, event)
            }
        }
    }

    private suspend fun addArtist(artist: Lidarr2Artist, opt: Lidarr2AddContract.Event.Add) {
        // monitored and the search flag both come from the monitor option. With monitor "none" and
        // searchOnAdd true, monitored is false and searchForMissingAlbums is false too.
        val body = Lidarr2AddArtistBody(
            artistName = artist.artistName,
            foreignArtistId = artist.foreignArtistId,
            qualityProfileId = opt.qualityProfileId,
            metadataProfileId = opt.metadataProfileId,
            rootFolderPath = opt.rootFolderPath,
            monitored = opt.monitor != "none",
            monitorNewItems = opt.monitorNewItems,
            addOptions = Lidarr2AddArtistOptions(
                monitor = opt.monitor,
                monitored = opt.monitor != "none",
                searchForMissingAlbums = opt.searchOnAdd && opt.monitor != "none",
            ),
            tags = opt.tagIds,
        )
        when (val result = Lidarr2API.addArtist(body)) {
            is Result.Success -> {
                // Raises the shared ActivitiesBridge.needsUpdate flag after a successful add.
                ActivitiesBridge.needsUpdate = true
                // successId is null here, which tells an artist result apart from an album result.
                setStateOnMain { copy(adding = false, success = true, successArtistId = result.data.id, successId = null) }
            }
            is Result.Error -> if (result.error == APIError.ALREADY_EXISTS) {
                // Jump to the existing artist.
                val existing = (Lidarr2API.getArtists() as? Result.Success)?.data
                    ?.firstOrNull { it.foreignArtistId == artist.foreignArtistId }
                // If the artist list fails or has no match, alreadyExists is still set but
                // successArtistId is null.
                setStateOnMain { copy(adding = false, alreadyExists = true, successArtistId = existing?.id, successId = null) }
            } else {
                setStateOnMain { copy(adding = false) }
                handleError(result.error)
            }
        }
    }

    private suspend fun addAlbum(album: Lidarr2Album, opt: Lidarr2AddContract.Event.Add) {
        // An album without artist data sends an empty name and foreign id for the nested artist.
        val artistName = album.artist?.artistName.orEmpty()
        val foreignArtistId = album.artist?.foreignArtistId.orEmpty()
        // The nested artist is always sent monitored, with monitor "none" and no missing-album
        // search. The album itself is sent monitored, and it is searched only when searchOnAdd is
        // set.
        val body = Lidarr2AddAlbumBody(
            foreignAlbumId = album.foreignAlbumId,
            title = album.title,
            monitored = true,
            anyReleaseOk = true,
            artist = Lidarr2AddArtistBody(
                artistName = artistName,
                foreignArtistId = foreignArtistId,
                qualityProfileId = opt.qualityProfileId,
                metadataProfileId = opt.metadataProfileId,
                rootFolderPath = opt.rootFolderPath,
                monitored = true,
                monitorNewItems = opt.monitorNewItems,
                addOptions = Lidarr2AddArtistOptions(
                    monitor = "none",
                    monitored = true,
                    searchForMissingAlbums = false,
                ),
                tags = opt.tagIds,
            ),
            addOptions = Lidarr2AddAlbumOptions(searchForNewAlbum = opt.searchOnAdd),
        )
        when (val result = Lidarr2API.addAlbum(body)) {
            is Result.Success -> {
                ActivitiesBridge.needsUpdate = true
                // artistId is kept only when positive; 0 or a negative value becomes null.
                setStateOnMain {
                    copy(
                        adding = false,
                        success = true,
                        successArtistId = result.data.artistId.takeIf { it > 0 },
                        successId = result.data.id,
                    )
                }
            }
            is Result.Error -> if (result.error == APIError.ALREADY_EXISTS) {
                // Already added: find the existing album and make sure it's monitored.
                val existingAlbum = findExistingAlbum(album)
                // Both calls run one after the other before the state update, and their results
                // are ignored, so a failure here still reports alreadyExists.
                if (existingAlbum != null) {
                    Lidarr2API.setAlbumsMonitored(listOf(existingAlbum.id), monitored = true)
                    if (opt.searchOnAdd) Lidarr2API.searchAlbums(listOf(existingAlbum.id))
                }
                setStateOnMain {
                    copy(adding = false, alreadyExists = true, successArtistId = existingAlbum?.artistId, successId = existingAlbum?.id)
                }
            } else {
                setStateOnMain { copy(adding = false) }
                handleError(result.error)
            }
        }
    }

    private fun findExistingAlbum(album: Lidarr2Album): Lidarr2Album? {
        // The album's own artist id is used when positive. Otherwise the artist is found by
        // foreignArtistId in the full artist list, and any failed call or missing match returns
        // null.
        val artistId = album.artist?.id?.takeIf { it > 0 } ?: run {
            val artists = (Lidarr2API.getArtists() as? Result.Success)?.data ?: return null
            artists.firstOrNull { it.foreignArtistId == album.artist?.foreignArtistId }?.id ?: return null
        }
        // Albums are matched by foreignAlbumId within that artist only.
        val albums = (Lidarr2API.getAlbums(artistId) as? Result.Success)?.data ?: return null
        return albums.firstOrNull { it.foreignAlbumId == album.foreignAlbumId }
    }

    /**
     * Errors are turned into notifications on the main dispatcher. ALREADY_EXISTS produces nothing
     * here.
     */
    private fun handleError(error: APIError) {
        when (error) {
            // Handled by the explicit already-exists branches above.
            APIError.ALREADY_EXISTS -> return
            // An unauthorized response shows a warning that points the user at the API key.
            APIError.UNAUTHORIZED -> viewModelScope.launch(Dispatchers.Main) { setState {
                copy(notification = Nzb360NotificationItem("Unauthorized (check your API key)", Icons.Filled.Warning, NColor.SABnzbd_Color))
            } }
            APIError.UNKNOWN -> viewModelScope.launch(Dispatchers.Main) { setState { copy(notification = Nzb360NotificationItem.showErrorMessage("Something went wrong")) } }
        }
    }
}
