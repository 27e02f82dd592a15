/*
 * Fills a RecyclerView with captured log entries, one row per entry showing a service icon, a
 * severity-coloured message and an age such as "now" or "5 min ago". When the list is empty, the
 * adapter reports a single row of the empty view type, bound to a fixed hint message. A tap on a
 * row goes through handleItemClick to the listener set with setOnItemClick, but only while entries
 * exist. The list passed in is held by reference, and its size and items are read again on every
 * count, type and bind call.
 */
package com.solvonix.nzb360.fragments.navigation_fragment;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.databinding.DashboardEmptyListLayoutBinding;
import com.solvonix.nzb360.databinding.UniversalLoggingItemBinding;
import com.solvonix.nzb360.helpers.Helpers;

import java.util.List;

import org.joda.time.DateTime;

import unnamed.EmptyListBindingInflater;
import unnamed.NoWhenBranchHandler;
import unnamed.OnItemClickListener;

public final class UniversalLoggingAdapter extends RecyclerView.Adapter<UniversalLoggingAdapter.ViewHolder> {
    public static final int $stable = 8;
    private final List<UniversalLoggingItem> loggingItems;
    private OnItemClickListener onItemClick;
    /**
     * VIEW_TYPE_NORMAL is left at its default of 0, so the two view types are 0 and 1 and
     * getItemViewType can tell them apart.
     */
    private final int VIEW_TYPE_EMPTY = 1;
    private int VIEW_TYPE_NORMAL;

    public final class ViewHolder extends RecyclerView.ViewHolder {
        private UniversalLoggingItemBinding binding;
        private DashboardEmptyListLayoutBinding emptyBinding;

        public ViewHolder(UniversalLoggingItemBinding universalLoggingItemBinding, DashboardEmptyListLayoutBinding dashboardEmptyListLayoutBinding) {
            // The row view comes from whichever binding is non-null, and onCreateViewHolder always
            // passes exactly one. RecyclerView rejects a null itemView, so passing two nulls would
            // fail here.
            super(universalLoggingItemBinding != null ? universalLoggingItemBinding.getRoot() : dashboardEmptyListLayoutBinding != null ? dashboardEmptyListLayoutBinding.getRoot() : null);
            this.binding = universalLoggingItemBinding;
            this.emptyBinding = dashboardEmptyListLayoutBinding;
            // The listener is attached once per holder, and the clicked position is read at click
            // time, so a recycled holder reports its current row.
            this.itemView.setOnClickListener(view -> handleItemClick(UniversalLoggingAdapter.this, this, view));
        }

        private static void handleItemClick(UniversalLoggingAdapter universalLoggingAdapter, ViewHolder viewHolder, View view) {
            // On the empty placeholder the list has no items, so this check stops position 0 from
            // being looked up in an empty list.
            if (universalLoggingAdapter.loggingItems.size() > 0) {
                OnItemClickListener onItemClick = universalLoggingAdapter.getOnItemClick();
                if (onItemClick != null) {
                    onItemClick.invoke(universalLoggingAdapter.loggingItems.get(viewHolder.getAdapterPosition()));
                }
            }
        }

        public final UniversalLoggingItemBinding getBinding() {
            return this.binding;
        }

        public final DashboardEmptyListLayoutBinding getEmptyBinding() {
            return this.emptyBinding;
        }

        public final void setBinding(UniversalLoggingItemBinding universalLoggingItemBinding) {
            this.binding = universalLoggingItemBinding;
        }

        public final void setEmptyBinding(DashboardEmptyListLayoutBinding dashboardEmptyListLayoutBinding) {
            this.emptyBinding = dashboardEmptyListLayoutBinding;
        }
    }

    public UniversalLoggingAdapter(List<UniversalLoggingItem> loggingItems) {
        this.loggingItems = loggingItems;
        // Stable ids rely on getItemId, which returns the position itself as the id.
        setHasStableIds(true);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // An empty list still reports one row so the placeholder can show; for example, 0 entries
        // gives 1 row and 3 entries gives 3 rows.
        return this.loggingItems.size() == 0 ? 1 : this.loggingItems.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int position) {
        return position;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // The type depends only on the list size and not on the position, so every row in one pass
        // shares the same type.
        return this.loggingItems.size() == 0 ? this.VIEW_TYPE_EMPTY : this.VIEW_TYPE_NORMAL;
    }

