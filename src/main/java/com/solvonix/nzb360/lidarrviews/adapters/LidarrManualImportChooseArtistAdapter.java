/*
 * Lists artists by name on the manual import screen and hands a tapped artist to
 * LidarrInteractiveManualImportView through artistSelected. movieItems keeps every artist, while
 * movieFilterList holds the ones shown. getCount, getItem and getView read movieFilterList, which
 * the filter from getFilter swaps out when its results reach the UI thread.
 */
package com.solvonix.nzb360.lidarrviews.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.lidarrapi.Artist;
import com.solvonix.nzb360.lidarrviews.LidarrInteractiveManualImportView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class LidarrManualImportChooseArtistAdapter extends ArrayAdapter<Artist> {
    public static final int $stable = 8;
    private final LidarrInteractiveManualImportView parentActivity;
    private final List<Artist> movieItems;
    private List<? extends Artist> movieFilterList;

    @SuppressWarnings("unchecked")
    public LidarrManualImportChooseArtistAdapter(LidarrInteractiveManualImportView parentActivity, Context context, List<? extends Artist> movieItems) {
        // The superclass gets only the layout and no list, so the row count and items come from
        // the overrides below.
        super(context, R.layout.manual_import_movietitle_item);
        this.parentActivity = parentActivity;
        this.movieItems = (List<Artist>) movieItems;
        // Begins as the complete list, so every artist shows until a search runs.
        this.movieFilterList = movieItems;
    }

    @Override
    public int getCount() {
        return this.movieFilterList.size();
    }

    @Override
    public Artist getItem(int position) {
        return this.movieFilterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The ID is the position in the current filtered list, not anything stored on the artist.
        return position;
    }

    @Override
    public Filter getFilter() {
        // Each call returns a fresh filter that reads movieItems and writes nothing until results
        // are published.
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                // A null constraint becomes the text "null" through String.valueOf and is matched
                // as typed.
                String query = String.valueOf(charSequence);
                List<? extends Artist> result;
                if (query.length() == 0) {
                    result = movieItems;
                } else {
                    ArrayList<Artist> filtered = new ArrayList<>();
                    for (Artist artist : movieItems) {
                        // Name and query are both lower-cased with Locale.ROOT, so the
                        // case-sensitive contains call acts as a case-insensitive substring test:
                        // "beat" matches "The Beatles".
                        String artistName = artist.getArtistName().toLowerCase(Locale.ROOT);
                        String lowerQuery = query.toLowerCase(Locale.ROOT);
                        if (StringsKt.contains(artistName, lowerQuery, false)) {
                            filtered.add(artist);
                        }
                    }
                    // The field is not written here; publishResults writes it on
                    // the UI thread.
                    result = filtered;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @SuppressWarnings("unchecked")
            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                Object values = filterResults != null ? filterResults.values : null;
                // With an empty query, movieItems itself is published, which brings back every
                // artist.
                setMovieFilterList((List<? extends Artist>) values);
                notifyDataSetChanged();
            }
        };
    }

    @SuppressWarnings("unchecked")
    public final List<Artist> getMovieFilterList() {
        return (List<Artist>) this.movieFilterList;
    }

    public final void setMovieFilterList(List<? extends Artist> list) {
        this.movieFilterList = list;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.manual_import_movietitle_item, null);
        }
        // The row layout exposes its name view under the platform's text1 ID.
        TextView textView = (TextView) view.findViewById(android.R.id.text1);
        textView.setText(this.movieFilterList.get(position).getArtistName());
        // Rebound on each call, so a recycled row reports the artist now shown at that position.
        view.setOnClickListener(v -> parentActivity.artistSelected(movieFilterList.get(position)));
        return view;
    }
}
