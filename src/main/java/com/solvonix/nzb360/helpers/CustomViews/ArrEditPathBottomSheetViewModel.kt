/*
 * Applies a new root folder or a typed-in path to a Sonarr series, Radarr movie, Lidarr artist or
 * Readarr author. handleEvents sends the two edit events to one of eight edit methods, picked by
 * the runtime type of the media item; every other event is copied straight into UIState. Each edit
 * sets isApplyingChanges, sends one update and clears the flag when it finishes. On success it
 * also sends the parent a toast and then the string "dismiss". Sonarr, Radarr and Lidarr use
 * static put calls with callback handlers, while Readarr uses the instance set through
 * setReadarrAPI, on a coroutine.
 */
package com.solvonix.nzb360.helpers.CustomViews

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.lidarrapi.Artist
import com.solvonix.nzb360.lidarrapi.LidarrAPI
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI
import com.solvonix.nzb360.nzbdroneapi.Series
import com.solvonix.nzb360.radarrapi.Movie
import com.solvonix.nzb360.radarrapi.RadarrAPI
import com.solvonix.nzb360.radarrapi.RootFolder
import com.solvonix.nzb360.readarr.apis.Author
import com.solvonix.nzb360.readarr.apis.ReadarrAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.http.Header
import org.apache.http.entity.StringEntity
import com.loopj.android.http.TextHttpResponseHandler
import com.google.gson.Gson

/**
 * UIState holds the busy flag, the path-editing flag, the root-folder list and its loading flag,
 * and the current path. Each edit method shares the busy flag, so the UI can only tell that some
 * edit is in flight, not which one.
 */
class ArrEditPathBottomSheetViewModel(application: Application) : BaseViewModel<Event, UIState, BottomSheetEffect>(application) {

    /**
     * Stays null until setReadarrAPI is called. Both Readarr edits read it once, inside their
     * coroutine, and treat null as a failed edit.
     */
    private var readarrAPI: ReadarrAPI? = null

