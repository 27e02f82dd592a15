/*
 * Binds newznab movie search results to list rows. Each row shows cover art, a title from
 * Helpers.ParseSexyMovieTitle, a year taken from the release title, size, age, comment, rating and
 * grab counts, and quality badges. getView reuses a recycled row through a ViewHolder stored in
 * the row's tag, clears the per-row state, then fills every field from the NewznabItem at that
 * position. Cover images load through Glide using ImageHelper's search URL. Counts are read with
 * GenericIndexerView_StandardResultsListAdapter.parseCount, so text that is not a positive integer
 * hides its label. Each row's menu button is wired to the GenericIndexerView passed in.
 */
package com.solvonix.nzb360.searchproviders.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.ImageHelper;
import com.solvonix.nzb360.searchproviders.GenericIndexerView;
import com.solvonix.sabconnect.newznabapi.NewznabItem;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.joda.time.Duration;

import unnamed.ImageRequestHelper;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class GenericIndexerView_MovieResultsListAdapter extends ArrayAdapter<NewznabItem>{
    private Context context;
    private ArrayList<NewznabItem> items;
    /**
     * Handles clicks from every row's menu button. Each button carries its row position as its
     * tag.
     */
    GenericIndexerView genericIndexerView;
    /**
     * Defaults to true. With it on, the IMDb-based title is preferred whenever the item has a
     * non-empty IMDbTitle.
     */
    boolean useImdbTitles = true;

    /**
     * Caches a row's child views, so a recycled row needs no findViewById calls. yearList holds
     * the years found in the current title and is cleared on every bind.
     */
    static class ViewHolder {
        ImageView icon;
        TextView title;
        TextView description;
        TextView year;
        TextView size;
        TextView time;
        ImageView commentsImage;
        TextView comments;
        ImageView starImage;
        TextView rating;
        TextView grabs;
        View bottom_bar;
        ImageView menuButton;
        TextView quality1;
        TextView quality2;
        TextView quality3;
        View separator;

        ArrayList<String> yearList = new ArrayList<>();
    }

    /**
     * Shared by all getView calls and reassigned at the start of each one. It gets either a new
     * holder or the one stored in the recycled row's tag, so during a bind it always refers to the
     * row being bound.
     */
    ViewHolder holder;

    public GenericIndexerView_MovieResultsListAdapter(Context context, int textViewResourceId, ArrayList<NewznabItem> items, GenericIndexerView genericIndexerView) {
        super(context, textViewResourceId, items);
        this.context = context;
        this.items = items;
        this.genericIndexerView = genericIndexerView;

        // Runs once per adapter, before any getView call can build a cover URL through
        // ImageHelper.GetSearchGlideUrl.
        ImageHelper.setSearchGlide(context);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = vi.inflate(R.layout.generic_indexer_results_movie_listitem, null);

            holder = new ViewHolder();
            holder.icon = view.findViewById(R.id.generic_indexer_results_standard_listitem_icon);
            holder.title = view.findViewById(R.id.generic_indexer_results_standard_listitem_title);
            holder.description = view.findViewById(R.id.generic_indexer_results_standard_listitem_description);
            holder.year = view.findViewById(R.id.generic_indexer_results_standard_listitem_year);
            holder.size = view.findViewById(R.id.generic_indexer_results_standard_listitem_size);
            holder.time = view.findViewById(R.id.generic_indexer_results_standard_listitem_time);
            holder.commentsImage = view.findViewById(R.id.generic_indexer_results_standard_listitem_commentsimage);
            holder.comments = view.findViewById(R.id.generic_indexer_results_standard_listitem_comments);
            holder.starImage = view.findViewById(R.id.generic_indexer_results_standard_listitem_starimage);
            holder.rating = view.findViewById(R.id.generic_indexer_results_standard_listitem_rating);
            holder.grabs = view.findViewById(R.id.generic_indexer_results_standard_listitem_grabs);
            holder.bottom_bar = view.findViewById(R.id.generic_indexer_results_standard_listitem_bottombar_bg);
            holder.menuButton = view.findViewById(R.id.generic_indexer_results_standard_listitem_menubutton);
            holder.quality1 = view.findViewById(R.id.generic_indexer_results_standard_listitem_quality_1);
            holder.quality2 = view.findViewById(R.id.generic_indexer_results_standard_listitem_quality_2);
            holder.quality3 = view.findViewById(R.id.generic_indexer_results_standard_listitem_quality_3);
            holder.separator = view.findViewById(R.id.generic_indexer_results_standard_listitem_separator);

            // Storing the holder in the tag is what lets the else branch recover it when this row
            // is recycled.
            view.setTag(holder);
        }
        else{
            holder = (ViewHolder) view.getTag();
        }

        // Set before the null-item check, so a recycled row's button always carries its current
        // position rather than the one it was first bound to.
        holder.menuButton.setTag(position);
        holder.menuButton.setOnClickListener(genericIndexerView);

        NewznabItem item = items.get(position);
        // A null item returns the row without rebinding it, leaving the text and images of
        // whatever item it last showed.
        if (item == null)
            return view;

        holder.yearList.clear();

        // Items with no cover URL get the no-art drawable instead. This also replaces any cover a
        // recycled row was showing.
        if (item.CoverUrl != null && item.CoverUrl.length() > 0){
            RequestBuilder req;
            // Loads the cover cropped to fill the icon, with no disk caching, and shows the scaler
            // drawable if the load fails. The request then passes through ImageRequestHelper.apply
            // with 20 and true before the placeholder and cross-fade are added. The casts are
            // needed because RequestBuilder is used as a raw type, which erases the return type of
            // each chained call.
            req = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                    .load(ImageHelper.GetSearchGlideUrl(item.CoverUrl))
                    .centerCrop())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)).error(R.drawable.cp_bg_scaler);
            RequestBuilder cornerCrop = (RequestBuilder) ImageRequestHelper.apply(20, req, true);
            ((RequestBuilder) cornerCrop.placeholder(R.drawable.cp_bg_scaler)).transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.icon);
        }
        else
            holder.icon.setImageResource(R.drawable.cp_bg_scaler_noart);

        if(holder.title != null){
            // When an IMDbTitle is present, the whole item is passed to ParseSexyMovieTitle.
            // Otherwise only the raw release title is passed.
            if(useImdbTitles){
                if(item.IMDbTitle!=null && item.IMDbTitle.length() > 0)
                    holder.title.setText(Helpers.ParseSexyMovieTitle(item));
                else
                    holder.title.setText(Helpers.ParseSexyMovieTitle(item.Title));
            }
            else
                holder.title.setText(Helpers.ParseSexyMovieTitle(item.Title));
        }
        holder.description.setText(item.Descriptions);

        // Years are any 19xx or 20xx digit run, found after dots become spaces. With two or more
        // the second is shown: "2001.A.Space.Odyssey.1968.1080p" gives 2001 and 1968, and 1968 is
        // shown. With none, the year text is cleared.
        Pattern pattern = Pattern.compile("19\\d{2}|20\\d{2}");
        // Title must be non-null here. The pattern has no word boundaries, so a year inside a
        // longer digit run also matches: "Film.1920x1080" yields 1920.
        Matcher matcher = pattern.matcher(item.Title.replace(".", " "));
        while (matcher.find()) {
            holder.yearList.add(matcher.group(0));
        }
        if(holder.yearList.size() > 1){
            holder.year.setText(holder.yearList.get(1));
        }
        else if(holder.yearList.size() > 0){
            holder.year.setText(holder.yearList.get(0));
        }
        else
            holder.year.setText("");

        if (holder.size != null) {
            try {
                // Size is text holding a byte count. Null or non-numeric text makes parseDouble
                // throw, and the row shows "???" instead.
                holder.size.setText(Helpers.GetStringSizeFromBytes(Double.parseDouble(item.Size)));
            } catch (Exception e) {
                holder.size.setText("???");
            }
        }

        if (holder.time != null) {
            DateTime now = new DateTime();
            DateTime published = new DateTime(item.PubDate);
            // Age is measured from 15 minutes after publication. Published at 10:00 with now 13:20
            // gives 3h05m, which is 185 minutes; that fails the first test, so the row reads "3
            // hr". Anything of 24 hours or more shows whole days, rounded down.
            Duration duration = new Duration(published.plusMinutes(15), now);

            if (duration.getStandardMinutes() < 60) {
                long minutes = duration.getStandardMinutes();
                // Within 15 minutes of publication the duration is negative. Published at 10:00
                // with now 10:05 gives -10, which is shown as "0 m".
                if (minutes < 0)
                    minutes = 0;
                holder.time.setText("" + minutes  + " m");
            }
            else if(duration.getStandardHours() < 24){
                long hours = duration.getStandardHours();
                holder.time.setText(""+hours+" hr");
            }
            else {
                long days = duration.getStandardDays();
                holder.time.setText("" + days + " d");
            }
        }

        // Comments show only when they are integer text above zero; anything else hides them.
        if(item.Comments != null && item.Comments.length() > 0 && GenericIndexerView_StandardResultsListAdapter.parseCount(item.Comments) > 0) {
            holder.commentsImage.setVisibility(View.VISIBLE);
            holder.comments.setVisibility(View.VISIBLE);
            holder.comments.setText(item.Comments);
        }
        else {
            holder.commentsImage.setVisibility(View.GONE);
            holder.comments.setVisibility(View.GONE);
        }

        // A rating of exactly "0" is hidden here, whereas the standard results adapter shows any
        // non-empty rating.
        if(item.Rating != null && item.Rating.length() > 0 && !item.Rating.equals("0")) {
            holder.starImage.setVisibility(View.VISIBLE);
            holder.rating.setVisibility(View.VISIBLE);
            holder.rating.setText(item.Rating);
        }
        else {
            holder.starImage.setVisibility(View.GONE);
            holder.rating.setVisibility(View.GONE);
        }

        // A positive parseCount guarantees that the Integer.parseInt below succeeds. "1" reads "1
        // grab" in the low colour, "45" reads "45 grabs" in the medium colour, and "150" uses the
        // high colour.
        if(item.Grabs != null && item.Grabs.length() > 0 && GenericIndexerView_StandardResultsListAdapter.parseCount(item.Grabs) > 0) {
            holder.grabs.setVisibility(View.VISIBLE);
            int grabsInt = Integer.parseInt(item.Grabs);
            if (grabsInt == 1)
                holder.grabs.setText(item.Grabs + " grab");
            else
                holder.grabs.setText(item.Grabs + " grabs");

            if (grabsInt >= 100) {
                holder.grabs.setTextColor(context.getResources().getColor(R.color.search_highgrabs_color));
            } else if (grabsInt >= 10) {
                holder.grabs.setTextColor(context.getResources().getColor(R.color.search_medgrabs_color));
            } else {
                holder.grabs.setTextColor(context.getResources().getColor(R.color.search_lowgrabs_color));
            }
        }
        else
            holder.grabs.setVisibility(View.GONE);

        // Both badges and the separator are hidden first because the row may be recycled with
        // badges from another item.
        holder.quality1.setVisibility(View.GONE);
        holder.quality2.setVisibility(View.GONE);
        holder.separator.setVisibility(View.GONE);

        // With no description, both badges and the separator stay hidden from the reset above.
        if(item.Descriptions != null && item.Descriptions.length() > 0) {
            boolean showSeparator = false;

            // 4K is tested before Blu-ray, so at most one of them fills quality1. HDR is tested
            // separately and goes in quality2, so a row can show "4K" and "HDR" together.
            if (Helpers.IsSearchItem4K(item.Descriptions)) {
                int corner_4k = R.drawable.rounded_corner_4k;
                holder.quality1.setBackgroundDrawable(context.getResources().getDrawable(corner_4k));
                holder.quality1.setTextColor(context.getResources().getColor(R.color.white));
                holder.quality1.setVisibility(View.VISIBLE);
                holder.quality1.setText("4K");

                showSeparator = true;
            }
            else if(isSearchItemBluRay(item)){
                int corner_blue = R.drawable.rounded_corner_blue;
                holder.quality1.setBackgroundDrawable(context.getResources().getDrawable(corner_blue));
                holder.quality1.setTextColor(context.getResources().getColor(R.color.white));
                holder.quality1.setVisibility(View.VISIBLE);
                holder.quality1.setText("BR");

                showSeparator = true;
            }
            else{
                holder.quality1.setVisibility(View.GONE);
            }

            if(Helpers.IsSearchItemHDR(item.Descriptions)){
                int corner_hdr = R.drawable.rounded_corner_hdr;
                holder.quality2.setBackgroundDrawable(context.getResources().getDrawable(corner_hdr));
                holder.quality2.setTextColor(context.getResources().getColor(R.color.white));
                holder.quality2.setVisibility(View.VISIBLE);
                holder.quality2.setText("HDR");
                showSeparator = true;
            }

            // The separator appears only when at least one badge was set visible above.
            if(showSeparator)
                holder.separator.setVisibility(View.VISIBLE);
            else
                holder.separator.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Returns false when the size text cannot be parsed as a number, so such items never get the
     * BR badge. Otherwise it passes the description, parsed size and category to
     * Helpers.IsSearchItemBluRay.
     */
    private static boolean isSearchItemBluRay(NewznabItem item) {
        double size;
        try {
            size = Double.parseDouble(item.Size);
        } catch (Exception e) {
            return false;
        }
        return Helpers.IsSearchItemBluRay(item.Descriptions, size, item.Category);
    }
}
