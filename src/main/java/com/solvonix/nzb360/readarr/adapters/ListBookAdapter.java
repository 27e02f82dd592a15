/*
 * A RecyclerView adapter that shows a list of Book items as rows with title, series position,
 * monitored icon, page count, rating, release date, status with size on disk, and a cover image
 * loaded with Glide from the Readarr server address. When the list is empty it reports a single
 * item of the empty view type, and that row gets an empty-list layout instead of a book row. Each
 * ViewHolder holds exactly one of the two bindings, chosen in onCreateViewHolder by view type. A
 * tap on a book row passes the Book at the holder's adapter position to the onItemClick function,
 * if one has been set.
 */
package com.solvonix.nzb360.readarr.adapters;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.databinding.DashboardEmptyListLayoutBinding;
import com.solvonix.nzb360.databinding.ReadarrSeriesListbookItemBinding;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.ImageHelper;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.readarr.apis.Book;
import com.solvonix.nzb360.readarr.apis.SeriesLink;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EmptyListBindings;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.RequestBuilder;
import unnamed.ImageTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.model.GlideUrl;
import unnamed.RequestOptionsHelper;
import unnamed.StringConcat;

public final class ListBookAdapter extends RecyclerView.Adapter<ListBookAdapter.ViewHolder> {
  public static final int $stable = 8;
  
  /**
   * Set to 1 in the constructor, so it always differs from VIEW_TYPE_NORMAL.
   */
  private final int VIEW_TYPE_EMPTY;
  
  /**
   * Has no initializer, so it keeps the Java default of 0; onCreateViewHolder and onBindViewHolder
   * compare against it.
   */
  private int VIEW_TYPE_NORMAL;
  
  /**
   * Held by reference as passed in, so changes to the caller's list show up after the RecyclerView
   * is notified.
   */
  private final List<Book> movieItems;
  
  /**
   * Receives the clicked Book; while it is null, taps on rows do nothing.
   */
  private Function1 onItemClick;
  
  public ListBookAdapter(List<Book> paramList) {
    this.movieItems = paramList;
    this.VIEW_TYPE_EMPTY = 1;
  }
  
  @Override
  public int getItemCount() {
    // An empty list still reports one item so the empty-state row can be shown: 0 books gives 1, 3
    // books gives 3.
    return (this.movieItems.size() == 0) ? 1 : this.movieItems.size();
  }
  
  @Override
  public int getItemViewType(int paramInt) {
    // The type depends only on whether the list is empty, not on the position, so every row of a
    // non-empty list is a normal row.
    int i = this.VIEW_TYPE_NORMAL;
    if (this.movieItems.size() == 0)
      i = this.VIEW_TYPE_EMPTY; 
    return i;
  }
  
  public final Function1 getOnItemClick() {
    return this.onItemClick;
  }
  
