/*
 * Lists, adds, edits, deletes and copies the key/value request headers kept for one service or one
 * indexer, as picked by the "service" and "indexerPos" intent extras. LoadCustomHeaders fills
 * customHeaderList, and the adapter shows that same list object, so changing the list and then
 * notifying the adapter is enough to update the rows. One bottom sheet edits both new and existing
 * headers. editingHeaderPosition tells saveHeader and deleteHeader which entry they act on, and -1
 * means a new entry. saveHeader and CopyHeadersFromService write the result to the indexer file
 * when the indexer position is 0 or more, hand it to ActivitiesBridge when it is negative, and
 * otherwise save it to shared preferences under "<service>_custom_headers".
 */
package com.solvonix.nzb360.settings.CustomHeaders

import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.CustomHeaderItemBinding
import com.solvonix.nzb360.databinding.CustomHeadersViewBinding
import com.solvonix.nzb360.databinding.DashboardEmptyListLayoutBinding
import com.solvonix.nzb360.helpers.ActivitiesBridge
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.ProfileScope
import com.solvonix.nzb360.helpers.capitalizeWords
import com.solvonix.nzb360.helpers.cascadeMenuStyler
import com.solvonix.nzb360.helpers.dp
import com.solvonix.nzb360.helpers.hideKeyboard
import com.solvonix.nzb360.helpers.toast
import com.solvonix.sabconnect.searchproviders.NewznabIndexer
import androidx.appcompat.app.AppCompatActivity
import unnamed.MenuNavigator
import unnamed.PopupMenuHelper
import java.util.Objects

class CustomHeadersView : AppCompatActivity() {
    private lateinit var binding: CustomHeadersViewBinding
    /**
     * Lowercase service key from the intent, such as "radarr" or "indexer". It is empty when the
     * extra is missing, and in that case no case of LoadCustomHeaders' when matches.
     */
    private var service = ""
    /**
     * Position in Helpers.GetIndexersFromFile's list. It defaults to 0 when the extra is absent. A
     * negative value selects the ActivitiesBridge path instead of the indexer file.
     */
    private  var indexerPos = 0
    private val scopedProfileId: String by lazy { ProfileScope.profileIdFrom(intent) }
    var sheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    lateinit var customHeadersListAdapter: CustomHeadersListAdapter
    val customHeaderList: MutableList<CustomHeader> = mutableListOf()
    /**
     * Index into customHeaderList of the header open in the sheet, or -1 while the sheet is adding
     * a new one. editCustomHeader sets it, and hiding the sheet resets it.
     */
    var editingHeaderPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CustomHeadersViewBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // ProfileScope.enter is called here and again in onResume, and ProfileScope.exit is called
        // in onPause. All of them use the id read lazily from the launching intent.
        ProfileScope.enter(this, scopedProfileId)

        GlobalSettings.RefreshSettings(this)
        service = intent.getStringExtra("service") ?: ""
        indexerPos = intent.getIntExtra("indexerPos", 0)
        if (service == "indexer") {
            if (indexerPos >= 0) {
                val indexers = Helpers.GetIndexersFromFile(this)
                // Indexes the file's list directly and casts the entry, so indexerPos must point
                // at an existing NewznabIndexer entry.
                val indexer = indexers[indexerPos] as NewznabIndexer
                binding.description.text = "Manage custom headers for " + indexer.Name + ". Each of the headers you add will be added to every " + indexer.Name + " API request."
            } else
                binding.description.text = "Manage custom headers for this indexer. Each of the headers you add will be added to every API request."
            Helpers.SearchIndexerList = null
        }
        else
            binding.description.text = "Manage custom headers for " + service.capitalizeWords() + ". Each of the headers you add will be added to every " + service.capitalizeWords() + " API request."

