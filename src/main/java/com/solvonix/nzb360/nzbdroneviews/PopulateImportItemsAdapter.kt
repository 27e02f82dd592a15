/*
 * Binds the view's importItemList into RecyclerView rows for manual import. Each row shows the
 * relative path, a line with quality, size and language, the series and episode, and a check box.
 * The adapter keeps no data of its own. It reads and writes the list owned by
 * SonarrInteractiveManualImportView, so a row tap changes that item's isChecked flag and asks the
 * view to recount. Each row's overflow menu passes the row position back to the view's selection
 * sheet and dialogs.
 */
package com.solvonix.nzb360.nzbdroneviews

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvonix.nzb360.R
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.cascadeMenuStyler
import com.solvonix.nzb360.nzbdroneviews.SonarrInteractiveManualImportView.ItemHolder

import java.util.Objects

import android.view.LayoutInflater

import me.saket.cascade.CascadePopupMenu

class PopulateImportItemsAdapter(private val view: SonarrInteractiveManualImportView) :
    RecyclerView.Adapter<ItemHolder>() {
    public override fun onBindViewHolder(
        holder: ItemHolder,
        position: Int
    ) {
                // The title is empty when the item or its relative path is missing.
                holder.fileTitle.text = if (view.importItemList?.get(position)?.relativePath != null) view.importItemList?.get(position)?.relativePath else ""

                // Three parts are joined by bullets, with "--" for a missing quality or language
                // and a size of 0 when the size is absent. For example, an item with only a size
                // shows "--   •   <size>   •   --".
                holder.fileQuality.text = ((if ((view.importItemList?.get(position)?.quality?.quality?.name != null)) view.importItemList?.get(
                    position
                )?.quality?.quality?.name else "--") + "   •   " + Helpers.GetStringSizeFromBytes(view.importItemList?.get(
                        position
                    )?.size ?: 0.0)) + "   •   " + (if ((view.importItemList?.get(
                            position
                        )?.language?.name != null)) view.importItemList?.get(position)?.language?.name else "--")

                // Display Series Title
                holder.movieTitle.text = if ((view.importItemList?.get(position)?.series?.title != null)) view.importItemList?.get(
                    position
                )?.series?.title else "--"

                // This line has already been set to the series title or "--". The episode part is
                // appended to it below.
                val episode = view.importItemList?.get(position)?.episode
                if (episode != null) {
                    // The season number is not padded, but an episode number below 10 gets a
                    // leading zero. For example, season 3, episode 7 gives "3x07 - <title>".
                    var seasonEpText = view.importItemList?.get(position)?.episode?.seasonNumber.toString() + "x"
                    if ((view.importItemList?.get(position)?.episode?.episodeNumber ?: 0) < 10) {
                        seasonEpText += "0"
                    }
                    seasonEpText += view.importItemList?.get(position)?.episode?.episodeNumber
                    seasonEpText += " - " + view.importItemList?.get(position)?.episode?.title
                    holder.movieTitle.text = holder.movieTitle.text.toString() + "  •  " + seasonEpText
                } else {
                    // Without an episode, the line ends with a "--" placeholder after the series
                    // title.
                    holder.movieTitle.text = holder.movieTitle.text.toString() + "  •  --"
                }
                holder.movieTitle.setTextColor(view.getColor(R.color.sonarr_color))

                //Check box
                holder.checkBox.setChecked(if ((view.importItemList?.get(position)?.isChecked != null)) view.importItemList?.get(
                    position
                )?.isChecked ?: false else false)
                // A tap flips the stored isChecked flag, with null becoming false, and toggles the
                // box. It then has the view recount the items for the import button.
                holder.row.setOnClickListener {
                    view.importItemList?.get(position)?.isChecked =
                        view.importItemList?.get(position)?.isChecked?.not() ?: false
                    holder.checkBox.toggle()
                        view.updateImportButtonCount()
                }

                // All menu entries share id 0, so the click handler tells them apart by title. The
                // episode entry is offered only when the item already has a series.
                holder.moreButton.setOnClickListener { button: View ->
                    val gn = CascadePopupMenu(button.context, button, 0, cascadeMenuStyler(button.context), Helpers.ConvertDPtoPx(200, button.context))
                    val menu = gn.menu
                    menu.add(0, 0, 0, "Select Series").setIcon(R.drawable.movie_edit_outline)
                    menu.add(0, 0, 0, "Select Quality").setIcon(R.drawable.quality_high)
                    menu.add(0, 0, 0, "Select Language").setIcon(R.drawable.volume_high)
                    if (view.importItemList?.get(position)?.series != null) {
                        menu.add(0, 0, 0, "Select Episode").setIcon(R.drawable.tv_icon)
                    }
                    // Each choice hands the row position to the view. The handler returns true for
                    // any item, so the click is always consumed.
                    gn.setOnMenuItemClickListener { menuItem: MenuItem ->
                        if (menuItem.getTitle() == "Select Series") {
                                view.ShowSelectMovieSheet(
                                    position
                                )
                        } else if (menuItem.getTitle() == "Select Quality") {
                                view.ShowSelectQualityDialog(
                                    position
                                )
                        } else if (menuItem.getTitle() == "Select Language") {
                                view.ShowSelectLanguageDialog(
                                    position
                                )
                        } else if (menuItem.getTitle() == "Select Episode") {
                                view.ShowSelectEpisodeDialog(
                                    position
                                )
                        }
                        true
                    }
                    gn.setForceShowIcon(true); gn.show()
                }
    }

    /**
     * The view is passed as the outer instance because ItemHolder is an inner class of
     * SonarrInteractiveManualImportView.
     */
    public override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemHolder {
        return view.ItemHolder(
            Objects.requireNonNull(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.manual_import_movie_item, parent, false)
            )
        )
    }

    public override fun getItemCount(): Int {
            // A null list counts as zero rows.
            return if (view.importItemList != null) (view.importItemList?.size ?: 0) else 0
    }
}
