/*
 * An ArrayAdapter that lists Author names for choosing an author during manual import, with a
 * Filter that narrows the list by a case-insensitive substring match on the name. authorItems
 * keeps the full list, and movieFilterList holds the subset now shown; getCount, getItem and
 * getView all read the subset. The Filter computes a new subset in performFiltering, and
 * publishResults swaps it in and redraws. Tapping a row hands the author at that position in the
 * current subset to authorSelected on the parent view.
 */
package com.solvonix.nzb360.readarr.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.readarr.ReadarrInteractiveManualImportView;
import com.solvonix.nzb360.readarr.apis.Author;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;

import kotlin.text.StringsKt;

public final class ReadarrManualImportChooseAuthorAdapter extends ArrayAdapter<Author> {
  public static final int $stable = 8;
  
  /**
   * The full, unfiltered list; every filtering pass starts from it.
   */
  private final List<Author> authorItems;
  
  private final ReadarrInteractiveManualImportView parentActivity;
  
  /**
   * Starts as the same list as authorItems and is replaced by each published filter result.
   */
  private List<Author> movieFilterList;
  
  private final LayoutInflater inflater;
  
  public ReadarrManualImportChooseAuthorAdapter(ReadarrInteractiveManualImportView paramReadarrInteractiveManualImportView, Context paramContext, List<Author> paramList) {
    super(paramContext, R.layout.manual_import_movietitle_item);
    this.parentActivity = paramReadarrInteractiveManualImportView;
    this.authorItems = paramList;
    Object systemService = paramContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.inflater = (LayoutInflater)systemService;
    EmptyList list = EmptyList.INSTANCE;
    this.movieFilterList = paramList;
  }
  
  // Called by the shared click listener.
  public static void handleAuthorClick(ReadarrManualImportChooseAuthorAdapter this$0, int $position, View it) {
    getView$lambda$0(this$0, $position, it);
  }
  
  private static final void getView$lambda$0(ReadarrManualImportChooseAuthorAdapter this$0, int $position, View it) {
    // Indexes the filtered list, so the chosen author is the one the tapped row displayed.
    this$0.parentActivity.authorSelected(this$0.movieFilterList.get($position));
  }
  
  @Override
  public int getCount() {
    return this.movieFilterList.size();
  }
  
  @Override
  public Filter getFilter() {
    return new Filter() {
        @Override
        public Filter.FilterResults performFiltering(CharSequence param1CharSequence) {
          String str = String.valueOf(param1CharSequence);
          List<Author> filtered;
          // An empty query restores the full list; a null query becomes the text "null" through
          // String.valueOf and is matched like any other text.
          if (str.length() == 0) {
            filtered = ReadarrManualImportChooseAuthorAdapter.this.authorItems;
          } else {
            ArrayList<Author> arrayList = new ArrayList<>();
            Iterator<Author> iterator = ReadarrManualImportChooseAuthorAdapter.this.authorItems.iterator();
            while (iterator.hasNext()) {
              Author author = iterator.next();
              String str1 = author.getAuthorName();
              // Authors with no name can never match a non-empty query, though they stay in the
              // full list.
              if (str1 != null) {
                Locale locale = Locale.ROOT;
                // Both sides are lowercased with Locale.ROOT so matching does not depend on the
                // device language; the query "tol" matches "Leo Tolstoy".
                str1 = str1.toLowerCase(locale);
                String str2 = str.toLowerCase(locale);
                if (StringsKt.contains(str1, str2, false))
                  arrayList.add(author); 
              } 
            } 
            filtered = arrayList;
          } 
          Filter.FilterResults filterResults = new Filter.FilterResults();
          filterResults.values = filtered;
          return filterResults;
        }
        
        @Override
        public void publishResults(CharSequence param1CharSequence, Filter.FilterResults param1FilterResults) {
          Object object;
          if (param1FilterResults != null) {
            object = param1FilterResults.values;
          } else {
            object = null;
          } 
          ReadarrManualImportChooseAuthorAdapter.this.setMovieFilterList((List<Author>)object);
          // Redraws the list with the new subset.
          ReadarrManualImportChooseAuthorAdapter.this.notifyDataSetChanged();
        }
      };
  }
  
  @Override
  public Author getItem(int paramInt) {
    return this.movieFilterList.get(paramInt);
  }
  
  @Override
  public long getItemId(int paramInt) {
    // The id is simply the position within the current subset.
    return paramInt;
  }
  
  public final List<Author> getMovieFilterList() {
    return this.movieFilterList;
  }
  
  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
    // A recycled row view is reused, and a new one is inflated only when none is given.
    if (paramView == null) {
      Object object = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      paramView = ((LayoutInflater)object).inflate(R.layout.manual_import_movietitle_item, null);
    } 
    TextView textView = paramView.findViewById(android.R.id.text1);
    textView.setText(this.movieFilterList.get(paramInt).getAuthorName());
    // The listener is set again on each call so a recycled view carries the position it now shows.
    paramView.setOnClickListener(v -> handleAuthorClick(this, paramInt, v));
    return paramView;
  }
  
  public final void setMovieFilterList(List<Author> paramList) {
    this.movieFilterList = paramList;
  }
}
