/*
 * Binds search results for adding a show to list rows, one row per result, showing the title with
 * the year appended when one is present.
 */
package com.solvonix.nzb360.sickbeardlistadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solvonix.nzb360.R;

import java.util.ArrayList;

import org.sickbeard.SearchResult;

public class SickbeardAddShowResultsListAdapter extends ArrayAdapter<SearchResult> {
    private Context context;
    private ArrayList<SearchResult> items;

    /**
     * Keeps its own reference to the list passed in. getView reads rows from it, so it must be the
     * same list the base adapter counts.
     */
    public SickbeardAddShowResultsListAdapter(Context context, int textViewResourceId, ArrayList<SearchResult> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.items = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        if (v == null) {
            LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.sickbeard_addshow_result_listitem, null);
        }

        SearchResult searchResult = items.get(position);

        if (searchResult != null) {
            TextView t1 = (TextView) v.findViewById(R.id.sickbeard_addshow_result_listitem_title);
            if (t1 != null)
            {
                t1.setText(searchResult.getTitle());
                // A null year leaves the bare title. Otherwise the year follows two spaces, in
                // parentheses, giving Title  (Year).
                if ( searchResult.getYear() != null )
                    t1.setText(t1.getText() + "  (" + searchResult.getYear() + ")");

            }

        }

        return v;
    }
}