    //Sonarr
    fun editSonarrItem(series: Series, moveFiles: Boolean, folder: RootFolder) {
        // Set before any work so the sheet shows progress at once. Both handler callbacks below
        // clear it again.
        setState { copy(isApplyingChanges = true) }
        // The bulk editor body carries a one-element id list. folder.path must be non-null,
        // because the !! throws before any request is sent.
        val sonarrEdit = SonarrEdit(
            listOf(series.id),
            folder.path!!,
            moveFiles
        )
        val editString = Gson().toJson(sonarrEdit)
        val entity = StringEntity(editString, "utf-8")
        // The path is relative to the Sonarr base URL, so the final request is a PUT to
        // v3/series/editor with a JSON body.
        NzbDroneAPI.put(
            getApplication<Application>().baseContext,
            "v3/series/editor",
            entity,
            "application/json",
            object: TextHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: String) {
                    // The flag is cleared before the events are sent, so the parent receives the
                    // toast and then "dismiss" with the sheet already idle.
                    setState { copy(isApplyingChanges = false) }
                    sendParentEvent(ParentEvent.ToastMessageEvent("Root Folder Changed"))
                    sendParentEvent(ParentEvent.StringMessageEvent("dismiss"))
                }
                // A failed request only clears the busy flag. No message reaches the user, and the
                // sheet stays open so they can retry.
                override fun onFailure(statusCode: Int, headers: Array<Header>?, errorResponse: String?, e: Throwable?) {
                    setState { copy(isApplyingChanges = false) }
                }
            }
        )
    }

    /**
     * The direct path edit sends the whole Series object, not an editor body. For example, id 42
     * with moveFiles true gives v3/series/42?moveFiles=true.
     */
    fun editPathSonarrItem(series: Series, moveFiles: Boolean, newPath: String) {
        setState { copy(isApplyingChanges = true) }
        // The caller's Series is changed in place, so it keeps newPath even if the request later
        // fails.
        series.path = newPath
        val editString = Gson().toJson(series)
        val entity = StringEntity(editString, "utf-8")
        NzbDroneAPI.put(
            getApplication<Application>().baseContext,
            "v3/series/${series.id}?moveFiles=$moveFiles",
            entity,
            "application/json",
            object: TextHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: String) {
                    setState { copy(isApplyingChanges = false) }
                    sendParentEvent(ParentEvent.ToastMessageEvent("Path Changed"))
                    sendParentEvent(ParentEvent.StringMessageEvent("dismiss"))
                }
                override fun onFailure(statusCode: Int, headers: Array<Header>?, errorResponse: String?, e: Throwable?) {
                    setState { copy(isApplyingChanges = false) }
                }
            }
        )
    }

    //Radarr
    fun editRadarrItem(movie: Movie, moveFiles: Boolean, folder: RootFolder) {
        setState { copy(isApplyingChanges = true) }
        val radarrEdit = RadarrEdit(
            listOf(movie.id),
            folder.path!!,
            moveFiles
        )
        val editString = Gson().toJson(radarrEdit)
        val entity = StringEntity(editString, "utf-8")
        RadarrAPI.put(
            getApplication<Application>().baseContext,
            "v3/movie/editor",
            entity,
            "application/json",
            object: TextHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: String) {
                    setState { copy(isApplyingChanges = false) }
                    sendParentEvent(ParentEvent.ToastMessageEvent("Root Folder Changed"))
                    sendParentEvent(ParentEvent.StringMessageEvent("dismiss"))
                }
                override fun onFailure(statusCode: Int, headers: Array<Header>?, errorResponse: String?, e: Throwable?) {
                    setState { copy(isApplyingChanges = false) }
                }
            }
        )
    }

    fun editPathReadarrItem(author: Author, moveFiles: Boolean, newPath: String) {
        setState { copy(isApplyingChanges = true) }
        author.path = newPath
        // Same flow as the root-folder edit. The author's path is changed in place before the
        // request, and a missing readarrAPI or a failed update only clears the busy flag.
        viewModelScope.launch(Dispatchers.IO) {
            // The field is read once, so a setReadarrAPI call made during the request does not
            // change which instance this edit uses.
            val api = readarrAPI
            // Because && short-circuits, a null api yields false without calling updateAuthor. A
            // thrown exception also becomes false, so only a true result leads to the toast and
            // "dismiss".
            val updated = api != null && try {
                api.updateAuthor(author, moveFiles)
            } catch (e: Exception) {
                false
            }
            withContext(Dispatchers.Main) {
                setState { copy(isApplyingChanges = false) }
                if (updated) {
                    sendParentEvent(ParentEvent.ToastMessageEvent("Path Changed"))
                    sendParentEvent(ParentEvent.StringMessageEvent("dismiss"))
                }
            }
        }
    }

    fun editPathRadarrItem(movie: Movie, moveFiles: Boolean, newPath: String) {
        setState { copy(isApplyingChanges = true) }
        // This mirrors the Sonarr path edit. The movie is changed in place and sent whole; for
        // example, id 7 with moveFiles false gives v3/movie/7?moveFiles=false.
        movie.path = newPath
        val radarrEdit = Gson().toJson(movie)
        val entity = StringEntity(radarrEdit, "utf-8")
        RadarrAPI.put(
            getApplication<Application>().baseContext,
            "v3/movie/${movie.id}?moveFiles=$moveFiles",
            entity,
            "application/json",
            object: TextHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: String) {
                    setState { copy(isApplyingChanges = false) }
                    sendParentEvent(ParentEvent.ToastMessageEvent("Path Changed"))
                    sendParentEvent(ParentEvent.StringMessageEvent("dismiss"))
                }
                override fun onFailure(statusCode: Int, headers: Array<Header>?, errorResponse: String?, e: Throwable?) {
                    setState { copy(isApplyingChanges = false) }
                }
            }
        )
    }

    //Lidarr
    fun editLidarrItem(artist: Artist, moveFiles: Boolean, folder: RootFolder) {
        setState { copy(isApplyingChanges = true) }
        // The Lidarr endpoints below have no v3/ prefix, unlike the Sonarr and Radarr ones. As in
        // the other root-folder edits, folder.path must be non-null.
        val lidarrEdit = LidarrEdit(
            listOf(artist.id),
            folder.path!!,
            moveFiles
        )
        val editString = Gson().toJson(lidarrEdit)
        val entity = StringEntity(editString, "utf-8")
        LidarrAPI.put(
            getApplication<Application>().baseContext,
            "artist/editor",
            entity,
            "application/json",
            object: TextHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: String) {
                    setState { copy(isApplyingChanges = false) }
                    sendParentEvent(ParentEvent.ToastMessageEvent("Root Folder Changed"))
                    sendParentEvent(ParentEvent.StringMessageEvent("dismiss"))
                }
                override fun onFailure(statusCode: Int, headers: Array<Header>?, errorResponse: String?, e: Throwable?) {
                    setState { copy(isApplyingChanges = false) }
                }
            }
        )
    }

    fun editPathLidarrItem(artist: Artist, moveFiles: Boolean, newPath: String) {
        setState { copy(isApplyingChanges = true) }
        // The artist is changed in place before serialising, so the local object keeps newPath
        // even if the PUT fails. For example, id 5 with moveFiles true gives
        // artist/5?moveFiles=true.
        artist.path = newPath
        val editString = Gson().toJson(artist)
        val entity = StringEntity(editString, "utf-8")
        LidarrAPI.put(
            getApplication<Application>().baseContext,
            "artist/${artist.id}?moveFiles=$moveFiles",
            entity,
            "application/json",
            object: TextHttpResponseHandler() {
                override fun onSuccess(statusCode: Int, headers: Array<Header>, response: String) {
                    setState { copy(isApplyingChanges = false) }
                    sendParentEvent(ParentEvent.ToastMessageEvent("Path Changed"))
                    sendParentEvent(ParentEvent.StringMessageEvent("dismiss"))
                }
                override fun onFailure(statusCode: Int, headers: Array<Header>?, errorResponse: String?, e: Throwable?) {
                    setState { copy(isApplyingChanges = false) }
                }
            }
        )
    }

    //Readarr
    fun editReadarrItem(author: Author, moveFiles: Boolean, folder: RootFolder) {
        setState { copy(isApplyingChanges = true) }
        // The author id is converted with toInt() for the id list, and a null id is sent as 0. For
        // example, an id of 12 gives the list [12].
        val readarrEdit = ReadarrEdit(
            listOf(author.id?.toInt() ?: 0),
            folder.path!!,
            moveFiles
        )
        // The Readarr call runs on the IO dispatcher, and state and parent events are only touched
        // after switching back to Main. If setReadarrAPI was never called or the edit fails, only
        // the busy flag is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val api = readarrAPI
            val edited = api != null && try {
                // authorEdit's Boolean result decides success. An exception is caught and counted
                // as false, the same as a false return.
                api.authorEdit(readarrEdit)
            } catch (e: Exception) {
                false
            }
            withContext(Dispatchers.Main) {
                setState { copy(isApplyingChanges = false) }
                if (edited) {
                    sendParentEvent(ParentEvent.ToastMessageEvent("Root Folder Changed"))
                    sendParentEvent(ParentEvent.StringMessageEvent("dismiss"))
                }
            }
        }
    }
    /**
     * Only the two edit events start work. The other five events each copy one field into state
     * through setState.
     */
    override fun handleEvents(event: com.solvonix.nzb360.helpers.CustomViews.Event) {
        when(event) {
            is com.solvonix.nzb360.helpers.CustomViews.Event.IsApplyingChanges -> setState { copy(isApplyingChanges = event.isApplying) }
            is com.solvonix.nzb360.helpers.CustomViews.Event.IsEditingPathDirectly -> setState { copy(isEditingPathDirectly = event.isEditing) }
            is com.solvonix.nzb360.helpers.CustomViews.Event.SetRootFolders -> setState { copy(rootFolders = event.rootFolders) }
            is com.solvonix.nzb360.helpers.CustomViews.Event.SetRootPathLoadingState -> setState { copy(isLoadingRootFolders = event.loading) }
            is com.solvonix.nzb360.helpers.CustomViews.Event.UpdateOriginalPath -> setState { copy(currentPath = event.newPath) }
            is com.solvonix.nzb360.helpers.CustomViews.Event.EditArrItemPath ->  {
                // The branch is chosen by the runtime class of mediaItem. An item that is none of
                // the four types matches no branch, so no request is sent and the busy flag is
                // left unchanged.
                when(event.mediaItem) {
                    is Movie -> editPathRadarrItem(event.mediaItem, event.moveFiles, event.newPath)
                    is Series -> editPathSonarrItem(event.mediaItem, event.moveFiles, event.newPath)
                    is Artist -> {
                        editPathLidarrItem(event.mediaItem, event.moveFiles, event.newPath)
                    }
                    is Author ->  editPathReadarrItem(event.mediaItem, event.moveFiles, event.newPath)
                }
            }
            is com.solvonix.nzb360.helpers.CustomViews.Event.EditArrItemRootFolder -> {
                // This uses the same dispatch as the path edit but calls the root-folder methods
                // with the selected RootFolder. An unmatched type again does nothing.
                when(event.mediaItem) {
                    is Movie -> editRadarrItem(event.mediaItem, event.moveFiles, event.selectedRootFolder)
                    is Series -> editSonarrItem(event.mediaItem, event.moveFiles, event.selectedRootFolder)
                    is Artist -> {
                        editLidarrItem(event.mediaItem, event.moveFiles, event.selectedRootFolder)
                    }
                    is Author ->  editReadarrItem(event.mediaItem, event.moveFiles, event.selectedRootFolder)
                }
            }
        }
    }

    /**
     * The state starts from UIState's default values until events or edits change it.
     */
    override fun setInitialState() = UIState()


    /**
     * Call this before any Readarr edit, or those edits end with only the busy flag cleared.
     * Replacing the instance affects edits launched afterwards, while a coroutine already running
     * keeps the one it read.
     */
    fun setReadarrAPI(readarrAPI: ReadarrAPI) {
        this.readarrAPI = readarrAPI
    }
}
