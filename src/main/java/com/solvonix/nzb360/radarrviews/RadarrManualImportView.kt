/*
 * Lets the user browse folders on the Radarr server, pick one, and then either post a
 * DownloadedMoviesScan command for it or open the interactive import screen with it. onCreate
 * starts two loads. GetRootPath fills rootFolders and builds the quick-path list.
 * LoadFileSystemViaPath fetches a directory listing on the IO dispatcher into pathList and
 * rebuilds the path list. Tapping a listed directory writes its path into the folder field and
 * loads that directory's listing, while tapping a quick path only fills the field. A text watcher
 * on the field enables the two action buttons while it holds any text.
 */
package com.solvonix.nzb360.radarrviews

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bluelinelabs.logansquare.LoganSquare
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.RadarrManualImportViewBinding
import com.solvonix.nzb360.helpers.CroutonHelper
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.radarrapi.Directory
import com.solvonix.nzb360.radarrapi.FileSystem
import com.solvonix.nzb360.radarrapi.RadarrAPI
import com.solvonix.nzb360.radarrapi.RootFolder

import java.io.IOException
import java.io.UnsupportedEncodingException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.apache.http.Header
import org.apache.http.entity.StringEntity
import org.json.JSONException
import org.json.JSONObject

import com.loopj.android.http.TextHttpResponseHandler
import de.keyboardsurfer.android.widget.crouton.Crouton
import okhttp3.internal.connection.RealCall

class RadarrManualImportView : NZB360Activity() {

    /**
     * Null until GetRootPath's response is parsed; the quick-path adapter reads it at bind time
     * and treats null as zero rows.
     */
    var rootFolders: ArrayList<RootFolder>? = null
    /**
     * Replaced with a fresh list after each listing load; the path adapter reads it by position at
     * bind and click time.
     */
    var pathList: MutableList<Directory>? = mutableListOf()
    lateinit var binding: RadarrManualImportViewBinding

    /**
     * Row holder shared by both lists, built from the manual_import_path_item layout; the
     * quick-path adapter never sets its icon.
     */
    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textField: TextView
        var icon: ImageView
        var row: LinearLayout

