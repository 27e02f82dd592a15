/*
 * Lists history records with source title, quality name, event type and an age text whose colour
 * marks entries under a week old. onBindViewHolder computes a Joda-Time Duration from the record
 * date to now and passes it, with both times, to DateTimeHelper to format the age. Row taps go
 * through the HistoryViewHolder to the onItemClick callback, if one is set, with the record at the
 * tapped position.
 */
package com.solvonix.nzb360.readarr.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.databinding.SickbeardHistoryListitemBinding;
import com.solvonix.nzb360.helpers.DateTimeHelper;
import com.solvonix.nzb360.readarr.apis.HistoryRecord;
import com.solvonix.nzb360.readarr.apis.QualityQuality;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Duration;

import kotlin.jvm.functions.Function1;

public final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    private final List<HistoryRecord> historyItems;
    public static final int $stable = 8;
    /**
     * Receives the tapped HistoryRecord; while it is null, row taps do nothing.
     */
    private Function1 onItemClick;
    
    public HistoryAdapter(List<HistoryRecord> historyItems) {
        super();
        this.historyItems = historyItems;
        setHasStableIds(true);
    }
    
    @Override
    public int getItemViewType(int position) {
        return 0;
    }
    
    public final Function1 getOnItemClick() {
        return onItemClick;
    }
    
    public final void setOnItemClick(Function1 value) {
        this.onItemClick = value;
    }
    
    @Override
    public long getItemId(int position) {
        // The position doubles as the row id for the stable ids enabled in the constructor.
        return position;
    }
    
    @Override
    public HistoryAdapter.HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SickbeardHistoryListitemBinding binding = SickbeardHistoryListitemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new HistoryViewHolder(binding);
    }
    
    @Override
    public void onBindViewHolder(HistoryAdapter.HistoryViewHolder holder, int position) {
        HistoryRecord record = historyItems.get(position);
        View itemView = holder.itemView;
        holder.getBinding().sickbeardHistoryListitemTitle.setText(record.getSourceTitle());
        TextView sickbeardHistoryListitemQuality = holder.getBinding().sickbeardHistoryListitemQuality;
        QualityQuality quality = record.getQuality().getQuality();
        // A record with no quality name sets the quality text to null.
        sickbeardHistoryListitemQuality.setText(quality != null ? quality.getName() : null);
        String historyTime;
        try {
            DateTime time = new DateTime(record.getDate());
            DateTime now = new DateTime();
            // The duration runs from the record time to now, so older records give larger day
            // counts.
            Duration duration = new Duration(time, now);
            // Entries from the last week use the accent colour
            int colorRes;
            // getStandardDays counts whole days: a record 3 days old gets the accent colour, and
            // one 10 days old gets the old-date colour.
            if (duration.getStandardDays() < 7L) {
                colorRes = R.color.readarr_color_accent;
            } else {
                colorRes = R.color.sickbeard_old_date_color;
            }
            holder.getBinding().sickbeardHistoryListitemAge
                    .setTextColor(itemView.getContext().getResources().getColor(colorRes));
            historyTime = DateTimeHelper.getInstance(itemView.getContext())
                    .getNzbDroneHistoryTime(duration, time, now);
        } catch (Exception e) {
            historyTime = e.getMessage();
        }
        holder.getBinding().sickbeardHistoryListitemAge.setText(historyTime);
        // The season display view is hidden on every history row.
        holder.getBinding().sickbeardHistoryListitemSeasondisp.setVisibility(View.GONE);
        holder.getBinding().sickbeardHistoryListitemAction.setText(record.getEventType());
    }
    
    @Override
    public int getItemCount() {
        return historyItems.size();
    }
    
    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        private final SickbeardHistoryListitemBinding binding;
        
        public HistoryViewHolder(SickbeardHistoryListitemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(view -> {
                Function1 onItemClick = getOnItemClick();
                if (onItemClick != null) {
                    // Looks the record up at the holder's adapter position at tap time.
                    onItemClick.invoke(historyItems.get(getAdapterPosition()));
                }
            });
        }
        
        public final SickbeardHistoryListitemBinding getBinding() {
            return binding;
        }
    }
}
