/*
 * Backs the movie picker in manual import with a list that can be filtered by a case-insensitive
 * title substring. movieItems holds the full list, and movieFilterList holds the visible subset
 * that getCount, getItem and getView all read. The Filter builds a new subset on a worker thread
 * and swaps it in through publishResults, which then calls notifyDataSetChanged. Tapping a row
 * passes its Movie to parentActivity.movieSelected. The super constructor gets no list, so
 * ArrayAdapter's own storage stays empty and the overrides supply every item.
 */
package com.solvonix.nzb360.radarr;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.radarrapi.Movie;
import com.solvonix.nzb360.radarrviews.RadarrInteractiveManualImportView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;

import kotlin.text.StringsKt;

public final class RadarrManualImportChooseMovieAdapter extends ArrayAdapter<Movie> {
    private final List<Movie> movieItems;
    @org.jetbrains.annotations.NotNull()
    private List<? extends Movie> movieFilterList = (List) EmptyList.INSTANCE;
    private final RadarrInteractiveManualImportView parentActivity;
    private final LayoutInflater inflater;
    public static final int $stable = 8;
    
    public RadarrManualImportChooseMovieAdapter(@org.jetbrains.annotations.NotNull()
    RadarrInteractiveManualImportView parentActivity, @org.jetbrains.annotations.NotNull()
    Context context, @org.jetbrains.annotations.NotNull()
    List<? extends Movie> movieItems) {
        super(context, R.layout.manual_import_movietitle_item);
        this.parentActivity = parentActivity;
        // Keeps the caller's list object itself, so later changes to that list are seen by the
        // next filtering pass.
        this.movieItems = (List<Movie>) movieItems;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        movieFilterList = movieItems;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final List<Movie> getMovieFilterList() {
        return (List<Movie>) movieFilterList;
    }
    
    public final void setMovieFilterList(@org.jetbrains.annotations.NotNull()
    List<? extends Movie> movieFilterList) {
        this.movieFilterList = movieFilterList;
    }
    
    @java.lang.Override()
    public int getCount() {
        return movieFilterList.size();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public Movie getItem(int position) {
        return movieFilterList.get(position);
    }
    
    @java.lang.Override()
    public long getItemId(int position) {
        // The id is the position within the current filtered list, so it changes whenever the
        // filter changes.
        return position;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                // String.valueOf turns a null constraint into the text "null", so only an empty
                // constraint restores the full list.
                String query = String.valueOf(constraint);
                List<? extends Movie> matched;
                if (query.length() == 0) {
                    // performFiltering runs on a worker thread, so the list is only assigned in
                    // publishResults on the UI thread.
                    matched = movieItems;
                } else {
                    ArrayList<Movie> filtered = new ArrayList<>();
                    for (Movie movie : movieItems) {
                        // Both sides are lowercased with Locale.ROOT so that matching does not
                        // depend on the device language; a query "AB" matches a title "xaby", and
                        // a null title would throw.
                        String title = movie.getTitle().toLowerCase(Locale.ROOT);
                        String lowerQuery = query.toLowerCase(Locale.ROOT);
                        // ignoreCase is false here because both strings were already lowercased.
                        if (StringsKt.contains(title, lowerQuery, false)) {
                            filtered.add(movie);
                        }
                    }
                    matched = filtered;
                }
                FilterResults results = new FilterResults();
                results.values = matched;
                return results;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                Object values = results != null ? results.values : null;
                // Runs on the UI thread, so the visible list changes only here, just before the
                // redraw is triggered.
                setMovieFilterList((List<Movie>) values);
                notifyDataSetChanged();
            }
        };
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public View getView(int position, @org.jetbrains.annotations.Nullable()
    View view, @org.jetbrains.annotations.NotNull()
    ViewGroup parent) {
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.manual_import_movietitle_item, null);
        }
        // The layout must provide the standard android.R.id.text1 and text2 ids for the title and
        // the year.
        TextView titleView = view.findViewById(android.R.id.text1);
        titleView.setText(movieFilterList.get(position).getTitle());
        TextView yearView = view.findViewById(android.R.id.text2);
        yearView.setText("(" + movieFilterList.get(position).getYear() + ")");
        // The listener captures the position and reads movieFilterList when tapped, so it gives
        // the Movie shown in the row as long as the filter has not changed since this row was
        // bound.
        view.setOnClickListener(v -> parentActivity.movieSelected(movieFilterList.get(position)));
        return view;
    }
}