        init {
            textField = itemView.findViewById(android.R.id.text1)
            icon = itemView.findViewById(R.id.manualimport_directory_icon)
            row = itemView.findViewById(R.id.manualimport_directory_row)
        }
    }

    //
    // Purpose : Retrieves directories for view
    //
    //
    fun GetFileSystemViaPath(path: String = ""): List<Directory> {
        // Blocking fetch, run from LoadFileSystemViaPath inside async(Dispatchers.IO); the result
        // is an optional "... Parent" entry followed by the server's directories.
        val result = mutableListOf<Directory>()
        try {

                val client = RadarrAPI.getTrustAllClient()
                val requests = RadarrAPI.getFilesystemRequest(path)
                // execute() runs the request synchronously on the calling thread, and use closes
                // the response once LoganSquare has parsed the body stream.
                val response = RealCall(client, requests, false).execute()
                val fileSystem = response.use { LoganSquare.parse(it.body.byteStream(), FileSystem::class.java) }

                // The server's parent is used when non-empty, for example listing "/movies" with
                // parent "/" gives an entry pointing to "/". When the parent is empty but a path
                // was requested, the entry gets an empty path, which reloads the top-level listing
                // and brings the quick paths back.
                if (fileSystem.parent!!.isNotEmpty()) {
                    val add = Directory()
                    add.name = "... Parent"
                    add.path = fileSystem.parent
                    // onBindViewHolder checks for this exact, case-sensitive "parent" type to pick
                    // the back-arrow icon.
                    add.type = "parent"
                    result.add(add)
                } else if (path.isNotEmpty()) {
                    val add = Directory()
                    add.name = "... Parent"
                    add.path = ""
                    add.type = "parent"
                    result.add(add)
                }

                result.addAll(fileSystem.directories)

            // Convert MutableList to immutable List before returning
            return result.toList()

        }
        catch (e: IOException) {
            // This runs on the IO thread, so the Crouton is posted with runOnUiThread; execution
            // then falls through to the empty list, and the path list shows no rows.
            e.printStackTrace()
            runOnUiThread {
                Crouton.makeText(
                    this@RadarrManualImportView,
                    "Unable to load folders.  Error: " + e.message, CroutonHelper.SABnzbd_FAILURE, R.id.topportion
                ).show()
            }
        }
        // Return empty list in case of error
        return emptyList()
    }

    private fun PopulateAllPaths() {

        // A new adapter is created on every listing load instead of notifying the old one, so the
        // list always reflects the pathList just assigned.
        binding.radarrManualimportPathlist.layoutManager = LinearLayoutManager(this)
        binding.radarrManualimportPathlist.adapter = object : RecyclerView.Adapter<ItemHolder>() {
            override fun onBindViewHolder(holder: ItemHolder, position: Int) {
                holder.textField.text = pathList?.get(position)?.name ?: ""

                val type = pathList?.get(position)?.type
                // The nullable equals returns false for a null type, so entries without a type get
                // the downward arrow.
                if (type.equals("parent", ignoreCase = false))
                {
                    holder.icon.setImageDrawable(getDrawable(R.drawable.arrow_left_bold_outline))
                }
                else
                    holder.icon.setImageDrawable(getDrawable(R.drawable.arrow_bottom_right_thick))

                // The listener captures the position from bind time, so it acts on whatever
                // pathList holds at that index when the row is clicked.
                holder.row.setOnClickListener { view ->
                    // Get the value in the position in the datastructure
                    var formid = if((pathList?.size ?: 0)>=position+1) pathList?.get(position)?.path else ""

                    binding.radarrManualimportFolderpath.setText(formid)
                    // LoadFileSystemViaPath hides the quick paths for a non-empty path and shows
                    // them again for "".
                    LoadFileSystemViaPath(pathList?.get(position)?.path ?: "")
                }
            }

            override fun getItemCount(): Int {
                return pathList?.size ?: 0
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.manual_import_path_item,
                        parent,
                        false
                    )
                return ItemHolder(itemView)
            }
        }
    }


    /**
     * Built once after the root folders arrive; a tap only sets the folder field and does not load
     * a listing.
     */
    private fun PopulateQuickPaths(){

        binding.radarrManualimportQuickpathslist.layoutManager = LinearLayoutManager(this)
        binding.radarrManualimportQuickpathslist.adapter = object : RecyclerView.Adapter<ItemHolder>() {
            override fun onBindViewHolder(holder: ItemHolder, position: Int) {
                var formid= rootFolders?.get(position)?.path ?: ""
                holder.textField.text = formid
                holder.row.setOnClickListener { view ->
                    binding.radarrManualimportFolderpath.setText(rootFolders?.get(position)?.path)
                }
            }

            override fun getItemCount(): Int {
                return rootFolders?.size ?: 0
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.manual_import_path_item,
                        parent,
                        false
                    )
                return ItemHolder(itemView)
            }
        }
    }


    /**
     * Sends {"name":"DownloadedMoviesScan","path":path} to v3/command. On success it shows a toast
     * and closes the screen; on failure it shows the server's error body, or the exception message
     * if there is no body.
     */
    private fun StartAutomaticImport(path: String) {
        val activity = this
        val jsonParams = JSONObject()
        try {
            jsonParams.put("name", "DownloadedMoviesScan")
            jsonParams.put("path", path)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        var entity: StringEntity? = null
        try {
            entity = StringEntity(jsonParams.toString())
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        // activity is captured above because this inside the handler object refers to the handler,
        // not the screen.
        RadarrAPI.post(this, "v3/command", entity,
            "application/json", object : TextHttpResponseHandler() {
                override fun onSuccess(
                    statusCode: Int,
                    headers: Array<Header>,
                    response: String
                ) {
                    Toast.makeText(
                        activity, "Automatic imported started...",
                        Toast.LENGTH_SHORT
                    ).show()
                    finish()
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>?,
                    errorResponse: String?,
                    e: Throwable
                ) {
                    Crouton.makeText(
                        activity,
                        "Automatic import failed.  Try again.  Error: "+(errorResponse ?: e.message), CroutonHelper.SABnzbd_FAILURE, R.id.topportion
                    ).show()
                }
            })
    }

    /**
     * Fetches v3/RootFolder asynchronously. PopulateQuickPaths runs even when parsing throws, so
     * the list then shows whatever rootFolders still holds. An HTTP failure is ignored and leaves
     * no quick paths.
     */
    fun GetRootPath() {
        RadarrAPI.get("v3/RootFolder", null, object : TextHttpResponseHandler() {
            override fun onSuccess(
                statusCode: Int,
                headers: Array<Header>,
                responseBody: String
            ) {

                try {
                    rootFolders = RadarrAPI.getAllRootFolders(responseBody)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Crouton.makeText(
                        this@RadarrManualImportView,
                        "Unable to load root folders.", CroutonHelper.SABnzbd_FAILURE, R.id.topportion
                    ).show()
                }

                PopulateQuickPaths()
            }

            override fun onFailure(
                statusCode: Int,
                headers: Array<Header>?,
                responseBody: String?,
                error: Throwable
            ) {

            }
        })
    }

    /**
     * The quick-paths panel is visible only for the top-level listing, that is an empty path.
     */
    fun LoadFileSystemViaPath(path : String = "")
    {
        if(path.isNotEmpty()) {
            binding.radarrManualimportQuickpathslayout.visibility = View.GONE
        }
        else
            binding.radarrManualimportQuickpathslayout.visibility = View.VISIBLE

        // The fetch runs on the IO dispatcher, and await resumes on Main, so assigning pathList
        // and rebuilding the adapter happen on the UI thread. The coroutine belongs to
        // lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            val def = async(Dispatchers.IO)
            {
                GetFileSystemViaPath(path)
            }
            pathList = def.await().toMutableList()
            PopulateAllPaths()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before anything else in this method touches it, including the
        // watcher and the button setup below.
        binding = RadarrManualImportViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        overlapping_panels = findViewById(R.id.overlapping_panels)
        HideHamburgerMenu()

        // TextWatcher
        // enable / disable buttons
        binding.radarrManualimportFolderpath.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int,
                count: Int, after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any non-empty text enables both buttons, for example after a quick-path tap
                // fills the field; clearing the field disables them again.
                if ((s?.length ?: 0) > 0) {
                    binding.radarrManualimportFancybuttonsAutomatic.setEnabled(true)
                    binding.radarrManualimportFancybuttonsInteractive.setEnabled(true)
                } else {
                    binding.radarrManualimportFancybuttonsAutomatic.setEnabled(false)
                    binding.radarrManualimportFancybuttonsInteractive.setEnabled(false)
                }
            }
        })

        // Both requests start without waiting for each other, so the root-folder list and the
        // directory listing can arrive in either order.
        GetRootPath()
        LoadFileSystemViaPath()

        // Disable Buttons
        binding.radarrManualimportFancybuttonsAutomatic.setEnabled(false)
        // The field starts empty and the watcher reacts only to later changes, so both buttons
        // must be disabled explicitly here.
        binding.radarrManualimportFancybuttonsInteractive.setEnabled(false)

        // Set FancyButton Listeners
        binding.radarrManualimportFancybuttonsInteractive.setOnClickListener {
            // The interactive screen receives the current field text under the "path" extra.
            val intent = Intent(this, RadarrInteractiveManualImportView::class.java)
            intent.putExtra("path", binding.radarrManualimportFolderpath.text.toString())
            startActivity(intent)
            overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit)
        }
        binding.radarrManualimportFancybuttonsAutomatic.setOnClickListener {
            // The analytics event is logged before the command is posted, whether or not the post
            // succeeds.
            FirebaseAnalytics.getInstance(baseContext).logEvent("Radarr_ManuallyImport_AutomaticImport", null);
            StartAutomaticImport(binding.radarrManualimportFolderpath.text.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen closes as soon as it resumes if the shared ActivitiesBridge object equals
        // "killActivity".
        if (com.solvonix.nzb360.helpers.ActivitiesBridge.getObject() == "killActivity") finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves the same as the back button.
        onBackPressed()
        return true
    }
}
