/*
 * getView binds one SabItem per row from the list the fragment passes in. It reads and writes the
 * fragment's own state directly (expandedQueueItem, queueSelectedItems, IsMultiSelecting), so
 * expansion and selection follow the job id rather than the recycled row. Status picks the
 * play/pause icon and the name colour. The sizes text is computed from the MB strings. The
 * progress bar width is set by hand from percentage against the track width, using
 * UpdateScreenWidth's estimate until the track has been measured.
 */
package com.solvonix.nzb360.sabapi;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.FontHelper;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.sabnzbd.SABnzbdFragment;

import java.util.ArrayList;

import mehdi.sakout.fancybuttons.FancyButton;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binds SABnzbd queue jobs to list rows (the queue row layout NZBGet shares) and routes the row
 * buttons back to the owning fragment, with the row position as the button's tag.
 */
public class QueueListRowAdapter extends ArrayAdapter<SabItem> {
    private final ArrayList<SabItem> items;
    SABnzbdFragment context;
    int screenWidth;

    public QueueListRowAdapter(SABnzbdFragment context, ArrayList<SabItem> items) {
        // The layout id given to ArrayAdapter goes unused for display, because getView inflates
        // rows itself.
        super(context.getContext(), R.layout.nzbview_queue_list_item_normal, items);
        this.context = context;
        this.items = items;
        // getActivity() is used here, so the fragment must be attached when the adapter is built.
        UpdateScreenWidth();
    }

    /** 82% of the display width stands in for the progress track before the row is laid out. */
    public void UpdateScreenWidth() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        context.getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // For example, a 1080 px wide display gives round(885.6) = 886.
        screenWidth = (int) Math.round(displaymetrics.widthPixels * 0.82);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = context.getLayoutInflater();
        View row = convertView != null ? convertView : layoutInflater.inflate(R.layout.nzbview_queue_list_item_normal, null);
        // A position past the end of the list returns the row unbound.
        if (position >= items.size()) {
            return row;
        }
        final SabItem item = items.get(position);

        // Rows are recycled, so the expanded or collapsed look is reapplied on every bind.
        ((ExpandableLayout) row.findViewById(R.id.expandable_layout)).setExpanded(context.expandedQueueItem.equals(item.id), false);
        ((CardView) row.findViewById(R.id.card_view)).setElevation(
                context.expandedQueueItem.equals(item.id) ? Helpers.ConvertDPtoPx(4, row.getContext()) : 0);

        CheckBox select = (CheckBox) row.findViewById(R.id.multi_selectbox);
        // Set before setChecked below, so the programmatic change also refreshes the fab image.
        select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The contains check keeps an id from being added twice when the listener
                    // fires for an already selected row.
                    if (!context.queueSelectedItems.contains(item.id))
                        context.queueSelectedItems.add(item.id);
                } else {
                    context.queueSelectedItems.remove(item.id);
                }
                context.CalculateFabImage();
            }
        });
        if (context.IsMultiSelecting) {
            select.setVisibility(View.VISIBLE);
            // The checked state comes from the fragment, since a recycled checkbox may still carry
            // another job's state.
            select.setChecked(context.IsQueueItemSelected(item.id));
        } else {
            select.setVisibility(View.GONE);
        }

        // All buttons share the fragment as listener; the position tag tells it which row it was.
        row.findViewById(R.id.nzbview_menu_button).setOnClickListener(context);
        row.findViewById(R.id.nzbview_menu_button).setTag(position);
        row.findViewById(R.id.nzbview_delete_button).setOnClickListener(context);
        row.findViewById(R.id.nzbview_delete_button).setTag(position);
        row.findViewById(R.id.nzbview_setcategory_button).setOnClickListener(context);
        row.findViewById(R.id.nzbview_setcategory_button).setTag(position);

        boolean paused = "Paused".equals(item.status);
        FancyButton playPause = (FancyButton) row.findViewById(R.id.nzbview_playpause_button);
        playPause.setOnClickListener(context);
        playPause.setTag(position);
        // Paused jobs show the play icon, and every other status shows pause.
        playPause.setIconResource(context.getResources().getDrawable(paused ? R.drawable.play_outline : R.drawable.ic_pause));

        TextView name = (TextView) row.findViewById(R.id.nzbview_queueRowLabelFilename);
        name.setText(item.name);
        FontHelper.SetFont(getContext(), name, FontHelper.FontStyle.BoldCondensed);
        int nameColor;
        // Any status other than Downloading, Paused or Queued falls to the fetching colour.
        if ("Downloading".equals(item.status))
            nameColor = R.color.nzb_downloading_color;
        else if (paused)
            nameColor = R.color.nzb_paused_color;
        else if ("Queued".equals(item.status))
            nameColor = R.color.nzb_queued_color;
        else
            nameColor = R.color.nzb_fetching_color;
        name.setTextColor(context.getResources().getColor(nameColor));

        // Sizes are in MB as the server writes them; unreadable ones show as unknown.
        String sizes;
        try {
            double size = Double.parseDouble(item.size);
            double left = Double.parseDouble(item.sizeLeft);
            // For example, size "2048.4" and sizeLeft "1024.2" give "1,024 / 2,048 MB". A null or
            // non-numeric value throws and is caught below.
            sizes = Formatter.formatShort(size - left) + " / " + Formatter.formatShort(size) + " MB";
        } catch (Exception e) {
            sizes = "??? / ???";
        }
        ((TextView) row.findViewById(R.id.nzbview_queueRowLabelCompleted)).setText(sizes);
        ((TextView) row.findViewById(R.id.nzbview_queueRowNzoId)).setText(item.id);
        ((TextView) row.findViewById(R.id.nzbview_queueRowLabelEta)).setText(paused ? "PAUSED" : item.timeleft);

        TextView category = (TextView) row.findViewById(R.id.nzbview_queueRowLabelCategory);
        // No category, or SABnzbd's "*" default, shows "*" in the no-category colour.
        if (item.category == null || item.category.isEmpty() || item.category.equals("*")) {
            category.setText("*");
            category.setTextColor(context.getResources().getColor(R.color.nzb_nocat_color));
        } else {
            category.setText(item.category);
            category.setTextColor(context.getResources().getColor(R.color.nzb_secondary_info_color));
        }
        ((TextView) row.findViewById(R.id.nzbview_queueRowLabelHealth)).setText("");
        row.findViewById(R.id.nzbview_queueRowPriority).setVisibility(View.GONE);
        row.findViewById(R.id.nzbview_queueRowPrioritySpace).setVisibility(View.GONE);

        // Before the first layout the track reports width 0, so the estimate is used.
        double percentage = item.percentage;
        int width = row.findViewById(R.id.nzbview_progressBarbg).getWidth();
        // For example, 45% of a measured 600 px track gives 270. An unmeasured track with
        // screenWidth 886 gives round(398.7) = 399.
        width = (int) Math.round((percentage / 100) * (width == 0 ? screenWidth : width));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) row.findViewById(R.id.nzbview_progressBar).getLayoutParams();
        params.width = width;
        row.findViewById(R.id.nzbview_progressBar).setLayoutParams(params);
        ((TextView) row.findViewById(R.id.nzbview_queueRowLabelCompletedPerc)).setText(" \u2022  " + Math.round(percentage) + "%");
        return row;
    }
}