  @Override
  public void onBindViewHolder(ViewHolder paramViewHolder, int paramInt) {
    // Only book rows are bound; the empty-state row keeps its inflated layout, and its holder has
    // a null book binding.
    if (getItemViewType(paramInt) == this.VIEW_TYPE_NORMAL) {
      String str1;
      Book book = this.movieItems.get(paramInt);
      View view = paramViewHolder.itemView;
      ReadarrSeriesListbookItemBinding readarrSeriesListbookItemBinding = paramViewHolder.getBinding();
      readarrSeriesListbookItemBinding.sickbeardShowSeasonDetailViewListitemEpisodename.setText(book.getTitle());
      SeriesLink seriesLink = book.getSeriesLinks();
      // The series link and its position can both be absent, so each access is null-checked.
      String position = (seriesLink != null) ? seriesLink.getPosition() : null;
      // With no position the number view is hidden, and str1 is set to "" so a recycled view does
      // not keep an earlier book's number.
      if (position == null || position.length() == 0) {
        ReadarrSeriesListbookItemBinding readarrSeriesListbookItemBinding1 = paramViewHolder.getBinding();
        readarrSeriesListbookItemBinding1.sickbeardShowSeasonDetailViewListitemEpisodenumber.setVisibility(View.GONE);
        str1 = "";
      } else {
        SeriesLink seriesLink1 = book.getSeriesLinks();
        // A position of "3" gives the text "Book 3".
        str1 = StringConcat.concat("Book ", (seriesLink1 != null) ? seriesLink1.getPosition() : null);
        ReadarrSeriesListbookItemBinding readarrSeriesListbookItemBinding1 = paramViewHolder.getBinding();
        readarrSeriesListbookItemBinding1.sickbeardShowSeasonDetailViewListitemEpisodenumber.setVisibility(View.VISIBLE);
      } 
      ReadarrSeriesListbookItemBinding readarrSeriesListbookItemBinding2 = paramViewHolder.getBinding();
      readarrSeriesListbookItemBinding2.sickbeardShowSeasonDetailViewListitemEpisodenumber.setText(str1);
      ReadarrSeriesListbookItemBinding readarrSeriesListbookItemBinding3 = paramViewHolder.getBinding();
      ImageView imageView = readarrSeriesListbookItemBinding3.monitoredflag;
      Drawable drawable = null;
      // A monitored book gets the filled bookmark icon, any other book the outline icon.
      boolean bool = book.getMonitored();
      if (bool) {
        drawable = view.getResources().getDrawable(R.drawable.ic_bookmark_white_18dp);
      } else {
        if (bool) {
          throw new kotlin.NoWhenBranchMatchedException();
        } 
        drawable = view.getResources().getDrawable(R.drawable.ic_bookmark_outline_white_18dp);
      } 
      imageView.setImageDrawable(drawable);
      // A count of 320 shows "320 pages"; a count of 0 is treated as unknown and shows "--".
      if (book.getPageCount() != 0) {
        ReadarrSeriesListbookItemBinding readarrSeriesListbookItemBinding4 = paramViewHolder.getBinding();
        TextView textView = readarrSeriesListbookItemBinding4.pageCount;
        String str = book.getPageCount() + " pages";
        textView.setText(str);
      } else {
        ReadarrSeriesListbookItemBinding readarrSeriesListbookItemBinding4 = paramViewHolder.getBinding();
        TextView textView = readarrSeriesListbookItemBinding4.pageCount;
        String str = "--";
        textView.setText(str);
      } 
      // The releaseDate view is built up in stages: a separator chosen by page count, then the
      // rating step, then the date appended, each step reading back what the previous one wrote.
      if (book.getPageCount() != 0) {
        ReadarrSeriesListbookItemBinding readarrSeriesListbookItemBinding4 = paramViewHolder.getBinding();
        TextView textView = readarrSeriesListbookItemBinding4.releaseDate;
        String str = "  •  ";
        textView.setText(str);
      } else {
        ReadarrSeriesListbookItemBinding readarrSeriesListbookItemBinding4 = paramViewHolder.getBinding();
        TextView textView = readarrSeriesListbookItemBinding4.releaseDate;
        String str = "     ";
        textView.setText(str);
      } 
      // A rating of 0.0 counts as no rating and replaces the separator with five spaces; otherwise
      // the rating is appended after the existing separator.
      if (book.getRatings().getValue() == 0.0D) {
        ReadarrSeriesListbookItemBinding readarrSeriesListbookItemBinding4 = paramViewHolder.getBinding();
        TextView textView = readarrSeriesListbookItemBinding4.releaseDate;
        String str = "     ";
        textView.setText(str);
      } else {
        ReadarrSeriesListbookItemBinding readarrSeriesListbookItemBinding4 = paramViewHolder.getBinding();
        TextView textView = readarrSeriesListbookItemBinding4.releaseDate;
        ReadarrSeriesListbookItemBinding readarrSeriesListbookItemBinding5 = paramViewHolder.getBinding();
        double d = book.getRatings().getValue();
        double d1 = KotlineHelpersKt.round(d, 1);
        // If round returns 4.3 and the page count was non-zero, the text becomes "  •  4.3 stars
        // •  ".
        String str = "" + readarrSeriesListbookItemBinding5.releaseDate.getText() + d1 + " stars  •  ";
        textView.setText(str);
      } 
      // Joda formats the release date with a three-letter month, a two-digit day and the year, for
      // example "Mar 05, 2021".
      String str2 = (new DateTime(book.getReleaseDate())).toString(DateTimeFormat.forPattern("MMM dd, YYYY"));
      ReadarrSeriesListbookItemBinding readarrSeriesListbookItemBinding4 = paramViewHolder.getBinding();
      TextView textView1 = readarrSeriesListbookItemBinding4.releaseDate;
      ReadarrSeriesListbookItemBinding readarrSeriesListbookItemBinding5 = paramViewHolder.getBinding();
      // Appending to the accumulated text gives a final line such as "  •  4.3 stars  •  Mar 05,
      // 2021".
      str2 = readarrSeriesListbookItemBinding5.releaseDate.getText() + str2;
      textView1.setText(str2);
      ReadarrSeriesListbookItemBinding readarrSeriesListbookItemBinding6 = paramViewHolder.getBinding();
      readarrSeriesListbookItemBinding6.status.setText(book.getStatus());
      // Any status other than "Missing" gets the Readarr tint, white text and the size on disk in
      // brackets after the status; "Missing" gets the bright card colours and the bare status.
      if (!Intrinsics.areEqual(book.getStatus(), "Missing")) {
        ReadarrSeriesListbookItemBinding readarrSeriesListbookItemBinding7 = paramViewHolder.getBinding();
        readarrSeriesListbookItemBinding7.status.setBackgroundTintList(ColorStateList.valueOf(view.getResources().getColor(R.color.readarr_color)));
        ReadarrSeriesListbookItemBinding readarrSeriesListbookItemBinding8 = paramViewHolder.getBinding();
        readarrSeriesListbookItemBinding8.status.setTextColor(view.getResources().getColor(R.color.white));
        ReadarrSeriesListbookItemBinding readarrSeriesListbookItemBinding9 = paramViewHolder.getBinding();
        TextView textView2 = readarrSeriesListbookItemBinding9.status;
        CharSequence charSequence = readarrSeriesListbookItemBinding9.status.getText();
        String str3 = Helpers.GetStringSizeFromBytes(book.getSizeOnDisk());
        String str4 = charSequence + " (" + str3 + ")";
        textView2.setText(str4);
      } else {
        ReadarrSeriesListbookItemBinding readarrSeriesListbookItemBinding7 = paramViewHolder.getBinding();
        readarrSeriesListbookItemBinding7.status.setBackgroundTintList(ColorStateList.valueOf(view.getResources().getColor(R.color.newCardColorBright)));
        ReadarrSeriesListbookItemBinding readarrSeriesListbookItemBinding8 = paramViewHolder.getBinding();
        readarrSeriesListbookItemBinding8.status.setTextColor(view.getResources().getColor(R.color.newCardTextColorBright));
      } 
      // For book id 42 the URL is the server address followed by
      // "/api/v1/mediacover/book/42/cover-500.jpg".
      String str = GlobalSettings.READARR_IP_ADDRESS + "/api/v1/mediacover/book/" + book
        .getId() + "/cover-500.jpg";
      // The GlideUrl comes from ImageHelper given the server address and the cover URL; the
      // request shows the missing_book placeholder until the cover loads and then cross-fades it
      // in.
      GlideUrl imageUrlModel = ImageHelper.GetReadarrGlideUrl(GlobalSettings.READARR_IP_ADDRESS, str);
      RequestBuilder imageLoadRequest = ((RequestBuilder) RequestOptionsHelper.applyOptions(10,
          (RequestBuilder) ((RequestBuilder) Glide.with(view.getContext()).load(imageUrlModel).placeholder(R.drawable.missing_book)).diskCacheStrategy(ImageTransformation.DEFAULT), true))
          .transition(DrawableTransitionOptions.withCrossFade());
      ReadarrSeriesListbookItemBinding readarrSeriesListbookItemBinding10 = paramViewHolder.getBinding();
      imageLoadRequest.into(readarrSeriesListbookItemBinding10.image);
    } 
  }
  
