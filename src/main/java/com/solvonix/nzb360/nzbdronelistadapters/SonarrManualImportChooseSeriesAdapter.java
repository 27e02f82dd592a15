/*
 * Backs a searchable list of series rows. The full list given at construction stays fixed, while
 * movieFilterList holds the subset currently shown. getFilter replaces that subset by a
 * case-insensitive title match and then refreshes the list. getCount, getItem and getView all read
 * the subset, so row positions index into what is on screen. A tapped row hands its Series to the
 * parent view's movieSelected.
 */
package com.solvonix.nzb360.nzbdronelistadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.nzbdroneapi.Series;
import com.solvonix.nzb360.nzbdroneviews.SonarrInteractiveManualImportView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import unnamed.StringUtils;

public final class SonarrManualImportChooseSeriesAdapter extends ArrayAdapter<Series> {
    public static final int $stable = 8;
    private final SonarrInteractiveManualImportView parentActivity;
    /**
     * Unfiltered source list; filtering always starts from it, so clearing the query brings back
     * every series.
     */
    private final List<Series> movieItems;
    private final LayoutInflater inflater;
    /**
     * Rows currently shown; publishResults replaces this list as a whole rather than editing it in
     * place.
     */
    private List<? extends Series> movieFilterList;

    public SonarrManualImportChooseSeriesAdapter(SonarrInteractiveManualImportView parentActivity, Context context, List<? extends Series> movieItems) {
        // The layout id goes to ArrayAdapter, but rows are built by getView from movieFilterList,
        // not from ArrayAdapter's own item storage.
        super(context, R.layout.manual_import_movietitle_item);
        this.parentActivity = parentActivity;
        this.movieItems = (List<Series>)movieItems;
        Object systemService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.inflater = (LayoutInflater)systemService;
        this.movieFilterList = CollectionsKt.emptyList();
        // Starts unfiltered, so before any filter runs the shown list is the same list object as
        // movieItems.
        this.movieFilterList = movieItems;
    }

    /**
     * position indexes the filtered list, which is the list getView bound the row from.
     */
    private static void onRowClicked(SonarrManualImportChooseSeriesAdapter adapter, int position, View view) {
        adapter.parentActivity.movieSelected(adapter.movieFilterList.get(position));
    }

    public int getCount() {
        return this.movieFilterList.size();
    }

    public Filter getFilter() {
        return new Filter() {

            public Filter.FilterResults performFiltering(CharSequence constraint) {
                String charString = String.valueOf(constraint);
                List<? extends Series> resultList;
                // An empty query returns the full list itself, not a copy.
                if (charString.length() == 0) {
                    resultList = SonarrManualImportChooseSeriesAdapter.this.movieItems;
                } else {
                    List<Series> filteredList = new ArrayList<>();
                    for (Series it : SonarrManualImportChooseSeriesAdapter.this.movieItems) {
                        String title = it.getTitle();
                        // Both sides are lowercased with Locale.ROOT so matching does not change
                        // with the device language; e.g. query "OFF" matches title "The Office"
                        // because "the office" contains "off".
                        String lowerCase = title.toLowerCase(Locale.ROOT);
                        String lowerCase2 = charString.toLowerCase(Locale.ROOT);
                        if (!StringUtils.contains(lowerCase, lowerCase2, false)) continue;
                        filteredList.add(it);
                    }
                    resultList = filteredList;
                }
                android.widget.Filter.FilterResults filterResults = new android.widget.Filter.FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence constraint, Filter.FilterResults results) {
                // requireNonNull throws if results or its values are null; performFiltering always
                // sets values, so the list it built is what lands here.
                SonarrManualImportChooseSeriesAdapter.this.setMovieFilterList((List<Series>) Objects.requireNonNull(results != null ? results.values : null));
                SonarrManualImportChooseSeriesAdapter.this.notifyDataSetChanged();
            }
        };
    }

    public Series getItem(int position) {
        return this.movieFilterList.get(position);
    }

    public long getItemId(int position) {
        // Ids are positions in the filtered list, so the same series gets a different id once the
        // query changes.
        return (long)position;
    }

    public final List<Series> getMovieFilterList() {
        return (List<Series>)this.movieFilterList;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            Object systemService = this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the layout's root parameters are not applied; the row
            // layout must contain android.R.id.text1 and text2.
            view = ((LayoutInflater)systemService).inflate(R.layout.manual_import_movietitle_item, null);
        }
        TextView textView = view != null ? (TextView)view.findViewById(android.R.id.text1) : null;
        TextView text1 = textView;
        text1.setText(this.movieFilterList.get(position).getTitle());
        TextView textView3 = view != null ? (TextView)view.findViewById(android.R.id.text2) : null;
        TextView text2 = textView3;
        // Year in parentheses, e.g. 2015 shows as "(2015)".
        text2.setText("(" + this.movieFilterList.get(position).getYear() + ")");
        // The listener is replaced on every bind so a recycled view reports its current position,
        // not the one it was first built for.
        view.setOnClickListener(clicked -> onRowClicked(this, position, clicked));
        return view;
    }

    public final void setMovieFilterList(List<? extends Series> list) {
        this.movieFilterList = list;
    }
}
