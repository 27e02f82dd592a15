/*
 * Shows a list of credit activity records in a RecyclerView, one row per record, or a single
 * message row when the list is empty. Both getItemCount and getItemViewType test the list size, so
 * onCreateViewHolder builds a holder carrying only the matching layout binding, and
 * onBindViewHolder fills it in. Purchase and applied-credit records get a title, a credit amount
 * line and a formatted date. Each holder routes its row's clicks through dispatchItemClick to the
 * adapter's onItemClick callback, which receives the clicked record.
 */
package com.solvonix.nzb360.feature_bounties;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.nzb360.databinding.CreditActivityListitemBinding;
import com.solvonix.nzb360.databinding.FeatureBountyListEmptyStateBinding;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.view.View.OnClickListener;

public final class CreditActivityAdapter extends RecyclerView.Adapter<CreditActivityAdapter.FeatureBountiesViewHolder> {
   public static final int $stable = 8;
   private final List<Object> activityItems;
   /**
    * Never assigned, so it keeps the int default 0, which keeps it distinct from VIEW_TYPE_EMPTY's
    * 1.
    */
   private int VIEW_TYPE_NORMAL;
   private final int VIEW_TYPE_EMPTY = 1;
   /**
    * Receives the clicked record; while it is null, clicks do nothing.
    */
   private Function1 onItemClick;

   public CreditActivityAdapter(List<? extends Object> activityItems) {
      super();
      // The caller's list is kept by reference, not copied, so later changes to it change what the
      // adapter reads.
      this.activityItems = (List<Object>) activityItems;
   }

   // An empty list still shows one row: the empty-state message.
   @Override
   public int getItemCount() {
      return this.activityItems.size() == 0 ? 1 : this.activityItems.size();
   }

   @Override
   public int getItemViewType(int position) {
      // The position is ignored: every row is the normal type unless the list is empty, in which
      // case the only row, position 0, is the empty type.
      int itemViewType = this.VIEW_TYPE_NORMAL;
      if (this.activityItems.size() == 0) {
         itemViewType = this.VIEW_TYPE_EMPTY;
      }

      return itemViewType;
   }

   public final Function1 getOnItemClick() {
      return this.onItemClick;
   }

   @Override
   public void onBindViewHolder(CreditActivityAdapter.FeatureBountiesViewHolder holder, int position) {
      int itemViewType = this.getItemViewType(position);
      if (itemViewType == this.VIEW_TYPE_NORMAL) {
         Object item = this.activityItems.get(position);
         // Only these two record types set the row's texts.
         if (item instanceof FeatureBountiesAPI.CreditPurchased) {
            holder.getBinding().title.setText("Credits Purchase");
            holder.getBinding().description.setText(((FeatureBountiesAPI.CreditPurchased)item).getCreditAmount() + " credits added");
            // DateTime.parse expects an ISO 8601 string and throws IllegalArgumentException
            // otherwise; the result is shown as abbreviated month, two-digit day and four-digit
            // year.
            holder.getBinding().time.setText(DateTime.parse(((FeatureBountiesAPI.CreditPurchased)item).getDateAdded()).toString(DateTimeFormat.forPattern("MMM dd, yyyy")));
         } else if (item instanceof FeatureBountiesAPI.CreditApplied) {
            holder.getBinding().title.setText("Applied Credits");
            holder.getBinding().description.setText(((FeatureBountiesAPI.CreditApplied)item).getCreditAmount() + " credits applied to \"" + ((FeatureBountiesAPI.CreditApplied)item).getTitle() + "\"");
            holder.getBinding().time.setText(DateTime.parse(((FeatureBountiesAPI.CreditApplied)item).getDateAdded()).toString(DateTimeFormat.forPattern("MMM dd, yyyy")));
         }
      } else if (itemViewType == this.VIEW_TYPE_EMPTY) {
         holder.getEmptyBinding().dashboardEmptyListMessage.setText("No activity yet.");
      }

   }

