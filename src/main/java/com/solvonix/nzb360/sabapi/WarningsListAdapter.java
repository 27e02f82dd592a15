package com.solvonix.nzb360.sabapi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.FontHelper;

import java.util.ArrayList;

/**
 * Read-only list of the server's warnings. SABnzbd writes each one as "time\nLEVEL\nmessage": the
 * message is the row's title, the time and level its second line. A string without line breaks is
 * shown whole.
 */
public class WarningsListAdapter extends ArrayAdapter<String> {

    private final ArrayList<String> items;
    private final Context context;

    public WarningsListAdapter(Context context, int textViewResourceId, ArrayList<String> items) {
        super(context, textViewResourceId, items);
        this.context = context;
        this.items = items;
    }

    /** Rows are display only: they cannot be selected or clicked. */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.nzbview_warning_listitem, null);
        }

        String warning = items.get(position);
        String message = warning == null ? "--" : warning;
        String detail = "";
        if (warning != null && warning.contains("\n")) {
            String[] parts = warning.split("\n", 3);
            message = parts[parts.length - 1];
            detail = parts.length == 3 ? parts[0] + "  \u2022  " + parts[1] : parts[0];
        }

        TextView title = (TextView) v.findViewById(R.id.nzbview_warning_listitem_title);
        if (title != null) {
            title.setText(message);
            FontHelper.SetFont(context, title, FontHelper.FontStyle.BoldCondensed);
        }
        TextView age = (TextView) v.findViewById(R.id.nzbview_warning_listitem_age);
        if (age != null) {
            age.setText(detail);
            // Errors stand out in red; warnings use the usual date colour.
            age.setTextColor(context.getResources().getColor(detail.contains("ERROR") ? R.color.red : R.color.sickbeard_old_date_color));
        }
        return v;
    }
}
