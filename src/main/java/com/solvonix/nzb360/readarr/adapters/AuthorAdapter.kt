/*
 * Feeds a RecyclerView with the library's authors: an item flagged isSearchField is drawn as a
 * search box, and every other item is drawn as an author card in the same layout. A snapshot of
 * the full list is taken when the first view holder is created. On each text change, filter()
 * rebuilds the shown list from that snapshot and keeps the search row. The search EditText and its
 * close button are captured from the first bound search row, and the search helpers act on them
 * only after that. Screen reactions leave through onEvent strings, and taps leave through the item
 * and menu callbacks.
 */
package com.solvonix.nzb360.readarr.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.ReadarrAuthorItemBinding
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.ImageHelper
import com.solvonix.nzb360.helpers.ImageTransforms.ImageUtils
import com.solvonix.nzb360.helpers.hideKeyboard
import com.solvonix.nzb360.helpers.round
import com.solvonix.nzb360.helpers.showKeyboard
import com.solvonix.nzb360.readarr.apis.Author
import com.solvonix.nzb360.readarr.apis.QualityQuality
import com.solvonix.nzb360.readarr.apis.ReadarrAPI
import org.joda.time.DateTime
import org.joda.time.Days
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import java.util.Locale

/**
 * authorItems is the shown list, which filter() changes in place; filteredCount is the number of
 * authors held back by the smart filter, used in the search hint and the smart-filter note.
 */
class AuthorAdapter(private val authorItems: MutableList<Author>, private val qualityProfiles: List<QualityQuality>, private var filteredCount: Int, private var smartFilterEnabled: Boolean) : RecyclerView.Adapter<AuthorAdapter.AuthorViewHolder>() {
    /**
     * Full list including the search row; it is filled in onCreateViewHolder only while empty and
     * is never refilled after that.
     */
    private var authorItemsCopy: MutableList<Author> = ArrayList()
    /**
     * Receives "ShowEmptySearchResults" or "HideEmptySearchResults".
     */
    var onEvent: ((String) -> Unit?)? = null
    var onItemClick: ((Author) -> Unit?)? = null
    var onMenuItemClick: ((Author, View) -> Unit?)? = null

    // Setters in the form the screen calls; the JVM names keep them apart from the properties' own setters.
    @JvmName("setOnEventListener")
    fun setOnEvent(listener: (String) -> Unit) { onEvent = listener }

    @JvmName("setOnItemClickListener")
    fun setOnItemClick(listener: (Author) -> Unit) { onItemClick = listener }

    @JvmName("setOnMenuItemClickListener")
    fun setOnMenuItemClick(listener: (Author, View) -> Unit) { onMenuItemClick = listener }

    private lateinit var searchCloseButton: ImageView
    /**
     * lateinit, so the helpers below check isInitialized before using it.
     */
    lateinit var searchField: EditText

    /**
     * Setting the text to null fires the text watcher, which runs filter("") and brings back the
     * full list.
     */
    fun ClearSearchField() {
        if (this::searchField.isInitialized) {
            searchField.setText(null)
            searchField.clearFocus()
            // Hidden after setText because the watcher that setText fires makes the button visible
            // again.
            searchCloseButton.visibility = View.GONE
            onEvent?.invoke("HideEmptySearchResults")
        }
    }

    /**
     * A focused but empty box still counts as in use; returns false before the field is captured.
     */
    fun DoesSearchFieldHaveText(): Boolean {
        return if (this::searchField.isInitialized) {
            searchField.text.isNotEmpty() || searchField.hasFocus()
        } else false
    }

    /**
     * Focusing here triggers the focus listener set in onBindViewHolder, which shows the keyboard.
     */
    fun SetSearchField() {
        if (this::searchField.isInitialized) {
            searchField.setText(null)
            searchCloseButton.visibility = View.VISIBLE
            searchField.requestFocus()
        }
    }