        window.navigationBarColor = resources.getColor(R.color.newBGColor)
        binding.backButton.setOnClickListener { finish() }
        binding.addHeaderButton.setOnClickListener {
            showBottomSheet(true)
        }
        binding.addLayout.saveButton.setOnClickListener { saveHeader() }
        binding.addLayout.pasteToKeyButton.setOnClickListener {
            val clipboardManager = getSystemService(
                Context.CLIPBOARD_SERVICE
            ) as? ClipboardManager
            // Takes the text of the first clip item. A missing clipboard service, clip or text
            // falls back to an empty sequence, so the field is cleared instead of left as it was.
            val clipboardText: CharSequence = clipboardManager?.primaryClip?.getItemAt(0)?.text ?: ""
            binding.addLayout.keyEdittext.setText(clipboardText)
        }
        binding.addLayout.pasteToValueButton.setOnClickListener {
            val clipboardManager = getSystemService(
                Context.CLIPBOARD_SERVICE
            ) as? ClipboardManager
            val clipboardText: CharSequence = clipboardManager?.primaryClip?.getItemAt(0)?.text ?: ""
            binding.addLayout.valueEdittext.setText(clipboardText)
        }

        // The sheet starts hidden, and only the add button or a row tap opens it. It may be hidden
        // again by the user. The half-expanded state sits at 45% of the height and the peek height
        // is 300dp.
        sheetBehavior = BottomSheetBehavior.from(binding.addLayout.bottomSheet)
        sheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
        sheetBehavior!!.isHideable = true
        sheetBehavior!!.halfExpandedRatio = 0.45f
        sheetBehavior!!.peekHeight = 300.dp

