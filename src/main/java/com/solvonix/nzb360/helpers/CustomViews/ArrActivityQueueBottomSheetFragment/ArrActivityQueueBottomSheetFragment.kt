/*
 * Shows a bottom sheet with the download queue of one of four services, picked by arrType, and
 * polls that queue every four seconds while the sheet is open. onViewCreated starts a main-thread
 * Handler loop whose runnable calls RefreshQueue. RefreshQueue dispatches to a fetch for that
 * service, which refills the shared queueList in place and calls LoadItemsIntoRV so the adapter,
 * holding that same list, redraws. Row actions from the adapter (remove, manual import, warnings,
 * grab) go to service-specific request methods that refresh the list when they finish. The refresh
 * button sends two server commands in sequence before refreshing, and onDismiss ends the polling
 * loop.
 */
package com.solvonix.nzb360.helpers.CustomViews.ArrActivityQueueBottomSheetFragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.bluelinelabs.logansquare.LoganSquare
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.FragmentArractivityqueueBottomsheetBinding
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem.ServiceType
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem.Severity
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportView
import com.solvonix.nzb360.lidarrapi.LidarrAPI
import com.solvonix.nzb360.lidarrviews.LidarrInteractiveManualImportView
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI
import com.solvonix.nzb360.nzbdroneapi.QueueItem
import com.solvonix.nzb360.nzbdroneviews.SonarrInteractiveManualImportView
import com.solvonix.nzb360.radarrapi.RadarrAPI
import com.solvonix.nzb360.radarrviews.RadarrInteractiveManualImportView
import com.solvonix.nzb360.readarr.ReadarrInteractiveManualImportView
import com.solvonix.nzb360.readarr.apis.GenericCommandPayload
import com.solvonix.nzb360.readarr.apis.ReadarrAPI
import com.solvonix.nzb360.universal_logging.ULogger
import java.io.UnsupportedEncodingException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.apache.http.Header
import org.apache.http.entity.StringEntity
import org.json.JSONException
import org.json.JSONObject
import com.loopj.android.http.TextHttpResponseHandler
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment

/**
 * Holds no service data of its own beyond queueList; every request goes through the service API
 * objects, and their callbacks touch the fragment's context and binding.
 */
class ArrActivityQueueBottomSheetFragment : SuperBottomSheetFragment(){

    /**
     * Set in onCreateView; LoadItemsIntoRV and onViewCreated read it, so reaching it before the
     * view is inflated throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentArractivityqueueBottomsheetBinding

    /**
     * Created in onViewCreated; callers use ?. so a fetch that completes before the adapter exists
     * only hides the shimmer and skips the redraw.
     */
    var queueListItemAdapter: QueueListItemAdapter? = null
    /**
     * Only non-null for Readarr, where it is created in newInstance or again in onCreateView; the
     * Readarr paths use ?. so a null value turns into a skipped call.
     */
    var readarrAPI: ReadarrAPI? = null
    /**
     * The adapter receives this exact list instance, so fetches must refill it with clear and
     * addAll; assigning a new list here would leave the adapter showing stale rows.
     */
    var queueList: MutableList<Any> = java.util.ArrayList()

    /**
     * Bound to the main looper, so refreshRunnable and everything it triggers starts on the UI
     * thread, where views may be touched.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself after each run, so one handler.post keeps the polling going until
     * handler.removeCallbacks(refreshRunnable) removes the pending post.
     */
    val refreshRunnable = object : Runnable {
        override fun run() {
            // Each tick starts a new request whether or not the previous one has returned, so
            // responses can arrive out of order; the last one to land decides what the list shows.
            RefreshQueue()
            handler.postDelayed(this, 4000) // Run every 4000ms (4 seconds)
        }
    }

    /**
     * Picks which backend every dispatch method below talks to; each when or if-chain in this
     * class has one branch per constant.
     */
    enum class ArrType {
        Sonarr,
        Radarr,
        Readarr,
        Lidarr
    }
    /**
     * Defaults to Sonarr, is set by newInstance, and is read back from the arguments in
     * onCreateView after the system recreates the fragment.
     */
    var arrType: ArrType = ArrType.Sonarr