    public final OnItemClickListener getOnItemClick() {
        return this.onItemClick;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == this.VIEW_TYPE_NORMAL) {
            UniversalLoggingItem universalLoggingItem = this.loggingItems.get(position);
            View itemView = holder.itemView;
            UniversalLoggingItemBinding binding = holder.getBinding();
            ImageView imageView = binding.icon;
            UniversalLoggingItem.ServiceType serviceType = universalLoggingItem.getServiceType();
            Drawable drawable = null;
            // Each service type maps to its own drawable. Any unmatched value is handed to
            // NoWhenBranchHandler, and the method returns before the icon or any text is set.
            switch (serviceType) {
                case General:
                    drawable = itemView.getResources().getDrawable(R.drawable.nzb360_drawer_icon);
                    break;
                case Dashboard:
                    drawable = itemView.getResources().getDrawable(R.drawable.view_dashboard);
                    break;
                case SABnzbd:
                    drawable = itemView.getResources().getDrawable(R.drawable.sab2_64);
                    break;
                case NZBget:
                    drawable = itemView.getResources().getDrawable(R.drawable.nzbget_icon);
                    break;
                case Torrents:
                    drawable = itemView.getResources().getDrawable(R.drawable.torrent_icon);
                    break;
                case Search:
                    drawable = itemView.getResources().getDrawable(R.drawable.search_icon);
                    break;
                case Sonarr:
                    drawable = itemView.getResources().getDrawable(R.drawable.nzbdrone_icon);
                    break;
                case Radarr:
                    drawable = itemView.getResources().getDrawable(R.drawable.radarr_logo);
                    break;
                case Lidarr:
                    drawable = itemView.getResources().getDrawable(R.drawable.lidarr_logo);
                    break;
                case Readarr:
                    drawable = itemView.getResources().getDrawable(R.drawable.readarr_icon);
                    break;
                case Bazarr:
                    drawable = itemView.getResources().getDrawable(R.drawable.bazarr_logo);
                    break;
                case Tautulli:
                    drawable = itemView.getResources().getDrawable(R.drawable.tautulli_icon);
                    break;
                case Overseerr:
                    drawable = itemView.getResources().getDrawable(R.drawable.overseerr_logo);
                    break;
                case Unraid:
                    drawable = itemView.getResources().getDrawable(R.drawable.unraid_icon);
                    break;
                case Tracearr:
                    drawable = itemView.getResources().getDrawable(R.drawable.tracearr_logo);
                    break;
                default:
                    NoWhenBranchHandler.noWhenBranchMatched();
                    return;
            }
            imageView.setImageDrawable(drawable);
            UniversalLoggingItemBinding binding2 = holder.getBinding();
            TextView textView = binding2.message;
            UniversalLoggingItem.Severity serverity = universalLoggingItem.getServerity();
            int color = 0;
            // Info, Warning and Error each pick a colour resource, and an unmatched severity
            // returns early like the service switch above.
            switch (serverity) {
                case Info:
                    color = itemView.getResources().getColor(R.color.newCardTextColor);
                    break;
                case Warning:
                    color = itemView.getResources().getColor(R.color.sabnzbd_color);
                    break;
                case Error:
                    color = itemView.getResources().getColor(R.color.couchpotato_color);
                    break;
                default:
                    NoWhenBranchHandler.noWhenBranchMatched();
                    return;
            }
            textView.setTextColor(color);
            UniversalLoggingItemBinding binding3 = holder.getBinding();
            binding3.message.setText(universalLoggingItem.getMessage());
            // This gives the entry's age in whole seconds: now minus the entry's epoch millis,
            // with integer division dropping the remainder. For example, an entry logged 90,500 ms
            // ago gives 90.
            long millis = DateTime.now().minus(universalLoggingItem.getTime().getMillis()).getMillis() / 1000;
            Long valueSeconds = Long.valueOf(millis);
            String GetSexyUpdateTimeString = Helpers.GetSexyUpdateTimeString(valueSeconds);
            // An empty string from the helper is shown as "now"; any other result gets " ago"
            // appended.
            if (GetSexyUpdateTimeString.length() == 0) {
                UniversalLoggingItemBinding binding4 = holder.getBinding();
                binding4.time.setText("now");
                return;
            } else {
                UniversalLoggingItemBinding binding5 = holder.getBinding();
                binding5.time.setText(GetSexyUpdateTimeString + " ago");
                return;
            }
        }
        if (getItemViewType(position) == this.VIEW_TYPE_EMPTY) {
            DashboardEmptyListLayoutBinding emptyBinding = holder.getEmptyBinding();
            emptyBinding.dashboardEmptyListMessage.setText("No captured logs yet.  Keep this up and new logs will appear as they generate.");
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts are inflated before the type is checked, and only the one matching viewType
        // is kept.
        UniversalLoggingItemBinding inflate = UniversalLoggingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        DashboardEmptyListLayoutBinding inflate2 = EmptyListBindingInflater.inflate(parent, parent, false);
        if (viewType == this.VIEW_TYPE_NORMAL) {
            return new ViewHolder(inflate, null);
        }
        if (viewType == this.VIEW_TYPE_EMPTY) {
            return new ViewHolder(null, inflate2);
        }
        // Any view type other than the two known ones falls back to a normal log row.
        return new ViewHolder(inflate, null);
    }

    public final void setOnItemClick(OnItemClickListener onItemClickListener) {
        this.onItemClick = onItemClickListener;
    }
}