        sheetBehavior!!.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Hiding the sheet also ends any edit in progress. Because of this, closing it by
                // a swipe, by the close handler or after a save always leaves the next open in
                // "new header" mode.
                if(newState == BottomSheetBehavior.STATE_HIDDEN) {
                    editingHeaderPosition = -1
                    window.navigationBarColor = resources.getColor(R.color.newBGColor)
                    hideKeyboard(this@CustomHeadersView)
                }
                else
                    window.navigationBarColor = resources.getColor(R.color.newCardColor)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The overlay dims with the sheet position. With slideOffset 0 (collapsed) the
                // alpha is 0.6, and from 0.2 upward it is capped at 0.8. Once the offset falls to
                // -0.6 or lower the alpha is zero or less, so the overlay stops taking taps.
                binding.radarrMoviedetailBlackoverlay.alpha = minOf(slideOffset + 0.6f, 0.8f)
                if (binding.radarrMoviedetailBlackoverlay.alpha > 0)
                    binding.radarrMoviedetailBlackoverlay.isClickable = true
                else
                    binding.radarrMoviedetailBlackoverlay.isClickable = false
            }
        })
        // LoadHeaderTypeList must run before the first showBottomSheet(true), because that call
        // reads item 0 from the adapter installed there.
        setupCopyAllTextButton(binding.copyAllTextbutton)
        LoadHeaderTypeList()
        LoadCustomHeaders()
    }

    override fun onPause() {
        super.onPause()
        ProfileScope.exit(this)
    }

    override fun onResume() {
        super.onResume()
        ProfileScope.enter(this, scopedProfileId)
    }

    //region BUTTON HANDLING

    private fun showBottomSheet(clearFields: Boolean = false) {
        // A fresh add clears both fields, hides the delete button and sets the type picker back to
        // its first entry, "Custom". The false argument sets the text without filtering the
        // picker's choices.
        if(clearFields) {
            binding.addLayout.keyEdittext.setText("")
            binding.addLayout.valueEdittext.setText("")
            binding.addLayout.deleteButton.visibility = View.GONE
            binding.addLayout.headerTypeList.setText(binding.addLayout.headerTypeList.adapter.getItem(0).toString(), false)
        }
        sheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    fun bottomSheetClicked(view: View) { }

    private fun saveHeader() {
        val key = binding.addLayout.keyEdittext.text.toString().trim()
        val value = binding.addLayout.valueEdittext.text.toString().trim()

        // Both values are trimmed first, so input made only of whitespace counts as empty and is
        // rejected with a toast.
        if(key.isEmpty() || value.isEmpty()) {
            toast(this, "Please enter a key and value")
            return
        }

        // A positive edit position overwrites that entry in place. Otherwise the header is
        // appended. Keys are not checked for duplicates, so adding a key that already exists gives
        // a second entry.
        if(editingHeaderPosition >= 0) {
            customHeaderList[editingHeaderPosition].key = key
            customHeaderList[editingHeaderPosition].value = value
        }
        else {
            customHeaderList.add(CustomHeader(key, value))
        }

        val indexerService = service == "indexer"
        if(indexerService && indexerPos >= 0)
            Helpers.SaveCustomHeaderToIndexer(this, customHeaderList, indexerPos)
        else if(indexerService)
            ActivitiesBridge.setObject(customHeaderList)
        else
            Helpers.SaveCustomHeaderSharedPrefs(this, customHeaderList, "${service}_custom_headers")
        // The sheet is hidden before the adapter is notified and the edit position is cleared. The
        // position is also cleared directly here, not only by the sheet's hidden callback.
        drawerCloseButtonClicked(null)
        customHeadersListAdapter.notifyDataSetChanged()
        editingHeaderPosition = -1
    }

    /**
     * Fills the sheet from the tapped row and shows the delete button. It records the position
     * before opening the sheet without clearing it, so the fields keep the row's values.
     */
    private fun editCustomHeader(headerPosition: Int) {
        if(headerPosition < 0) return
        binding.addLayout.deleteButton.visibility = View.VISIBLE
        binding.addLayout.keyEdittext.setText(customHeaderList[headerPosition].key)
        binding.addLayout.valueEdittext.setText(customHeaderList[headerPosition].value)
        editingHeaderPosition = headerPosition
        showBottomSheet()
    }

    fun drawerCloseButtonClicked(view: View?) {
        sheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    fun deleteButtonClicked(view: View) {
        // The confirmation is built as a submenu titled "Are you sure?" and opened right away
        // through MenuNavigator. Only an item titled "Yes" closes the sheet and deletes. "Cancel"
        // is consumed without other effect.
        val popp = PopupMenuHelper(this, Objects.requireNonNull(view), 0, cascadeMenuStyler(this), Helpers.ConvertDPtoPx(150, this))
        val p = popp.menu
        val q1 = p.addSubMenu(Menu.NONE, Menu.NONE, Menu.NONE, "Are you sure?")
        q1.add(Menu.NONE, Menu.NONE, Menu.NONE, "Yes")
        q1.add(Menu.NONE, Menu.NONE, Menu.NONE, "Cancel")
        popp.setOnMenuItemClickListener { menuItem ->
            if (menuItem.title?.toString() == "Yes") {
                drawerCloseButtonClicked(null)
                deleteHeader()
            }
            true
        }
        popp.show(true)
        MenuNavigator.openSubMenu(p, 0, popp)
    }

    //endregion

    //region Load Methods

    private fun LoadHeaderTypeList() {
        // The list order matters: the click handler below maps position 1 and position 2 to the
        // two Cloudflare Access header names, and position 0 ("Custom") clears the key field.
        val customHeadersList = listOf(
            "Custom",
            "Cloudflare: Client ID",
            "Cloudflare: Secret"
        )
        val darkModeAdapter = ArrayAdapter(this, R.layout.dialog_simple_list_item, customHeadersList)
        binding.addLayout.headerTypeList.setAdapter(darkModeAdapter)
        binding.addLayout.headerTypeList.setOnItemClickListener { parent, view, position, id ->
            when (position) {
                0 -> binding.addLayout.keyEdittext.setText("")
                1 -> binding.addLayout.keyEdittext.setText("CF-Access-Client-Id")
                2 -> binding.addLayout.keyEdittext.setText("CF-Access-Client-Secret")
            }
        }
    }

    private  fun LoadCustomHeaders() {
        var customHeaderSetting: String = ""
        // Each service key maps to its GlobalSettings header string. For "indexer" the string
        // comes from the indexer entry's CustomHeaders, and only when indexerPos is 0 or more. Any
        // other case keeps the initial value.
        when (service) {
            "sonarr" -> customHeaderSetting = GlobalSettings.NZBDRONE_CUSTOM_HEADERS
            "radarr" ->customHeaderSetting = GlobalSettings.RADARR_CUSTOM_HEADERS
            "sabnzbd" ->customHeaderSetting = GlobalSettings.SABNZBD_CUSTOM_HEADERS
            "nzbget" -> customHeaderSetting = GlobalSettings.NZBGET_CUSTOM_HEADERS
            "lidarr" -> customHeaderSetting = GlobalSettings.LIDARR_CUSTOM_HEADERS
            "readarr" -> customHeaderSetting = GlobalSettings.READARR_CUSTOM_HEADERS
            "bazarr" -> customHeaderSetting = GlobalSettings.BAZARR_CUSTOM_HEADERS
            "torrents" -> customHeaderSetting = GlobalSettings.TORRENT_CUSTOM_HEADERS
            "tautulli" -> customHeaderSetting = GlobalSettings.TAUTULLI_CUSTOM_HEADERS
            "overseerr" -> customHeaderSetting = GlobalSettings.OVERSEERR_CUSTOM_HEADERS
            "unraid" -> customHeaderSetting = GlobalSettings.UNRAID_CUSTOM_HEADERS
            "tracearr" -> customHeaderSetting = GlobalSettings.TRACEARR_CUSTOM_HEADERS
            "indexer" -> {
                if(indexerPos >= 0) {
                    val indexers = Helpers.GetIndexersFromFile(this)
                    val indexer = indexers[indexerPos] as NewznabIndexer
                    customHeaderSetting = indexer.CustomHeaders ?: ""
                }
            }
        }
        // The list is cleared and refilled in place, never replaced. The adapter holds this same
        // object, so later reloads, such as after a copy, show through it.
        customHeaderList.clear()
        customHeaderList.addAll(Helpers.getCustomHeadersList(this, customHeaderSetting))
        // The adapter is created only on the first load. Later calls reuse it and attach it to the
        // RecyclerView again, which rebinds every row.
        if(!this::customHeadersListAdapter.isInitialized) customHeadersListAdapter = CustomHeadersListAdapter(customHeaderList)

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = customHeadersListAdapter

        // A row tap passes only the position on to editCustomHeader. The header argument is not
        // used.
        customHeadersListAdapter.onItemClick = { header, position ->
            this@CustomHeadersView.editCustomHeader(position)
        }
    }

    private fun CopyHeadersFromService(fromService: String) {
        // Collects the chosen service's headers. The name comes from the dialog's display list, so
        // it is lowercased to match these keys, for example "NZBget" becomes "nzbget". "chaptarr"
        // reads the same Readarr setting as "readarr".
        val customHeaderSetting = mutableListOf<CustomHeader>()
        when (fromService.lowercase()) {
            "sonarr" -> customHeaderSetting.addAll(Helpers.getCustomHeadersList(this, GlobalSettings.NZBDRONE_CUSTOM_HEADERS))
            "radarr" -> customHeaderSetting.addAll(Helpers.getCustomHeadersList(this, GlobalSettings.RADARR_CUSTOM_HEADERS))
            "nzbget" -> customHeaderSetting.addAll(Helpers.getCustomHeadersList(this, GlobalSettings.NZBGET_CUSTOM_HEADERS))
            "lidarr" -> customHeaderSetting.addAll(Helpers.getCustomHeadersList(this, GlobalSettings.LIDARR_CUSTOM_HEADERS))
            "readarr" -> customHeaderSetting.addAll(Helpers.getCustomHeadersList(this, GlobalSettings.READARR_CUSTOM_HEADERS))
            "chaptarr" -> customHeaderSetting.addAll(Helpers.getCustomHeadersList(this, GlobalSettings.READARR_CUSTOM_HEADERS))
            "bazarr" -> customHeaderSetting.addAll(Helpers.getCustomHeadersList(this, GlobalSettings.BAZARR_CUSTOM_HEADERS))
            "torrents" -> customHeaderSetting.addAll(Helpers.getCustomHeadersList(this, GlobalSettings.TORRENT_CUSTOM_HEADERS))
            "tautulli" -> customHeaderSetting.addAll(Helpers.getCustomHeadersList(this, GlobalSettings.TAUTULLI_CUSTOM_HEADERS))
            "overseerr" -> customHeaderSetting.addAll(Helpers.getCustomHeadersList(this, GlobalSettings.OVERSEERR_CUSTOM_HEADERS))
            "unraid" -> customHeaderSetting.addAll(Helpers.getCustomHeadersList(this, GlobalSettings.UNRAID_CUSTOM_HEADERS))
            "tracearr" -> customHeaderSetting.addAll(Helpers.getCustomHeadersList(this, GlobalSettings.TRACEARR_CUSTOM_HEADERS))
            "sabnzbd" -> customHeaderSetting.addAll(Helpers.getCustomHeadersList(this, GlobalSettings.SABNZBD_CUSTOM_HEADERS))
        }

        // The copied headers are stored for the service this screen was opened for
        val indexerService = service == "indexer"
        // Only the copied list is saved, so it replaces this service's existing headers instead of
        // merging with them.
        if(indexerService && indexerPos >= 0) Helpers.SaveCustomHeaderToIndexer(this, customHeaderSetting, indexerPos)
        else if(indexerService) ActivitiesBridge.setObject(customHeaderSetting)
        else Helpers.SaveCustomHeaderSharedPrefs(this, customHeaderSetting, "${service}_custom_headers")
        // Settings are refreshed before reloading, because LoadCustomHeaders reads its source
        // string from GlobalSettings.
        GlobalSettings.RefreshSettings(this)
        LoadCustomHeaders()
    }

    //endregion

    //region UTILS
    inner class CustomHeadersListAdapter(private val customHeaders: List<CustomHeader>) : RecyclerView.Adapter<CustomHeadersListAdapter.CustomHeaderItemViewHolder>() {
        /**
         * View type 0 is used for real header rows and view type 1 for the single placeholder row
         * shown when there are no headers.
         */
        private var VIEW_TYPE_NORMAL = 0
        private val VIEW_TYPE_EMPTY = 1
        var onItemClick: ((CustomHeader, Int) -> Unit)? = null

        /**
         * An empty list still reports one item, so the placeholder row appears.
         */
        override fun getItemCount(): Int =
            if(customHeaders.isEmpty()) 1
            else customHeaders.size

        /**
         * The type depends only on whether the list is empty, not on the position. The list is
         * either all headers or exactly one placeholder.
         */
        override fun getItemViewType(position: Int): Int =
            if (customHeaders.isEmpty()) VIEW_TYPE_EMPTY
            else VIEW_TYPE_NORMAL


        override fun onBindViewHolder(holder: CustomHeaderItemViewHolder, position: Int) {
            val viewType = getItemViewType(position)

            if (viewType == VIEW_TYPE_NORMAL) {
                val customHeader = customHeaders[position]
                holder.binding!!.title.text = customHeader.key
                holder.binding!!.description.text = customHeader.value
            } else if (viewType == VIEW_TYPE_EMPTY) {
                // The placeholder row gets the "No custom headers." text, a rounded background
                // tinted with the card color, and a minimum height of 36dp.
                val root = holder.itemView
                val message = "No custom headers."
                holder.emptyBinding!!.dashboardEmptyListMessage.text = message
                root.background = root.resources.getDrawable(R.drawable.rounded_bg)
                root.setBackgroundTintList(ColorStateList.valueOf(root.resources.getColor(R.color.newCardColor)))
                root.minimumHeight = 36.dp
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomHeaderItemViewHolder {
            // Both bindings are inflated on every call, but only the one for the requested view
            // type is kept in the holder. An unknown type is treated as a normal row.
            val itemBinding = CustomHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val emptyBinding = DashboardEmptyListLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return when (viewType) {
                VIEW_TYPE_NORMAL -> {
                    CustomHeaderItemViewHolder(itemBinding, null)
                }
                VIEW_TYPE_EMPTY -> {
                    CustomHeaderItemViewHolder(null, emptyBinding)
                }
                else -> CustomHeaderItemViewHolder(itemBinding, null)
            }
        }

        // The item view comes from whichever binding was supplied
        inner class CustomHeaderItemViewHolder(var binding: CustomHeaderItemBinding? = null, var emptyBinding: DashboardEmptyListLayoutBinding? = null) : RecyclerView.ViewHolder(binding?.root ?: emptyBinding!!.root) {
            init {
                itemView.setOnClickListener {
                    // When the list is empty the only row is the placeholder, so taps on it are
                    // ignored instead of reading a header that does not exist.
                    if(customHeaders.size > 0)
                        onItemClick?.invoke(customHeaders[adapterPosition], absoluteAdapterPosition)
                }
            }
        }
    }

    private fun deleteHeader() {
        // Removes the entry that editCustomHeader opened. With no entry open (position -1) nothing
        // is removed, and the unchanged list is still saved.
        if(editingHeaderPosition >= 0) customHeaderList.removeAt(editingHeaderPosition)

        val indexerService = service == "indexer"
        // Unlike saveHeader, every indexer case here goes through SaveCustomHeaderToIndexer,
        // whatever the sign of indexerPos.
        if(indexerService) Helpers.SaveCustomHeaderToIndexer(this, customHeaderList, indexerPos)
        else Helpers.SaveCustomHeaderSharedPrefs(this, customHeaderList, "${service}_custom_headers")
        drawerCloseButtonClicked(null)
        customHeadersListAdapter.notifyDataSetChanged()
        editingHeaderPosition = -1
    }

    private fun setupCopyAllTextButton(textView: TextView) {
        val fullText = "or copy all headers from another service"
        val spannableString = SpannableString(fullText)
        // The bold, clickable range covers "copy all headers". In this text it starts at index 3
        // and ends at 3 + 16 = 19. If the phrase were missing, indexOf would return -1, and no
        // spans would be set.
        val startIndex = fullText.indexOf("copy all headers")
        val endIndex = startIndex + "copy all headers".length
        if (startIndex >= 0) {
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    this@CustomHeadersView.ShowCopyAllFromServiceDialog()
                }
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // The link keeps the paint settings from ClickableSpan but drops the
                    // underline, so the bold style alone marks the tappable part.
                    ds.isUnderlineText = false
                }
            }
            spannableString.setSpan(
                clickableSpan,
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = spannableString
        // Without LinkMovementMethod the TextView does not send taps to the ClickableSpan, and the
        // dialog would never open.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Offers only services other than this screen's own that have a non-empty header string. The
     * display names are lowercased later in CopyHeadersFromService to pick the source.
     */
    private fun ShowCopyAllFromServiceDialog() {
        val services = mutableListOf<String>()
        if(service != "sabnzbd" && GlobalSettings.SABNZBD_CUSTOM_HEADERS.isNotEmpty()) services.add("SABnzbd")
        if(service != "nzbget" && GlobalSettings.NZBGET_CUSTOM_HEADERS.isNotEmpty()) services.add("NZBget")
        if(service != "torrents" && GlobalSettings.TORRENT_CUSTOM_HEADERS.isNotEmpty()) services.add("Torrents")
        if(service != "radarr" && GlobalSettings.RADARR_CUSTOM_HEADERS.isNotEmpty()) services.add("Radarr")
        if(service != "sonarr" && GlobalSettings.NZBDRONE_CUSTOM_HEADERS.isNotEmpty()) services.add("Sonarr")
        if(service != "lidarr" && GlobalSettings.LIDARR_CUSTOM_HEADERS.isNotEmpty()) services.add("Lidarr")
        // Readarr's headers are offered under the Chaptarr name
        if(service != "readarr" && GlobalSettings.READARR_CUSTOM_HEADERS.isNotEmpty()) services.add("Chaptarr")
        if(service != "bazarr" && GlobalSettings.BAZARR_CUSTOM_HEADERS.isNotEmpty()) services.add("Bazarr")
        if(service != "tautulli" && GlobalSettings.TAUTULLI_CUSTOM_HEADERS.isNotEmpty()) services.add("Tautulli")
        if(service != "overseerr" && GlobalSettings.OVERSEERR_CUSTOM_HEADERS.isNotEmpty()) services.add("Overseerr")
        if(service != "unraid" && GlobalSettings.UNRAID_CUSTOM_HEADERS.isNotEmpty()) services.add("Unraid")
        if(service != "tracearr" && GlobalSettings.TRACEARR_CUSTOM_HEADERS.isNotEmpty()) services.add("Tracearr")

        if (services.isEmpty()) {
            toast(this, "No custom headers from other services to copy from.")
            return
        }

        val servicesList = services.toTypedArray()
        // The first entry starts selected, so pressing Copy without choosing copies from it. For
        // example, on the Radarr screen with only Sonarr and Tautulli set, the list is [Sonarr,
        // Tautulli] and Copy takes Sonarr's headers.
        var checkedItem = 0

        androidx.appcompat.app.AlertDialog.Builder(this, R.style.nzb360DialogTheme)
            .setTitle("Copy From...")
            .setSingleChoiceItems(servicesList, checkedItem) { dialog, which -> checkedItem = which }
            .setPositiveButton("Copy") { dialog, which -> CopyHeadersFromService(services[checkedItem]) }
            .setNegativeButton("Cancel", null)
            .create().show()
    }

    //endregion
}
