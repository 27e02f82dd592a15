/*
 * Shows a list of root folders in a RecyclerView, marking the selected one with a tinted check and
 * each folder's default state, and reporting taps and long presses to callbacks the caller sets.
 * The constructor takes the folder list and the current selection. onCreateViewHolder builds a
 * holder around either the folder row or the empty-list row, and onBindViewHolder fills it by
 * position. An empty list still yields one row, the placeholder, because getItemCount and
 * getItemViewType both branch on the list's size. Changing the selection through
 * setSelectedRootFoler rebinds every row.
 */
package com.solvonix.nzb360.liadarrviews.addbottomsheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.databinding.DashboardEmptyListLayoutBinding;
import com.solvonix.nzb360.databinding.RootpathItemBinding;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.nzbdroneapi.RootFolder;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ListReader;

public final class RootPathAdapter extends RecyclerView.Adapter<RootPathAdapter.RootPathViewHolder> {

    public static final int $stable = 8;
    /**
     * View type for a folder row; getItemViewType returns it whenever the list has at least one
     * folder.
     */
    private int VIEW_TYPE_NORMAL;
    private final int VIEW_TYPE_EMPTY;
    /**
     * Positions from the RecyclerView index straight into this list, both when binding and when a
     * click is reported.
     */
    private final List<RootFolder> rootPathItems;
    private RootFolder selectedRootFolder;
    /**
     * Both callbacks start null, and a tap or long press with no callback set does nothing, since
     * the listeners check for null.
     */
    private Function1 onItemClick;
    private Function1 onItemLongClick;

    public RootPathAdapter(List<? extends RootFolder> items, RootFolder selected) {
        super();
        // This is only a cast, so the adapter keeps the caller's list itself, and later changes to
        // it appear once a notify call rebinds.
        this.rootPathItems = (List<RootFolder>) items;
        this.selectedRootFolder = selected;
        this.VIEW_TYPE_NORMAL = 0;
        this.VIEW_TYPE_EMPTY = 1;
    }

    /**
     * Each holder carries one of the two bindings and null for the other, matching its view type;
     * onBindViewHolder reads only the one its type calls for.
     */
    public final class RootPathViewHolder extends RecyclerView.ViewHolder {
        private RootpathItemBinding binding;
        private DashboardEmptyListLayoutBinding emptyBinding;

        public RootPathViewHolder(RootpathItemBinding binding, DashboardEmptyListLayoutBinding emptyBinding) {
            // The row's view comes from whichever binding was supplied.
            super(binding != null ? binding.getRoot() : emptyBinding != null ? emptyBinding.getRoot() : null);
            this.binding = binding;
            this.emptyBinding = emptyBinding;
            // The callback is looked up at tap time, so one set after the holder exists still
            // fires. The bounds check keeps the placeholder quiet, because its position 0 is not
            // below a size of 0, and it also rejects position -1.
            itemView.setOnClickListener(view -> {
                Function1 onItemClick = getOnItemClick();
                int position = getAdapterPosition();
                if (onItemClick != null && position >= 0 && position < rootPathItems.size()) {
                    onItemClick.invoke(rootPathItems.get(position));
                }
            });
            itemView.setOnLongClickListener(view -> {
                Function1 onItemLongClick = getOnItemLongClick();
                int position = getAdapterPosition();
                if (onItemLongClick != null && position >= 0 && position < rootPathItems.size()) {
                    onItemLongClick.invoke(rootPathItems.get(position));
                }
                // Returning true marks the long press as handled, so Android does not also deliver
                // a click for it.
                return true;
            });
        }

        // Bit 1 of the mask leaves out the item binding, bit 2 the empty-list binding.
        public RootPathViewHolder(RootpathItemBinding binding, DashboardEmptyListLayoutBinding emptyBinding,
                int defaultsMask, DefaultConstructorMarker marker) {
            this((defaultsMask & 1) != 0 ? null : binding, (defaultsMask & 2) != 0 ? null : emptyBinding);
        }

        public final RootpathItemBinding getBinding() {
            return binding;
        }

        public final DashboardEmptyListLayoutBinding getEmptyBinding() {
            return emptyBinding;
        }

        public final void setBinding(RootpathItemBinding binding) {
            this.binding = binding;
        }

        public final void setEmptyBinding(DashboardEmptyListLayoutBinding emptyBinding) {
            this.emptyBinding = emptyBinding;
        }
    }

