/*
 * Lets the user pick a folder on the server and then start either an automatic import command or
 * an interactive import screen for it. On create, root folders are fetched into a quick-path list
 * and the top-level filesystem listing is loaded. Tapping a listing row writes its path into the
 * path field and reloads the listing for it, while tapping a quick path only fills the field.
 * Network fetches run on the IO dispatcher inside lifecycleScope, then the shared rootFolders and
 * pathList collections are refilled on the main thread and a fresh adapter is set. The two action
 * buttons stay enabled only while the path field holds text.
 */
package com.solvonix.nzb360.readarr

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
import com.solvonix.nzb360.databinding.ReadarrManualImportViewBinding
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.CroutonHelper
import com.solvonix.nzb360.helpers.NZB360Activity
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI
import com.solvonix.nzb360.nzbdroneviews.SonarrInteractiveManualImportView
import com.solvonix.nzb360.radarrapi.Directory
import com.solvonix.nzb360.radarrapi.FileSystem
import com.solvonix.nzb360.readarr.apis.ReadarrAPI
import com.solvonix.nzb360.readarr.apis.RootFolder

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

class ReadarrManualImportView : NZB360Activity() {
    lateinit var binding: ReadarrManualImportViewBinding

    /**
     * Used here only to fetch root folders; directory browsing and the import command go through
     * NzbDroneAPI instead.
     */
    val readarrAPI = ReadarrAPI()

    /**
     * Cleared and refilled by GetRootPath; the quick-path adapter reads it by position, so it must
     * only be changed on the main thread.
     */
    var rootFolders: MutableList<RootFolder> = mutableListOf()
    /**
     * Declared nullable but initialised and never reassigned here, so every access goes through
     * safe calls.
     */
    var pathList: MutableList<Directory>? = mutableListOf()

    /**
     * Blocking network call, so it must run off the main thread, as LoadFileSystemViaPath does
     * with Dispatchers.IO. It returns the directories, led by a parent row when there is somewhere
     * to go up to, or an empty list on an IOException.
     */
    fun GetFileSystemViaPath(path: String = ""): List<Directory> {
        val list = mutableListOf<Directory>()
        try {
            val c = NzbDroneAPI.getTrustAllClient()

            val request = NzbDroneAPI.getFilesystemRequest(path)
            // execute() is synchronous and waits for the whole response on the calling thread.
            val r = c.newCall(request).execute()

            // use closes the response once the body has been parsed.
            val fileSystem = r.use {
                LoganSquare.parse(r.body!!.byteStream(), FileSystem::class.java) }

            // If the server reports a parent, the row leads there. If it reports none but a path
            // was given, the row has an empty path and leads back to the top listing. For example,
            // path "/books" with parent "" gets a parent row with path "", while the top listing,
            // requested with "", gets no parent row.
            if (fileSystem.parent.isNotEmpty()) {
                list.add(Directory().apply {
                    name = "... Parent"
                    this.path = fileSystem.parent
                    type = "parent"
                })
            } else if (path.isNotEmpty()) {
                list.add(Directory().apply {
                    name = "... Parent"
                    this.path = ""
                    type = "parent"
                })
            }
            list.addAll(fileSystem.directories)
            return list
        } catch (e: IOException) {
            e.printStackTrace()
            runOnUiThread {
                Crouton.makeText(
                    this@ReadarrManualImportView,
                    "Unable to load folders.  Error: " + e.message,
                    CroutonHelper.SABnzbd_FAILURE,
                    R.id.topportion
                ).show()
            }
        }
        return listOf()
    }

