/*
 * Lists upcoming Readarr book Records in a RecyclerView, reusing the missing-book row layout but
 * hiding its search button. onCreateViewHolder inflates that layout, and onBindViewHolder fills in
 * the title, the author or "--", a local release date and a cover image fetched through Glide.
 * Taps go through the holder to onItemClick. The adapter owns the list it is given, and the
 * UTC-to-local minute shift is fixed when it is constructed.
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

class UpcomingBookAdapter(
    private val upcomingBookItems: List<Record>
) : RecyclerView.Adapter<UpcomingBookAdapter.UpcomingBookViewHolder>() {
    var onItemClick: ((Record) -> Unit)? = null // Click listener

    // The setter in the form the screen calls; the JVM name keeps it apart from the property's own setter.
    @JvmName("setOnItemClickListener")
    fun setOnItemClick(listener: (Record) -> Unit) { onItemClick = listener }

    /**
     * Expects UTC text with a literal trailing Z, for example 2024-05-10T22:30:00Z.
     */
    var formatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
    var calendar: Calendar = Calendar.getInstance(Locale.getDefault())
    /**
     * Minutes to subtract to turn UTC into local time. For UTC-5 without daylight saving,
     * -18,000,000 ms becomes -300, then 300, so 22:30 UTC shows as 17:30.
     */
    var minutes: Int = (calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / (60 * 1000) * -1

    init {
        setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        return upcomingBookItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    /**
     * Stable ids are just positions, so an id follows the slot and not the book.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: UpcomingBookViewHolder, position: Int) {
        val currItem = upcomingBookItems[position]
        val mView: View = holder.itemView

        // The shared row layout has a search button that upcoming books do not use, so it is
        // hidden on every bind.
        holder.binding.sickbeardAiringsoonListitemSearchbutton.visibility = View.GONE
        holder.binding.sickbeardAiringsoonListitemProgresscircle.visibility = View.GONE
        holder.binding.sickbeardAiringsoonListitemTitle.text = currItem.title
        // Rows are recycled, so the author text is set on both branches; otherwise an old author
        // name could remain.
        if (currItem.author != null)
            holder.binding.sickbeardAiringsoonListitemNextepisodename.text = currItem.author!!.authorName
        else
            holder.binding.sickbeardAiringsoonListitemNextepisodename.text = "--"
        // Converts the UTC release time to the device zone once per bind. A string that does not
        // match formatter makes parse throw and stops the bind.
        val date = LocalDateTime.parse(currItem.releaseDate, formatter).minusMinutes(minutes)
        // The day of month, 1 to 31, picks an ordinal suffix from DateHelpers.suffixes, giving
        // "May 10" plus that suffix plus ", 2024".
        holder.binding.sickbeardAiringsoonListitemAirdate.text = date.toString(DateTimeFormat.forPattern("MMMM d")) + DateHelpers.suffixes[date.toString(DateTimeFormat.forPattern("dd")).toInt()] + ", " + date.toString(DateTimeFormat.forPattern("YYYY"))

        // Builds a Glide model from the configured Readarr address and the record's cover image
        // entry.
        val imageUrlModel: GlideUrl? = ImageHelper.GetReadarrGlideUrl(
            GlobalSettings.READARR_IP_ADDRESS,
            ReadarrAPI.GetImageTypeFromBooks(currItem.images, ReadarrAPI.ImageType.cover, false, true))

        // Loads into the row's icon with a placeholder, caching on disk, rounding corners by 20
        // pixels and cross-fading in.
        Glide.with(mView.context)
            .load(imageUrlModel)
            .placeholder(R.drawable.missing_book)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(RoundedCorners(20))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.binding.sickbeardAiringsoonListitemIcon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpcomingBookViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ReadarrMissingbookItemBinding.inflate(inflater, parent, false)

        return UpcomingBookViewHolder(binding)
    }

    // Handles the row being being clicked
    inner class UpcomingBookViewHolder(val binding: ReadarrMissingbookItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // adapterPosition is read at tap time, so the Record passed to the listener
                // matches where the row currently sits.
                onItemClick?.invoke(upcomingBookItems[adapterPosition]) // Pass click event to the listener
            }
        }
    }
}