    /**
     * An empty text brings back every item; otherwise it keeps the search row and each author
     * whose lowercased name contains the lowercased text, so "tol" keeps "Leo Tolstoy".
     */
    fun filter(text: String) {
        authorItems.clear()
        if (text.isEmpty()) {
            authorItems.addAll(authorItemsCopy)
        } else {
            val filterText = text.lowercase(Locale.getDefault())
            for (author in authorItemsCopy) {
                val sl = author
                if (sl.isSearchField == true || sl.authorName?.lowercase()!!.contains(filterText) || sl.authorName?.lowercase()!!.contains(filterText)) {
                    authorItems.add(sl)
                }
            }
        }
        notifyDataSetChanged()
        searchField?.requestFocus()
        // Only the search field row is left, so there are no matches
        if (authorItems.size == 1) onEvent?.invoke("ShowEmptySearchResults")
        else onEvent?.invoke("HideEmptySearchResults")
    }

    /**
     * Only stores the value; the hint and the note change on the next bind of the search row.
     */
    fun updateFilteredCount(count : Int) {
        this.filteredCount = count
    }

    /**
     * Only stores the flag; the note appears or disappears on the next bind of the search row.
     */
    fun isSmartFilterEnabled(smartFilterEnabled: Boolean) {
        this.smartFilterEnabled = smartFilterEnabled
    }


    init {
        // Ids are positions (see getItemId), so an id belongs to a slot, not to an author.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        return authorItems.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * One view type; the search row and the cards differ only in which parts are visible.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    /**
     * Views are set visible or gone in both branches, because a recycled holder may have been the
     * other kind of row.
     */
    override fun onBindViewHolder(holder: AuthorViewHolder, position: Int) {
        val item = authorItems[position]
        val itemView = holder.itemView
        if (item.isSearchField == true) {
            holder.binding.searchContainer.visibility = View.VISIBLE
            holder.binding.cardView.visibility = View.GONE
            holder.binding.sickbeardShowstandardListitemIcon.visibility = View.GONE

            // Only the first bound search row supplies the field and the close button; later binds
            // keep those references.
            if(!this@AuthorAdapter::searchField.isInitialized) {
                searchField = holder.binding.searchEditText
            }
            if(!this@AuthorAdapter::searchCloseButton.isInitialized) {
                searchCloseButton = holder.binding.searchCloseBtn
            }

            // (authorItemsCopy.size - 1) leaves out the search row, and filteredCount adds back
            // the hidden authors: a snapshot of 11 items with 4 filtered gives a count of 14.
            holder.binding.searchEditText.hint = "Search the " + ((authorItemsCopy.size-1)+filteredCount) + Helpers.pluralize((authorItemsCopy.size-1)+filteredCount, " author", " authors") + " in your library"
            // The old watcher is removed first, so rebinding never stacks watchers that would each
            // run filter().
            holder.searchWatcher?.let { holder.binding.searchEditText.removeTextChangedListener(it) }
            holder.searchWatcher = object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    holder.binding.searchCloseBtn.visibility = View.VISIBLE
                    if(charSequence?.isEmpty() == true) {
                        filter("")
                    } else {
                        filter(charSequence.toString())
                    }
                }

                override fun afterTextChanged(editable: Editable?) {
                }
            }
            holder.binding.searchEditText.addTextChangedListener(holder.searchWatcher)

            // Gaining focus shows the close button and the keyboard; losing focus hides the
            // keyboard.
            searchField.setOnFocusChangeListener { view: View, gainFocus: Boolean ->
                if (gainFocus) {
                    holder.binding.searchCloseBtn.visibility = View.VISIBLE
                    showKeyboard(itemView)
                }
                else hideKeyboard(itemView)
            }

            searchCloseButton.setOnClickListener {
                ClearSearchField()
            }

            // The note shows only while the box has no text and no focus.
            if(smartFilterEnabled && !DoesSearchFieldHaveText()) {
                holder.binding.smartFilterMessage.visibility = View.VISIBLE
                holder.binding.smartFilterMessage.text = "Smart filter enabled (filtering ${filteredCount}${Helpers.pluralize(filteredCount, " author", " authors")})"
            }
            else holder.binding.smartFilterMessage.visibility = View.GONE
            return
        }

        // Clears any search-row state left on a recycled holder.
        holder.binding.searchContainer.visibility = View.GONE
        holder.binding.cardView.visibility = View.VISIBLE
        holder.binding.sickbeardShowstandardListitemIcon.visibility = View.VISIBLE



