/*
 * Binds newznab search results to plain list rows: a category icon, the raw release title, size,
 * age, and comment, rating and grab counts. It keeps no view holder, so every bind looks up each
 * child view again with findViewById. Each row's menu button is tagged with its position and wired
 * to the GenericIndexerView passed in. parseCount is also used by the movie results adapter; it
 * turns count text into an int that decides whether a label is shown.
 */
package com.solvonix.nzb360.searchproviders.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.searchproviders.GenericIndexerView;
import com.solvonix.sabconnect.newznabapi.NewznabItem;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.Duration;

import unnamed.CategoryIcons;

public class GenericIndexerView_StandardResultsListAdapter extends ArrayAdapter<NewznabItem> {
    private Context context;
    private ArrayList<NewznabItem> items;
    /**
     * Handles clicks from each row's menu button.
     */
    GenericIndexerView genericIndexerView;

    public GenericIndexerView_StandardResultsListAdapter(Context context, int textViewResourceId, ArrayList<NewznabItem> items, GenericIndexerView genericIndexerView) {
        super(context, textViewResourceId, items);
        this.context = context;
        this.items = items;
        this.genericIndexerView = genericIndexerView;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = vi.inflate(R.layout.generic_indexer_results_standard_listitem, null);
        }

        NewznabItem item = items.get(position);
        // A null item skips all binding, leaving a recycled row with its previous content and its
        // previous menu tag.
        if (item != null) {

            ImageView menuButton = (ImageView) view.findViewById(R.id.generic_indexer_results_standard_listitem_menubutton);
            menuButton.setTag(position);
            // The tag carries this row's position to the click handler. It is set on every bind
            // because rows are recycled across positions.
            menuButton.setOnClickListener(genericIndexerView);

            ImageView icon = (ImageView) view.findViewById(R.id.generic_indexer_results_standard_listitem_icon);
            if (icon != null) {
                // The icon is chosen by the item's Category field, whereas the category list
                // adapter passes a category ID.
                icon.setImageResource(CategoryIcons.forCategory(item.Category));
            }
            TextView title = (TextView) view.findViewById(R.id.generic_indexer_results_standard_listitem_title);
            if (title != null) {
                title.setText(item.Title);
            }

            TextView size = (TextView) view.findViewById(R.id.generic_indexer_results_standard_listitem_size);
            if (size != null) {
                try{
                    // Null or non-numeric size text makes parseDouble throw, and the row shows
                    // "???".
                    size.setText(Helpers.GetStringSizeFromBytes(Double.parseDouble(item.Size)));
                }
                catch (Exception e){
                    size.setText("???");
                }
            }

            TextView time = (TextView) view.findViewById(R.id.generic_indexer_results_standard_listitem_time);
            if (time != null) {
                DateTime now = new DateTime();
                DateTime published = new DateTime(item.PubDate);
                // Age counts from 15 minutes after publication. Published at 09:00 with now 09:50
                // gives "35 m". Now 09:10 gives -5, which is clamped to "0 m". A 30-hour duration
                // gives "1 d", because days round down.
                Duration duration = new Duration(published.plusMinutes(15), now);

                if (duration.getStandardMinutes() < 60) {
                    long minutes = duration.getStandardMinutes();
                    if (minutes < 0)
                        minutes = 0;
                    time.setText("" + minutes  + " m");
                }
                else if(duration.getStandardHours() < 24){
                    long hours = duration.getStandardHours();
                    time.setText(""+hours+" hr");
                }
                else {
                    long days = duration.getStandardDays();
                    time.setText("" + days + " d");
                }
            }

            // Comments show only when they are integer text above zero; anything else hides them.
            if(item.Comments != null && item.Comments.length() > 0 && parseCount(item.Comments) > 0) {
                ImageView commentsImage = (ImageView) view.findViewById(R.id.generic_indexer_results_standard_listitem_commentsimage);
                TextView comments = (TextView) view.findViewById(R.id.generic_indexer_results_standard_listitem_comments);
                commentsImage.setVisibility(View.VISIBLE);
                comments.setVisibility(View.VISIBLE);
                comments.setText(item.Comments);
            }
            else{
                // The hidden branch still has to look the views up, because a recycled row may
                // have them visible from an earlier item.
                ImageView commentsImage = (ImageView) view.findViewById(R.id.generic_indexer_results_standard_listitem_commentsimage);
                TextView comments = (TextView) view.findViewById(R.id.generic_indexer_results_standard_listitem_comments);
                commentsImage.setVisibility(View.GONE);
                comments.setVisibility(View.GONE);
            }

            // Any non-empty rating is shown here, including "0".
            if(item.Rating != null && item.Rating.length() > 0) {
                ImageView starImage = (ImageView) view.findViewById(R.id.generic_indexer_results_standard_listitem_starimage);
                TextView rating = (TextView) view.findViewById(R.id.generic_indexer_results_standard_listitem_rating);
                starImage.setVisibility(View.VISIBLE);
                rating.setVisibility(View.VISIBLE);
                rating.setText(item.Rating);
            }
            else{
                ImageView starImage = (ImageView) view.findViewById(R.id.generic_indexer_results_standard_listitem_starimage);
                TextView rating = (TextView) view.findViewById(R.id.generic_indexer_results_standard_listitem_rating);
                starImage.setVisibility(View.GONE);
                rating.setVisibility(View.GONE);
            }

            // Exactly 1 reads "grab". Colour tiers: 100 or more high, 10 to 99 medium, 1 to 9 low;
            // a count that is not integer text hides the label.
            if(item.Grabs != null && item.Grabs.length() > 0 && parseCount(item.Grabs) > 0) {
                TextView grabs = (TextView) view.findViewById(R.id.generic_indexer_results_standard_listitem_grabs);
                grabs.setVisibility(View.VISIBLE);

                // This cannot throw: the condition above already parsed the same text to a value
                // above zero.
                int grabsInt = Integer.parseInt(item.Grabs);

                if (grabsInt == 1)
                    grabs.setText(item.Grabs + " grab");
                else
                    grabs.setText(item.Grabs + " grabs");

                if (grabsInt >= 100) {
                    grabs.setTextColor(context.getResources().getColor(R.color.search_highgrabs_color));
                } else if (grabsInt >= 10) {
                    grabs.setTextColor(context.getResources().getColor(R.color.search_medgrabs_color));
                } else {
                    grabs.setTextColor(context.getResources().getColor(R.color.search_lowgrabs_color));
                }
            }
            else{
                TextView grabs = (TextView) view.findViewById(R.id.generic_indexer_results_standard_listitem_grabs);
                grabs.setVisibility(View.GONE);
            }
        }
        return view;
    }

    /**
     * Returns the integer value of the text, or 0 when Integer.parseInt throws
     * NumberFormatException. That covers null, empty text, surrounding spaces, decimals such as
     * "2.5" and values beyond int range. "+7" parses to 7. Callers treat any result of zero or
     * below as nothing to show.
     */
    static int parseCount(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
