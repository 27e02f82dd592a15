/*
 * Shows a Compose bottom sheet for editing the path of a Sonarr, Radarr, Lidarr or Readarr item.
 * newInstance stores the service type, original path, media item and change callback, and sends
 * the original path (and, for Readarr, the API) into the view model before the sheet is shown.
 * onCreateView renders BottomSheetScreen and calls GetRootFolders, which loads the service's root
 * folders into the view model and sets the loading flag around the request. onAttach collects the
 * view model's parent events to start activities, show toasts, or log, notify and close when the
 * view model sends "dismiss".
 */
package com.solvonix.nzb360.helpers.CustomViews

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvonix.nzb360.MyApp
import com.solvonix.nzb360.helpers.BaseViewModel
import com.solvonix.nzb360.helpers.CustomViews.ArrActivityQueueBottomSheetFragment.ArrActivityQueueBottomSheetFragment
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.toast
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
import kotlinx.coroutines.flow.collect
import org.apache.http.Header
import org.json.JSONException
import com.loopj.android.http.TextHttpResponseHandler
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment as BottomSheetFragment

class ArrEditPathBottomSheetFragment : BottomSheetFragment() {

    /**
     * Set only by newInstance for the Readarr type; GetRootFolders reads it, and while it is null
     * Readarr gets an empty folder list.
     */
    var readarrAPI: ReadarrAPI? = null

    /**
     * Holds a Series, Movie, Artist or Author to match arrType; newInstance casts it, then it is
     * passed untyped to BottomSheetScreen.
     */
    var mediaItem: Any? = null
    /**
     * Stays Sonarr unless newInstance sets it; it picks the branch in GetRootFolders and the
     * suffix of both analytics event names.
     */
    var arrType: ArrActivityQueueBottomSheetFragment.ArrType = ArrActivityQueueBottomSheetFragment.ArrType.Sonarr
    var serviceAPI: Any? = null

    var originalPath: String? = null
    /**
     * Called only after the view model sends the "dismiss" message, just before the sheet closes.
     */
    var onChange: () -> Unit = {}

    /**
     * Built when the fragment is constructed, so newInstance can send events to it before any view
     * exists.
     */
    val viewModel = ArrEditPathBottomSheetViewModel(MyApp.getInstance())

