/*
 * Binds a list of Tautulli stat entries into RecyclerView cards, where a header entry shows a
 * time-range dropdown and every other entry shows up to five ranked rows with a blurred backdrop
 * and a poster. onBindViewHolder picks each row's title text, value text, unit label and artwork
 * by the entry's stat_id, then loads the images through Glide, building each image URL with the
 * custom headers given. The dropdown position is kept in timeRangeIndex, which all holders share
 * and which each header bind puts back on screen. Picking an item turns the position into a day
 * count for onTimeRangeChanged, and resetTimeRange sets the selection back to position 1.
 */
package com.solvonix.nzb360.tautulli.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.TautulliStatsListitemBinding
import com.solvonix.nzb360.helpers.ImageHelper
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader
import com.solvonix.nzb360.tautulli.api.Stat
import com.solvonix.nzb360.tautulli.api.TautulliAPI
import unnamed.BlurTransformation
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * customHeaders is passed to every image URL built in onBindViewHolder, and statsList is read by
 * position for both the count and the binding.
 */
class StatsAdapter(
    private var statsList: List<Stat>,
    private val customHeaders: List<CustomHeader>
) :
    RecyclerView.Adapter<StatsAdapter.StatsViewHolder>() {
    /**
     * Receives a day count of 7, 30, 365 or 10000, never the dropdown position; while it is null,
     * a pick only updates timeRangeIndex.
     */
    var onTimeRangeChanged: ((Int) -> Unit)? = null

    // The setter in the form the screen calls; the JVM name keeps it apart from the property's own setter.
    @JvmName("setOnTimeRangeChangedListener")
    fun setOnTimeRangeChanged(listener: (Int) -> Unit) { onTimeRangeChanged = listener }
    /**
     * Position in the Week, Month, Year, All-time list, starting at Month; holders are inner, so
     * they all write this one field.
     */
    private var timeRangeIndex = 1

    init {
        // Ids come from getItemId, which returns the position itself.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        return statsList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Header and stat cards share one layout; onBindViewHolder tells them apart by toggling
        // view visibility.
        return 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: StatsViewHolder, position: Int) {
        val itemView = holder.itemView
        val thisStat = statsList[position]

        // A header bind hides the card views and restores the dropdown text from timeRangeIndex;
        // passing false stops the AutoCompleteTextView from filtering its list. The early return
        // leaves the card fields alone.
        if (thisStat.isHeader) {
            holder.binding.streamHeader.visibility = View.VISIBLE
            holder.binding.cardView.visibility = View.GONE
            holder.binding.posterArt.visibility = View.GONE
            holder.binding.backdrop.visibility = View.GONE

            holder.binding.timeList.setText(
                (holder.binding.timeList.getAdapter().getItem(timeRangeIndex).toString()), false
            )
            return
        }

        holder.binding.streamHeader.visibility = View.GONE
        holder.binding.cardView.visibility = View.VISIBLE
        holder.binding.posterArt.visibility = View.VISIBLE
        holder.binding.backdrop.visibility = View.VISIBLE

        holder.binding.cardTitle.text = thisStat.stat_title.uppercase()

        // Index of the last row shown
        var itemNumber = 0
        // Only rows 0 to 4 are drawn; after the loop itemNumber holds the last drawn index, so 3
        // rows leave it at 2.
        for ((count, thisRow) in thisStat.rows.withIndex()) {
            if (count > 4) continue // Cap at 5 items

            // The else branches of this when and the next cannot be reached, because count is at
            // most 4 past the check above.
            val title = when (count) {
                0 -> holder.binding.itemOneTitle
                1 -> holder.binding.itemTwoTitle
                2 -> holder.binding.itemThreeTitle
                3 -> holder.binding.itemFourTitle
                4 -> holder.binding.itemFiveTitle
                else -> holder.binding.itemOneTitle
            }
            val value = when (count) {
                0 -> holder.binding.itemOneValue
                1 -> holder.binding.itemTwoValue
                2 -> holder.binding.itemThreeValue
                3 -> holder.binding.itemFourValue
                4 -> holder.binding.itemFiveValue
                else -> holder.binding.itemOneValue
            }

            // Logic for setting title
            if (thisStat.stat_id == "top_libraries") title.text = thisRow.section_name
            else if (thisStat.stat_id == "top_users") title.text = thisRow.friendly_name ?: "Unknown"
            else if (thisStat.stat_id == "top_platforms") title.text = thisRow.platform
            else if (thisStat.stat_id == "most_concurrent") title.text = thisRow.title
            else when (thisRow.media_type) {
                "movie", "episode", "track" -> title.text = thisRow.title
            }

            // Logic for setting value
            if (thisStat.stat_id.startsWith("popular")) {
                value.text = thisRow.users_watched.toString()
                value.visibility = View.VISIBLE
            } else if (thisStat.stat_id == "last_watched") {
                value.text = ""
                value.visibility = View.GONE
            } else if (thisStat.stat_id == "most_concurrent") {
                value.text = thisRow.count.toString()
                value.visibility = View.VISIBLE
            } else {
                value.text = thisRow.total_plays.toString()
                value.visibility = View.VISIBLE
            }
            itemNumber = count
        }

        // Fill in any missing rows (handles cases with < 5 items)
        val missingItems = 5 - (itemNumber + 1)
        if (missingItems == 1) {
            holder.binding.itemFiveTitle.text = "--"
            holder.binding.itemFiveValue.text = "--"
        } else if (missingItems == 2) {
            holder.binding.itemFiveTitle.text = "--"
            holder.binding.itemFiveValue.text = "--"
            holder.binding.itemFourTitle.text = "--"
            holder.binding.itemFourValue.text = "--"
        } else if (missingItems == 3) {
            holder.binding.itemFiveTitle.text = "--"
            holder.binding.itemFiveValue.text = "--"
            holder.binding.itemFourTitle.text = "--"
            holder.binding.itemFourValue.text = "--"
            holder.binding.itemThreeTitle.text = "--"
            holder.binding.itemThreeValue.text = "--"
        } else if (missingItems == 4) {
            holder.binding.itemFiveTitle.text = "--"
            holder.binding.itemFiveValue.text = "--"
            holder.binding.itemFourTitle.text = "--"
            holder.binding.itemFourValue.text = "--"
            holder.binding.itemThreeTitle.text = "--"
            holder.binding.itemThreeValue.text = "--"
            holder.binding.itemTwoTitle.text = "--"
            holder.binding.itemTwoValue.text = "--"
        }
        // Row one needs this separate case because an empty list and a one-row list both leave
        // itemNumber at 0.
        if (thisStat.rows.isEmpty()) {
            holder.binding.itemOneTitle.text = "--"
            holder.binding.itemOneValue.text = "--"
        }

        // Logic for "most_concurrent"
        if (thisStat.stat_id == "most_concurrent") {
            holder.binding.itemFiveTitle.text = ""
            holder.binding.itemFiveValue.text = ""
            holder.binding.itemFivePosition.text = ""
        } else {
            holder.binding.itemFivePosition.text = "5"
        }

        // Artwork
        val fanart: Any
        // Typed Any so one variable can hold an ImageHelper result, a resource Drawable or an
        // empty string, all passed to Glide's load.
        val poster: Any

        // Artwork comes from the first, top-ranked row, with art used for the backdrop and thumb
        // for the poster; with no rows, both are empty strings.
        if (thisStat.stat_id.startsWith("popular")) {
            holder.binding.unitTitle.text = "Users"
            if (thisStat.rows.isEmpty()) {
                poster = ""
                fanart = ""
            } else {
                fanart = ImageHelper.GetTautulliGlideUrl(
                    TautulliAPI.GetImage(
                        thisStat.rows[0].art ?: "",
                        thisStat.rows[0].rating_key
                    ),
                    customHeaders
                )
                poster = ImageHelper.GetTautulliGlideUrl(
                    TautulliAPI.GetImage(
                        thisStat.rows[0].thumb ?: "",
                        thisStat.rows[0].rating_key
                    ),
                    customHeaders
                )
            }
        } else if (thisStat.stat_id == "last_watched") {
            holder.binding.unitTitle.text = ""
            if (thisStat.rows.isEmpty()) {
                poster = ""
                fanart = ""
            } else {
                fanart = ImageHelper.GetTautulliGlideUrl(
                    TautulliAPI.GetImage(
                        thisStat.rows[0].art ?: "",
                        thisStat.rows[0].rating_key
                    ),
                    customHeaders
                )
                poster = ImageHelper.GetTautulliGlideUrl(
                    TautulliAPI.GetImage(
                        thisStat.rows[0].thumb ?: "",
                        thisStat.rows[0].rating_key
                    ),
                    customHeaders
                )
            }
        } else if (thisStat.stat_id == "top_libraries") {
            // Libraries, platforms and most_concurrent use a bundled drawable as the poster and an
            // empty string for the backdrop.
            holder.binding.unitTitle.text = "Plays"
            poster =
                itemView.resources.getDrawable(R.drawable.folder_open_outline_large)
            fanart = ""
        } else if (thisStat.stat_id == "top_platforms") {
            holder.binding.unitTitle.text = "Plays"
            poster =
                itemView.resources.getDrawable(R.drawable.no_tvshows_icon)
            fanart = ""
        } else if (thisStat.stat_id == "top_users") {
            holder.binding.unitTitle.text = "Plays"
            if (thisStat.rows.isEmpty()) {
                poster = ""
                fanart = ""
            } else {
                // For top_users the first row's user_thumb fills both the backdrop and the poster.
                fanart = ImageHelper.GetTautulliGlideUrl(
                    TautulliAPI.GetImage(
                        thisStat.rows[0].user_thumb ?: "",
                        thisStat.rows[0].rating_key
                    ),
                    customHeaders
                )
                poster = ImageHelper.GetTautulliGlideUrl(
                    TautulliAPI.GetImage(
                        thisStat.rows[0].user_thumb ?: "",
                        thisStat.rows[0].rating_key
                    ),
                    customHeaders
                )
            }
        } else if (thisStat.stat_id == "most_concurrent") {
            holder.binding.unitTitle.text = "Streams"
            poster =
                itemView.resources.getDrawable(R.drawable.lan_pending)
            fanart = ""
        } else {
            holder.binding.unitTitle.text = "Plays"
            if (thisStat.rows.isEmpty()) {
                poster = ""
                fanart = ""
            } else {
                fanart = ImageHelper.GetTautulliGlideUrl(
                    TautulliAPI.GetImage(
                        thisStat.rows[0].art ?: "",
                        thisStat.rows[0].rating_key
                    ),
                    customHeaders
                )
                poster = ImageHelper.GetTautulliGlideUrl(
                    TautulliAPI.GetImage(
                        thisStat.rows[0].thumb ?: "",
                        thisStat.rows[0].rating_key
                    ),
                    customHeaders
                )
            }
        }

        // Every card's backdrop goes through the blur transformation and cross-fades in, whichever
        // source was chosen above.
        Glide.with(itemView.context)
            .load(fanart)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(
                RequestOptions.bitmapTransform(
                    BlurTransformation(325, 1)
                )
            )
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.binding.backdrop)

        // User avatars are circle-cropped, while every other poster gets corners rounded by a
        // 12-pixel radius; both show the placeholder until loaded.
        if (thisStat.stat_id == "top_users") {
            Glide.with(itemView.context)
                .load(poster)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.blank_readarr_book)
                .circleCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.binding.posterArt)
        } else {
            Glide.with(itemView.context)
                .load(poster)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.blank_readarr_book)
                .transform(RoundedCorners(12))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.binding.posterArt)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): StatsViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = TautulliStatsListitemBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return StatsViewHolder(binding)
    }

    /**
     * Only resets the stored position; the header shows it the next time it is bound, since
     * nothing is notified here.
     */
    fun resetTimeRange() {
        timeRangeIndex = 1
    }

    inner class StatsViewHolder(val binding: TautulliStatsListitemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Each holder builds its own four-item list, and its positions 0 to 3 are the ones the
            // day mapping below expects.
            val timeRangeAdapter = ArrayAdapter(
                binding.root.context,
                R.layout.dialog_simple_list_item,
                listOf("Week", "Month", "Year", "All-time"))

            (binding.timeList as? AutoCompleteTextView)?.setAdapter(timeRangeAdapter)
            binding.timeList.setOnItemClickListener { adapterView, view, i, l ->
                timeRangeIndex = i
                if (onTimeRangeChanged != null) {
                    // Number of days for the selected range
                    var index = 30
                    when (i) {
                        0 -> index = 7
                        1 -> index = 30
                        2 -> index = 365
                        3 -> index = 10000
                    }
                    // The null check just above is what the non-null assertion relies on.
                    onTimeRangeChanged!!.invoke(index)
                }
            }
        }
    }
}
