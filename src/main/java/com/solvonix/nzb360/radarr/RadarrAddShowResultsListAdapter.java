/*
 * Fills each row of a movie search-results list with the poster, title, year with any IMDb rating,
 * an in-library marker and the overview. A row view is reused when the list supplies one. Each
 * row's menu button carries its Movie as a tag and reports clicks to the owning RadarrAddShowView,
 * which serves as the click listener.
 */
package com.solvonix.nzb360.radarr;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.radarrapi.Movie;
import com.solvonix.nzb360.radarrapi.RadarrAPI;
import com.solvonix.nzb360.radarrviews.RadarrAddShowView;

import java.util.ArrayList;

import com.bumptech.glide.RequestBuilder;
import unnamed.ImageTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class RadarrAddShowResultsListAdapter extends ArrayAdapter<Movie> {

   Typeface robotoLightFontType;
   private ArrayList<Movie> items;
   private Context context;
   private RadarrAddShowView nzbView;

   /**
    * The add screen is both the Context for this adapter and the listener for the row menu
    * buttons.
    */
   public RadarrAddShowResultsListAdapter(RadarrAddShowView context, int textViewResourceId, ArrayList<Movie> items) {
      super(context, textViewResourceId, items);
      this.context = context;
      this.items = items;
      nzbView = context;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      View v = convertView;
      // A fresh row is inflated only when there is no recycled view to reuse.
      if (v == null) {
         LayoutInflater vi;
         vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         v = vi.inflate(R.layout.nzbdrone_addshow_result_listitem, null);
      }
      Movie baseItem = items.get(position);
      if (baseItem != null) {

         ImageView departmentIcon = (ImageView) v.findViewById(R.id.nzbdrone_addshow_result_listitem_icon);
         if (departmentIcon != null) {
            // If starting the poster load fails, the error is printed and the row still shows its
            // text fields.
            try {
               ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(RadarrAPI.GetImageTypeFromSeries(baseItem.getImages(), RadarrAPI.ImageType.poster, true)).centerCrop()).transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(ImageTransformation.STANDARD)).into(departmentIcon);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         TextView description = (TextView) v.findViewById(R.id.nzbdrone_addshow_result_listitem_title);
         if (description != null) {
            description.setText(baseItem.getTitle());
            }

         description = (TextView) v.findViewById(R.id.nzbdrone_addshow_result_listitem_year);
         if (description != null) {
            description.setText(String.valueOf(baseItem.getYear()));
            // The rating is appended only when present and positive; year 2010 with rating 8.8
            // gives "2010  •  8.8".
            if (baseItem.getRatings() != null && baseItem.getRatings().getImdb() != null && baseItem.getRatings().getImdb().getValue() != null && baseItem.getRatings().getImdb().getValue() > 0)
               description.setText(description.getText() + "  •  " + baseItem.getRatings().getImdb().getValue().toString());
            }

         description = (TextView) v.findViewById(R.id.nzbdrone_addshow_result_listitem_alreadyinlibrary);
         if (description != null) {
            // The text is cleared in the other case because a reused row may still show the
            // previous movie's marker.
            if (baseItem.getAdded().equals("inlibrary")) {
               description.setText("•   In Library");
               description.setTextColor(context.getColor(R.color.sabnzbd_color));
            } else description.setText("");
            }

         description = (TextView) v.findViewById(R.id.nzbdrone_addshow_result_listitem_description);
         if (description != null) {
            description.setText(baseItem.getOverview());
            }

         // The tag lets the listener tell which movie's menu was tapped.
         v.findViewById(R.id.sickbeard_showstandard_listitem_menubutton).setTag(baseItem);
         v.findViewById(R.id.sickbeard_showstandard_listitem_menubutton).setOnClickListener(nzbView);

         }
      return v;
      }

   }
