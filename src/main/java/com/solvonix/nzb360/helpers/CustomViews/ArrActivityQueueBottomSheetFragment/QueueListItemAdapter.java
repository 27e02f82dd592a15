/*
 * Feeds a RecyclerView with the entries of an activity queue: one expandable row per QueueItem, or
 * a single placeholder row with a message when the list is empty. Item count and view type both
 * depend only on whether the list is empty, and onCreateViewHolder builds a holder around the
 * matching binding. onBindViewHolder fills a row from its QueueItem, derives the status text,
 * colour and progress-bar visibility from the item's status and tracked download state, and tints
 * the progress bar per ArrType. The selectionId field is shared state: tapping a row's main view
 * toggles it, sets or clears the id and rebinds every row, so only rows whose id matches show
 * expanded. Button taps in the holder look up the entry by adapter position and pass it to
 * whichever callback the owner has set.
 */
package com.solvonix.nzb360.helpers.CustomViews.ArrActivityQueueBottomSheetFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.databinding.ArrActivityQueueListItemBinding;
import com.solvonix.nzb360.databinding.EmptyStateWithIconAndMessageBinding;
import com.solvonix.nzb360.nzbdroneapi.QueueItem;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class QueueListItemAdapter extends RecyclerView.Adapter<QueueListItemAdapter.QueueListViewHolder> {
   public static final int $stable = 8;
   /**
    * Holds QueueItem objects. onBindViewHolder casts each entry to QueueItem, while the callbacks
    * receive the entry as a plain Object.
    */
   private final List<Object> queueList;
   private final ArrActivityQueueBottomSheetFragment.ArrType arrType;
   /**
    * VIEW_TYPE_EMPTY is set to 1 in the constructor. VIEW_TYPE_NORMAL is never assigned and keeps
    * the int default 0, so the two types stay distinct.
    */
   private final int VIEW_TYPE_EMPTY;
   private int VIEW_TYPE_NORMAL;
   /**
    * Id of the QueueItem whose row is expanded. The constructor sets it to -1, which matches no
    * selection.
    */
   private int selectionId;
   /**
    * The callbacks are null until the owner sets them. Each click handler checks for null and does
    * nothing when no callback is set.
    */
   private Function1 onItemClick;
   private Function1 onRemoveItemClicked;
   private Function1 onManualImportItemClicked;
   private Function1 onWarningsClicked;
   private Function1 onGrabItemClicked;

   public QueueListItemAdapter(List<? extends Object> queueList, ArrActivityQueueBottomSheetFragment.ArrType arrType) {
      this.queueList = (List<Object>)queueList;
      this.arrType = arrType;
      this.VIEW_TYPE_EMPTY = 1;
      this.selectionId = -1;
   }

   @Override
   public QueueListItemAdapter.QueueListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Both bindings are inflated on every call, and only the one matching viewType is handed to
      // the holder. Any viewType other than the two known ones gets a normal row.
      ArrActivityQueueListItemBinding binding = ArrActivityQueueListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      EmptyStateWithIconAndMessageBinding emptyBinding = EmptyStateWithIconAndMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return (QueueListViewHolder)(viewType == this.VIEW_TYPE_NORMAL ? this.new QueueListViewHolder(binding, (EmptyStateWithIconAndMessageBinding)null) : (viewType == this.VIEW_TYPE_EMPTY ? this.new QueueListViewHolder((ArrActivityQueueListItemBinding)null, emptyBinding) : this.new QueueListViewHolder(binding, (EmptyStateWithIconAndMessageBinding)null)));
   }

   @Override
   public void onBindViewHolder(QueueListItemAdapter.QueueListViewHolder holder, int position) {
      int type = this.getItemViewType(position);
      if (type == this.VIEW_TYPE_NORMAL) {
         // This branch is reached only for a non-empty list, since getItemViewType returns
         // VIEW_TYPE_NORMAL only then, so position indexes a real entry.
         QueueItem item = (QueueItem)this.queueList.get(position);
         View itemView = holder.itemView;
         ArrActivityQueueListItemBinding indexBinding = holder.getBinding();
         if (indexBinding != null) {
            TextView index = indexBinding.index;
            // The index shown is one-based: position 0 shows 1.
            if (index != null) {
               index.setText(String.valueOf(position + 1));
            }
         }

         holder.getBinding().title.setText(item.getTitle());
         // The listener is replaced on every bind so that it captures the item now bound to this
         // recycled holder.
         holder.getBinding().mainView.setOnClickListener(view -> handleMainViewClicked(holder, this, item, view));
         Integer itemId = item.getId();
         // Only the selected item is shown expanded
         if (itemId != null && itemId == this.selectionId) {
            this.setExpandedLook(holder.getBinding().mainView);
            // Both calls are guarded so that a row already in the wanted state is left as it is.
            if (!holder.getBinding().expandableView.isExpanded()) {
               holder.getBinding().expandableView.setExpanded(true, false);
            }
         } else {
            this.setCollapsedLook(holder.getBinding().mainView);
            if (holder.getBinding().expandableView.isExpanded()) {
               holder.getBinding().expandableView.collapse();
            }
         }

         if ("warning".equals(item.getStatus())) {
            Collection statusMessages = item.getStatusMessages();
            if (!statusMessages.isEmpty()) {
               holder.getBinding().status.setText(item.getStatus().toUpperCase(Locale.ROOT));
            } else if (item.getErrorMessage().length() > 0) {
               holder.getBinding().status.setText(item.getErrorMessage());
            } else {
               holder.getBinding().status.setText(item.getStatus().toUpperCase(Locale.ROOT));
            }
         } else {
            holder.getBinding().status.setText(item.getStatus().toUpperCase(Locale.ROOT));
         }

         // The import button appears only for a completed download whose tracked download status
         // is "warning". The null check keeps equals from being called on a missing status.
         if (item.getStatus().equals("completed") && item.getTrackedDownloadStatus() != null && item.getTrackedDownloadStatus().equals("warning")) {
            holder.getBinding().importButton.setVisibility(View.VISIBLE);
         } else {
            holder.getBinding().importButton.setVisibility(View.GONE);
         }

         if (item.getStatus().equals("delay")) {
            holder.getBinding().grabButton.setVisibility(View.VISIBLE);
         } else {
            holder.getBinding().grabButton.setVisibility(View.GONE);
         }

         // The warnings button appears when there is at least one status message or a non-empty
         // error message. An empty message list together with an empty or null error hides it.
         if (item.getStatusMessages() != null && item.getStatusMessages().size() > 0) {
            holder.getBinding().warningsButton.setVisibility(View.VISIBLE);
         } else if (item.getErrorMessage() != null) {
            if (item.getErrorMessage().length() > 0) {
               holder.getBinding().warningsButton.setVisibility(View.VISIBLE);
            } else {
               holder.getBinding().warningsButton.setVisibility(View.GONE);
            }
         } else {
            holder.getBinding().warningsButton.setVisibility(View.GONE);
         }

         // Percentage downloaded is (size - sizeleft) / size * 100. For example, size 1000 and
         // sizeleft 250 give 750 / 1000 * 100 = 75.
         double size = (double)item.getSize().longValue();
         Number sizeLeft = item.getSizeleft();
         double part = size - sizeLeft.doubleValue();
         Number totalSize = item.getSize();
         double progress = part / totalSize.doubleValue() * (double)100;
         holder.getBinding().progressBar.setProgress((float)progress);
         // Sonarr keeps the progress-bar colours from the layout. Radarr, Readarr and Lidarr each
         // set their own foreground and background colours, and any other value throws.
         switch (this.arrType) {
            case Sonarr:
               break;
            case Radarr:
               holder.getBinding().progressBar.setProgressColor(itemView.getContext().getColor(R.color.sabnzbd_color));
               holder.getBinding().progressBar.setProgressBackgroundColor(itemView.getContext().getColor(R.color.sabnzbd_color_super_dark));
               break;
            case Readarr:
               holder.getBinding().progressBar.setProgressColor(itemView.getContext().getColor(R.color.readarr_color_accent));
               holder.getBinding().progressBar.setProgressBackgroundColor(itemView.getContext().getColor(R.color.readarr_color_dark));
               break;
            case Lidarr:
               holder.getBinding().progressBar.setProgressColor(itemView.getContext().getColor(R.color.lidarr_color_accent));
               holder.getBinding().progressBar.setProgressBackgroundColor(itemView.getContext().getColor(R.color.lidarr_color_dark));
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }

         String trackedDownloadState = item.getTrackedDownloadState();
         int statColor;
         String statTitle;
         int progressBarVisibility;
         // The tracked download state decides the status colour, text and progress-bar visibility,
         // where 8 is View.GONE. Both import states hide the bar. Only a non-null state other than
         // those two falls through to the status-based helpers, where a downloading or paused item
         // keeps its bar.
         if ("importFailed".equals(trackedDownloadState)) {
            statColor = itemView.getContext().getColor(R.color.nzbget_health_color);
            statTitle = "IMPORT FAILED";
            progressBarVisibility = 8;
         } else if ("importPending".equals(trackedDownloadState)) {
            statColor = itemView.getContext().getColor(R.color.nzbget_health_color);
            statTitle = "IMPORT PENDING";
            progressBarVisibility = 8;
         } else if (trackedDownloadState != null) {
            Context context = itemView.getContext();
            statColor = this.getStatusColor(context, item.getStatus());
            statTitle = this.getStatusText(context, item);
            progressBarVisibility = this.getProgressBarVisibility(item.getStatus());
         } else if ("delay".equals(item.getStatus())) {
            statColor = itemView.getContext().getColor(R.color.torrent_color_light);
            statTitle = "DELAY";
            progressBarVisibility = 8;
         } else {
            statColor = itemView.getContext().getColor(R.color.nzbget_health_color);
            statTitle = "IMPORT PENDING";
            progressBarVisibility = 8;
         }

         holder.getBinding().status.setTextColor(statColor);
         holder.getBinding().status.setText(statTitle);
         holder.getBinding().progressBar.setVisibility(progressBarVisibility);
         String downloadClient = item.getDownloadClient();
         // A null or blank client name hides the label. Otherwise the name is shown after a bullet
         // and a space.
         if (downloadClient != null && !StringsKt.isBlank(downloadClient)) {
            holder.getBinding().downloadClient.setText("\u2022 " + downloadClient);
            holder.getBinding().downloadClient.setVisibility(View.VISIBLE);
         } else {
            holder.getBinding().downloadClient.setVisibility(View.GONE);
         }
      } else if (type == this.VIEW_TYPE_EMPTY) {
         // A placeholder holder is built with only emptyBinding, so this branch uses that binding
         // and never calls getBinding, which is null here.
         EmptyStateWithIconAndMessageBinding emptyBinding = holder.getEmptyBinding();
         emptyBinding.message.setText("No items in activity queue.");
      }

   }

   // Toggles the tapped item; the expanded one becomes the selection, so the others collapse on rebind
   private static void handleMainViewClicked(QueueListViewHolder holder, QueueListItemAdapter adapter, QueueItem item, View view) {
      // Toggling first and then reading isExpanded decides whether this tap selects the item or
      // clears the selection.
      holder.getBinding().expandableView.toggle();
      if (holder.getBinding().expandableView.isExpanded()) {
         adapter.selectionId = item.getId().intValue();
         // notifyDataSetChanged rebinds every row. onBindViewHolder then expands the row whose id
         // matches selectionId and collapses the one expanded before.
         adapter.notifyDataSetChanged();
         return;
      }

      // Collapsing resets the selection to -1, so no row matches on the rebind.
      adapter.selectionId = -1;
      adapter.notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      // An empty list still reports one item so that the placeholder row is shown. A list of n
      // entries reports n.
      return this.queueList.size() == 0 ? 1 : this.queueList.size();
   }

   @Override
   public int getItemViewType(int position) {
      // Every position gets the same type, chosen only by whether the list is empty.
      return this.queueList.size() == 0 ? this.VIEW_TYPE_EMPTY : this.VIEW_TYPE_NORMAL;
   }

   private final void setExpandedLook(View view) {
      // onBindViewHolder applies either this rounded background or setCollapsedLook's null
      // background on every bind, so a recycled view does not keep the look of its previous row.
      view.setBackground(view.getContext().getDrawable(R.drawable.rounded_corner_release_item));
   }

   private final void setCollapsedLook(View view) {
      view.setBackground(null);
   }

   public final Function1 getOnItemClick() {
      return this.onItemClick;
   }

   public final void setOnItemClick(Function1 onItemClick) {
      this.onItemClick = onItemClick;
   }

   public final Function1 getOnRemoveItemClicked() {
      return this.onRemoveItemClicked;
   }

   public final void setOnRemoveItemClicked(Function1<Object, kotlin.Unit> onRemoveItemClicked) {
      this.onRemoveItemClicked = onRemoveItemClicked;
   }

   public final Function1 getOnManualImportItemClicked() {
      return this.onManualImportItemClicked;
   }

   public final void setOnManualImportItemClicked(Function1<Object, kotlin.Unit> onManualImportItemClicked) {
      this.onManualImportItemClicked = onManualImportItemClicked;
   }

   public final Function1 getOnWarningsClicked() {
      return this.onWarningsClicked;
   }

   public final void setOnWarningsClicked(Function1<Object, kotlin.Unit> onWarningsClicked) {
      this.onWarningsClicked = onWarningsClicked;
   }

   public final Function1 getOnGrabItemClicked() {
      return this.onGrabItemClicked;
   }

   public final void setOnGrabItemClicked(Function1<Object, kotlin.Unit> onGrabItemClicked) {
      this.onGrabItemClicked = onGrabItemClicked;
   }

   public final int getSelectionId() {
      return this.selectionId;
   }

   /**
    * Setting the selection here does not rebind any rows. The new value shows only after the
    * adapter is notified.
    */
   public final void setSelectionId(int selectionId) {
      this.selectionId = selectionId;
   }

   /**
    * Maps a queue status to a colour. An unknown status gets the same colour as paused.
    */
   public final int getStatusColor(Context context, String status) {
      int color;
      switch (status) {
         case "completed":
            color = context.getColor(R.color.nzb360green);
            break;
         case "failed":
            color = context.getColor(R.color.couchpotato_color_bright);
            break;
         case "paused":
            color = context.getColor(R.color.newCardTextColor);
            break;
         case "delay":
            color = context.getColor(R.color.torrent_color_light);
            break;
         case "downloadClientUnavailable":
            color = context.getColor(R.color.nzb_orange_color);
            break;
         case "downloading":
            color = context.getColor(R.color.sonarr_color);
            break;
         default:
            color = context.getColor(R.color.newCardTextColor);
      }

      return color;
   }

   /**
    * Builds the status label in upper case. For example, status downloading with time left
    * 00:05:00 gives "DOWNLOADING  •  TIME LEFT: 00:05:00". A warning with status messages reads
    * WARNING; without them but with an error message, it reads "Warning - " plus that message.
    */
   public final String getStatusText(Context context, QueueItem item) {
      String status = item.getStatus();
      String statusText;
      if ("downloading".equals(status)) {
         statusText = item.getStatus().toUpperCase(Locale.ROOT) + "  \u2022  TIME LEFT: " + item.getTimeleft();
      } else if ("warning".equals(status)) {
         Collection statusMsg = item.getStatusMessages();
         if (!statusMsg.isEmpty()) {
            statusText = item.getStatus().toUpperCase(Locale.ROOT);
         } else if (item.getErrorMessage().length() > 0) {
            statusText = "Warning - " + item.getErrorMessage();
         } else {
            statusText = item.getStatus().toUpperCase(Locale.ROOT);
         }
      } else {
         statusText = item.getStatus().toUpperCase(Locale.ROOT);
      }

      return statusText;
   }

   /**
    * Returns View.VISIBLE (0) for downloading and paused, and View.GONE (8) for every other
    * status.
    */
   public final int getProgressBarVisibility(String status) {
      int visibility;
      switch (status) {
         case "downloading":
         case "paused":
            visibility = 0;
            break;
         default:
            visibility = 8;
      }

      return visibility;
   }

   /**
    * Wraps either a queue row or the empty placeholder. onCreateViewHolder always passes exactly
    * one non-null binding.
    */
   public final class QueueListViewHolder extends RecyclerView.ViewHolder {
      private ArrActivityQueueListItemBinding binding;
      private EmptyStateWithIconAndMessageBinding emptyBinding;

      public QueueListViewHolder(ArrActivityQueueListItemBinding binding, EmptyStateWithIconAndMessageBinding emptyBinding) {
         // The root view comes from the row binding when there is one, otherwise from the
         // placeholder binding.
         super(binding != null ? binding.getRoot() : emptyBinding.getRoot());
         this.binding = binding;
         this.emptyBinding = emptyBinding;
         // Listeners are attached once per holder, not once per bind. The handlers look up the
         // entry by adapter position at click time, so a recycled holder reports its current
         // entry. The whole-row listener is set on placeholder holders too.
         itemView.setOnClickListener(view -> handleItemClicked(QueueListItemAdapter.this, this, view));
         // A placeholder holder has no row binding, so all four button listeners are skipped for
         // it.
         if (this.binding != null) {
            View removeButton = this.binding.removeButton;
            if (removeButton != null) {
               removeButton.setOnClickListener(view -> handleRemoveClicked(QueueListItemAdapter.this, this, view));
            }
         }

         if (this.binding != null) {
            View grabButton = this.binding.grabButton;
            if (grabButton != null) {
               grabButton.setOnClickListener(view -> handleGrabClicked(QueueListItemAdapter.this, this, view));
            }
         }

         if (this.binding != null) {
            View importButton = this.binding.importButton;
            if (importButton != null) {
               importButton.setOnClickListener(view -> handleManualImportClicked(QueueListItemAdapter.this, this, view));
            }
         }

         if (this.binding != null) {
            View warningsButton = this.binding.warningsButton;
            if (warningsButton != null) {
               warningsButton.setOnClickListener(view -> handleWarningsClicked(QueueListItemAdapter.this, this, view));
            }
         }
      }

      public final ArrActivityQueueListItemBinding getBinding() {
         return this.binding;
      }

      public final void setBinding(ArrActivityQueueListItemBinding binding) {
         this.binding = binding;
      }

      public final EmptyStateWithIconAndMessageBinding getEmptyBinding() {
         return this.emptyBinding;
      }

      public final void setEmptyBinding(EmptyStateWithIconAndMessageBinding emptyBinding) {
         this.emptyBinding = emptyBinding;
      }

      private static void handleRemoveClicked(QueueListItemAdapter adapter, QueueListViewHolder holder, View view) {
         // The non-empty check keeps a tap on the placeholder row, which sits at position 0 of an
         // empty list, from indexing into the list. Each handler below uses the same guard.
         if (adapter.queueList.size() > 0) {
            Function1 onRemoveItemClicked = adapter.getOnRemoveItemClicked();
            if (onRemoveItemClicked != null) {
               onRemoveItemClicked.invoke(adapter.queueList.get(holder.getAdapterPosition()));
            }
         }

      }

      /**
       * Follows the same pattern as remove, passing the entry to the grab callback. The grab
       * button is visible only for items with status delay.
       */
      private static void handleGrabClicked(QueueListItemAdapter adapter, QueueListViewHolder holder, View view) {
         if (adapter.queueList.size() > 0) {
            Function1 onGrabItemClicked = adapter.getOnGrabItemClicked();
            if (onGrabItemClicked != null) {
               onGrabItemClicked.invoke(adapter.queueList.get(holder.getAdapterPosition()));
            }
         }

      }

      /**
       * The import button is visible only for completed items whose tracked download status is
       * "warning", so only those entries reach this callback through it.
       */
      private static void handleManualImportClicked(QueueListItemAdapter adapter, QueueListViewHolder holder, View view) {
         if (adapter.queueList.size() > 0) {
            Function1 onManualImportItemClicked = adapter.getOnManualImportItemClicked();
            if (onManualImportItemClicked != null) {
               onManualImportItemClicked.invoke(adapter.queueList.get(holder.getAdapterPosition()));
            }
         }

      }

      /**
       * Reached from the warnings button, which is shown when the item has status messages or a
       * non-empty error message.
       */
      private static void handleWarningsClicked(QueueListItemAdapter adapter, QueueListViewHolder holder, View view) {
         if (adapter.queueList.size() > 0) {
            Function1 onWarningsClicked = adapter.getOnWarningsClicked();
            if (onWarningsClicked != null) {
               onWarningsClicked.invoke(adapter.queueList.get(holder.getAdapterPosition()));
            }
         }

      }

      /**
       * Handles a tap on the whole row. This is separate from the mainView listener set in
       * onBindViewHolder, which handles expanding and selection.
       */
      private static void handleItemClicked(QueueListItemAdapter adapter, QueueListViewHolder holder, View view) {
         if (adapter.queueList.size() > 0) {
            Function1 onItemClick = adapter.getOnItemClick();
            if (onItemClick != null) {
               onItemClick.invoke(adapter.queueList.get(holder.getAdapterPosition()));
            }
         }

      }
   }
}
