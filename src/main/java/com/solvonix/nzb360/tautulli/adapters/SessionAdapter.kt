/*
 * Binds a list of Tautulli playback sessions into RecyclerView rows. A row flagged isHeader shows
 * totals for the whole response: the stream count, a breakdown by stream type and bandwidth. Every
 * other row shows one session's title, progress, time left, stream details, user and artwork. Rows
 * are keyed by session_key for stable IDs. The view holder reports taps through two of the three
 * nullable callback properties. selectedSessionKey picks the single expanded row unless the global
 * always-expanded setting is on. Images load through Glide, using URLs from TautulliAPI.GetImage
 * wrapped with the custom headers passed in.
 */
package com.solvonix.nzb360.tautulli.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.TautulliSessionListitemBinding
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.ImageHelper
import com.solvonix.nzb360.sabapi.Formatter
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader
import com.solvonix.nzb360.tautulli.api.TautulliAPI

import java.util.Locale

import unnamed.BlurTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * sessionsList is read by index on every bind, click and ID lookup, so the positions the
 * RecyclerView reports must match this list; customHeaders is attached to every image URL this
 * adapter builds.
 */
class SessionAdapter(
    private var sessionsList: List<com.solvonix.nzb360.tautulli.api.Session>,
    private val customHeaders: List<CustomHeader>
) : RecyclerView.Adapter<SessionAdapter.SessionViewHolder>() {

    init {
        // Stable IDs let RecyclerView match rows across data changes by getItemId, which only
        // works if every row's ID is unique.
        setHasStableIds(true)
    }

    // Event handlers
    var onItemClick: ((com.solvonix.nzb360.tautulli.api.Session) -> Unit)? = null
    /**
     * Receives the tapped button view along with its session.
     */
    var onTerminateSessionClick: ((com.solvonix.nzb360.tautulli.api.Session, View) -> Unit)? = null
    var onEvent: ((com.solvonix.nzb360.tautulli.api.Session) -> Unit)? = null

    // Setters in the form the screen calls; the JVM names keep them apart from the properties' own setters.
    @JvmName("setOnItemClickListener")
    fun setOnItemClick(listener: (com.solvonix.nzb360.tautulli.api.Session) -> Unit) { onItemClick = listener }

    @JvmName("setOnTerminateSessionClickListener")
    fun setOnTerminateSessionClick(listener: (com.solvonix.nzb360.tautulli.api.Session, View) -> Unit) { onTerminateSessionClick = listener }

    /**
     * Compared with each row's session_key during bind. Assigning it does not rebind anything by
     * itself; rows pick up the new value on their next bind.
     */
    var selectedSessionKey: String = ""

    // Formats a millisecond duration as mm:ss
    fun formatTime(milliseconds: Long): String {
        // Integer division truncates, and minutes are not capped: 125000 ms gives 125 s, 2 min and
        // 5 s, so "02:05"; 3723000 ms gives "62:03".
        val seconds = milliseconds / 1000
        val minutes = seconds / 60
        val seconds2 = seconds % 60
        return String.format("%02d:%02d", minutes, seconds2)
    }

    /**
     * Inner so that its click handlers can read the adapter's sessionsList and callbacks directly.
     */
    inner class SessionViewHolder(val binding: TautulliSessionListitemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // adapterPosition is NO_POSITION while a row is being removed or before a pending
                // data change is laid out, so the guard avoids indexing with -1. Taps on header
                // rows are ignored.
                if (adapterPosition != RecyclerView.NO_POSITION && !sessionsList[adapterPosition].isHeader) {
                    onItemClick?.invoke(sessionsList[adapterPosition])
                }
            }

            // Unlike the row click, this handler does not check isHeader.
            binding.terminateSessionButton.setOnClickListener { button ->
                if (adapterPosition != RecyclerView.NO_POSITION) onTerminateSessionClick?.invoke(sessionsList[adapterPosition], button)
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // String.toLong throws NumberFormatException for a non-numeric key, so every row, header
        // included, needs a numeric session_key.
        return sessionsList[position].session_key.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = TautulliSessionListitemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SessionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SessionViewHolder, position: Int) {
        val session = sessionsList[position]
        // iconView stays null and updateImage stays empty unless one of the four media_type
        // branches below sets them.
        var updateImage = ""
        var iconView: ImageView? = null
        // streamCount is reused by both the transcode and the direct-stream checks.
        var streamCount: Int
        var sessionResponse = session.sessionResponse

        // Header and session rows share one layout, so each branch must reset the visibility of
        // everything the other branch may have shown on a recycled holder.
        if (session.isHeader) {
            holder.binding.streamHeader.visibility = View.VISIBLE
            holder.binding.pauseIcon.visibility = View.GONE
            holder.binding.cardView.visibility = View.GONE
            holder.binding.userIcon.visibility = View.GONE
            holder.binding.coverart.visibility = View.GONE
            holder.binding.musiccoverart.visibility = View.GONE
            holder.binding.videoTranscodeFlag.visibility = View.GONE
            holder.binding.audioTranscodeFlag.visibility = View.GONE
            // Any stream_count other than "1" gets the plural, e.g. "3" gives "3 Streams"; a null
            // count falls back to "1" for the plural choice only.
            holder.binding.totalSessions.text = "${sessionResponse?.stream_count}${if ((session.sessionResponse?.stream_count ?: "1") == "1") " Stream" else " Streams"}"
            var directStreams: Int
            var streamTypes = StringBuilder()
            // A null count becomes the text "null", which toIntOrNull turns into 0. The let both
            // stores the number and returns it for the comparison. Example: direct 2, transcode 1,
            // direct stream 0 gives "2 direct plays, 1 transcode" followed by transcodeSplit.
            if (session.sessionResponse?.stream_count_direct_play.toString().toIntOrNull().let { directStreams = it ?: 0; directStreams } > 0) {
                streamTypes.append("${session.sessionResponse?.stream_count_direct_play} direct play${if (directStreams == 1) "" else "s"}")
            }
            if (session.sessionResponse?.stream_count_transcode.toString().toIntOrNull().let { streamCount = it ?: 0; streamCount } > 0) {
                // The comma separator is added only when an earlier part was appended.
                if (streamTypes.isNotEmpty()) streamTypes.append(", ")
                streamTypes.append("${session.sessionResponse?.stream_count_transcode} transcode${if (streamCount == 1) "" else "s"}${session.sessionResponse?.transcodeSplit ?: ""}")
            }
            if (session.sessionResponse?.stream_count_direct_stream.toString().toIntOrNull().let { streamCount = it ?: 0; streamCount } > 0) {
                if (streamTypes.isNotEmpty()) streamTypes.append(", ")
                streamTypes.append("${session.sessionResponse?.stream_count_direct_stream} direct stream${if (streamCount == 1) "" else "s"}")
            }

            holder.binding.sessionTypes.text = streamTypes.toString()

            var bandwidthData = StringBuilder()
            // The total is divided by 1000.0 before the Mbps suffix, so 12500 reaches
            // Formatter.formatFull as 12.5.
            bandwidthData.append(Formatter.formatFull(session.sessionResponse?.total_bandwidth!! / 1000.0) + " Mbps")
            // The LAN and WAN parts are each appended, after a separator, only when their value is
            // above zero.
            if ((session.sessionResponse?.let { it.lan_bandwidth!! } ?: 0) > 0) {
                bandwidthData.append("  \u2022  ")
                bandwidthData.append("LAN: " + Formatter.formatFull(session.sessionResponse?.lan_bandwidth!! / 1000.0) + " Mbps")
            }
            if ((session.sessionResponse?.let { it.wan_bandwidth!! } ?: 0) > 0) {
                bandwidthData.append("  \u2022  ")
                bandwidthData.append("WAN: " + Formatter.formatFull(session.sessionResponse?.wan_bandwidth!! / 1000.0) + " Mbps")
            }
            holder.binding.sessionBandwidth.text = bandwidthData.toString()
        } else {
            // The transcode flags and the pause icon are reset further down this branch, so only
            // these three need resetting here.
            holder.binding.streamHeader.visibility = View.GONE
            holder.binding.cardView.visibility = View.VISIBLE
            holder.binding.userIcon.visibility = View.VISIBLE
            // Only the selected session stays expanded unless all are shown expanded
            if (GlobalSettings.TAUTULLI_ACTIVITY_ALWAYS_EXPANDED){
                holder.binding.expandableLayout.setExpanded(true, false)
            }
            else{
                // Example: with selectedSessionKey "42", an expanded row "7" collapses and a
                // collapsed row "42" expands; rows already in the right state are left alone.
                if(selectedSessionKey != session.session_key && holder.binding.expandableLayout.isExpanded)
                    holder.binding.expandableLayout.collapse()
                else if(!session.isHeader && selectedSessionKey == session.session_key && !holder.binding.expandableLayout.isExpanded)
                    holder.binding.expandableLayout.setExpanded(true, true)
            }
            if (session.media_type == "episode") {
                holder.binding.couchpotatoWantedstandardListitemTitle.text = session.grandparent_title
                // Example: parent_media_index "2" with media_index "5" gives "2x05", with "12"
                // gives "2x12" and with an empty index gives "2x??"; the title follows after a
                // separator.
                var seasonEpisode = "${session.parent_media_index}x"
                seasonEpisode += if (session.media_index.isNotEmpty() && session.media_index!!.toInt() < 10) {
                    "0${session.media_index}"
                } else if (session.media_index.isEmpty()) {
                    "??"
                } else {
                    session.media_index
                }
                holder.binding.couchpotatoWantedstandardListitemYear.text = "$seasonEpisode  \u2022  ${session.title}"
                iconView = holder.binding.coverart
                // Episodes load parent_thumb; the other media types load thumb.
                updateImage = TautulliAPI.GetImage(session.parent_thumb, session.rating_key.toInt())
                holder.binding.musiccoverart.visibility = View.GONE
                holder.binding.coverart.visibility = View.VISIBLE
                holder.binding.streamVideo.visibility = View.VISIBLE
                holder.binding.streamSubtitle.visibility = View.VISIBLE
            } else if (session.media_type == "movie") {
                val title = session.title
                val year = session.year
                holder.binding.couchpotatoWantedstandardListitemTitle.text = title
                holder.binding.couchpotatoWantedstandardListitemYear.text = year
                holder.binding.streamVideo.visibility = View.VISIBLE
                holder.binding.streamSubtitle.visibility = View.VISIBLE
                iconView = holder.binding.coverart
                updateImage = TautulliAPI.GetImage(session.thumb, session.rating_key.toInt())
                holder.binding.musiccoverart.visibility = View.GONE
                holder.binding.coverart.visibility = View.VISIBLE
            } else if (session.media_type == "track") {
                val album = session.parent_title
                val trackName = session.title
                val artist = session.grandparent_title
                val year = session.year
                holder.binding.couchpotatoWantedstandardListitemTitle.text = "$album: $trackName"
                holder.binding.couchpotatoWantedstandardListitemYear.text = "$artist ($year)"
                holder.binding.streamVideo.visibility = View.GONE
                holder.binding.streamSubtitle.visibility = View.GONE
                // Tracks put their art in musiccoverart. coverart stays visible only when fanart
                // backdrops are on, because it then receives a blurred copy of the same art below.
                iconView = holder.binding.musiccoverart
                updateImage = TautulliAPI.GetImage(session.thumb, session.rating_key.toInt())
                holder.binding.musiccoverart.visibility = View.VISIBLE
                holder.binding.coverart.visibility = if (GlobalSettings.TAUTULLI_ENABLE_FANART_BACKDROPS) View.VISIBLE else View.GONE
            } else if (session.media_type == "clip") {
                val clip = session.title
                holder.binding.couchpotatoWantedstandardListitemTitle.text = clip
                holder.binding.couchpotatoWantedstandardListitemYear.text = session.year
                holder.binding.streamVideo.visibility = View.VISIBLE
                holder.binding.streamSubtitle.visibility = View.VISIBLE
                iconView = holder.binding.coverart
                updateImage = TautulliAPI.GetImage(session.thumb, session.rating_key.toInt())
                holder.binding.musiccoverart.visibility = View.GONE
                holder.binding.coverart.visibility = View.VISIBLE
            }
            // INVISIBLE rather than GONE keeps each flag's space in the layout, so neighbouring
            // views do not shift between rows.
            if (session.video_decision == "transcode") {
                holder.binding.videoTranscodeFlag.visibility = View.VISIBLE
            } else {
                holder.binding.videoTranscodeFlag.visibility = View.INVISIBLE
            }
            if (session.audio_decision == "transcode") {
                holder.binding.audioTranscodeFlag.visibility = View.VISIBLE
            } else {
                holder.binding.audioTranscodeFlag.visibility = View.INVISIBLE
            }
            holder.binding.progressBar.progress = session.progress_percent.toFloat()
            holder.binding.progressBar.secondaryProgress = session.transcode_progress.toFloat()

            // Remaining playback time in milliseconds, never negative
            val mediaDuration = session.stream_duration.toLongOrNull() ?: 0L
            val startTime = session.view_offset.toLongOrNull() ?: 0L
            var timeLeft = mediaDuration - startTime
            timeLeft = kotlin.math.max(timeLeft, 0L)

            val formattedTimeLeft = StringBuilder()
            // This first call is used only to test for an empty result, which shows " Finished".
            // Otherwise the string is rebuilt with hoursOnly true only below 60 seconds, e.g.
            // 45000 ms gives 45 s (true) and 150000 ms gives 150 s (false).
            val sexyTimeLeft = Helpers.GetSexyUpdateTimeString(timeLeft / 1000, true)

            if (sexyTimeLeft.isEmpty())
                formattedTimeLeft.append(" Finished")
            else {
                val hoursOnly = timeLeft / 1000 < 60
                formattedTimeLeft.append(Helpers.GetSexyUpdateTimeString(timeLeft / 1000, hoursOnly))
                formattedTimeLeft.append("left")
            }
            holder.binding.time.text = formattedTimeLeft.toString()

            // Any state other than "playing", such as "paused", shows the pause icon.
            if(session.state != "playing")
                holder.binding.pauseIcon.visibility = View.VISIBLE
            else
                holder.binding.pauseIcon.visibility = View.GONE
            holder.binding.friendlyname.text = "${session.friendly_name}  \u2022"
            // The "HW " prefix appears only when transcode_hw_full_pipeline equals 1.
            holder.binding.playerType.text = "${if (session.transcode_hw_full_pipeline == 1) "HW " else ""}${TautulliAPI.GetStreamTypeStringFromSession(session)}"
            // An empty bandwidth counts as 0; any other value must parse with toInt.
            val bandwidth = if (session.bandwidth.isEmpty()) 0 else session.bandwidth.toInt()
            // The bandwidth figure is inserted only when quality_profile lacks "Mbps"
            // (case-sensitive) and the formatted value is not "0.0". For example, a
            // quality_profile of "4 Mbps 720p" leaves the player type followed by the profile
            // alone.
            holder.binding.playerType.text = "${holder.binding.playerType.text}  \u2022  ${if (!session.quality_profile.contains("Mbps", false) && Formatter.formatFull(bandwidth / 1000.0) != "0.0") Formatter.formatFull(bandwidth / 1000.0) + " Mbps" + "  \u2022  " else ""}${session.quality_profile}"

            // Only the episode, movie, track and clip branches set iconView, so this load is
            // skipped when none of them matched.
            var glideUrl = ImageHelper.GetTautulliGlideUrl(updateImage, customHeaders)
            if (iconView != null) Glide.with(holder.itemView.context)
                    .load(glideUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.blank_readarr_book)
                    .transform(RoundedCorners(12))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(iconView)

            if (GlobalSettings.TAUTULLI_ENABLE_FANART_BACKDROPS) {
                // For tracks, coverart acts as a blurred, slightly rounded background copy of the
                // album art shown in musiccoverart.
                if(session.media_type == "track") {
                    Glide.with(holder.itemView.context)
                        .load(glideUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.blank_readarr_book)
                        .apply(RequestOptions.bitmapTransform(
                            MultiTransformation(
                                BlurTransformation(25, 5), RoundedCorners(3)
                            )
                        ))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.binding.coverart)
                }

                // The fanart view receives a strongly blurred copy of the same URL for every media
                // type whenever backdrops are enabled.
                Glide.with(holder.itemView.context)
                    .load(glideUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.bitmapTransform(
                        BlurTransformation( 325, 1)
                    ))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.binding.sickbeardShowstandardListitemFanart)
            }

            // The user avatar is loaded with user_thumb and the session's rating_key, then
            // circle-cropped.
            val userParam = TautulliAPI.GetImage(session.user_thumb, session.rating_key.toInt())
            glideUrl = ImageHelper.GetTautulliGlideUrl(userParam, customHeaders)
            Glide.with(holder.itemView.context)
                .load(glideUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.binding.userIcon)
            holder.binding.streamContainer.setText(TautulliAPI.GetContainerStringFromSession(session))
            holder.binding.streamVideo.setText(TautulliAPI.GetVideoStringFromSession(session))
            holder.binding.streamAudio.setText(TautulliAPI.GetAudioStringFromSession(session))
            if (session.subtitles == 1) {
                // The codec is uppercased with Locale.ROOT, so "srt" becomes "SRT" whatever the
                // device locale.
                holder.binding.streamSubtitle.setText("(${session.subtitle_language} - ${session.subtitle_codec.uppercase(Locale.ROOT)})")
            } else {
                holder.binding.streamSubtitle.setText("None")
            }
            holder.binding.platformType.setText(session.platform)
            holder.binding.productType.setText(session.product)
            holder.binding.playersType.setText(session.player)
            holder.binding.username.setText(session.username)
            // The location is uppercased with Locale.ROOT, then one of two symbols is appended
            // depending on whether secure equals 1.
            holder.binding.network.setText(session.location.uppercase(Locale.ROOT).let {
                it + if (session.secure==1) " \uD83D\uDD12" else " \uD83D\uDD13"
            })

            holder.binding.ipAddress.setText(session.ip_address)
        }
    }

    /**
     * Header rows are counted, since they are ordinary entries in sessionsList.
     */
    override fun getItemCount(): Int = sessionsList.size

    /**
     * A single view type means every bind must set visibility both ways, as onBindViewHolder does
     * for header and session rows.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }
}