   @Override
   public CreditActivityAdapter.FeatureBountiesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      CreditActivityListitemBinding binding = CreditActivityListitemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      FeatureBountyListEmptyStateBinding emptyBinding = FeatureBountyListEmptyStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      // Both layouts are inflated on every call, but only the one matching viewType goes into the
      // holder. Mask 2 drops the empty-state binding, and mask 1 drops the item binding. An
      // unknown viewType falls back to the item row.
      return (CreditActivityAdapter.FeatureBountiesViewHolder)(viewType == this.VIEW_TYPE_NORMAL ? new CreditActivityAdapter.FeatureBountiesViewHolder(binding, (FeatureBountyListEmptyStateBinding)null, 2, (DefaultConstructorMarker)null) : (viewType == this.VIEW_TYPE_EMPTY ? new CreditActivityAdapter.FeatureBountiesViewHolder((CreditActivityListitemBinding)null, emptyBinding, 1, (DefaultConstructorMarker)null) : new CreditActivityAdapter.FeatureBountiesViewHolder(binding, (FeatureBountyListEmptyStateBinding)null, 2, (DefaultConstructorMarker)null)));
   }

   public final void setOnItemClick(Function1 function) {
      this.onItemClick = function;
   }

   public final class FeatureBountiesViewHolder extends RecyclerView.ViewHolder {
      private CreditActivityListitemBinding binding;
      private FeatureBountyListEmptyStateBinding emptyBinding;

      public FeatureBountiesViewHolder(CreditActivityListitemBinding binding, FeatureBountyListEmptyStateBinding emptyBinding) {
         // The row's root view is the item layout when present, otherwise the empty-state layout;
         // if both are null this throws NullPointerException.
         super(binding != null ? binding.getRoot() : emptyBinding.getRoot());
         this.binding = binding;
         this.emptyBinding = emptyBinding;
         // The listener captures the adapter and this holder, so the record is looked up at click
         // time rather than at bind time.
         this.itemView.setOnClickListener(v -> dispatchItemClick(CreditActivityAdapter.this, this, v));
      }

      // Passes every other argument as null when its bit is set in the mask.
      public FeatureBountiesViewHolder(CreditActivityListitemBinding binding, FeatureBountyListEmptyStateBinding emptyBinding, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? null : binding, (mask & 2) != 0 ? null : emptyBinding);
      }

      private static final void onItemViewClick(CreditActivityAdapter adapter, FeatureBountiesViewHolder holder, View view) {
         // The empty-state row has no item to report.
         if (adapter.activityItems.size() > 0) {
            Function1 onItemClick = adapter.getOnItemClick();
            if (onItemClick != null) {
               // getAdapterPosition gives the holder's current position, which indexes
               // activityItems directly because normal rows map one-to-one onto the list.
               onItemClick.invoke(adapter.activityItems.get(holder.getAdapterPosition()));
            }
         }
      }

      /**
       * This is the static method the click lambda calls; it only forwards to onItemViewClick.
       */
      public static void dispatchItemClick(CreditActivityAdapter adapter, FeatureBountiesViewHolder holder, View view) {
         onItemViewClick(adapter, holder, view);
      }

      /**
       * Null for empty-state holders, so it is only safe to use on VIEW_TYPE_NORMAL rows, as
       * onBindViewHolder does.
       */
      public final CreditActivityListitemBinding getBinding() {
         return this.binding;
      }

      public final void setBinding(CreditActivityListitemBinding binding) {
         this.binding = binding;
      }

      /**
       * Null for item-row holders; only the empty-type row has this binding.
       */
      public final FeatureBountyListEmptyStateBinding getEmptyBinding() {
         return this.emptyBinding;
      }

      public final void setEmptyBinding(FeatureBountyListEmptyStateBinding emptyBinding) {
         this.emptyBinding = emptyBinding;
      }
   }
}
