/*
 * Binds Tautulli playback history entries into RecyclerView rows. An entry flagged as header
 * becomes a summary row with the item count and an optional user-filter banner, and every other
 * entry becomes an expandable card with title, progress, times and images. onBindViewHolder shows
 * one half of the shared layout per item, picks the text and the target image view by media_type,
 * and loads artwork, blurred backdrops and the user avatar through Glide with the constructor's
 * custom headers. The screen registers callbacks through the setter functions, and the view holder
 * routes row taps and the clear-user button to them. selectedSessionKey is state shared across
 * binds that decides which card stays expanded.
 */
package com.solvonix.nzb360.tautulli.adapters

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.TautulliHistoryListitemBinding
import com.solvonix.nzb360.helpers.ImageHelper
import com.solvonix.nzb360.helpers.capitalizeWords
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader
import com.solvonix.nzb360.tautulli.api.HistoryItem
import com.solvonix.nzb360.tautulli.api.TautulliAPI
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import unnamed.BlurTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * historyList is read by position on every bind and click. The header count subtracts one entry,
 * so the list is expected to hold one header row alongside the history rows.
 */
class HistoryAdapter(private var historyList: MutableList<HistoryItem>, private val customHeaders: List<CustomHeader>) : RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

    var onEvent: ((Any?) -> Unit)? = null
    /**
     * Matched against the string guid + ip_address + date of each item on bind. The matching card
     * is expanded and any other expanded card is collapsed.
     */
    var selectedSessionKey: String = ""
    /**
     * Receives the tapped HistoryItem; the view holder invokes it only for non-header rows.
     */
    var onItemClick: ((Any?) -> Unit)? = null
    /**
     * Invoked by the view holder with a null argument.
     */
    var onUserFilterClearClick: ((Any?) -> Unit)? = null

    // Setters in the form the screen calls; the JVM names keep them apart from the properties' own setters.
    @JvmName("setOnItemClickListener")
    fun setOnItemClick(listener: (HistoryItem) -> Unit) { onItemClick = { listener(it as HistoryItem) } }

    /**
     * The wrapper drops the null argument the view holder passes, so the listener takes no
     * parameters.
     */
    @JvmName("setOnUserFilterClearClickListener")
    fun setOnUserFilterClearClick(listener: () -> Unit) { onUserFilterClearClick = { listener() } }
    
    /**
     * Compares year and day-of-year in the default calendar, so 31 Dec and 1 Jan of the next year
     * are different days even though only hours apart.
     */
    private fun isToday(date: Date): Boolean {
        val today = Calendar.getInstance()
        val target = Calendar.getInstance()
        target.time = date
        return today.get(Calendar.YEAR) == target.get(Calendar.YEAR) && today.get(Calendar.DAY_OF_YEAR) == target.get(Calendar.DAY_OF_YEAR)
    }


    init {
        setHasStableIds(false)
    }

    override fun getItemCount(): Int = historyList.size

    /**
     * Item IDs are the row positions, so an ID follows a slot rather than a history item; stable
     * IDs are therefore left off.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Header and card share one layout and are switched by visibility. A recycled holder keeps the
     * visibilities of its last item, so every bind sets both halves.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    inner class HistoryViewHolder(val binding: TautulliHistoryListitemBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun clearUserClick(adapter: HistoryAdapter, view: View) {
            adapter.onUserFilterClearClick?.invoke(null)
        }

        private fun itemClick(adapter: HistoryAdapter, holder: HistoryViewHolder, view: View) {
            // adapterPosition is NO_POSITION while a row is being removed, and indexing with it
            // would throw. Header rows ignore taps.
            if (holder.adapterPosition != RecyclerView.NO_POSITION && adapter.historyList[holder.adapterPosition].isHeader.not()) {
                adapter.onItemClick?.invoke(adapter.historyList[holder.adapterPosition])
            }
        }

        init {
            itemView.setOnClickListener { view -> itemClick(this@HistoryAdapter, this@HistoryViewHolder, view) }
            binding.clearUserButton.setOnClickListener { view -> clearUserClick(this@HistoryAdapter, view) }
        }
    }

    /**
     * Takes epoch milliseconds and truncates each unit by integer division, with months as 30 days
     * and years as 365. For example, 45 days ago gives "1mo ago", and exactly 365 days gives "12mo
     * ago" because the year branch needs more than 365. A time in the future yields a negative
     * seconds value.
     */
    fun formatTime(time: Long): String {
        val diffMilliseconds = System.currentTimeMillis() - time
        val seconds = diffMilliseconds / 1000
        val minutes = diffMilliseconds / (60 * 1000)
        val hours = diffMilliseconds / (60 * 60 * 1000)
        val days = diffMilliseconds / (24 * 60 * 60 * 1000)

        return when {
            days > 365 -> formatUnit(days / 365, "y")
            days > 30 -> formatUnit(days / 30, "mo")
            days > 0 -> formatUnit(days, "d")
            hours > 0 -> formatUnit(hours, "h")
            minutes > 0 -> formatUnit(minutes, "m")
            else -> formatUnit(seconds, "s")
        }
    }

    fun formatUnit(value: Long, unit: String): String {
        return "$value$unit ago"
    }

    /**
     * unixTimestamp is in seconds. "Today" replaces the date only when includeTime is false; with
     * a time, the pattern follows the device's 12/24-hour setting.
     */
    fun formatUnixTimestamp(context: Context, unixTimestamp: Long, includeTime: Boolean): String {
        val date = Date(unixTimestamp * 1000L) // Convert seconds to milliseconds

        // Check if it's today and we don't want the time
        if (!includeTime && isToday(date)) {
            return "Today"
        }

        val is24HourFormat = DateFormat.is24HourFormat(context)
        val sdf = if (includeTime) {
            when {
                is24HourFormat.not() -> SimpleDateFormat("h:mm a") // Display 12-hour time with AM/PM
                else -> SimpleDateFormat("HH:mm")                  // Display 24-hour time
            }
        } else {
            // Format the date as "Dec 01, 2024"
            SimpleDateFormat("MMM dd, yyyy")
        }

        sdf.timeZone = TimeZone.getDefault()
        return sdf.format(date)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder =
        HistoryViewHolder(TautulliHistoryListitemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val historyItem = historyList[position]


        val convertView = holder.itemView

        var fanartImage: ImageView? = null

        // Header row: hides every card element and shows the summary banner.
        if (historyItem.isHeader == true) {
            holder.binding.streamHeader.visibility = View.VISIBLE
            holder.binding.pauseIcon.visibility = View.GONE
            holder.binding.cardView.visibility = View.GONE
            holder.binding.userIcon.visibility = View.GONE
            holder.binding.coverart.visibility = View.GONE
            holder.binding.musiccoverart.visibility = View.GONE

            // Excludes the header itself from the count, so a list of four entries shows "3
            // History Items" and a list of two shows "1 History Item".
            holder.binding.totalSessions.text = "${historyList.count() - 1} History${if (historyList.count() - 1 == 1) " Item" else " Items"}"

            // When filtering by user, the header's title carries the banner text and the clear
            // button is shown.
            if(historyItem.filteringByUser == true){
                holder.binding.userHistoryMessage.text = historyItem.title
                holder.binding.userHistoryMessage.visibility = View.VISIBLE
                holder.binding.clearUserButton.visibility = View.VISIBLE
            }
            else{
                holder.binding.userHistoryMessage.visibility = View.GONE
                holder.binding.clearUserButton.visibility = View.GONE
            }
        } else {
            // Card row: the header banner is hidden and the card and avatar are shown.
            holder.binding.streamHeader.visibility = View.GONE
            holder.binding.cardView.visibility = View.VISIBLE
            holder.binding.userIcon.visibility = View.VISIBLE

            // Collapse if the selected session has changed
            if (selectedSessionKey.equals(historyItem.guid+historyItem.ip_address+historyItem.date) == false && holder.binding.expandableLayout.isExpanded) {
                holder.binding.expandableLayout.collapse()
            }
            else if(historyItem.isHeader == false && selectedSessionKey.equals(historyItem.guid+historyItem.ip_address+historyItem.date) && holder.binding.expandableLayout.isExpanded == false){
                holder.binding.expandableLayout.setExpanded(true, true)
            }

            var FullFanartImageUrl = ""

            // Each media type sets the title lines and chooses which ImageView receives the sharp
            // artwork. Tracks use the square music view and all other types use coverart.
            when {
                historyItem.media_type == "episode" -> {
                    holder.binding.couchpotatoWantedstandardListitemTitle.text = historyItem.grandparent_title

                    var seasonNumber = historyItem.parent_media_index.toString().toDouble().toInt().toString() + "x"
                    seasonNumber += if(historyItem.media_index < 10) "0" + historyItem.media_index.toString().toDouble().toInt() else historyItem.media_index

                    holder.binding.couchpotatoWantedstandardListitemYear.text = "$seasonNumber  \u2022  ${historyItem.title}"
                    fanartImage = holder.binding.coverart
                    FullFanartImageUrl = TautulliAPI.GetImage(historyItem.thumb ?: "", historyItem.rating_key)
                    holder.binding.musiccoverart.visibility = View.GONE
                    holder.binding.coverart.visibility = View.VISIBLE
                }

                historyItem.media_type == "movie" -> {
                    holder.binding.couchpotatoWantedstandardListitemTitle.text = historyItem.title
                    holder.binding.couchpotatoWantedstandardListitemYear.text = historyItem.year.toString()
                    fanartImage = holder.binding.coverart
                    FullFanartImageUrl = TautulliAPI.GetImage(historyItem.thumb ?: "", historyItem.rating_key)
                    holder.binding.musiccoverart.visibility = View.GONE
                    holder.binding.coverart.visibility = View.VISIBLE
                }

                historyItem.media_type == "track" -> {
                    holder.binding.couchpotatoWantedstandardListitemTitle.text = "${historyItem.parent_title}: ${historyItem.title}"
                    holder.binding.couchpotatoWantedstandardListitemYear.text = "${historyItem.grandparent_title} (${historyItem.year})"
                    fanartImage = holder.binding.musiccoverart
                    FullFanartImageUrl = TautulliAPI.GetImage(historyItem.thumb ?: "", historyItem.rating_key)
                    // For tracks the sharp art goes into musiccoverart. coverart stays visible only
                    // when backdrops are on, to hold the blurred copy loaded further down.
                    holder.binding.musiccoverart.visibility = View.VISIBLE
                    holder.binding.coverart.visibility = if (GlobalSettings.TAUTULLI_ENABLE_FANART_BACKDROPS) View.VISIBLE else View.GONE
                }

                historyItem.media_type == "clip" -> {
                    holder.binding.couchpotatoWantedstandardListitemTitle.text = historyItem.title
                    holder.binding.couchpotatoWantedstandardListitemYear.text = historyItem.year.toString()
                    fanartImage = holder.binding.coverart
                    FullFanartImageUrl = TautulliAPI.GetImage(historyItem.thumb ?: "", historyItem.rating_key)
                    holder.binding.musiccoverart.visibility = View.GONE
                    holder.binding.coverart.visibility = View.VISIBLE
                }
            }

            // date is in seconds, while formatTime expects milliseconds.
            holder.binding.time.text = formatTime(historyItem.date * 1000L)

            // Live sessions show their state and percent complete. Ended sessions count as
            // finished only above 0.75 watched, so 0.8 shows "Finished" and 0.75 shows
            // "Incomplete".
            if (historyItem.state == "paused") {
                holder.binding.pauseIcon.visibility = View.VISIBLE
                holder.binding.playerType.text = "${historyItem.state?.capitalizeWords()}  \u2022  " + "${historyItem.percent_complete}% complete"
            }
            else if(historyItem.state == "playing") {
                holder.binding.pauseIcon.visibility = View.GONE
                holder.binding.playerType.text = "${historyItem.state?.capitalizeWords()}  \u2022  " + "${historyItem.percent_complete}% complete"
            }
            else{
                holder.binding.pauseIcon.visibility = View.GONE
                holder.binding.playerType.text = if(historyItem.watched_status > 0.75) "Finished" else "Incomplete"
            }

            holder.binding.friendlyname.text = historyItem.friendly_name + "  \u2022"
            // Uses the same finished rule as above: an ended session over 0.75 gets a full green
            // bar, and anything else shows percent_complete in the default color.
            if(historyItem.watched_status > 0.75 && historyItem.state != "playing" && historyItem.state != "paused"){
                holder.binding.progressBar.setProgress(100)
                holder.binding.progressBar.setProgressColor(convertView.resources.getColor(R.color.nzb360green_faded))
            }
            else {
                holder.binding.progressBar.setProgress(historyItem.percent_complete.toFloat())
                holder.binding.progressBar.setProgressColor(convertView.resources.getColor(R.color.sabnzbd_color))
            }

            // Wraps the image URL so the custom headers are sent with the request.
            val elt = ImageHelper.GetTautulliGlideUrl(FullFanartImageUrl, customHeaders)
            // Loads the sharp art into the view chosen by media type, skipping the memory cache
            // and showing the placeholder until the load completes.
            Glide.with(convertView.context).load(elt).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.blank_readarr_book).skipMemoryCache(true).transition(DrawableTransitionOptions.withCrossFade()).into(fanartImage!!)

            // Blur effect
            if (GlobalSettings.TAUTULLI_ENABLE_FANART_BACKDROPS && historyItem.media_type == "track") {
                Glide.with(convertView.context)
                    .load(elt)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.blank_readarr_book)
                    .apply(bitmapTransform(
                        MultiTransformation(
                            BlurTransformation(25, 5),
                            RoundedCorners(3))))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.binding.coverart)
            }

            // When backdrops are enabled, every media type also gets a heavily blurred copy of the
            // art behind the card.
            if (GlobalSettings.TAUTULLI_ENABLE_FANART_BACKDROPS) {
                Glide.with(convertView.context)
                    .load(elt)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(bitmapTransform(BlurTransformation(325, 1)))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.binding.sickbeardShowstandardListitemFanart)
            }

            // The user's avatar goes through the same image endpoint with the item's rating_key
            // and is cropped to a circle.
            val iconUrl = TautulliAPI.GetImage(historyItem.user_thumb?:"", historyItem.rating_key)
            val lmt = ImageHelper.GetTautulliGlideUrl(iconUrl, customHeaders)
            Glide.with(convertView.context).load(lmt).diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop().transition(DrawableTransitionOptions.withCrossFade()).into(holder.binding.userIcon)

            holder.binding.platformType.setText(historyItem.platform)
            holder.binding.playersType.setText(historyItem.player)
            holder.binding.started.setText(formatUnixTimestamp(convertView.context,historyItem.started,true).toString())
            // A session still playing has no stop time yet, so a dash is shown instead.
            if(historyItem.state == "playing"){
                holder.binding.stopped.setText("--")
            }
            else
            {
                holder.binding.stopped.setText(formatUnixTimestamp(convertView.context,historyItem.stopped,true).toString())
            }
            // Passes includeTime false, so this shows "Today" or a date such as "Dec 01, 2024".
            holder.binding.date.setText(formatUnixTimestamp(convertView.context,historyItem.date,false).toString())
            holder.binding.ipAddress.setText(historyItem.ip_address)
        }
    }
}