    /**
     * Each call builds a new adapter over pathList instead of notifying the existing one.
     */
    private fun PopulateAllPaths() {
        binding.radarrManualimportPathlist.layoutManager = LinearLayoutManager(this)
        binding.radarrManualimportPathlist.setAdapter(object : RecyclerView.Adapter<ItemHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
                val inf = LayoutInflater.from(parent.getContext())
                val item = inf.inflate(R.layout.manual_import_path_item, parent, false)
                return ItemHolder(item)
            }

            override fun onBindViewHolder(holder: ItemHolder, position: Int) {
                holder.textField.setText(pathList?.get(position)?.name ?: "")
                val type = pathList?.get(position)?.type
                // Case-sensitive match; a null or other type gets the "enter folder" icon.
                if (type.equals("parent", ignoreCase = false)) {
                    holder.icon.setImageDrawable(getDrawable(R.drawable.arrow_left_bold_outline))
                } else {
                    holder.icon.setImageDrawable(getDrawable(R.drawable.arrow_bottom_right_thick))
                }
                // Writing to the path field also fires the TextWatcher from onCreate. Choosing a
                // parent row with an empty path therefore clears the field, disables both buttons
                // and shows the quick paths again.
                holder.row.setOnClickListener {
                    //Open this folder
                    val path = if ((pathList?.size ?: 0) >= position + 1)
                        pathList?.get(position)?.path
                    else ""

                    binding.radarrManualimportFolderpath.setText(path)
                    val pathToLoad = pathList?.get(position)?.path ?: ""
                    LoadFileSystemViaPath(pathToLoad)
                }
            }

            override fun getItemCount(): Int {
                return pathList?.size ?: 0
            }
        })
    }

    /**
     * Unlike the listing, choosing a quick path only fills the field and does not browse into it.
     */
    private fun PopulateQuickPaths() {
        binding.radarrManualimportQuickpathslist.layoutManager = LinearLayoutManager(this)
        binding.radarrManualimportQuickpathslist.setAdapter(object :
            RecyclerView.Adapter<ItemHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
                val inf = LayoutInflater.from(parent.getContext())
                val item = inf.inflate(R.layout.manual_import_path_item, parent, false)
                return ItemHolder(item)
            }

            override fun onBindViewHolder(holder: ItemHolder, position: Int) {
                holder.textField.setText(rootFolders[position].path ?: "")
                holder.row.setOnClickListener {
                    // Put this root folder into the path field
                    val path = rootFolders[position].path

                    binding.radarrManualimportFolderpath.setText(path)
                }
            }

            override fun getItemCount(): Int {
                return rootFolders.size
            }
        })
    }

    /**
     * Posts a JSON command named DownloadedEpisodesScan with the chosen path to v3/command. On
     * success a short toast is shown and the activity finishes; on failure the server's response
     * text is shown and the screen stays open.
     */
    private fun StartAutomaticImport(path: String) {
        var entity: StringEntity? = null
        val obj = JSONObject()
        try {
            obj.put("name", "DownloadedEpisodesScan")
            obj.put("path", path)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        try {
            entity = StringEntity(obj.toString())
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        NzbDroneAPI.post(
            this,
            "v3/command",
            entity,
            "application/json",
            object : TextHttpResponseHandler() {
                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>?,
                    responseString: String?,
                    throwable: Throwable?
                ) {
                    Crouton.makeText(
                        this@ReadarrManualImportView,
                        "Automatic import failed.  Try again.  Error: " + responseString,
                        CroutonHelper.SABnzbd_FAILURE,
                        R.id.topportion
                    ).show()
                }

                override fun onSuccess(
                    statusCode: Int,
                    headers: Array<Header>,
                    responseString: String
                ) {
                    val toast =
                        Toast.makeText(
                            this@ReadarrManualImportView,
                            "Automatic imported started...",
                            Toast.LENGTH_SHORT
                        )
                    toast.show()
                    finish()
                }
            })
    }

    /**
     * Returns at once; the root folders arrive later, and the quick-path adapter is rebuilt on the
     * main thread.
     */
    fun GetRootPath() {
        lifecycleScope.launch(Dispatchers.Main) {
            val result = async(Dispatchers.IO) { readarrAPI.getRootFolders() }
            val rf = result.await()
            rootFolders.clear()
            rootFolders.addAll(rf)
            PopulateQuickPaths()
        }
    }

    fun LoadFileSystemViaPath(path: String = "") {
        // Quick paths appear only at the top level (empty path) and are hidden once the user
        // browses into a folder.
        if (path.isNotEmpty()) {
            binding.radarrManualimportQuickpathslayout.setVisibility(View.GONE)
        } else {
            binding.radarrManualimportQuickpathslayout.setVisibility(View.VISIBLE)
        }
        lifecycleScope.launch(Dispatchers.Main) {
            val result = async(Dispatchers.IO) { GetFileSystemViaPath(path) }
            val items = result.await()
            // The list is replaced on the main thread before the new adapter is set, so the
            // adapter never reads it mid-update.
            pathList?.clear()
            pathList?.addAll(items)
            PopulateAllPaths()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReadarrManualImportViewBinding.inflate(layoutInflater)
        setContentView(binding.root)


        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        this.window.navigationBarColor = getColor(R.color.newNavBarColor)

        overlapping_panels = findViewById(R.id.overlapping_panels)
        HideHamburgerMenu()

        // Keeps both buttons enabled exactly while the field is non-empty, whether the text was
        // typed or set by a row click.
        binding.radarrManualimportFolderpath.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if ((s?.length ?: 0) > 0) {
                    binding.radarrManualimportFancybuttonsAutomatic.isEnabled = true
                    binding.radarrManualimportFancybuttonsInteractive.isEnabled = true
                } else {
                    binding.radarrManualimportFancybuttonsAutomatic.isEnabled = false
                    binding.radarrManualimportFancybuttonsInteractive.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Both calls only launch coroutines, so the listings fill in after onCreate has finished.
        GetRootPath()
        LoadFileSystemViaPath()

        // The watcher fires only on changes, so the buttons must be disabled here to match the
        // initially empty field.
        binding.radarrManualimportFancybuttonsAutomatic.isEnabled = false
        binding.radarrManualimportFancybuttonsInteractive.isEnabled = false

        // Passes the field's current text to the interactive import screen as the "path" extra.
        binding.radarrManualimportFancybuttonsInteractive.setOnClickListener {
            val simpleView = Intent(this, SonarrInteractiveManualImportView::class.java)
            simpleView.putExtra("path", binding.radarrManualimportFolderpath.text.toString())
            startActivity(simpleView)
            this@ReadarrManualImportView.overridePendingTransition(
                R.anim.blow_up_enter,
                R.anim.blow_up_exit
            )
        }
        binding.radarrManualimportFancybuttonsAutomatic.setOnClickListener {
            // The analytics event is logged before the request is sent, whatever its outcome.
            FirebaseAnalytics.getInstance(baseContext).logEvent("Sonarr_ManuallyImport_AutomaticImport", null)

            StartAutomaticImport(binding.radarrManualimportFolderpath.text.toString())
        }


    }

    /**
     * If the shared bridge object holds "killActivity" when this screen resumes, it closes itself.
     */
    override fun onResume() {
        super.onResume()
        if (ActivitiesBridge.getObject() == "killActivity") {
            finish()
        }
    }

    /**
     * The toolbar's up arrow behaves like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Holds the three views of one manual_import_path_item row; text1 is the platform's standard
     * text id, and both adapters reuse this holder.
     */
    inner class ItemHolder(item: View) : RecyclerView.ViewHolder(item) {
        var textField: TextView
        var icon: ImageView
        var row: LinearLayout

        init {
            textField = item.findViewById<TextView>(android.R.id.text1)
            icon = item.findViewById<ImageView>(R.id.manualimport_directory_icon)
            row = item.findViewById<LinearLayout>(R.id.manualimport_directory_row)
        }
    }

}
