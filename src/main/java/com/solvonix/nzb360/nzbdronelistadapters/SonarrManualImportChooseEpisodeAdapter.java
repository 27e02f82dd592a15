/*
 * Lists Episode items for a manual-import picker and filters them by title. It keeps the full list
 * and a filtered list; getCount, getItem and getView read only the filtered one. The filter builds
 * a new result on each query, and publishResults swaps that result in and notifies observers.
 * Tapping a row passes the episode shown there to parentActivity.episodeSelected.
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
import com.solvonix.nzb360.nzbdroneapi.Episode;
import com.solvonix.nzb360.nzbdroneviews.SonarrInteractiveManualImportView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.StringUtils;

public final class SonarrManualImportChooseEpisodeAdapter extends ArrayAdapter<Episode> {
   private final SonarrInteractiveManualImportView parentActivity;
   /**
    * The full, unfiltered list; the filter always searches this one and never changes it.
    */
   private final List<Episode> movieItems;
   private final LayoutInflater inflater;
   /**
    * Starts as the same list as movieItems and is replaced on each filter publish.
    */
   private List<? extends Episode> movieFilterList;
   public static final int $stable = 8;

   public SonarrManualImportChooseEpisodeAdapter(SonarrInteractiveManualImportView parentActivity, Context context, List<? extends Episode> movieItems) {
      // The base ArrayAdapter is given no objects, so counts and items come only from the
      // overrides below, not from its own storage.
      super(context, R.layout.manual_import_episode_item);
      this.parentActivity = parentActivity;
      this.movieItems = (List<Episode>) movieItems;
      this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      this.movieFilterList = movieItems;
   }

   public final List<Episode> getMovieFilterList() {
      return (List<Episode>) this.movieFilterList;
   }

   public final void setMovieFilterList(List<? extends Episode> value) {
      this.movieFilterList = value;
   }

   @Override
   public int getCount() {
      return this.movieFilterList.size();
   }

   @Override
   public Filter getFilter() {
      return new Filter() {
         @Override
         protected Filter.FilterResults performFiltering(CharSequence constraint) {
            String input = String.valueOf(constraint);
            List<Episode> resultList;
            if (input.length() == 0) {
               // An empty query gives back the full list itself, not a copy.
               resultList = SonarrManualImportChooseEpisodeAdapter.this.movieItems;
            } else {
               List<Episode> filteredList = new ArrayList<>();

               for (Episode item : SonarrManualImportChooseEpisodeAdapter.this.movieItems) {
                  // Lowercasing both title and query with Locale.ROOT makes "Pilot" and "pilot"
                  // compare the same whatever the device locale.
                  String title = item.getTitle().toLowerCase(Locale.ROOT);
                  String query = input.toLowerCase(Locale.ROOT);
                  if (StringUtils.contains(title, query, false)) {
                     filteredList.add(item);
                  }
               }

               resultList = filteredList;
            }

            // Only values is filled in; publishResults reads nothing else from the result.
            Filter.FilterResults results = new Filter.FilterResults();
            results.values = resultList;
            return results;
         }

         @Override
         protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
            SonarrManualImportChooseEpisodeAdapter adapter = SonarrManualImportChooseEpisodeAdapter.this;
            // The filtered list is assigned only here. Observers are
            // notified only here, on the UI thread.
            adapter.setMovieFilterList((List<Episode>) results.values);
            SonarrManualImportChooseEpisodeAdapter.this.notifyDataSetChanged();
         }
      };
   }

   @Override
   public Episode getItem(int position) {
      return this.movieFilterList.get(position);
   }

   @Override
   public long getItemId(int position) {
      // Ids are positions in the filtered list, so the same id can mean different episodes after a
      // new filter.
      return (long) position;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      // Reuses a recycled row when given one and inflates without a parent otherwise.
      if (convertView == null) {
         LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         convertView = inflater.inflate(R.layout.manual_import_episode_item, null);
      }

      TextView title = convertView != null ? (TextView) convertView.findViewById(R.id.manual_import_episode_listitem_title) : null;
      title.setText(this.movieFilterList.get(position).getTitle());
      TextView seasonNumber = convertView != null ? (TextView) convertView.findViewById(R.id.manual_import_episode_listitem_seasonnumber) : null;
      seasonNumber.setText(String.valueOf(this.movieFilterList.get(position).getEpisodeNumber()));
      TextView airDate = convertView != null ? (TextView) convertView.findViewById(R.id.manual_import_episode_listitem_airdate) : null;
      airDate.setText(this.movieFilterList.get(position).getAirDate());
      // The listener looks up the filtered list only when clicked, so it picks whatever episode is
      // at that position in the list current at the time of the click.
      convertView.setOnClickListener(view -> this.parentActivity.episodeSelected(this.movieFilterList.get(position)));
      return convertView;
   }
}
