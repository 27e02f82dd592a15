/*
 * An ArrayAdapter that lists Books by title and formatted release date for choosing a book during
 * manual import, with a Filter that narrows the list by a case-insensitive substring match on the
 * title. movieItems keeps the full list, and movieFilterList holds the subset now shown; getCount,
 * getItem and getView read the subset, and publishResults swaps in each new subset and redraws.
 * Release dates are turned from a timestamp string into text like "Mar 22nd, 2021" by
 * formatDateString with getDayOfMonthSuffix. Tapping a row passes the book at that position in the
 * current subset to bookSelected on the parent view.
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
import com.solvonix.nzb360.readarr.apis.Book;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;

import kotlin.text.StringsKt;

public final class ReadarrManualImportChooseBookAdapter extends ArrayAdapter<Book> {
  public static final int $stable = 8;
  /**
   * The full, unfiltered list; every filtering pass starts from it.
   */
  private final List<Book> movieItems;
  
  private final ReadarrInteractiveManualImportView parentActivity;
  
  /**
   * Starts as the same list as movieItems and is replaced by each published filter result.
   */
  private List<Book> movieFilterList;
  
  public ReadarrManualImportChooseBookAdapter(ReadarrInteractiveManualImportView paramReadarrInteractiveManualImportView, Context paramContext, List<Book> paramList) {
    super(paramContext, R.layout.manual_import_episode_item);
    this.parentActivity = paramReadarrInteractiveManualImportView;
    this.movieItems = paramList;
    EmptyList list = EmptyList.INSTANCE;
    this.movieFilterList = paramList;
  }
  
  // Called by the shared click listener.
  public static void handleBookClick(ReadarrManualImportChooseBookAdapter this$0, int $position, View it) {
    getView$lambda$0(this$0, $position, it);
  }
  
  private static final void getView$lambda$0(ReadarrManualImportChooseBookAdapter this$0, int $position, View it) {
    // Indexes the filtered list, so the chosen book is the one the tapped row displayed.
    this$0.parentActivity.bookSelected(this$0.movieFilterList.get($position));
  }
  
  /**
   * Parses a timestamp, formats it with a literal "th" after the day, then swaps that "th" for the
   * right suffix: "2021-03-22T00:00:00Z" becomes "Mar 22th, 2021" and then "Mar 22nd, 2021".
   */
  public final String formatDateString(String paramString) {
    try {
      // The trailing Z is matched as a literal, so the time is read in the device's default zone;
      // converting back in that same zone at the next steps keeps the calendar day as written.
      Date date = (new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())).parse(paramString);
      DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("MMM d'th', yyyy", Locale.getDefault());
      Instant instant = date.toInstant();
      LocalDate localDate1 = instant.atZone(ZoneId.systemDefault()).toLocalDate();
      LocalDate localDate2 = localDate1;
      String str = dateTimeFormatter.format(localDate2);
      str = str.replace("th", getDayOfMonthSuffix(localDate1.getDayOfMonth()));
      return str;
    } catch (Throwable thrown) {
      // A parse failure leaves this method unchanged as its original exception, without being
      // wrapped.
      throw rethrow(thrown);
    } 
  }
  
  public final String getDayOfMonthSuffix(int paramInt) {
    String str;
    // 1, 21 and 31 give "st"; 2 and 22 give "nd"; 3 and 23 give "rd"; every other day, 11, 12 and
    // 13 included, gives "th".
    if (paramInt != 1 && paramInt != 21 && paramInt != 31) {
      if (paramInt != 2 && paramInt != 22) {
        if (paramInt == 3 || paramInt == 23) {
          str = "rd";
        } else {
          str = "th";
        } 
      } else {
        str = "nd";
      } 
    } else {
      str = "st";
    } 
    return str;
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
          List<Book> result;
          // An empty query restores the full list; a null query becomes the text "null" through
          // String.valueOf and is matched like any other text.
          if (str.length() == 0) {
            result = ReadarrManualImportChooseBookAdapter.this.movieItems;
          } else {
            ArrayList<Book> arrayList = new ArrayList<>();
            Iterator<Book> iterator = ReadarrManualImportChooseBookAdapter.this.movieItems.iterator();
            while (iterator.hasNext()) {
              Book book = iterator.next();
              String str1 = book.getTitle();
              // Both sides are lowercased with Locale.ROOT so matching does not depend on the
              // device language; the query "ring" matches "The Fellowship of the Ring".
              Locale locale = Locale.ROOT;
              str1 = str1.toLowerCase(locale);
              String str2 = str.toLowerCase(locale);
              if (StringsKt.contains(str1, str2, false))
                arrayList.add(book); 
            } 
            result = arrayList;
          } 
          Filter.FilterResults filterResults = new Filter.FilterResults();
          filterResults.values = result;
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
          ReadarrManualImportChooseBookAdapter.this.setMovieFilterList((List<Book>)object);
          // Redraws the list with the new subset.
          ReadarrManualImportChooseBookAdapter.this.notifyDataSetChanged();
        }
      };
  }
  
  @Override
  public Book getItem(int paramInt) {
    return this.movieFilterList.get(paramInt);
  }
  
  @Override
  public long getItemId(int paramInt) {
    // The id is simply the position within the current subset.
    return paramInt;
  }
  
  public final List<Book> getMovieFilterList() {
    return this.movieFilterList;
  }
  
  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
    // A recycled row view is reused, and a new one is inflated only when none is given.
    if (paramView == null) {
      Object object = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      LayoutInflater layoutInflater = (LayoutInflater)object;
      paramView = layoutInflater.inflate(R.layout.manual_import_episode_item, null);
    } 
    TextView textView1 = paramView.findViewById(R.id.manual_import_episode_listitem_title);
    textView1.setText(this.movieFilterList.get(paramInt).getTitle());
    TextView textView2 = paramView.findViewById(R.id.manual_import_episode_listitem_airdate);
    // The release date goes through formatDateString, so a date string that does not parse throws
    // here while the row is being drawn.
    textView2.setText(formatDateString(this.movieFilterList.get(paramInt).getReleaseDate()));
    // The listener is set again on each call so a recycled view carries the position it now shows.
    paramView.setOnClickListener(v -> handleBookClick(this, paramInt, v));
    return paramView;
  }
  
  public final void setMovieFilterList(List<Book> paramList) {
    this.movieFilterList = paramList;
  }
  
  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as an unchecked type at the call site, so no throws clause is needed and the
    // cast does nothing at runtime; the RuntimeException return type only lets callers write throw
    // rethrow(thrown).
    throw (T) thrown;
  }
}
