/*
 * Lists albums by title on the manual import screen and reports a tapped album to
 * LidarrInteractiveManualImportView through albumSelected. The full list stays in movieItems,
 * while movieFilterList holds the albums shown. getCount, getItem and getView all read
 * movieFilterList, and the filter from getFilter replaces it when its results are published.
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
import com.solvonix.nzb360.lidarrapi.Album;
import com.solvonix.nzb360.lidarrviews.LidarrInteractiveManualImportView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class LidarrManualImportChooseAlbumAdapter extends ArrayAdapter<Album> {
    public static final int $stable = 8;
    private final LidarrInteractiveManualImportView parentActivity;
    private final List<Album> movieItems;
    private final LayoutInflater inflater;
    private List<? extends Album> movieFilterList;

    @SuppressWarnings("unchecked")
    public LidarrManualImportChooseAlbumAdapter(LidarrInteractiveManualImportView parentActivity, Context context, List<? extends Album> movieItems) {
        // No list is passed to the superclass, so the overridden getCount and getItem supply the
        // rows.
        super(context, R.layout.manual_import_episode_item);
        this.parentActivity = parentActivity;
        this.movieItems = (List<Album>) movieItems;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Starts as the full list, so every album shows before the first search.
        this.movieFilterList = movieItems;
    }

    @Override
    public int getCount() {
        return this.movieFilterList.size();
    }

    @Override
    public Album getItem(int position) {
        return this.movieFilterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row IDs are just positions, so an album's ID changes when the filtered list does.
        return position;
    }

    @Override
    public Filter getFilter() {
        // A new filter is built on every call; it keeps no state of its own beyond reading
        // movieItems.
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                // String.valueOf turns a null constraint into the text "null", which is then
                // matched like any other query.
                String query = String.valueOf(charSequence);
                FilterResults filterResults = new FilterResults();
                if (query.length() == 0) {
                    filterResults.values = movieItems;
                } else {
                    ArrayList<Album> filtered = new ArrayList<>();
                    for (Album album : movieItems) {
                        // Both sides are lower-cased with Locale.ROOT before a case-sensitive
                        // contains, which gives a case-insensitive substring match: "abb" matches
                        // "Abbey Road".
                        String title = album.title.toLowerCase(Locale.ROOT);
                        String lowerQuery = query.toLowerCase(Locale.ROOT);
                        if (StringsKt.contains(title, lowerQuery, false)) {
                            filtered.add(album);
                        }
                    }
                    // The field is set from the results in publishResults on the UI thread.
                    filterResults.values = filtered;
                }
                return filterResults;
            }

            @SuppressWarnings("unchecked")
            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                Object values = filterResults != null ? filterResults.values : null;
                // An empty query publishes movieItems itself, so the full list returns.
                setMovieFilterList((List<? extends Album>) values);
                notifyDataSetChanged();
            }
        };
    }

    @SuppressWarnings("unchecked")
    public final List<Album> getMovieFilterList() {
        return (List<Album>) this.movieFilterList;
    }

    public final void setMovieFilterList(List<? extends Album> list) {
        this.movieFilterList = list;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.manual_import_episode_item, null);
        }
        TextView textView = (TextView) view.findViewById(R.id.manual_import_episode_listitem_title);
        textView.setText(this.movieFilterList.get(position).title);
        // The listener is set on every bind, so a recycled row reports the album at its current
        // position in the filtered list.
        view.setOnClickListener(v -> parentActivity.albumSelected(movieFilterList.get(position)));
        return view;
    }
}
