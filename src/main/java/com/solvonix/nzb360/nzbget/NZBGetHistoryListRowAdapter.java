/*
 * Binds NZBGet history entries, each a map of server fields, to list rows that show name, colored
 * status, size, age and ID, with an optional multi-select checkbox. Selection state lives in the
 * owning NZBgetFragment. The checkbox listener adds or removes the entry's ID in
 * historySelectedItems and asks the fragment to refresh its FAB, while IsMultiSelecting and
 * IsHistoryItemSelected decide the checkbox's visibility and state on each bind. The row's menu
 * button sends clicks to the fragment, with the row position as the button's tag. Status coloring
 * uses the Status field when present and otherwise uses an older-style state derived from the
 * entry.
 */
package com.solvonix.nzb360.nzbget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.DateTimeHelper;
import com.solvonix.nzb360.helpers.FontHelper;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.nzbgetapi.NZBGetAPINew;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class NZBGetHistoryListRowAdapter extends ArrayAdapter<HashMap<String, Object>> {
    /**
     * The owning fragment supplies the inflater, resources, menu click handler and the shared
     * selection state.
     */
    NZBgetFragment context;
	/**
	 * This is the same list handed to ArrayAdapter; getCount and getView read it directly.
	 */
	private ArrayList<HashMap<String, Object>> items;

	public NZBGetHistoryListRowAdapter(NZBgetFragment context, ArrayList<HashMap<String, Object>> items) {
		super(context.getActivity(), R.layout.nzbview_history_list_item_normal, items);
		this.context = context;
		this.items = items;
	}

    @Override
    public int getCount() {
        return items.size();
    }

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();

		View row = null;

		// Reuses the recycled row when one is given. Inflating with a null root means the layout
		// params from the XML root are not applied.
		if (v == null)
			row = inflater.inflate(R.layout.nzbview_history_list_item_normal, null);
		else
			row = v;

        // A position past the end returns the row without binding it, so the row keeps whatever it
        // showed before.
        if (position >= items.size())
            return row;

        final HashMap<String, Object> values = this.items.get(position);

        ((CheckBox) row.findViewById(R.id.multi_selectbox)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener is replaced on every bind before the setChecked calls below, so
                // those calls report this row's ID. Checking adds the ID only if it is absent (the
                // empty else skips duplicates), and unchecking removes it.
                if(isChecked)
                    if(!context.historySelectedItems.contains(values.get("ID").toString()))
                        context.historySelectedItems.add(values.get("ID").toString());
                    else{}
                else
                     context.historySelectedItems.remove(values.get("ID").toString());

                // Runs after every change, including the changes fired by the setChecked calls
                // made during binding.
                context.CalculateFabImage();
            }
        });

        row.findViewById(R.id.nzbview_menu_button).setOnClickListener(context);
        // The tag carries the row position, so the fragment's shared click handler receives it
        // along with the view.
        row.findViewById(R.id.nzbview_menu_button).setTag(position);

	    ((TextView) row.findViewById(R.id.nzbview_historyRowLabelFilename)).setText((String) values.get("Name").toString());
		FontHelper.SetFont(getContext(),(TextView) row.findViewById(R.id.nzbview_historyRowLabelFilename), FontHelper.FontStyle.BoldCondensed);
        if(values.get("Status") != null) {
            ((TextView) row.findViewById(R.id.nzbview_historyRowLabelStatus)).setText((String) values.get("Status").toString());
            // SUCCESS uses the post-processing color, and WARNING and UNKNOWN use orange. FAILURE
            // is split by status text: text containing "DELETED" gets the release-unavailable
            // color, and any other text gets the failed color.
            if (NZBGetAPINew.GetItemHistoryState(values) == NZBGetAPINew.ItemHistoryState.SUCCESS){
                ((TextView) row.findViewById(R.id.nzbview_historyRowLabelStatus)).setTextColor(context.getResources().getColor(R.color.nzb_postprocessing_color));
            } else if (NZBGetAPINew.GetItemHistoryState(values) == NZBGetAPINew.ItemHistoryState.WARNING || NZBGetAPINew.GetItemHistoryState(values) == NZBGetAPINew.ItemHistoryState.UNKNOWN) {
                ((TextView) row.findViewById(R.id.nzbview_historyRowLabelStatus)).setTextColor(context.getResources().getColor(R.color.nzb_orange_color));
            } else if(NZBGetAPINew.GetItemHistoryState(values) == NZBGetAPINew.ItemHistoryState.FAILURE) {
                if(((String)values.get("Status").toString()).contains("DELETED"))
                    ((TextView) row.findViewById(R.id.nzbview_historyRowLabelStatus)).setTextColor(context.getResources().getColor(R.color.couchpotato_releaseunavailable_color));
                else
                    ((TextView) row.findViewById(R.id.nzbview_historyRowLabelStatus)).setTextColor(context.getResources().getColor(R.color.nzb_failed_color));
            }
        }
        else { //Only for old, deprecated status values.
            ((TextView) row.findViewById(R.id.nzbview_historyRowLabelStatus)).setText((String) NZBGetAPINew.GetOldItemHistoryState(values).toString());
            // Old entries get a state from GetOldItemHistoryState. DELETED also appends the
            // DeleteStatus field after a slash, so that field must be present or toString throws a
            // NullPointerException.
            if (NZBGetAPINew.GetOldItemHistoryState(values) == NZBGetAPINew.ItemHistoryState.SUCCESS){
                ((TextView) row.findViewById(R.id.nzbview_historyRowLabelStatus)).setTextColor(context.getResources().getColor(R.color.nzb_postprocessing_color));
            } else if (NZBGetAPINew.GetOldItemHistoryState(values) == NZBGetAPINew.ItemHistoryState.UNKNOWN) {
                ((TextView) row.findViewById(R.id.nzbview_historyRowLabelStatus)).setTextColor(context.getResources().getColor(R.color.nzb_orange_color));
            } else if(NZBGetAPINew.GetOldItemHistoryState(values) == NZBGetAPINew.ItemHistoryState.FAILURE) {
                ((TextView) row.findViewById(R.id.nzbview_historyRowLabelStatus)).setTextColor(context.getResources().getColor(R.color.nzb_failed_color));
            }
            else if(NZBGetAPINew.GetOldItemHistoryState(values) == NZBGetAPINew.ItemHistoryState.DELETED) {
                ((TextView) row.findViewById(R.id.nzbview_historyRowLabelStatus)).setTextColor(context.getResources().getColor(R.color.couchpotato_releaseunavailable_color));
                ((TextView) row.findViewById(R.id.nzbview_historyRowLabelStatus)).setText((String) NZBGetAPINew.GetOldItemHistoryState(values).toString()
                        + "/" +(String) values.get("DeleteStatus").toString());
            }
        }

        // Both checkbox states are set explicitly because the row may be recycled from another
        // entry.
        if (context.IsMultiSelecting)
        {
            row.findViewById(R.id.multi_selectbox).setVisibility(View.VISIBLE);
            if (context.IsHistoryItemSelected(values.get("ID").toString()))
                ((CheckBox)row.findViewById(R.id.multi_selectbox)).setChecked(true);
            else
                ((CheckBox)row.findViewById(R.id.multi_selectbox)).setChecked(false);
        }
        else
        {
            row.findViewById(R.id.multi_selectbox).setVisibility(View.GONE);
        }

        ((TextView)row.findViewById(R.id.nzbview_historyRowLabelSize)).setText(Helpers.GetStringSizeFromBytes(Double.parseDouble( values.get("FileSizeMB").toString()) * 1024 * 1024));
		// Stays empty if the timestamp cannot be read, so the date label is cleared rather than
		// left over from a recycled row.
		String date="";
		try {
            // HistoryTime is in seconds, and multiplying by 1000 gives milliseconds, e.g. 90 →
            // 90000. The cast requires a Long; any other type throws and lands in the catch.
            Date dlTime = new Date((Long) values.get("HistoryTime") * 1000);
            Date todayHelp = new Date();
            org.joda.time.DateTime today = new org.joda.time.DateTime();
            org.joda.time.DateTime yesterday = new org.joda.time.DateTime().withMillis((Long) values.get("HistoryTime") * 1000);
            org.joda.time.Duration duration = new org.joda.time.Duration(yesterday, today);

            // Counts whole days since the entry, rounded down. For example, 6 days 23 hours gives
            // 6 and the recent color, while exactly 7 days gives the old-date color.
            if (duration.getStandardDays() < 7L) {
                ((TextView) row.findViewById(R.id.nzbview_historyRowLabelDate)).setTextColor(context.getResources().getColor(R.color.sabnzbd_color));
            } else {
                ((TextView) row.findViewById(R.id.nzbview_historyRowLabelDate)).setTextColor(context.getResources().getColor(R.color.sickbeard_old_date_color));
            }

            date = DateTimeHelper.getInstance(context.getActivity()).getSABnzbdHistoryTime(dlTime, todayHelp);
        }
		catch(Exception exc)
		{
            // The exception is discarded; the date text stays empty and the date color keeps its
            // prior value.
            exc.getMessage();
		}
		((TextView)row.findViewById(R.id.nzbview_historyRowLabelDate)).setText(date);
		// The ID is read again from the list and shown; a missing ID would throw a
		// NullPointerException here.
		Object item = this.items.get(position).get("ID");
        Object itemID = item;
		((TextView)row.findViewById(R.id.nzbview_historyRowNzoId)).setText(itemID.toString());
		return row;
	}
}
