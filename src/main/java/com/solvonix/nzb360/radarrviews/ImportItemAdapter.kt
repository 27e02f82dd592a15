/*
 * Shows each import candidate held by the owning RadarrInteractiveManualImportView as a row with
 * its relative path, a quality, size and language line, the matched movie title and a checkbox.
 * The adapter keeps no list of its own: every call reads view.importItemList afresh, and a null
 * list gives zero rows. Tapping a row flips the item's isChecked flag, then has the view refresh
 * its import button count. The more button's popup passes the row position back to the view's
 * movie, quality or language chooser.
 */
package com.solvonix.nzb360.radarrviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvonix.nzb360.R
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.cascadeMenuStyler

import me.saket.cascade.CascadePopupMenu as StyledPopupMenu

class ImportItemAdapter(private val view: RadarrInteractiveManualImportView) :
    RecyclerView.Adapter<RadarrInteractiveManualImportView.ItemHolder>() {
    override fun getItemCount(): Int = view.importItemList?.size ?: 0

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RadarrInteractiveManualImportView.ItemHolder {
        val view1 = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.manual_import_movie_item, viewGroup, false)
        return view.ItemHolder(view1)
    }

    override fun onBindViewHolder(itemHolder: RadarrInteractiveManualImportView.ItemHolder, i: Int) {
        val fileQualityText = com.solvonix.nzb360.helpers.Helpers.GetStringSizeFromBytes(view.importItemList?.get(i)?.size ?: 0.0)
        // Two or more languages collapse to "Multi-language"; exactly one shows its name.
        val langString = if ((view.importItemList?.get(i)?.languages?.size ?: 0) > 1) "Multi-language"
        else view.importItemList?.get(i)?.languages?.firstOrNull()?.name

        itemHolder.fileTitle.text = view.importItemList?.get(i)?.relativePath ?: ""
        itemHolder.fileQuality.text = (view.importItemList?.get(i)?.quality?.quality?.name ?: "--") + "   •   " + fileQualityText + "   •   " + langString
        itemHolder.movieTitle.text = view.importItemList?.get(i)?.movie?.title ?: "--"
        itemHolder.checkBox.isChecked = view.importItemList?.get(i)?.isChecked ?: false

        // The flag and the checkbox are toggled separately, so they match only because bind set
        // the checkbox from the flag.
        itemHolder.row.setOnClickListener { view.importItemList?.get(i)?.isChecked = !(view.importItemList?.get(i)?.isChecked!!)
            itemHolder.checkBox.toggle()
            view.updateImportButtonCount()
        }
        itemHolder.moreButton.setOnClickListener { showPopupMenu(i, it) }
    }

    private fun showPopupMenu(pos: Int, view1: View) {
        val popupMenu = StyledPopupMenu(view1.context, view1, 0,
            view1.context.cascadeMenuStyler(),
            Helpers.ConvertDPtoPx(200, view1.context))

        val menu = popupMenu.menu
        menu.add(0, 0, 0, "Select Movie").setIcon(R.drawable.movie_edit_outline)
        menu.add(0, 0, 0, "Select Quality").setIcon(R.drawable.quality_high)
        menu.add(0, 0, 0, "Select Languages").setIcon(R.drawable.volume_high)

        // All three items share id 0, so clicks are routed by title text; a renamed menu string
        // needs its branch renamed too.
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.title) {
                "Select Movie" -> view.ShowSelectMovieSheet(pos)
                "Select Quality" -> view.ShowSelectQualityDialog(pos)
                "Select Languages" -> view.ShowSelectLanguageDialog(pos)
            }
            true
        }
        popupMenu.show(true)
    }
}
