/*
 * Binds the manual import view's item list into recycler rows showing path, quality with size, and
 * an artist, name and album title. The adapter holds no copy of its own: every count and bind
 * reads importItemList from the view, and a null list counts as empty. Tapping a row flips the
 * item's checked flag and checkbox and asks the view to recount. The overflow button opens a
 * cascade menu that hands the row position to the view's artist, quality or album pickers.
 */
package com.solvonix.nzb360.lidarrviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvonix.nzb360.R
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.cascadeMenuStyler
import me.saket.cascade.CascadePopupMenu as PopupMenuHelper

class ImportItemsAdapter(private val view: LidarrInteractiveManualImportView) : RecyclerView.Adapter<LidarrInteractiveManualImportView.ItemHolder>() {
    override fun getItemCount(): Int {
        return if (view.importItemList != null) view.importItemList!!.size else 0
    }

    override fun onBindViewHolder(holder: LidarrInteractiveManualImportView.ItemHolder, position: Int) {
        holder.fileTitle.text = if (view.importItemList?.get(position)?.path != null) view.importItemList!![position].path else ""

        val quality = if (view.importItemList?.get(position)?.quality?.quality?.name != null) view.importItemList!![position].quality.quality.name else "--"
        // A missing size is passed to the helper as 0.0 bytes.
        holder.fileQuality.text = quality + "   \u2022   " + Helpers.GetStringSizeFromBytes(view.importItemList?.get(position)?.size ?: 0.0)

        // Builds the title as artist, name and album joined by dots, with -- for a missing artist
        // or album; for example, artist A, name B and no album give A • B • --.
        holder.movieTitle.text = if (view.importItemList?.get(position)?.artist?.artistName != null) view.importItemList!![position].artist.artistName else "--"
        holder.movieTitle.text = ( holder.movieTitle.text.toString() + "  •  " + view.importItemList?.get(position)?.name )
        if (view.importItemList?.get(position)?.album != null)
            holder.movieTitle.text = ( holder.movieTitle.text.toString() + "  •  " + view.importItemList!![position].album.title )
        else
            holder.movieTitle.text = ( holder.movieTitle.text.toString() + "  •  --")

        holder.movieTitle.setTextColor(view.getColor(R.color.lidarr_color))
        holder.checkBox.isChecked = if (view.importItemList?.get(position)?.isChecked != null) view.importItemList!![position].isChecked else false

        // Flips the stored flag and the checkbox together, then lets the view refresh its import
        // button count.
        holder.row.setOnClickListener {
            if (view.importItemList != null && view.importItemList!![position] != null)
                view.importItemList!![position].isChecked = !view.importItemList!![position].isChecked
            holder.checkBox.toggle()
            view.updateImportButtonCount()
        }

        holder.moreButton.setOnClickListener { v ->
            val popup: PopupMenuHelper = PopupMenuHelper(
                v.context, v, 0,
                cascadeMenuStyler(v.context),
                Helpers.ConvertDPtoPx(200, v.context)
            )
            popup.menu.add(0, 0, 0, "Select Artist")
                .setIcon(R.drawable.account)

            popup.menu.add(0, 0, 0, "Select Quality")
                .setIcon(R.drawable.quality_high)

            // Select Album is offered only when the item already has an album.
            if (view.importItemList?.get(position)?.album != null) {
                popup.menu.add(0, 0, 0, "Select Album")
                    .setIcon(R.drawable.disc)
            }

            // All items share id 0, so the choice is matched by its title text; returning true
            // marks the click as handled.
            popup.setOnMenuItemClickListener { item ->
                if (item.title == "Select Artist")
                    view.ShowSelectArtistSheet(position)
                else if (item.title == "Select Quality")
                    view.ShowSelectQualityDialog(position)
                else if (item.title == "Select Album")
                    view.ShowSelectAlbumDialog(position)
                true
            }

            popup.show(true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LidarrInteractiveManualImportView.ItemHolder {
        return view.ItemHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.manual_import_movie_item, parent, false)
        )
    }
}