    @Override
    public RootPathViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        RootPathViewHolder holderItem;
        // getClass() here does nothing but throw NullPointerException if the value is null; the
        // same pattern recurs below.
        parent.getClass();
        RootpathItemBinding inflate = RootpathItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        inflate.getClass();
        DashboardEmptyListLayoutBinding inflate2 = DashboardEmptyListLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Both layouts are inflated, but only the one matching the view type reaches the holder:
        // mask 2 drops the empty binding and mask 1 the folder binding. Any other type falls back
        // to a folder row.
        if(i == VIEW_TYPE_NORMAL)
            holderItem =  new RootPathViewHolder(inflate, null, 2, null);
        else if (i == VIEW_TYPE_EMPTY)
            holderItem =  new RootPathViewHolder(null, inflate2, 1, null);
        else
            holderItem =  new RootPathViewHolder(inflate, null, 2, null);
        return holderItem;
    }

    @Override
    public void onBindViewHolder(RootPathViewHolder holder, int position) {
        holder.getClass();
        int i = getItemViewType(position);
        if (i == VIEW_TYPE_NORMAL) {
            RootFolder rootFolder = rootPathItems.get(position);
            View itemView = holder.itemView;

            RootpathItemBinding binding = holder.getBinding();
            binding.getClass();
            binding.pathTitle.setText(rootFolder.getPath());
            RootpathItemBinding binding4 = holder.getBinding();
            binding4.getClass();
            TextView textView = binding4.pathFreespace;

            // Free space must be non-null; the shared helper turns it into a size string and "
            // free" is appended.
            Number freeSpace = rootFolder.getFreeSpace();
            freeSpace.getClass();
            textView.setText(Helpers.GetStringSizeFromBytes(freeSpace.longValue()) + " free");
            String path = rootFolder.getPath();
            path.getClass();

            // The selected folder and its path must be non-null whenever a folder row binds. The
            // match is by path text, not object identity, so a different RootFolder with an equal
            // path still gets the highlight tint.
            String path2 = this.selectedRootFolder.getPath();
            path2.getClass();

            if (path.contentEquals(path2)) {
                RootpathItemBinding binding9 = holder.getBinding();
                binding9.getClass();
                binding9.check.setColorFilter(itemView.getContext().getColor(R.color.sabnzbd_color));
            } else {
                RootpathItemBinding binding10 = holder.getBinding();
                binding10.getClass();
                binding10.check.setColorFilter(itemView.getContext().getColor(R.color.newCardColor));
            }

            // With exactly one folder the default line is hidden. Otherwise it shows the
            // long-press hint for non-default folders, which points at onItemLongClick, or
            // "Default" for the default one.
            if (rootPathItems.size() == 1) {
                RootpathItemBinding binding11 = holder.getBinding();
                binding11.getClass();
                binding11.pathDefault.setVisibility(View.GONE);
                return;
            } else if (!rootFolder.defaultFolder) {
                RootpathItemBinding binding12 = holder.getBinding();
                binding12.getClass();
                binding12.pathDefault.setText("•  (Tap and hold to set as default)");
                RootpathItemBinding binding13 = holder.getBinding();
                binding13.getClass();
                binding13.pathDefault.setTextColor(itemView.getContext().getColor(R.color.newCardTextColor));
                return;
            } else {
                RootpathItemBinding binding14 = holder.getBinding();
                binding14.getClass();
                binding14.pathDefault.setText("•  Default");
                RootpathItemBinding binding15 = holder.getBinding();
                binding15.getClass();
                binding15.pathDefault.setTextColor(itemView.getContext().getColor(R.color.torrent_color_superlight));
                return;
            }
        } else if (i == VIEW_TYPE_EMPTY) {
            DashboardEmptyListLayoutBinding binding16 = holder.getEmptyBinding();
            binding16.getClass();
            binding16.dashboardEmptyListMessage.setText("None available.");
        }
    }

    @Override
    public int getItemViewType(int position) {
        return this.rootPathItems.size() == 0 ? VIEW_TYPE_EMPTY : VIEW_TYPE_NORMAL;
    }

    public final Function1 getOnItemClick() {
        return this.onItemClick;
    }

    public final Function1 getOnItemLongClick() {
        return this.onItemLongClick;
    }

    @Override
    public int getItemCount() {
        // An empty list reports one row so the placeholder has a position; for example, 0 folders
        // gives 1 row and 3 folders give 3.
        return this.rootPathItems.size() == 0 ? 1 : this.rootPathItems.size();
    }

    public final void setOnItemClick(Function1<? super RootFolder, kotlin.Unit> function1) {
        this.onItemClick = function1;
    }

    public final void setOnItemLongClick(Function1<? super RootFolder, kotlin.Unit> function1) {
        this.onItemLongClick = function1;
    }

    /**
     * A null selection throws here. notifyDataSetChanged rebinds every row, so the tint moves off
     * the old selection and onto the new one.
     */
    public final void setSelectedRootFoler(RootFolder selected) {
        selected.getClass();
        this.selectedRootFolder = selected;
        notifyDataSetChanged();
    }
}
