/*
 * Binds a list of Tautulli users to a RecyclerView, where any row flagged as a header shows a user
 * count and a sort dropdown instead of a user card. Each user row shows the name, a relative "last
 * seen" time with the last played title, play count and watch time, a round avatar, an optional
 * blurred backdrop and expandable details. Clicks, sort choices and watch-history taps are passed
 * to callbacks set by the owning screen. The screen sets selectedUserId to choose which row is
 * expanded, and the adapter keeps the chosen sort position so the header shows it again after
 * rebinding.
 */
package com.solvonix.nzb360.tautulli.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.R
import com.solvonix.nzb360.databinding.TautulliUserListitemBinding
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.ImageHelper
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader
import com.solvonix.nzb360.tautulli.api.TautulliAPI
import com.solvonix.nzb360.tautulli.api.User
import unnamed.BlurTransformation

class UsersAdapter(
    private var userList: MutableList<User>,
    private val customHeaders: List<CustomHeader>
) : RecyclerView.Adapter<UsersAdapter.UserViewHolder>() {


    /**
     * Position in the sort dropdown, so 0 to 3; it is read when a header is bound to show the
     * current sort label.
     */
    private var sortIndex = 0
    /**
     * Only the row whose user_id equals this is expanded; -1 collapses every row unless a user has
     * that ID.
     */
    var selectedUserId: Long = -1
    var onItemClick: ((User) -> Unit)? = null
    var onSortChanged: ((String) -> Unit)? = null
    var onViewHistoryClick: ((User) -> Unit)? = null

    // Setters in the form the screen calls; the JVM names keep them apart from the properties' own setters.
    @JvmName("setOnItemClickListener")
    fun setOnItemClick(listener: (User) -> Unit) { onItemClick = listener }

    @JvmName("setOnSortChangedListener")
    fun setOnSortChanged(listener: (String) -> Unit) { onSortChanged = listener }

    @JvmName("setOnViewHistoryClickListener")
    fun setOnViewHistoryClick(listener: (User) -> Unit) { onViewHistoryClick = listener }
    fun resetSortIndex() { sortIndex = 0 }
    fun setSortIndex(sortIndex: Int) { this.sortIndex = sortIndex }

    init {
        // Item IDs are the row positions, as getItemId shows.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding = TautulliUserListitemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return UserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val u = userList[position]
        val context = holder.itemView.context
        if (u.isHeader) {
            holder.binding.streamHeader.visibility = View.VISIBLE
            holder.binding.cardView.visibility = View.GONE
            holder.binding.coverart.visibility = View.GONE
            // Counts every row but one as a user, so it assumes a single header row; for example,
            // 4 rows give "3 Users" and 2 rows give "1 User".
            holder.binding.totalSessions.text =
                "${userList.size - 1} User${if (userList.size - 1 != 1) "s" else ""}"
            // Passing false sets the label without filtering the dropdown's options.
            holder.binding.sortList.setText(holder.binding.sortList.adapter.getItem(sortIndex).toString(), false)
            return
        }

        holder.binding.streamHeader.visibility = View.GONE
        holder.binding.cardView.visibility = View.VISIBLE
        holder.binding.coverart.visibility = View.VISIBLE
        // Stable expansion: only change state for the item whose ID matches selectedUserId
        if (selectedUserId != u.user_id && holder.binding.expandableLayout.isExpanded) {
            holder.binding.expandableLayout.collapse()
        } else if (!u.isHeader && selectedUserId == u.user_id && !holder.binding.expandableLayout.isExpanded) {
            holder.binding.expandableLayout.setExpanded(true, true)
        }

        holder.binding.title.text = u.friendly_name.toString()

        // Line 2: last seen time + last played title
        val sb = StringBuilder()
        if (u.last_seen > 0) {
            // last_seen is in seconds and formatTime needs milliseconds.
            sb.append(formatTime(u.last_seen * 1000L))
            sb.append("  •  ")
            sb.append(u.last_played)
        } else {
            sb.append("No plays")
        }
        holder.binding.lastseen.text = sb.toString()
        // The history button is only offered when the user has been seen.
        holder.binding.viewWatchHistoryButton.visibility =
            if (u.last_seen > 0) View.VISIBLE else View.GONE

        // Line 3: play count and watch duration
        val sb2 = StringBuilder()
        if (u.last_seen >= 0) {
            sb2.append(u.plays); sb2.append(" Play")
            if (u.plays != 1) sb2.append("s")
            sb2.append("  •  ")
            sb2.append(Helpers.GetSexyUpdateTimeString(u.duration.toLong(), false, true))
        }
        holder.binding.playerType.text = sb2.toString()

        holder.binding.streamVideo.visibility = View.GONE
        holder.binding.streamSubtitle.visibility = View.GONE

        Glide.with(context)
            .load(ImageHelper.GetTautulliGlideUrl(TautulliAPI.GetImage(u.user_thumb!!, u.rating_key), customHeaders))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.blank_readarr_book)
            .circleCrop()
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.binding.coverart)

        if (!u.thumb.isNullOrEmpty() && GlobalSettings.TAUTULLI_ENABLE_FANART_BACKDROPS) {
            Glide.with(context)
                .load(ImageHelper.GetTautulliGlideUrl(TautulliAPI.GetImage(u.thumb!!, u.rating_key), customHeaders))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(bitmapTransform(BlurTransformation(65, 3)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.binding.sickbeardShowstandardListitemFanart)
        } else {
            // Clearing stops a recycled row from keeping the previous user's backdrop.
            Glide.with(context).clear(holder.binding.sickbeardShowstandardListitemFanart)
        }

        // Expanded detail section
        holder.binding.username.setText(u.username)
        holder.binding.ipAddress.setText(u.ip_address)
        holder.binding.platformType.setText(u.platform)
        holder.binding.playersType.setText(u.player)
    }

    override fun getItemCount(): Int = userList.size

    /**
     * Picks the largest unit with a nonzero count, using whole-number division. For example, 90
     * minutes ago gives hours 1, so the result is "1h ago". 45 days gives 1 month, so "1mo ago",
     * and 400 days gives "1y ago". Exactly 30 days stays "30d ago", because months start only
     * above 30 days.
     */
    fun formatTime(timestamp: Long): String {
        val rawTime = System.currentTimeMillis() - timestamp
        val seconds = rawTime / 1000
        val minutes = rawTime / 60000
        val hours = rawTime / 3600000
        val days = rawTime / 86400000
        // < 1 day                                        Seconds (s), Minutes (m), Hours (h)
        // >= 1 day but <= 30 days                        Days (d)
        // > 30 days but <= 365 days                      Months (mo)
        // > 365 days                                     Years (y)
        return when {
            days > 365L -> {
                val years = days / 365L
                formatUnit(years, "y")
            }

            days > 30L -> {
                val months = days / 30L
                formatUnit(months, "mo")
            }

            days > 0L -> {
                formatUnit(days, "d")
            }

            hours > 0L -> {
                formatUnit(hours, "h")
            }

            minutes > 0L -> {
                formatUnit(minutes, "m")
            }

            else -> {
                formatUnit(seconds, "s")
            }
        }
    }

    fun formatUnit(value: Long, unit: String): String {
        return "$value$unit ago"
    }

    /**
     * Listeners are attached once per holder and look up the current position when clicked, so
     * they stay correct after the holder is rebound to another row.
     */
    inner class UserViewHolder(val binding: TautulliUserListitemBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {

        init {
            val sortOptions = listOf("Name", "Last Seen", "Plays", "Time")
            val listAdapter = ArrayAdapter(
                binding.root.context, R.layout.dialog_simple_list_item, sortOptions
            )
            binding.sortList?.setAdapter(listAdapter)
            binding.sortList.setOnItemClickListener { parent, view, position, id ->
                sortSelected(this@UsersAdapter, parent, view, position, id)
            }
            itemView.setOnClickListener { view -> itemClicked(this@UsersAdapter, this@UserViewHolder, view) }
            binding.viewWatchHistoryButton.setOnClickListener { view ->
                viewHistoryClicked(this@UsersAdapter, this@UserViewHolder, view)
            }
        }

        private fun sortSelected(
            adapter: UsersAdapter,
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // The position is stored before the callback so the next header bind shows the new
            // choice.
            adapter.sortIndex = position
            adapter.onSortChanged?.invoke(when (position) {
                // Maps the dropdown order "Name", "Last Seen", "Plays", "Time" to the sort keys
                // passed to onSortChanged.
                1 -> "last_seen"; 2 -> "play_count"; 3 -> "time_count"; else -> "name"
            })
        }

        private fun itemClicked(
            adapter: UsersAdapter,
            holder: UserViewHolder,
            view: View?
        ) {
            // The position is NO_POSITION while the holder is removed or waiting for a layout
            // pass, so indexing the list then would fail.
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return
            // Header rows hold the sort controls and are not users, so clicks on them are ignored.
            if (adapter.userList[holder.adapterPosition].isHeader) return
            adapter.onItemClick?.invoke(adapter.userList[holder.adapterPosition])
        }

        private fun viewHistoryClicked(
            adapter: UsersAdapter,
            holder: UserViewHolder,
            view: View?
        ) {
            // The same guards as itemClicked apply before the user is passed to the history
            // callback.
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return
            if (adapter.userList[holder.adapterPosition].isHeader) return
            adapter.onViewHistoryClick?.invoke(adapter.userList[holder.adapterPosition])
        }
    }
}
