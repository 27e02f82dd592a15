/*
 * Shows a fixed list of Readarr book Records as RecyclerView rows, each with title, author name, a
 * local release date and a rounded cover image loaded with Glide. onCreateViewHolder inflates the
 * single row layout, onBindViewHolder fills it from the Record at that position, and each holder
 * sends taps to onItemClick. The time-zone shift used for every date is worked out once, when the
 * adapter is built.
 */
package com.solvonix.nzb360.readarr.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.ReadarrMissingbookItemBinding
import com.solvonix.nzb360.helpers.DateHelpers
import com.solvonix.nzb360.helpers.ImageHelper
import com.solvonix.nzb360.readarr.apis.ReadarrAPI
import com.solvonix.nzb360.readarr.apis.Record

import java.util.Calendar
import java.util.Locale

import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class MissingBookAdapter(
    private val missingBookItems: List<Record>
) : RecyclerView.Adapter<MissingBookAdapter.MissingBookViewHolder>() {
    var onItemClick: ((Record) -> Unit)? = null // Click listener

    // The setter in the form the screen calls; the JVM name keeps it apart from the property's own setter.
    @JvmName("setOnItemClickListener")
    fun setOnItemClick(listener: (Record) -> Unit) { onItemClick = listener }

    /**
     * Matches UTC timestamps such as 2024-03-03T05:00:00Z, where the trailing Z is read as plain
     * text rather than as a zone.
     */
    var formatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
    var calendar: Calendar = Calendar.getInstance(Locale.getDefault())
    /**
     * Local UTC offset in minutes with its sign flipped, read only at construction, so a later
     * daylight-saving change is not picked up. For UTC+2 the sum is 7,200,000 ms, giving 120 and
     * then -120.
     */
    var minutes: Int = (calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / (60 * 1000) * -1

    init {
        setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        return missingBookItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getItemId(position: Int): Long {
        // Ids are positions, so a record that moves to another index gets a different id.
        return position.toLong()
    }

    override fun onBindViewHolder(holder: MissingBookViewHolder, position: Int) {
        val currItem = missingBookItems[position]
        val mView: View = holder.itemView

        // The progress circle is always hidden here, since rows are never shown as busy.
        holder.binding.sickbeardAiringsoonListitemProgresscircle.visibility = View.GONE
        holder.binding.sickbeardAiringsoonListitemTitle.text = currItem.title
        if (currItem.author != null)
            holder.binding.sickbeardAiringsoonListitemNextepisodename.text = currItem.author!!.authorName
        else
            holder.binding.sickbeardAiringsoonListitemNextepisodename.text = "--"
        // Shifts the UTC release time to local time: with minutes = -120, 05:00 becomes 07:00. A
        // releaseDate in any other shape makes parse throw.
        val date = LocalDateTime.parse(currItem.releaseDate, formatter).minusMinutes(minutes)
        // For 3 March 2024 this yields "March 3" plus the suffix stored at index 3, then ", 2024".
        // The two-digit day is turned into an int from 1 to 31, so suffixes must reach index 31.
        holder.binding.sickbeardAiringsoonListitemAirdate.text = date.toString(DateTimeFormat.forPattern("MMMM d")) + DateHelpers.suffixes[date.toString(DateTimeFormat.forPattern("dd")).toInt()] + ", " + date.toString(DateTimeFormat.forPattern("YYYY"))

        val imageUrlModel: GlideUrl? = ImageHelper.GetReadarrGlideUrl(
            GlobalSettings.READARR_IP_ADDRESS,
            ReadarrAPI.GetImageTypeFromBooks(currItem.images, ReadarrAPI.ImageType.cover, false, true))

        // The placeholder shows until the cover arrives. Source and transformed images are both
        // cached on disk, and corners are rounded by 20 pixels.
        Glide.with(mView.context)
            .load(imageUrlModel)
            .placeholder(R.drawable.missing_book)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(RoundedCorners(20))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.binding.sickbeardAiringsoonListitemIcon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MissingBookViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ReadarrMissingbookItemBinding.inflate(inflater, parent, false)

        return MissingBookViewHolder(binding)
    }

    // Handles the row being being clicked
    inner class MissingBookViewHolder(val binding: ReadarrMissingbookItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // The listener is looked up at tap time, so one set after rows are bound still
                // receives taps.
                onItemClick?.invoke(missingBookItems[adapterPosition]) // Pass click event to the listener
            }
        }
    }
}
