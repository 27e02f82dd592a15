/*
 * Shows root folders in a RecyclerView, marking the selected folder and the default one, with a
 * single placeholder row when the list is empty. The adapter keeps the list it is given and the
 * selected folder. getItemCount and getItemViewType both switch on whether that list is empty, and
 * onCreateViewHolder and onBindViewHolder follow the chosen type. Each view holder passes taps and
 * long presses, with the RootFolder at the holder's position, to callbacks it reads from the
 * adapter when the event fires. Calling setSelectedRootFoler rebinds all rows so the check tint
 * moves to the new folder.
 */
package com.solvonix.nzb360.nzbdroneviews.addbottomsheet;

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

import unnamed.ExceptionMessages;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RootPathAdapter extends RecyclerView.Adapter<RootPathAdapter.RootPathViewHolder> {
   public static final int $stable = 8;
   private final List<RootFolder> rootPathItems;
   private RootFolder selectedRootFolder;
   /**
    * Never assigned, so it keeps the int default 0, which differs from VIEW_TYPE_EMPTY (1) and
    * lets the two row types be told apart.
    */
   private int VIEW_TYPE_NORMAL;
   private final int VIEW_TYPE_EMPTY;
   private Function1<? super RootFolder, Unit> onItemClick;
   private Function1<? super RootFolder, Unit> onItemLongClick;

   /**
    * The list reference is stored as given, not copied, so later changes to the caller's list show
    * up after a notify call. selectedRootFolder must be non-null because binding a normal row
    * reads its path.
    */
   public RootPathAdapter(List<? extends RootFolder> rootPathItems, RootFolder selectedRootFolder) {
      super();
      this.rootPathItems = (List<RootFolder>) rootPathItems;
      this.selectedRootFolder = selectedRootFolder;
      this.VIEW_TYPE_EMPTY = 1;
   }

   @Override
   public int getItemViewType(int position) {
      // Position is ignored: an empty list gives the placeholder type, and any other list gives
      // the normal type for every row.
      return this.rootPathItems.size() == 0 ? this.VIEW_TYPE_EMPTY : this.VIEW_TYPE_NORMAL;
   }

   @Override
   public int getItemCount() {
      // An empty list still reports one row so the placeholder can show; e.g. 0 folders → 1 row, 3
      // folders → 3 rows.
      return this.rootPathItems.size() == 0 ? 1 : this.rootPathItems.size();
   }

   public final Function1<? super RootFolder, Unit> getOnItemClick() {
      return this.onItemClick;
   }

   public final void setOnItemClick(Function1<? super RootFolder, Unit> onItemClick) {
      this.onItemClick = onItemClick;
   }

   public final Function1<? super RootFolder, Unit> getOnItemLongClick() {
      return this.onItemLongClick;
   }

   public final void setOnItemLongClick(Function1<? super RootFolder, Unit> onItemLongClick) {
      this.onItemLongClick = onItemLongClick;
   }

   @Override
   public RootPathAdapter.RootPathViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RootpathItemBinding binding = RootpathItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      // Both layouts are inflated on every call; the branch below keeps only the one that matches
      // viewType.
      DashboardEmptyListLayoutBinding emptyBinding = ExceptionMessages.inflateEmptyListBinding(parent, parent, false);
      RootPathAdapter.RootPathViewHolder viewHolder;
      if (viewType == this.VIEW_TYPE_NORMAL) {
         viewHolder = new RootPathAdapter.RootPathViewHolder(binding, null);
      } else if (viewType == this.VIEW_TYPE_EMPTY) {
         viewHolder = new RootPathAdapter.RootPathViewHolder(null, emptyBinding);
      } else {
         // Any unexpected view type falls back to a normal row.
         viewHolder = new RootPathAdapter.RootPathViewHolder(binding, null);
      }

      return viewHolder;
   }

   @Override
   public void onBindViewHolder(RootPathAdapter.RootPathViewHolder holder, int position) {
      // The type is recomputed from the list size at bind time rather than read from the holder.
      int viewType = this.getItemViewType(position);
      if (viewType == this.VIEW_TYPE_NORMAL) {
         RootFolder rootPathItem = this.rootPathItems.get(position);
         View itemView = holder.itemView;
         holder.getBinding().pathTitle.setText(rootPathItem.getPath());
         // A negative free-space value is shown as unknown. Zero still counts as known, so 0 bytes
         // prints the formatted size followed by " free".
         if (rootPathItem.getFreeSpace() >= 0L) {
            TextView pathFreespace = holder.getBinding().pathFreespace;
            Number freeSpace = rootPathItem.getFreeSpace();
            pathFreespace.setText(Helpers.GetStringSizeFromBytes(freeSpace.longValue()) + " free");
         } else {
            holder.getBinding().pathFreespace.setText("Unable to determine free space");
         }

         RootpathItemBinding binding = holder.getBinding();
         binding.pathFreespace.setTextColor(itemView.getResources().getColor(R.color.sonarr_color));
         // Selection is matched by path text, not object identity, so a different RootFolder with
         // the same path is still checked. Both branches set the tint, which a recycled holder
         // needs in order to drop the previous row's color.
         if (rootPathItem.getPath().contentEquals(this.selectedRootFolder.getPath())) {
            binding = holder.getBinding();
            binding.check.setColorFilter(itemView.getContext().getColor(R.color.sonarr_color));
         } else {
            binding = holder.getBinding();
            binding.check.setColorFilter(itemView.getContext().getColor(R.color.newCardColor));
         }

         // With exactly one folder the default label is hidden; otherwise non-default rows show
         // the long-press hint and the default row shows "Default".
         if (this.rootPathItems.size() == 1) {
            binding = holder.getBinding();
            binding.pathDefault.setVisibility(View.GONE);
         } else if (!rootPathItem.defaultFolder) {
            binding = holder.getBinding();
            binding.pathDefault.setText("•  (Tap and hold to set as default)");
            binding = holder.getBinding();
            binding.pathDefault.setTextColor(itemView.getContext().getColor(R.color.newCardTextColor));
         } else {
            binding = holder.getBinding();
            binding.pathDefault.setText("•  Default");
            binding = holder.getBinding();
            binding.pathDefault.setTextColor(itemView.getContext().getColor(R.color.torrent_color_superlight));
         }
      } else if (viewType == this.VIEW_TYPE_EMPTY) {
         DashboardEmptyListLayoutBinding emptyBinding = holder.getEmptyBinding();
         emptyBinding.dashboardEmptyListMessage.setText("None available.");
      }

   }

   /**
    * notifyDataSetChanged rebinds every row, so the old selection loses its check tint and the new
    * one gains it.
    */
   public final void setSelectedRootFoler(RootFolder selectedRootFolder) {
      this.selectedRootFolder = selectedRootFolder;
      this.notifyDataSetChanged();
   }

   /**
    * As built by onCreateViewHolder, exactly one binding is non-null: the row binding for normal
    * rows or the placeholder binding for the empty row.
    */
   public final class RootPathViewHolder extends RecyclerView.ViewHolder {
      private RootpathItemBinding binding;
      private DashboardEmptyListLayoutBinding emptyBinding;

      // The item view comes from whichever binding was supplied.
      public RootPathViewHolder(RootpathItemBinding binding, DashboardEmptyListLayoutBinding emptyBinding) {
         // If both bindings are null the super constructor receives null, which
         // RecyclerView.ViewHolder rejects with an IllegalArgumentException.
         super(binding != null ? binding.getRoot() : (emptyBinding != null ? emptyBinding.getRoot() : null));
         this.binding = binding;
         this.emptyBinding = emptyBinding;
         // Listeners are attached once per holder and fetch the adapter's callback only when
         // fired, so a callback set after the rows exist still takes effect.
         this.itemView.setOnClickListener(this::handleClick);
         this.itemView.setOnLongClickListener(this::handleLongClick);
      }

      public final RootpathItemBinding getBinding() {
         return this.binding;
      }

      public final DashboardEmptyListLayoutBinding getEmptyBinding() {
         return this.emptyBinding;
      }

      public final void setBinding(RootpathItemBinding binding) {
         this.binding = binding;
      }

      public final void setEmptyBinding(DashboardEmptyListLayoutBinding emptyBinding) {
         this.emptyBinding = emptyBinding;
      }

      private void handleClick(View view) {
         Function1<? super RootFolder, Unit> onItemClick = RootPathAdapter.this.getOnItemClick();
         int position = this.getAdapterPosition();
         // The bounds check skips the callback for NO_POSITION (-1) during layout changes and for
         // the placeholder row, whose position 0 is not below a list size of 0.
         if (onItemClick != null && position >= 0 && position < RootPathAdapter.this.rootPathItems.size()) {
            onItemClick.invoke(RootPathAdapter.this.rootPathItems.get(position));
         }

      }

      private boolean handleLongClick(View view) {
         Function1<? super RootFolder, Unit> onItemLongClick = RootPathAdapter.this.getOnItemLongClick();
         int position = this.getAdapterPosition();
         if (onItemLongClick != null && position >= 0 && position < RootPathAdapter.this.rootPathItems.size()) {
            onItemLongClick.invoke(RootPathAdapter.this.rootPathItems.get(position));
         }

         // Returns true even when no callback ran, so the long press is consumed and no ordinary
         // click follows it.
         return true;
      }
   }
}
