/*
 * Lets the user browse a Sonarr server's folders, choose one, and then either start an automatic
 * import or open the interactive import screen for that path. On create it asks for the root
 * folders, which are shown as quick paths, and loads the top-level listing. Tapping a directory
 * row writes its path into the text field and reloads the listing for that path. Each listing is
 * fetched with a blocking OkHttp call on the IO dispatcher, stored in pathList and shown by
 * building a new adapter. The two import buttons are turned on when the path field holds text and
 * turned off when it is empty.
 */
package com.solvonix.nzb360.nzbdroneviews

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
import com.discord.panels.OverlappingPanelsLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.SonarrManualImportViewBinding
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.CroutonHelper
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI
import com.solvonix.nzb360.nzbdroneapi.RootFolder
import com.solvonix.nzb360.radarrapi.Directory
import com.solvonix.nzb360.radarrapi.FileSystem

import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.apache.http.Header
import org.apache.http.entity.StringEntity
import org.json.JSONException
import org.json.JSONObject

import com.loopj.android.http.TextHttpResponseHandler
import okhttp3.internal.connection.RealCall
import de.keyboardsurfer.android.widget.crouton.Crouton

@Suppress("REDUNDANT_INITIALIZER", "CAST_NEVER_SUCCEEDS", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE", "NAME_SHADOWING")
class SonarrManualImportView : NZB360Activity() {
    /**
     * Inflated in onCreate before any listener or network callback reads it.
     */
    lateinit var binding: SonarrManualImportViewBinding
    /**
     * Stays null until the root-folder request succeeds, and the quick-path adapter shows zero
     * rows while it is null.
     */
    var rootFolders: ArrayList<RootFolder>? = null
    /**
     * The listing currently on screen, replaced as a whole on each load. When present, the
     * synthetic "... Parent" entry is always at index 0.
     */
    var pathList: MutableList<Directory?>? = ArrayList<Directory?>()

    /**
     * Shared by both adapters, so it needs a row layout that contains text1 and both manual-import
     * ids.
     */
    inner class ItemHolder(v: View) : RecyclerView.ViewHolder(v) {
        var textField: TextView = v.findViewById(android.R.id.text1)
        var icon: ImageView = v.findViewById(R.id.manualimport_directory_icon)
        var row: LinearLayout = v.findViewById(R.id.manualimport_directory_row)
    }

    /**
     * Blocks on the network, so it must run off the main thread (LoadFileSystemViaPath calls it on
     * Dispatchers.IO). An empty path asks for the top level. The local pathList hides the field,
     * so this method returns a new list and leaves the screen's state alone.
     */
    fun GetFileSystemViaPath(path: String = ""): MutableList<Directory?> {
        val pathList: MutableList<Directory?>? = ArrayList<Directory?>()
        try {
            val client = NzbDroneAPI.getTrustAllClient()
            val request = NzbDroneAPI.getFilesystemRequest(path)
            // Builds the OkHttp call directly, with no web socket. execute() blocks until the
            // response arrives.
            val call = RealCall(client, request, false)
            val response = call.execute()

            val responseStream: InputStream = response.body.byteStream()
            // use closes the response once parsing ends, so the stream has to be read inside this
            // block.
            val fileSystemReply: FileSystem = response.use { LoganSquare.parse(
                responseStream,
                FileSystem::class.java
            ) }

            // A non-empty parent from the server becomes a back entry pointing at that folder.
            if (fileSystemReply.parent.length > 0) {
                if (pathList != null) pathList!!.add(
                    Directory().apply {
                        name = "... Parent"
                        this.path = fileSystemReply.parent
                        type = "parent"
                    }
                )
            } else if (path.length > 0) {
                if (pathList != null) pathList!!.add(Directory().apply {
                    name = "... Parent"
                    this.path = ""
                    type = "parent"
                })
            }
            // Added after the back entry so that the back entry stays at position 0.
            if (pathList != null) pathList!!.addAll(fileSystemReply.directories)
            return (pathList ?: emptyList()) as MutableList<Directory?>
        } catch (e: IOException) {
            e.printStackTrace()
            // This catch runs on the IO thread, so the Crouton has to be posted to the UI thread.
            // The method then returns an empty list.
            runOnUiThread {
                Crouton.makeText(this@SonarrManualImportView, "Unable to load folder listing.  Try again.", CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show()
            }
        }
        return mutableListOf()
    }

    /**
     * The binding is inflated before GetRootPath and LoadFileSystemViaPath start, because their
     * callbacks write into its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SonarrManualImportViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
         supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        overlapping_panels = findViewById<OverlappingPanelsLayout>(R.id.overlapping_panels)
        HideHamburgerMenu()

        // The text watcher below is the only thing that turns the import buttons on.
        var pathInputTextView: TextView? = binding.radarrManualimportFolderpath

        pathInputTextView!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged( s: CharSequence?, start: Int,  before: Int,  count: Int) {
                if (s != null && s.length > 0) {
                    binding.radarrManualimportFancybuttonsAutomatic.isEnabled = true
                    binding.radarrManualimportFancybuttonsInteractive.isEnabled = true
                } else {
                    binding.radarrManualimportFancybuttonsAutomatic.isEnabled = false
                    binding.radarrManualimportFancybuttonsInteractive.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        GetRootPath()

        LoadFileSystemViaPath()

        // Set after the watcher is attached, because a field that stays empty never fires
        // onTextChanged.
        binding.radarrManualimportFancybuttonsAutomatic.isEnabled = false
        binding.radarrManualimportFancybuttonsInteractive.isEnabled = false

                // Hands the typed or selected path to the interactive import screen under the
                // "path" extra.
                binding.radarrManualimportFancybuttonsInteractive.setOnClickListener { v: View? ->
            val i = Intent(this@SonarrManualImportView, SonarrInteractiveManualImportView::class.java)
            i.putExtra("path", binding.radarrManualimportFolderpath.getText().toString())
            startActivity(i)
            overridePendingTransition(R.anim.blow_up_enter, R.anim.blow_up_exit)
        }
                // Logs an analytics event, then posts the scan command for the current path.
                binding.radarrManualimportFancybuttonsAutomatic.setOnClickListener { v: View? ->
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.baseContext)
            mFirebaseAnalytics.logEvent("Sonarr_ManuallyImport_AutomaticImport", null)
            StartAutomaticImport(binding.radarrManualimportFolderpath.getText().toString())
        }
    }

    override fun onResume() {
        super.onResume()
        // Closes this screen when the shared bridge object holds "killActivity" on return.
        if (ActivitiesBridge.getObject() == "killActivity") finish()
    }

    /**
     * Builds a new adapter on each call instead of notifying the old one. Rows read pathList when
     * they are bound.
     */
    private fun PopulateAllPaths() {
        binding.radarrManualimportPathlist.setLayoutManager(LinearLayoutManager(this))
        binding.radarrManualimportPathlist.setAdapter(object : RecyclerView.Adapter<ItemHolder>() {
            override fun getItemCount(): Int {
                return if (pathList != null) pathList!!.size else 0
            }


            public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
                return ItemHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.manual_import_path_item, parent, false)!!
                )
            }

            public override fun onBindViewHolder(holder: ItemHolder, position: Int) {
                holder.textField.setText(pathList?.get(position)?.name ?: "")
                // A null entry or type gives false here, so such a row gets the forward arrow.
                if (pathList?.get(position)?.type.equals("parent")) holder.icon.setImageDrawable(
                    this@SonarrManualImportView.getDrawable(R.drawable.arrow_left_bold_outline)
                )
                else holder.icon.setImageDrawable(
                        this@SonarrManualImportView.getDrawable(R.drawable.arrow_bottom_right_thick)
                    )
                // Writing the path fires the text watcher, so picking a back entry with path ""
                // turns the import buttons off. After that the listing is reloaded for the same
                // path.
                holder.row.setOnClickListener { v: View? ->
                    binding.radarrManualimportFolderpath.setText(
                        if ((pathList?.size ?: 0) >= position + 1) pathList?.get(
                            position
                        )?.path else ""
                    )
                    LoadFileSystemViaPath(pathList?.get(position)?.path ?: "")
                }
            }
        })
    }

    /**
     * Quick-path rows only fill the text field. They do not reload the directory listing.
     */
    private fun PopulateQuickPaths() {
        binding.radarrManualimportQuickpathslist.setLayoutManager(LinearLayoutManager(this))
        binding.radarrManualimportQuickpathslist.setAdapter(object : RecyclerView.Adapter<ItemHolder>() {
            override fun getItemCount(): Int {
                return if (rootFolders != null) rootFolders!!.size else 0
            }


            public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
                return ItemHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.manual_import_path_item, parent, false)!!
                )
            }

            public override fun onBindViewHolder(holder: ItemHolder, position: Int) {
                holder.textField.setText(rootFolders?.get(position)?.path ?: "")
                holder.row.setOnClickListener { v: View? ->
                    binding.radarrManualimportFolderpath.setText(
                        rootFolders?.get(position)?.path
                    )
                }
            }
        })
    }

    /**
     * Posts {"name":"DownloadedEpisodesScan","path":path} to v3/command. On success it shows a
     * toast and closes the screen. On failure it shows the server's response text in a Crouton.
     */
    private fun StartAutomaticImport(path: String?) {
        val postBodyObj = JSONObject()
        try {
            postBodyObj.put("name", "DownloadedEpisodesScan")
            postBodyObj.put("path", path)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        var str: StringEntity? = null
        try {
            str = StringEntity(postBodyObj.toString())
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        // Keeps the activity in a variable, because inside the anonymous handler this refers to
        // the handler.
        val act = this
        NzbDroneAPI.post(this@SonarrManualImportView, "v3/command", str, "application/json",
            object : TextHttpResponseHandler() {
            public override fun onSuccess(statusCode: Int, headers: Array<Header?>, response: String) {
                Toast.makeText(act, "Automatic imported started...", Toast.LENGTH_SHORT).show()
                finish()
            }

            public override fun onFailure(
                statusCode: Int,
                headers: Array<Header?>?,
                response: String?,
                e: Throwable?
            ) {
                Crouton.makeText(act, "Automatic import failed.  Try again.  Error: " + response, CroutonHelper.SABnzbd_FAILURE, R.id.topportion).show()
            }
        })
    }

    /**
     * If parsing throws, rootFolders keeps its old value. PopulateQuickPaths still runs either
     * way. A failed request is ignored, so the quick paths stay empty.
     */
    fun GetRootPath() {
        NzbDroneAPI.get("v3/RootFolder", null, object : TextHttpResponseHandler() {
            public override fun onSuccess(statusCode: Int, headers: Array<Header?>, response: String) {
                try {
                    rootFolders = NzbDroneAPI.getAllRootFolders(response)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                PopulateQuickPaths()
            }

            public override fun onFailure(
                statusCode: Int,
                headers: Array<Header?>?,
                responseString: String?,
                e: Throwable?
            ) {
            }
        })
    }

     /**
      * The quick-path section is shown only for the top-level listing, when path is empty.
      */
     fun LoadFileSystemViaPath(path: String = "") {
        if (path.length > 0) binding.radarrManualimportQuickpathslayout.setVisibility(View.GONE)
        else binding.radarrManualimportQuickpathslayout.setVisibility(View.VISIBLE)

        // Fetch the directory listing on the IO dispatcher, then refresh the list on the main thread
        lifecycleScope.launch(Dispatchers.Main) {
            // Runs the blocking fetch on IO and waits for it without blocking the main coroutine.
            val result: MutableList<Directory?> = async(Dispatchers.IO) {
                return@async GetFileSystemViaPath(path)
            }.await()
            // Assigned on the main dispatcher before the adapter is rebuilt, so the new adapter
            // binds the new listing.
            pathList = result
            PopulateAllPaths()
        }
    }

    /**
     * Makes the toolbar's up arrow act like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
