/*
 * Shows search-history strings in a list, where each row has a fill button and an icon button that
 * both send clicks to the owning ProwlarrActivity. The fill button carries the history text as its
 * tag and the icon carries the row position, so the activity's single click handler can tell them
 * apart by view and tag type.
 */
package com.solvonix.nzb360.searchproviders.prowlarr;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvonix.nzb360.R;

import java.util.ArrayList;

public class SearchHistoryListAdapter extends ArrayAdapter<String> {
    private Context context;
    private ArrayList<String> items;
    ProwlarrActivity gView;

    public SearchHistoryListAdapter(Context context, int textViewResourceId, ArrayList<String> objects, ProwlarrActivity gView) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.items = objects;
        this.gView = gView;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        // A recycled row is reused as given; a new row is inflated only when none is supplied.
        if (v == null) {
            LayoutInflater vi = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.generic_indexer_view_historylistitem, null);
        }

        String item = this.items.get(position);
        if(item != null) {
            ImageButton fill_button = (ImageButton)v.findViewById(R.id.generic_indexer_view_historylistitem_fillbutton);
            fill_button.setTag(item);
            fill_button.setOnClickListener(gView);
            // The buttons are made unfocusable so the list row itself can still receive item
            // clicks.
            fill_button.setFocusable(false);

            ImageView icon = (ImageView)v.findViewById(R.id.generic_indexer_view_historylistitem_icon);
            // The "Clear All History" entry hides the fill button and makes the icon transparent;
            // other rows restore both, which matters when a row is recycled.
            if(item.equals("Clear All History")) {
                icon.setAlpha(0f);
                fill_button.setVisibility(View.GONE);
            }
            else {
                icon.setAlpha(1.0f);
                fill_button.setVisibility(View.VISIBLE);
            }

            ImageButton delete_button = (ImageButton)v.findViewById(R.id.generic_indexer_view_historylistitem_icon);
            // The position is stored as an Integer tag, unlike the String tag on the fill button.
            delete_button.setTag(position);
            delete_button.setOnClickListener(gView);
            delete_button.setFocusable(false);

            TextView tt = (TextView) v.findViewById(R.id.generic_indexer_view_historylistitem_title);

            if (tt != null) {
                tt.setText(item);
            }
        }
        return v;
    }
}
