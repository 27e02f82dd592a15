/*
 * Renders each entry of the view's importItemList as a row showing its path, quality name with
 * formatted size, and author and book titles, all read fresh from that list by position on each
 * bind. Tapping a row flips the item's isChecked flag and the row checkbox together, then asks the
 * view to refresh its import button count. The overflow button opens a cascade popup whose choices
 * hand the row position back to the view's author, quality or book pickers.
 */
package com.solvonix.nzb360.readarr

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solvonix.nzb360.R
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.cascadeMenuStyler

import java.util.Objects

import me.saket.cascade.CascadePopupMenu as CascadeMenu

internal class ImportItemsAdapter(private val view: ReadarrInteractiveManualImportView) :
    RecyclerView.Adapter<ReadarrInteractiveManualImportView.ItemHolder>() {

    /**
     * Paired index for index with colors below, so the checkbox tint list holds one color for the
     * checked state and one for the unchecked state.
     */
    val states: Array<IntArray> = arrayOf(
        intArrayOf(android.R.attr.state_checked),
        intArrayOf(-android.R.attr.state_checked)
    )
    /**
     * Both entries are the same accent color, so the checkbox tint does not change between checked
     * and unchecked.
     */
    val colors: IntArray = intArrayOf(
        view.getColor(R.color.readarr_color_accent),
        view.getColor(R.color.readarr_color_accent)
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReadarrInteractiveManualImportView.ItemHolder {
        val v = Objects.requireNonNull<View>(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.manual_import_movie_item, parent, false)
        )
        return view.ItemHolder(v)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ReadarrInteractiveManualImportView.ItemHolder, position: Int) {
        holder.fileTitle.text = view.importItemList?.get(position)?.path ?: ""
        // Builds text such as "name   •   size", using "--" when the quality name is missing, 0
        // bytes when size is null, and 0.0 if the size helper returns null.
        holder.fileQuality.text =
            (view.importItemList?.get(position)?.quality?.quality?.name ?: "--") + "   •   " +
                    (Helpers.GetStringSizeFromBytes(view.importItemList?.get(position)?.size
                        ?: 0)
                        ?: 0.0)
        holder.checkBox.setButtonTintList(ColorStateList(states, colors))
        holder.movieTitle.text = view.importItemList?.get(position)?.author?.authorName ?: "--"
        if (view.importItemList?.get(position)?.book != null) {
            // Produces "Author  •  Book", with "--" standing in for either a missing author or a
            // missing book.
            holder.movieTitle.text = holder.movieTitle.text
                .toString() + "  •  " + view.importItemList?.get(position)?.book?.title
        } else {
            holder.movieTitle.text = holder.movieTitle.text.toString() + "  •  --"
        }

        holder.movieTitle.setTextColor(view.getColor(R.color.readarr_color_accent))
        holder.checkBox.setChecked(view.importItemList?.get(position)?.isChecked ?: false)

        // The listener uses the position passed to this bind call.
        holder.row.setOnClickListener {
            view.importItemList?.get(position)
                ?.apply { isChecked = !view.importItemList?.get(position)?.isChecked!! }
            // The checkbox is toggled directly alongside the model flag, so the row stays in sync
            // without a rebind.
            holder.checkBox.toggle()
            view.updateImportButtonCount()
        }

        holder.moreButton.setOnClickListener {
                v->
            val fn = cascadeMenuStyler(v.context)
            val gn = CascadeMenu(
                v.context, v, Gravity.NO_GRAVITY,
                fn, Helpers.ConvertDPtoPx(200, v.context))
            val menu = gn.menu

            // Every item shares id 0, so the click listener tells items apart by title, and these
            // strings must match the comparisons below.
            menu.add(0, 0, Menu.NONE, "Select Author").setIcon(R.drawable.account)
            menu.add(0, 0, Menu.NONE, "Select Quality").setIcon(R.drawable.quality_high)
            // Select Book is offered only when the item already has an author.
            if (view.importItemList?.get(position)?.author != null) {
                menu.add(0, 0, Menu.NONE, "Select Book")
                    .setIcon(R.drawable.book_open_blank_variant)
            }
            gn.setOnMenuItemClickListener {
                    item ->
                if (item.title == "Select Author") {
                    view.ShowSelectAuthorSheet(position)
                } else if (item.title == "Select Quality") {
                    view.ShowSelectQualityDialog(position)
                } else if (item.title == "Select Book") {
                    view.LoadBooksForBottomSheet(position)
                }
                // Returning true marks every menu click as handled.
                true
            }

            gn.show(true)
        }
    }

    override fun getItemCount(): Int {
        return if (view.importItemList != null) view.importItemList!!.size else 0
    }
}