    /**
     * Used for Radarr, Readarr and Lidarr; two spinners become the three flags that RemoveItem
     * passes on.
     */
    private fun DisplayGenericRemoveDialog(item: QueueItem) {
        context?.let {
            FirebaseAnalytics.getInstance(it).logEvent("ActivityQueue_RemovedItem", null)
        }
        // Declared as nullable vars before the builder so the positive-button callback captures
        // them by reference and sees the views assigned further down.
        var  removalSpinner: Spinner? = null
        var  blocklistSpinner: Spinner? = null
        val removeDialog = MaterialDialog.Builder(requireContext()).title("Remove...\n" + item.title)
                .customView(R.layout.generic_arr_activity_queue_remove_dialog, true)
                .positiveText("Remove")
                .negativeText("cancel")
                .positiveColorRes(R.color.nzbdrone_lightgray_color)
                .widgetColorRes(R.color.sabnzbd_color)
                .callback(object : MaterialDialog.ButtonCallback() {
                    override fun onPositive(dialog: MaterialDialog) {
                        // Position 0 is "Remove from Download Client", so "Ignore Download" at
                        // position 1 yields false; a null spinner also yields false.
                        val removeFromClient = removalSpinner?.selectedItemPosition == 0
                        // Example: position 0 ("Do not Blocklist") gives addToBlocklist false and
                        // skipRedownload true; position 1 gives true and false; position 2
                        // ("Blocklist only") gives true and true. With a null spinner, both come
                        // out true.
                        val addToBlocklist = blocklistSpinner?.selectedItemPosition != 0
                        // Only "Blocklist and Search" lets the client search for a replacement
                        val skipRedownload = blocklistSpinner?.selectedItemPosition != 1
                        // The queue id is converted with toInt because the remove methods take Int
                        // ids.
                        RemoveItem(item.id.toInt(),
                            removeFromClient,
                            addToBlocklist,
                            skipRedownload)
                    }
                })
                .build()

        // The spinners are only reachable after build(); filling them before show() means the user
        // always sees populated choices.
        removalSpinner = removeDialog.view.findViewById<Spinner>(R.id.removalSpinner)
        blocklistSpinner = removeDialog.view.findViewById<Spinner>(R.id.blocklistSpinner)
        // The order of these strings fixes the position numbers tested in onPositive, so
        // reordering them changes which flags are sent.
        val removalOptions = listOf("Remove from Download Client", "Ignore Download")
        val removalAdapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item, removalOptions)
        removalSpinner?.adapter = removalAdapter
        // Same coupling as above: positions 0, 1 and 2 are decoded in onPositive, so this list and
        // that decoding must change together.
        val blocklistOptions = listOf("Do not Blocklist", "Blocklist and Search", "Blocklist only")
        val blocklistAdapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item, blocklistOptions)
        blocklistSpinner?.adapter = blocklistAdapter
        removeDialog.show()
    }

    /**
     * Sonarr uses checkboxes and only two flags, since RemoveItemFromSonarr sends no
     * skipRedownload value.
     */
    private fun DisplaySonarrRemoveDialog(item: QueueItem) {

        // Nullable vars captured by the callback and filled after build(), just like the spinners
        // in the generic dialog.
        var cbAddToBlocklist: CheckBox? = null
        var cbRemoveFromDownloadClient: CheckBox? = null
        val removeDialog = MaterialDialog.Builder(requireContext()).title("Remove...\n" + item.title)
                .customView(R.layout.sonarr_activity_queue_remove_dialog, true)
                .positiveText("Remove")
                .negativeText("cancel")
                .positiveColorRes(R.color.nzbdrone_lightgray_color)
                .widgetColorRes(R.color.sonarr_color)
                .callback(object : MaterialDialog.ButtonCallback() {
                    override fun onPositive(dialog: MaterialDialog) {
                        // The !! operators assume both checkbox ids exist in the inflated layout;
                        // a missing id throws when the user taps Remove.
                        RemoveItemFromSonarr(item.id.toInt(),
                                cbRemoveFromDownloadClient!!.isChecked,
                                cbAddToBlocklist!!.isChecked)
                    }
                })
                .build()

        // Looked up from customView after build(), since the layout is inflated during build.
        cbRemoveFromDownloadClient = removeDialog.customView!!.findViewById<CheckBox>(R.id.remove_from_downloadclient_cb)
        cbAddToBlocklist = removeDialog.customView!!.findViewById<CheckBox>(R.id.add_release_to_blocklist_cb)
        // Default choice: remove from the client but do not blocklist, so tapping Remove right
        // away sends removeFromClient=true and blocklist=false.
        cbRemoveFromDownloadClient?.isChecked = true
        cbAddToBlocklist?.isChecked = false

        removeDialog.show()
    }

    /**
     * Same shape as the Radarr and Sonarr fetches, but the path has no "v3/" prefix and asks for
     * unknown artist items.
     */
    private fun GetLidarrQueue() {
        // Only the first page of up to 40 records is requested, sorted by time left in ascending
        // order, so larger queues show just those 40.
        LidarrAPI.get("queue?page=1&pageSize=40&sortDirection=ascending&sortKey=timeleft&includeUnknownArtistItems=true", null, object : TextHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: String) {
                try {
                    // Malformed JSON throws here, before clear(), so the previous rows stay on
                    // screen.
                    val obj = JSONObject(response)
                    // The list is emptied before the records array is read and parsed; if either
                    // step throws, the list stays empty and LoadItemsIntoRV is not reached.
                    queueList.clear()
                    // Only the "records" array is kept; the paging fields around it in the
                    // response are dropped.
                    queueList.addAll(LoganSquare.parseList(obj.getJSONArray("records").toString(), QueueItem::class.java))
                    LoadItemsIntoRV()
                } catch (e: Exception) {
                    // Parse errors are logged, not shown; the next poll simply tries again.
                    ULogger.add(ServiceType.Radarr, e.toString(), Severity.Error)
                }
            }
            override fun onFailure(statusCode: Int, headers: Array<Header>?, response: String?, t: Throwable) {
                (ULogger.add(ServiceType.Radarr, response ?: "", Severity.Error))
            }
        })
    }

    /**
     * Radarr fetch: the same first-page, time-left-sorted query through the v3 path, including
     * unknown movie items.
     */
    private fun GetRadarrQueue() {
        // The response handler runs on the thread that started the request, which for polling is
        // the main looper, so LoadItemsIntoRV may touch views.
        RadarrAPI.get("v3/queue?page=1&pageSize=40&sortDirection=ascending&sortKey=timeleft&includeUnknownMovieItems=true", null, object : TextHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: String) {
                try {
                    val obj = JSONObject(response)
                    queueList.clear()
                    queueList.addAll(LoganSquare.parseList(obj.getJSONArray("records").toString(), QueueItem::class.java))
                    LoadItemsIntoRV()
                } catch (e: Exception) {
                    ULogger.add(ServiceType.Radarr, e.toString(), Severity.Error)
                }
            }
            override fun onFailure(statusCode: Int, headers: Array<Header>?, response: String?, t: Throwable) {
                (ULogger.add(ServiceType.Radarr, response ?: "", Severity.Error))
            }
        })
    }

    /**
     * Readarr goes through a coroutine API object rather than a response handler, so the result
     * arrives as a value with a statusCode.
     */
    private fun GetReadarrQueue() {
        // Runs in lifecycleScope, so the coroutine is cancelled when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            // The network call runs on the IO dispatcher, and await resumes on Main before the
            // list is touched.
            var networkCall = async(Dispatchers.IO) {
                readarrAPI?.getQueue()
            }.await()

            try {
                // A null result, for example with readarrAPI unset, leaves the list as it was.
                if(networkCall != null) {
                    // Only a 200 replaces the rows; any other status keeps the last good list.
                    if(networkCall.statusCode == 200){
                        queueList.clear()
                        // Unchecked cast: the elements are assumed to be QueueItem, since GrabItem
                        // and the other row handlers cast back to it.
                        queueList.addAll(networkCall.returnObject as List<Any>)
                    }
                }
            } catch(e:Exception) {
                (ULogger.add(ServiceType.Readarr, e.toString(), Severity.Error))
            }
            // Called whether or not the fetch succeeded, so the shimmer disappears even when
            // nothing was loaded.
            LoadItemsIntoRV()
        }
    }

    /**
     * Sonarr fetch through NzbDroneAPI, with the same first-page query shape and unknown series
     * items included.
     */
    private fun GetSonarrQueue() {
        // Both handlers log under the Sonarr service type; a failed request leaves the current
        // rows in place.
        NzbDroneAPI.get("v3/queue?page=1&pageSize=40&sortDirection=ascending&sortKey=timeleft&includeUnknownSeriesItems=true", null, object : TextHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: String) {
                try {
                    val obj = JSONObject(response)
                    queueList.clear()
                    queueList.addAll(LoganSquare.parseList(obj.getJSONArray("records").toString(), QueueItem::class.java))
                    LoadItemsIntoRV()
                } catch (e: Exception) {
                    ULogger.add(ServiceType.Sonarr, e.toString(), Severity.Error)
                }
            }
            override fun onFailure(statusCode: Int, headers: Array<Header>?, response: String?, t: Throwable) {
                (ULogger.add(ServiceType.Sonarr, response ?: "", Severity.Error))
            }
        })
    }

    /**
     * The adapter hands back Any, so the item is cast to QueueItem here; any other type would
     * throw ClassCastException.
     */
    private fun GrabItem(item: Any) {
        val item = (item as QueueItem)
        // Exhaustive when over ArrType, so adding a constant forces a new grab branch to be
        // written.
        when(arrType){
            ArrType.Sonarr -> GrabItemFromSonarr(item)
            ArrType.Radarr -> GrabItemFromRadarr(item)
            ArrType.Readarr -> GrabItemFromReadarr(item)
            ArrType.Lidarr -> GrabItemFromLidarr(item)
        }
    }

    /**
     * Asks Lidarr to grab a queued item, using a POST with no body to the item's id.
     */
    private fun GrabItemFromLidarr(item: QueueItem) {
        // Like the Lidarr fetch, the path has no "v3/" prefix, unlike the Radarr and Sonarr grabs.
        LidarrAPI.post("queue/grab/" + item.id, null, object : TextHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: String) {
                // requireContext throws once the fragment is detached, so the context null check
                // guards against late responses after the sheet closes.
                if(context != null) Toast.makeText(requireContext(), "Item has been grabbed", Toast.LENGTH_SHORT).show()
                // Refreshes after success and after failure alike, so the list matches the
                // server's state either way.
                RefreshQueue()
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, response: String?, t: Throwable) {
                if(context != null) Toast.makeText(requireContext(), "Error: $statusCode - $response", Toast.LENGTH_SHORT).show()
                RefreshQueue()
            }
        })
    }

    /**
     * Radarr grab: POST to v3/queue/grab/{id}, with the same toast-then-refresh pattern as the
     * Lidarr version.
     */
    private fun GrabItemFromRadarr(item: QueueItem) {
        RadarrAPI.post("v3/queue/grab/" + item.id, null, object : TextHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: String) {
                if(context != null) Toast.makeText(requireContext(), "Item has been grabbed", Toast.LENGTH_SHORT).show()
                RefreshQueue()
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, response: String?, t: Throwable) {
                if(context != null) Toast.makeText(requireContext(), "Error: $statusCode - $response", Toast.LENGTH_SHORT).show()
                RefreshQueue()
            }
        })
    }

    /**
     * Readarr grab runs through the coroutine API object and gets back a Boolean result instead of
     * an HTTP callback.
     */
    private fun GrabItemFromReadarr(item: QueueItem) {
        lifecycleScope.launch(Dispatchers.Main) {
            var result = async(Dispatchers.IO) {
                // Queue ids are passed as Int here, while the HTTP variants put item.id into the
                // path as it is.
                readarrAPI?.grabItemFromActivityQueue(item.id.toInt())
            }.await()

            // The result is a nullable Boolean, so comparing with true treats both null (no API
            // object) and false as failure.
            if(result == true) {
                if(context != null) Toast.makeText(requireContext(), "Item has been grabbed", Toast.LENGTH_SHORT).show()
                RefreshQueue()
            } else {
                // Unlike the HTTP variants, a failed Readarr grab does not refresh; the next poll
                // does that.
                if(context != null) Toast.makeText(requireContext(), "Error grabbing item from queue", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Sonarr grab: POST to v3/queue/grab/{id} through NzbDroneAPI, refreshing on both outcomes.
     */
    private fun GrabItemFromSonarr(item: QueueItem) {
        NzbDroneAPI.post("v3/queue/grab/" + item.id, null, object : TextHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: String) {
                if(context != null) Toast.makeText(requireContext(), "Item has been grabbed", Toast.LENGTH_SHORT).show()
                RefreshQueue()
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, response: String?, t: Throwable) {
                if(context != null) Toast.makeText(requireContext(), "Error: $statusCode - $response", Toast.LENGTH_SHORT).show()
                RefreshQueue()
            }
        })
    }

    /**
     * Sends RefreshMonitoredDownloads, then ProcessMonitoredDownloads, and only then reloads the
     * queue. For HTTP backends each step waits for the previous one to succeed.
     */
    private fun HardRefreshQueue() {
        when(arrType) {
            ArrType.Sonarr -> {
                // One JSON object is reused for both commands; the first body is
                // {"name":"RefreshMonitoredDownloads"}.
                var commandObject = JSONObject()
                try {
                    commandObject.put("name", "RefreshMonitoredDownloads")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                var entity: StringEntity? = null

                try {
                    entity = StringEntity(commandObject.toString())
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
                // The fragment's activity is passed as the request context; the command body is
                // sent as application/json.
                NzbDroneAPI.post(activity, "v3/command", entity, "application/json", object : TextHttpResponseHandler() {
                    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: String) {
                        try {
                            // put overwrites the existing "name" key, so the second body becomes
                            // {"name":"ProcessMonitoredDownloads"} with no other fields.
                            commandObject.put("name", "ProcessMonitoredDownloads")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        var entity: StringEntity? = null

                        try {
                            entity = StringEntity(commandObject.toString())
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                        }

                        // Nested inside the first success callback, so processing is requested
                        // only after the refresh command was accepted.
                        NzbDroneAPI.post(activity, "v3/command", entity, "application/json", object : TextHttpResponseHandler() {
                            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: String) {
                                // The queue reloads only when both commands succeed; otherwise the
                                // polling loop still refreshes within four seconds.
                                RefreshQueue()
                            }

                            // An empty handler means a failed second command ends the chain with
                            // no message.
                            override fun onFailure(statusCode: Int, headers: Array<Header>?, response: String?, t: Throwable) {}
                        })
                    }

                    // If the first command fails, neither the second command nor the refresh is
                    // sent.
                    override fun onFailure(statusCode: Int, headers: Array<Header>?, response: String?, t: Throwable) {}
                })
            }
            // Radarr follows the same two-step chain, posting to v3/command through RadarrAPI.
            ArrType.Radarr -> {
                var commandObject = JSONObject()
                try {
                    commandObject.put("name", "RefreshMonitoredDownloads")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                var entity: StringEntity? = null

                try {
                    entity = StringEntity(commandObject.toString())
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
                RadarrAPI.post(activity, "v3/command", entity, "application/json", object : TextHttpResponseHandler() {
                    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: String) {
                        try {
                            commandObject.put("name", "ProcessMonitoredDownloads")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        var entity: StringEntity? = null

                        try {
                            entity = StringEntity(commandObject.toString())
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                        }

                        RadarrAPI.post(activity, "v3/command", entity, "application/json", object : TextHttpResponseHandler() {
                            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: String) {
                                RefreshQueue()
                            }

                            override fun onFailure(statusCode: Int, headers: Array<Header>?, response: String?, t: Throwable) {}
                        })
                    }

                    override fun onFailure(statusCode: Int, headers: Array<Header>?, response: String?, t: Throwable) {}
                })
            }

            // Readarr sends both commands in one IO block, one after the other, and does not check
            // either result.
            ArrType.Readarr -> {
                // The coroutine resumes on Main after await, so RefreshQueue starts from the UI
                // thread.
                lifecycleScope.launch(Dispatchers.Main) {
                    var result = async(Dispatchers.IO) {
                        // If readarrAPI is null, both let blocks are skipped and only the refresh
                        // happens.
                        readarrAPI?.let {
                            var payload = GenericCommandPayload()
                            payload.name = "RefreshMonitoredDownloads"
                            it.sendCommand(payload)
                        }
                        // Runs after the first sendCommand returns, so processing follows the
                        // refresh request in order, whatever that request's outcome.
                        readarrAPI?.let {
                            var payload = GenericCommandPayload()
                            payload.name = "ProcessMonitoredDownloads"
                            it.sendCommand(payload)

                        }
                    }.await()
                    // Always runs once the IO block finishes, unlike the HTTP branches, which
                    // refresh only after two successes.
                    RefreshQueue()
                }
            }

            // Lidarr uses the same chain, but the command path is "command" with no "v3/" prefix.
            ArrType.Lidarr -> {
                var commandObject = JSONObject()
                try {
                    commandObject.put("name", "RefreshMonitoredDownloads")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                var entity: StringEntity? = null

                try {
                    entity = StringEntity(commandObject.toString())
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
                // The failure handlers below are empty, as in the other HTTP branches, so a
                // failure ends the chain.
                LidarrAPI.post(activity, "command", entity, "application/json", object : TextHttpResponseHandler() {
                    override fun onSuccess(statusCode: Int, headers: Array<Header>, response: String) {
                        try {
                            commandObject.put("name", "ProcessMonitoredDownloads")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        var entity: StringEntity? = null

                        try {
                            entity = StringEntity(commandObject.toString())
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                        }

                        LidarrAPI.post(activity, "command", entity, "application/json", object : TextHttpResponseHandler() {
                            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: String) {
                                RefreshQueue()
                            }

                            override fun onFailure(statusCode: Int, headers: Array<Header>?, response: String?, t: Throwable) {}
                        })
                    }

                    override fun onFailure(statusCode: Int, headers: Array<Header>?, response: String?, t: Throwable) {}
                })
            }
        }

    }

    /**
     * Shared completion step for every fetch: the data is already in queueList by the time this is
     * called.
     */
    private fun LoadItemsIntoRV() {
        // The shimmer is shown in onViewCreated, and the first completed fetch replaces it with
        // the list.
        binding.recyclerView.hideShimmer()
        // The whole list is replaced on each fetch, so a full data-set notification is used rather
        // than per-item change events.
        queueListItemAdapter?.notifyDataSetChanged()
    }

    /**
     * Public entry point for the polling runnable and the action callbacks; it picks the fetch for
     * the current arrType.
     */
    fun RefreshQueue() {
        if(arrType == ArrType.Sonarr) GetSonarrQueue()
        else if(arrType == ArrType.Radarr) GetRadarrQueue()
        else if(arrType == ArrType.Readarr) GetReadarrQueue()
        else if(arrType == ArrType.Lidarr) GetLidarrQueue()
    }

    /**
     * Coroutine counterpart of the HTTP remove methods, passing all three flags to the Readarr API
     * object.
     */
    private fun RemoveItemFromReadarr(id:Int, removeFromClient: Boolean, addToBlocklist: Boolean, skipRedownload: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            var result = async(Dispatchers.IO) {
                readarrAPI?.removeItemFromActivityQueue(id, removeFromClient, addToBlocklist, skipRedownload)
            }.await()
            // The nullable result only counts as success when it is exactly true; otherwise the
            // error toast is shown and no refresh is made.
            if(result == true) {
            if(context != null) Toast.makeText(requireContext(), "Item has been removed from the queue", Toast.LENGTH_SHORT).show()
            RefreshQueue()
            } else {
                if(context != null) Toast.makeText(requireContext(), "Error removing item from queue", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Joins the item's status messages and error message into one dialog body.
     */
    private fun ShowWarningsDialog(o: Any) {
        var item = o as QueueItem
        // Drives both the title's plural and the loop: with two status messages the title becomes
        // "Warnings", with one it stays "Warning".
        val numberOfWarnings = item.statusMessages.size
        var title = "Warning"
        if (numberOfWarnings > 1) title += "s"
        var msg = ""
        for (x in 0 until numberOfWarnings) {
            if (x > 0) msg += "\n"
            // Each entry is a bullet with the title on one line and the message list's toString on
            // the next; replacing "[]" removes an empty list's text, while a list such as [a, b]
            // keeps its brackets.
            msg += " • " + item.statusMessages[x].title + "\n" + item.statusMessages[x]
                .messages.toString().replace("[]",  "")
        }
        // The error message is appended after the status messages only when it is non-null and
        // non-empty.
        if(item.errorMessage != null)
            if (item.errorMessage!!.isNotEmpty()) {
                // When there are no status messages, the error bullet is preceded by a newline.
                if (msg.isEmpty()) msg += "\n"
                msg += " • " + item.errorMessage
            }
        // The dialog offers only Close; it shows information and changes nothing on the server.
        MaterialDialog.Builder(requireContext()).title(title)
            .content(msg)
            .negativeText("Close")
            .show()
    }

    /**
     * Opens the manual import screen for the current service, passing the download's id and client
     * through intent extras.
     */
    private fun StartManualImportFlow(item: Any) {
        if(arrType == ArrType.Sonarr) {
            context?.let { FirebaseAnalytics.getInstance(it).logEvent("ActivityQueue_ImportedToSonarr", null) }
            val item = (item as QueueItem)
            val intent = Intent(context, SonarrInteractiveManualImportView::class.java)
            // Every branch passes the same two extras, so all four import screens read the same
            // keys.
            intent.putExtra("downloadId", item.downloadId)
            intent.putExtra("downloadClient", item.downloadClient)
            startActivity(intent)
        }
        else if(arrType == ArrType.Radarr) {
            context?.let { FirebaseAnalytics.getInstance(it).logEvent("ActivityQueue_ImportedToRadarr", null) }
            val item = (item as QueueItem)
            val intent = Intent(context, RadarrInteractiveManualImportView::class.java)
            intent.putExtra("downloadId", item.downloadId)
            intent.putExtra("downloadClient", item.downloadClient)
            startActivity(intent)
        } else if(arrType == ArrType.Readarr) {
            context?.let { FirebaseAnalytics.getInstance(it).logEvent("ActivityQueue_ImportedToReadarr", null) }
            val item = (item as QueueItem)
            val intent = Intent(context, ReadarrInteractiveManualImportView::class.java)
            intent.putExtra("downloadId", item.downloadId)
            intent.putExtra("downloadClient", item.downloadClient)
            startActivity(intent)
        } else if(arrType == ArrType.Lidarr) {
            context?.let { FirebaseAnalytics.getInstance(it).logEvent("ActivityQueue_ImportedToLidarr", null) }
            val item = (item as QueueItem)
            // For Lidarr, the import screen depends on GlobalSettings.LIDARR2_ENABLED at the
            // moment of the tap.
            val intent = Intent(context, if(GlobalSettings.LIDARR2_ENABLED) Lidarr2ManualImportView::class.java else LidarrInteractiveManualImportView::class.java)
            intent.putExtra("downloadId", item.downloadId)
            intent.putExtra("downloadClient", item.downloadClient)
            startActivity(intent)
        }

    }

    /**
     * Sonarr gets the checkbox dialog; the other three share the spinner dialog with its extra
     * skip-redownload choice.
     */
    private fun StartRemoveFlow(item: Any) {
        if (arrType == ArrType.Sonarr) DisplaySonarrRemoveDialog(item as QueueItem)
        else if (arrType == ArrType.Radarr) DisplayGenericRemoveDialog(item as QueueItem)
        else if (arrType == ArrType.Readarr) DisplayGenericRemoveDialog(item as QueueItem)
        else if (arrType == ArrType.Lidarr) DisplayGenericRemoveDialog(item as QueueItem)
    }

    /**
     * Public dispatcher used by both remove dialogs; the Sonarr branch does not pass
     * skipRedownload.
     */
    fun RemoveItem(itemId: Int, removeFromClient: Boolean, addToBlocklist: Boolean, skipRedownload: Boolean) {
        if(arrType == ArrType.Sonarr) RemoveItemFromSonarr(itemId, removeFromClient, addToBlocklist)
        else if(arrType == ArrType.Radarr) RemoveItemFromRadarr(itemId, removeFromClient, addToBlocklist, skipRedownload)
        else if(arrType == ArrType.Readarr) RemoveItemFromReadarr(itemId, removeFromClient, addToBlocklist, skipRedownload)
        else if(arrType == ArrType.Lidarr) RemoveItemFromLidarr(itemId, removeFromClient, addToBlocklist, skipRedownload)
    }

    /**
     * Sends DELETE with the three flags as query parameters; string templates write Kotlin
     * Booleans as "true" or "false".
     */
    fun RemoveItemFromLidarr(itemId: Int, removeFromClient:Boolean, addToBlocklist: Boolean, skipRedownload:Boolean) {
        // Example: itemId 12 with removeFromClient true, blocklist false and skipRedownload true
        // builds "queue/12?removeFromClient=true&blocklist=false&skipRedownload=true".
        LidarrAPI.delete("queue/$itemId?removeFromClient=$removeFromClient&blocklist=$addToBlocklist&skipRedownload=$skipRedownload", object : TextHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: String) {
                if(context != null) Toast.makeText(requireContext(), "Item has been removed from the queue", Toast.LENGTH_SHORT).show()
                RefreshQueue()
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, response: String?, t: Throwable) {
                if(context != null) Toast.makeText(requireContext(), "Error: $statusCode - $response", Toast.LENGTH_SHORT).show()
                RefreshQueue()
            }
        })
    }

    /**
     * Radarr remove: the same query as Lidarr under the v3/queue path, refreshing after success
     * and after failure.
     */
    fun RemoveItemFromRadarr(itemId: Int, removeFromClient: Boolean, addToBlocklist: Boolean, skipRedownload: Boolean) {
        RadarrAPI.delete("v3/queue/$itemId?removeFromClient=$removeFromClient&blocklist=$addToBlocklist&skipRedownload=$skipRedownload", object : TextHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: String) {
                if(context != null) Toast.makeText(requireContext(), "Item has been removed from the queue", Toast.LENGTH_SHORT).show()
                RefreshQueue()
            }
            override fun onFailure(statusCode: Int, headers: Array<Header>?, response: String?, t: Throwable) {
                if(context != null) Toast.makeText(requireContext(), "Error: $statusCode - $response", Toast.LENGTH_SHORT).show()
                RefreshQueue()
            }
        })
    }

    /**
     * Sonarr remove sends only removeFromClient and blocklist; the skipRedownload value chosen
     * elsewhere does not reach this request.
     */
    fun RemoveItemFromSonarr(itemId: Int, removeFromClient: Boolean, addToBlocklist: Boolean) {
        // Example: itemId 7 with true and false builds
        // "v3/queue/7?removeFromClient=true&blocklist=false".
        NzbDroneAPI.delete("v3/queue/$itemId?removeFromClient=$removeFromClient&blocklist=$addToBlocklist", object : TextHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<Header>, response: String) {
                if(context != null) Toast.makeText(requireContext(), "Item has been removed from the queue", Toast.LENGTH_SHORT).show()
                RefreshQueue()
            }

            override fun onFailure(statusCode: Int, headers: Array<Header>?, response: String?, t: Throwable) {
                if(context != null) Toast.makeText(requireContext(), "Error: $statusCode - $response", Toast.LENGTH_SHORT).show()
                RefreshQueue()
            }
        })
    }

    fun bottomSheetClicked(view: View) {
    }

    companion object {
            /**
             * Builds the sheet for one service; arrType is set both as a field and in the
             * arguments, so it survives recreation.
             */
            @JvmStatic
            fun newInstance(type: ArrType): ArrActivityQueueBottomSheetFragment {
                val fragmentFirst = ArrActivityQueueBottomSheetFragment()
                fragmentFirst.arrType = type
                // Kept in the arguments, so a fragment the system recreates gets its type back.
                fragmentFirst.arguments = Bundle().apply { putString("arrType", type.name) }
                fragmentFirst.context?.let {
                    FirebaseAnalytics.getInstance(it).logEvent("ActivityQueue_Launched_$type", null)
                }
                // Only Readarr needs an instance here; the other services are called through
                // LidarrAPI, RadarrAPI and NzbDroneAPI directly.
                if (type == ArrType.Readarr) fragmentFirst.readarrAPI = ReadarrAPI()
                return fragmentFirst
            }
    }

    /**
     * The sheet first opens 460 dp tall, converted to pixels for this device; requireContext means
     * it must be attached by then.
     */
    override fun getPeekHeight(): Int {
        return Helpers.ConvertDPtoPx(460, requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base view returned by super is not used; the binding's root below becomes the
        // fragment's view.
        super.onCreateView(
            inflater,
            container,
            savedInstanceState
        )
        // A recreated fragment takes its type from the arguments, and Readarr its API object again.
        arguments?.getString("arrType")?.let { arrType = ArrType.valueOf(it) }
        if (arrType == ArrType.Readarr && readarrAPI == null) readarrAPI = ReadarrAPI()
        // Inflated without attaching to the container, since the bottom-sheet base class adds the
        // returned view itself.
        binding = FragmentArractivityqueueBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Dismissal is where polling stops, so the runnable does not keep refreshing for a closed
     * sheet.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Removes the pending post; a request already in flight can still finish and call back
        // afterwards.
        handler.removeCallbacks(refreshRunnable)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // post queues the first run instead of calling it now, so the adapter and layout manager
        // below are set before RefreshQueue first runs.
        handler.post(refreshRunnable)
        binding?.closebutton?.setOnClickListener {
            dismiss()
        }


        // The shimmer stays until the first LoadItemsIntoRV call hides it.
        binding?.recyclerView?.showShimmer()

        // The button runs the two-command server refresh, while the four-second loop only re-reads
        // the queue.
        binding?.refreshButton?.setOnClickListener {
            HardRefreshQueue()
        }

        // The adapter receives the same queueList that every fetch refills, plus arrType so its
        // rows can match the service.
        queueListItemAdapter = QueueListItemAdapter(queueList, arrType)
        // Each callback receives the row's item as Any, and the target methods cast it to
        // QueueItem.
        queueListItemAdapter?.setOnRemoveItemClicked { item ->
            StartRemoveFlow(item)
        }
        queueListItemAdapter?.setOnManualImportItemClicked { item ->
            StartManualImportFlow(item)
        }
        queueListItemAdapter?.setOnWarningsClicked { item ->
            ShowWarningsDialog(item)
        }
        queueListItemAdapter?.setOnGrabItemClicked { item ->
            GrabItem(item)
        }
        // A vertical, non-reversed list; the adapter is attached after its callbacks are set, so
        // every row click has a handler.
        binding.recyclerView?.layoutManager = LinearLayoutManager(binding.recyclerView?.context, RecyclerView.VERTICAL, false)
        binding.recyclerView?.adapter = queueListItemAdapter
    }
}