  @Override
  public ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt) {
    // Both layouts are inflated on every call, and only the one matching the view type is kept.
    ReadarrSeriesListbookItemBinding readarrSeriesListbookItemBinding = ReadarrSeriesListbookItemBinding.inflate(LayoutInflater.from(paramViewGroup.getContext()), paramViewGroup, false);
    DashboardEmptyListLayoutBinding dashboardEmptyListLayoutBinding = EmptyListBindings.inflate(paramViewGroup, paramViewGroup, false);
    // Mask 2 nulls the empty binding and mask 1 nulls the book binding; any view type other than
    // the two known ones falls back to a book row.
    return (paramInt == this.VIEW_TYPE_NORMAL) ? new ViewHolder(readarrSeriesListbookItemBinding, null, 2, null) : ((paramInt == this.VIEW_TYPE_EMPTY) ? new ViewHolder(null, dashboardEmptyListLayoutBinding, 1, null) : new ViewHolder(readarrSeriesListbookItemBinding, null, 2, null));
  }
  
  public final void setOnItemClick(Function1 paramFunction1) {
    this.onItemClick = paramFunction1;
  }
  
  /**
   * Holds either a book-row binding or an empty-list binding, never both when built through the
   * masked constructor.
   */
  public final class ViewHolder extends RecyclerView.ViewHolder {
    private ReadarrSeriesListbookItemBinding binding;
    
    private DashboardEmptyListLayoutBinding emptyBinding;
    
    public ViewHolder(ReadarrSeriesListbookItemBinding param1ReadarrSeriesListbookItemBinding, DashboardEmptyListLayoutBinding param1DashboardEmptyListLayoutBinding) {
      // The holder's root view comes from whichever binding is non-null, the book binding checked
      // first.
      super((param1ReadarrSeriesListbookItemBinding != null) ? param1ReadarrSeriesListbookItemBinding.getRoot() : ((param1DashboardEmptyListLayoutBinding != null) ? param1DashboardEmptyListLayoutBinding.getRoot() : null));
      this.binding = param1ReadarrSeriesListbookItemBinding;
      this.emptyBinding = param1DashboardEmptyListLayoutBinding;
      // The listener is attached to both kinds of row; the handler decides whether a tap does
      // anything.
      this.itemView.setOnClickListener(v -> handleItemClick(ListBookAdapter.this, this, v));
    }
    
    // Variant that leaves the bindings flagged in the mask as null.
    public ViewHolder(ReadarrSeriesListbookItemBinding param1ReadarrSeriesListbookItemBinding, DashboardEmptyListLayoutBinding param1DashboardEmptyListLayoutBinding, int param1Int, DefaultConstructorMarker param1DefaultArgsMarker) {
      // A set bit 1 drops the book binding and a set bit 2 drops the empty binding, so a mask of 2
      // yields a book-row holder.
      this(((param1Int & 1) != 0) ? null : param1ReadarrSeriesListbookItemBinding, ((param1Int & 2) != 0) ? null : param1DashboardEmptyListLayoutBinding);
    }
    
    private static final void _init_$lambda$0(ListBookAdapter this$0, ListBookAdapter.ViewHolder this$1, View it) {
      // The empty-state row has no Book behind it, and NO_POSITION means the holder is not
      // currently bound to a position, so both cases are ignored.
      if (this$0.movieItems.size() > 0 && this$1.getAdapterPosition() != RecyclerView.NO_POSITION) {
        Function1 function1 = this$0.getOnItemClick();
        if (function1 != null)
          function1.invoke(this$0.movieItems.get(this$1.getAdapterPosition())); 
      } 
    }
    
    // Called by the shared click listener.
    public static void handleItemClick(ListBookAdapter this$0, ListBookAdapter.ViewHolder this$1, View it) {
      _init_$lambda$0(this$0, this$1, it);
    }
    
    /**
     * Returns null for an empty-state holder.
     */
    public final ReadarrSeriesListbookItemBinding getBinding() {
      return this.binding;
    }
    
    public final DashboardEmptyListLayoutBinding getEmptyBinding() {
      return this.emptyBinding;
    }
    
    public final void setBinding(ReadarrSeriesListbookItemBinding param1ReadarrSeriesListbookItemBinding) {
      this.binding = param1ReadarrSeriesListbookItemBinding;
    }
    
    public final void setEmptyBinding(DashboardEmptyListLayoutBinding param1DashboardEmptyListLayoutBinding) {
      this.emptyBinding = param1DashboardEmptyListLayoutBinding;
    }
  }
}