    /**
     * Sets the loading flag, then fetches from the service chosen by arrType. Every branch clears
     * the flag when it ends, on success and on failure alike. A JSONException is only printed, so
     * the folder list keeps its previous value while loading still ends.
     */
    fun GetRootFolders() {
        viewModel.setEvent(Event.SetRootPathLoadingState(true))
        when(arrType) {
            ArrActivityQueueBottomSheetFragment.ArrType.Sonarr -> {
                NzbDroneAPI.get("v3/RootFolder", null, object : TextHttpResponseHandler() {
                    override fun onFailure(statusCode: Int, headers: Array<Header>?, responseString: String?, throwable: Throwable) {
                        viewModel.setEvent(Event.SetRootPathLoadingState(false))
                    }

                    override fun onSuccess(statusCode: Int, headers: Array<Header>, responseString: String) {
                        try {
                            // Sonarr and Lidarr responses are also parsed with RadarrAPI's root
                            // folder parser, so all services produce the same RootFolder list.
                            val rootFolders = RadarrAPI.getAllRootFolders(responseString)
                            viewModel.setEvent(Event.SetRootFolders(rootFolders))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        viewModel.setEvent(Event.SetRootPathLoadingState(false))
                    }
                })
            }
            ArrActivityQueueBottomSheetFragment.ArrType.Radarr -> {
                RadarrAPI.get("v3/RootFolder", null,  object : TextHttpResponseHandler() {
                    override fun onFailure(statusCode: Int, headers: Array<Header>?, responseString: String?, throwable: Throwable) {
                        viewModel.setEvent(Event.SetRootPathLoadingState(false))
                    }

                    override fun onSuccess(statusCode: Int, headers: Array<Header>, responseString: String) {
                        try {
                            val rootFolders = RadarrAPI.getAllRootFolders(responseString)
                            viewModel.setEvent(Event.SetRootFolders(rootFolders))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        viewModel.setEvent(Event.SetRootPathLoadingState(false))
                    }
                })
            }
            ArrActivityQueueBottomSheetFragment.ArrType.Lidarr -> {
                // Unlike the Sonarr and Radarr paths, this endpoint has no "v3/" prefix.
                LidarrAPI.get("RootFolder", null, object : TextHttpResponseHandler() {
                    override fun onFailure(statusCode: Int, headers: Array<Header>?, responseString: String?, throwable: Throwable) {
                        viewModel.setEvent(Event.SetRootPathLoadingState(false))
                    }
                    override fun onSuccess(statusCode: Int, headers: Array<Header>, responseString: String) {
                        try {
                            val rootFolders = RadarrAPI.getAllRootFolders(responseString)
                            viewModel.setEvent(Event.SetRootFolders(rootFolders))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        viewModel.setEvent(Event.SetRootPathLoadingState(false))
                    }
                })
            }
            ArrActivityQueueBottomSheetFragment.ArrType.Readarr -> {
                // Readarr uses a suspending call on the IO dispatcher in the view's lifecycle
                // scope, so the request is cancelled when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    // Readarr folders are mapped onto the RootFolder model the sheet works with
                    val translatedRootFolders = readarrAPI?.getRootFolders()
                        ?.orEmpty()
                        ?.map { item ->
                            RootFolder().apply {
                                // A null readarrAPI, or a null result, falls through to orEmpty,
                                // so the sheet gets an empty list and not an error.
                                path = item.path
                                freeSpace = item.freeSpace
                                // A missing id stays null because of the safe call before toInt.
                                id = item.id?.toInt()
                            }
                        }
                        .orEmpty()

                    // View model events are sent from the main thread, as they are in the callback
                    // branches.
                    withContext(Dispatchers.Main) {
                        viewModel.setEvent(Event.SetRootFolders(translatedRootFolders))
                        viewModel.setEvent(Event.SetRootPathLoadingState(false))
                    }
                }
            }
        }
    }
    /**
     * Uses 430dp plus the system navigation bar height. If the navigation_bar_height resource is
     * not found, getIdentifier returns 0 and only the 430dp part is used.
     */
    override fun getPeekHeight(): Int {
        // Get navigation bar height
        var navigationBarHeight = 0
        val navBarIdentifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (navBarIdentifier > 0) {
            navigationBarHeight = resources.getDimensionPixelSize(navBarIdentifier)
        }
        return Helpers.ConvertDPtoPx(430, requireContext()) + navigationBarHeight
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Collection starts at attach in the fragment's lifecycleScope, not the view's, so events
        // are handled even before onCreateView.
        lifecycleScope.launch {
            viewModel.parentEvent.collect {
                // A null value means there is no pending event; clearParentEvent below still runs.
                if(it != null) {
                    when (it) {
                        is BaseViewModel.ParentEvent.StartActivity -> {
                            val intent = Intent(context, it.activityClass)
                            if (it.extras != null)
                                // Only String, Int, Boolean, Float and Double extras are copied.
                                // Any other type throws inside the collecting coroutine, and the
                                // activity is not started.
                                it.extras.forEach { (key, value) ->
                                    when(value) {
                                        is String -> intent.putExtra(key, value)
                                        is Int -> intent.putExtra(key, value)
                                        is Boolean -> intent.putExtra(key, value)
                                        is Float -> intent.putExtra(key, value)
                                        is Double -> intent.putExtra(key, value)
                                        else -> throw IllegalArgumentException("Unsupported extra type")
                                    }
                                }
                            startActivity(intent)
                        }

                        is BaseViewModel.ParentEvent.ObjectMessageEvent -> { }
                        is BaseViewModel.ParentEvent.StringMessageEvent -> {
                            // Only the exact string "dismiss" closes the sheet; other strings are
                            // ignored.
                            if(it.message == "dismiss") {
                                val firebase = FirebaseAnalytics.getInstance(context)
                                // The enum name is part of the event name, so a Radarr edit logs
                                // "ArrEditPath_Edited_Radarr".
                                firebase.logEvent("ArrEditPath_Edited_$arrType", null)
                                onChange.invoke()
                                dismiss()
                            }
                        }
                        is BaseViewModel.ParentEvent.ToastMessageEvent -> {
                            val msg = it.message
                            toast(context, msg)
                        }
                    }
                }
                // Runs after every emission, so a handled event is reset and not acted on again.
                viewModel.clearParentEvent()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The superclass's view is discarded, and the ComposeView is returned in its place.
        super.onCreateView(inflater, container, savedInstanceState)

        val composeView = ComposeView(requireContext()).apply {
            setContent {
                BottomSheetScreen(mediaItem = mediaItem, arrType = arrType, viewModel = viewModel)
            }
        }
        // Runs each time the view is created, so root folders are loaded again whenever the view
        // is rebuilt.
        GetRootFolders()
        // Logs the launch with the same arrType suffix as the edit event.
        composeView.context?.let {
            val firebase = FirebaseAnalytics.getInstance(it)
            firebase.logEvent("ArrEditPath_Launched_$arrType", null)
        }
        return composeView
    }

    companion object {
        /**
         * The fragment keeps its setup in plain fields, so newInstance is the only place these
         * values are set.
         */
        @JvmStatic
        fun newInstance(arrType: ArrActivityQueueBottomSheetFragment.ArrType, originalPath: String?, serviceAPI: Any? = null, mediaItem: Any? = null,
                        onChange: () -> Unit): ArrEditPathBottomSheetFragment {
            val fragment = ArrEditPathBottomSheetFragment()
            fragment.arrType = arrType
            fragment.originalPath = originalPath
            fragment.serviceAPI = serviceAPI
            fragment.onChange = onChange

            // A null originalPath is sent to the view model as an empty string.
            fragment.viewModel.setEvent(Event.UpdateOriginalPath(originalPath.orEmpty()))

            // The casts are not nullable. A null mediaItem, or one whose class does not match
            // arrType, throws ClassCastException here. For Readarr, serviceAPI must be a
            // ReadarrAPI too.
            when(arrType) {
                ArrActivityQueueBottomSheetFragment.ArrType.Sonarr -> fragment.mediaItem = mediaItem as Series
                ArrActivityQueueBottomSheetFragment.ArrType.Radarr -> fragment.mediaItem = mediaItem as Movie
                ArrActivityQueueBottomSheetFragment.ArrType.Lidarr -> fragment.mediaItem = mediaItem as Artist
                ArrActivityQueueBottomSheetFragment.ArrType.Readarr -> {
                    fragment.readarrAPI = serviceAPI as ReadarrAPI
                    fragment.mediaItem = mediaItem as Author
                    // The non-null assertion holds because the cast on the line above has just
                    // assigned a non-null value.
                    fragment.viewModel.setReadarrAPI(fragment.readarrAPI!!)
                }
            }
            return fragment
        }
    }
}