        holder.binding.sickbeardShowstandardListitemTitle.text = item.authorName
        // Profile name found by the effective profile id; blank when no profile matches.
        holder.binding.sickbeardShowstandardListitemType.text = qualityProfiles?.find { it.id == item.effectiveQualityProfileId() }?.name ?: ""
        holder.binding.sickbeardShowstandardListitemRating.text = "  •  ♡ " + (item.ratings?.let { it.value.round(1) } ?: "")
        holder.binding.sickbeardShowstandardListitemMonitoringflag.visibility = View.VISIBLE
        if (item.monitored == true) {
            holder.binding.sickbeardShowstandardListitemMonitoringflag.setImageDrawable(itemView.context.resources.getDrawable(R.drawable.bookmark))
        } else {
            holder.binding.sickbeardShowstandardListitemMonitoringflag.setImageDrawable(itemView.context.resources.getDrawable(R.drawable.bookmark_outline))
        }

        // The plural "s" is left off only when the count is exactly 1.
        holder.binding.sickbeardShowstandardListitemSeasonsCount.text = "${item!!.statistics?.totalBookCount} Book${if(item.statistics?.totalBookCount == 1L) "" else "s"}"
        // Missing statistics count as zero bytes, which hides the size view.
        if ((item.statistics?.sizeOnDisk ?: 0L) > 0) {
            holder.binding.sickbeardShowstandardListitemSizeOnDiskView.visibility = View.VISIBLE
            holder.binding.sickbeardShowstandardListitemSizeOnDiskText.text = "  " + Helpers.readableFileSize(item.statistics?.sizeOnDisk ?: 0L)
        } else holder.binding.sickbeardShowstandardListitemSizeOnDiskView.visibility = View.GONE

        if(item.nextBook != null) {
            if(item.nextBook?.releaseDate != null) {
                val now = DateTime()
                val end = DateTime(item.nextBook?.releaseDate)
                // Whole days from now to the release date: 3 gives "In 3 Days", 1 gives "In 1
                // Day", and anything under a day gives "Today!".
                val days = Days.daysBetween(now, end).days
                if (days != 0) holder.binding.sickbeardShowstandardListitemTimeDisplay.text = "Next Book: In " + days + " Day" + (if (days == 1) "" else "s")
                else holder.binding.sickbeardShowstandardListitemTimeDisplay.text = "Next Book: Today!"
                holder.binding.sickbeardShowstandardListitemTimeDisplay.visibility = View.VISIBLE
            }
            else {
                holder.binding.sickbeardShowstandardListitemTimeDisplay.visibility = View.GONE
            }
        }
        else {
            holder.binding.sickbeardShowstandardListitemTimeDisplay.visibility = View.GONE
        }

        // Uses the server poster path through a Glide URL built from the configured Readarr
        // address; without that path it uses remotePoster when that is set.
        var url: Any?
        var searchPath = ReadarrAPI.GetImageTypeFromAuthor(
            item,
            ReadarrAPI.ImageType.poster,
            false,
            true
        )
        if (searchPath.isNullOrEmpty()) {
            url = ""
            if (item.remotePoster != null) url = item.remotePoster
        } else url = ImageHelper.GetReadarrGlideUrl(GlobalSettings.READARR_IP_ADDRESS, searchPath)
        // Disk cache is off; the blank book shows until the top-cropped image fades in.
        Glide.with(itemView.context)
            .load(url).diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.drawable.blank_readarr_book)
            .transform(ImageUtils.getTopCropInstance(itemView.context))
            .transition(DrawableTransitionOptions.withCrossFade()).into(holder.binding.sickbeardShowstandardListitemIcon)

        // Set again on each bind so that it passes the author bound now.
        holder.binding.sickbeardShowstandardListitemMenubutton.setOnClickListener { view -> onMenuItemClick?.invoke(item, view) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuthorViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ReadarrAuthorItemBinding.inflate(layoutInflater, parent, false)
        // filter() rebuilds from this snapshot; the watcher that calls filter() only exists once a
        // holder has been bound.
        if (authorItemsCopy.size < 1) authorItemsCopy.addAll(authorItems)
        return AuthorViewHolder(binding)
    }

    /**
     * The click listener is set once and reads adapterPosition at tap time, so it follows the
     * filtered list without a rebind.
     */
    inner class AuthorViewHolder(val binding: ReadarrAuthorItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var searchWatcher: TextWatcher? = null
        init {
            itemView.setOnClickListener {
                onItemClick?.invoke(authorItems[adapterPosition])
            }
        }
    }
}
