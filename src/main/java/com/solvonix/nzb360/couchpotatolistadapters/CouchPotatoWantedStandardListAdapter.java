/*
 * Shows wanted movies as list rows with a poster, title, year, plot and up to five quality badges,
 * and lets the list fast-scroll by first letter through SectionIndexer. The constructor scans the
 * items once and fills three maps: section index to letter, position to section, and section to
 * first position. The SectionIndexer methods only read these maps. getView reuses rows through a
 * ViewHolder stored in the row's tag, and colours each badge with a drawable that Helpers picks
 * for that quality against the movie's releases.
 */
package com.solvonix.nzb360.couchpotatolistadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.cp.api.Movie;
import com.solvonix.nzb360.cp.api.ProfileJson;
import com.solvonix.nzb360.cp.api.Release;
import com.solvonix.nzb360.helpers.FontHelper;
import com.solvonix.nzb360.helpers.Helpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class CouchPotatoWantedStandardListAdapter extends ArrayAdapter<Movie> implements SectionIndexer {
  private Context context;
  private List<Movie> items;
  /**
   * Keyed by the list position of the first movie under each letter. A LinkedHashMap keeps
   * insertion order, so values() lists the letters in the same order as their section indexes.
   */
  private LinkedHashMap<Integer, String> sectionList = new LinkedHashMap<Integer, String>();
  /**
   * Maps every list position to a section index, for getSectionForPosition.
   */
  private HashMap<Integer, Integer> sectionPositions = new HashMap<Integer, Integer>();
  /**
   * Maps a section index to the position where that section starts, for getPositionForSection.
   */
  private HashMap<Integer, Integer> positionsForSection = new HashMap<Integer, Integer>();

  public CouchPotatoWantedStandardListAdapter(Context context, int resource, List<Movie> items) {
    super(context, resource, items);
    this.context = context;
    this.items = items;

    String curTitle;
    if(items != null && items.size() > 0) {
      for (int i = 0; i < items.size(); i++) {
        if (items.get(i) != null && items.get(i).getTitle() != null)
          curTitle = items.get(i).getTitle();
        else
          curTitle = "???";
        // A leading "The " is dropped so that "The Matrix" is filed under M.
        if (curTitle.startsWith("The "))
          curTitle = curTitle.substring(4);
        // An empty title, or one that was exactly "The ", falls back to "???", so the substring
        // below always has a first character and gives the section "?".
        if (curTitle.length() == 0)
          curTitle = "???";

        curTitle = curTitle.substring(0, 1).toUpperCase();

        // A letter opens a section only the first time it is seen, so each letter appears once.
        // Unsorted input does not create a second section for a repeated letter.
        if (curTitle != null && !sectionList.containsValue(curTitle)) {
          sectionList.put(i, curTitle);
          // After the put, size() - 1 is the index of the new section. For example, the third
          // distinct letter gets section 2.
          positionsForSection.put(sectionList.size() - 1, i);
        }
        // Each position maps to the section opened most recently, including positions that did not
        // open one.
        sectionPositions.put(i, sectionList.size() - 1);
      }
    }
  }

  static class ViewHolder {
    ImageView icon;
    TextView title;
    TextView year;
    TextView description;
    TextView q1;
    TextView q2;
    TextView q3;
    TextView q4;
    TextView q5;
    ImageView menuButton;

  }

  /**
   * Shared field that getView reassigns on every call, so it holds the holder of the row being
   * bound.
   */
  ViewHolder holder;
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      convertView = vi.inflate(R.layout.couchpotato_wantedstandard_listitem, null);
      holder = new ViewHolder();
      holder.icon =  (ImageView)convertView.findViewById(R.id.couchpotato_wantedtandard_listitem_icon);
      holder.year = (TextView)convertView.findViewById(R.id.couchpotato_wantedstandard_listitem_year);
      holder.title = (TextView) convertView.findViewById(R.id.couchpotato_wantedstandard_listitem_title);
      holder.description = (TextView) convertView.findViewById(R.id.couchpotato_wantedstandard_listitem_description);
      holder.q1 = (TextView) convertView.findViewById(R.id.couchpotato_wantedstandard_listitem_quality_1);
      holder.q2 = (TextView) convertView.findViewById(R.id.couchpotato_wantedstandard_listitem_quality_2);
      holder.q3 = (TextView) convertView.findViewById(R.id.couchpotato_wantedstandard_listitem_quality_3);
      holder.q4 = (TextView) convertView.findViewById(R.id.couchpotato_wantedstandard_listitem_quality_4);
      holder.q5 = (TextView) convertView.findViewById(R.id.couchpotato_wantedstandard_listitem_quality_5);
      // Storing the holder on the row lets recycled rows skip the findViewById lookups.
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    String url = "";

    // With no items the row is returned without being bound.
    if(items.size() == 0)
      return convertView;
    
    Movie movie = items.get(position);
    if (movie != null) {
      try {
        // A null link anywhere in this chain, or an empty poster list, throws and is caught here.
        // The url then stays "" and the placeholder branch runs.
        url = movie.getInfo().getImages().getPoster().get(0);
      } catch (Exception e) { e.printStackTrace();}
      
      if(url != null && url.length() > 0)
      {
        // Loads the first poster with a cross-fade and disk caching, and shows the placeholder
        // until it arrives.
        Glide
        .with(context)
        .load(movie.getInfo().getImages().getPoster().get(0))
        .centerCrop()
        .placeholder(R.drawable.cp_bg_scaler)
        .transition(DrawableTransitionOptions.withCrossFade())
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(holder.icon);
      }
      else
      {
        // Setting the placeholder explicitly stops a recycled row from keeping the previous
        // movie's poster.
        holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.cp_bg_scaler));
      }

      // Both branches give the same result: the title, or "--" when it is null.
      if(movie.getInfo() != null)
      {
        if(movie.getTitle() != null)
          holder.title.setText(movie.getTitle());
        else
          holder.title.setText("--");
      }
      else
        holder.title.setText(movie.getTitle() != null ? movie.getTitle() : "--");

      // A missing info object or plot shows a fixed message instead.
      if(movie.getInfo() != null && movie.getInfo().getPlot() != null)
        holder.description.setText(movie.getInfo().getPlot());
      else
        holder.description.setText("No plot found.");
      
      if(movie.getInfo() != null)
      {
        holder.year.setText(String.valueOf(movie.getInfo().getYear()));
      }
      else
        holder.year.setText("");
      
      // All five badges are hidden first so that a recycled row never shows leftover badges. The
      // loop below makes visible only the ones this movie needs.
      holder.q1.setVisibility(View.GONE);
      FontHelper.SetFont(context, holder.q1, FontHelper.FontStyle.Condensed);
      holder.q2.setVisibility(View.GONE);
      FontHelper.SetFont(context, holder.q2, FontHelper.FontStyle.Condensed);
      holder.q3.setVisibility(View.GONE);
      FontHelper.SetFont(context, holder.q3, FontHelper.FontStyle.Condensed);
      holder.q4.setVisibility(View.GONE);
      FontHelper.SetFont(context, holder.q4, FontHelper.FontStyle.Condensed);
      holder.q5.setVisibility(View.GONE);
      FontHelper.SetFont(context, holder.q5, FontHelper.FontStyle.Condensed);
      ProfileJson profile = Helpers.GetCPProfileByID(movie.getProfile_id());
      
      // No known profile: fall back to the quality of a finished release
      if(profile == null && movie.getReleases() != null && movie.getReleases().size() > 0)
      {
        Release release = movie.getReleases().get(0);
        // Only the first release is checked, and only when its status is "done". A one-quality
        // profile is then built so the loop below shows a single badge.
        if(release != null && release.getStatus() != null && release.getStatus().equals("done") && release.getQuality() != null)
        {
          profile = new ProfileJson();
          profile.qualities = new ArrayList<String>();
          profile.qualities.add(release.getQuality());
        }
      }

      if(profile != null)
      {
        // Quality i fills badge i+1. Any qualities after the fifth are not shown.
        Integer ReleaseAvailable = 0;
        for(int i = 0; i < profile.qualities.size(); i++)
        {
          if(i==0)
          {
            holder.q1.setVisibility(View.VISIBLE);
            holder.q1.setText(Helpers.GetLabelForQualityString(profile.qualities.get(i)));
            ReleaseAvailable = Helpers.GetDrawableForReleaseStatus(profile.qualities.get(i), movie.getReleases());
            holder.q1.setBackgroundDrawable(context.getResources().getDrawable(ReleaseAvailable));
            // The gray drawable marks an unavailable release and gets the unavailable text colour.
            // Every other drawable gets the available colour.
            if(ReleaseAvailable.equals(R.drawable.rounded_corner_gray))
              holder.q1.setTextColor(context.getResources().getColor(R.color.couchpotato_releaseunavailable_color));
            else
              holder.q1.setTextColor(context.getResources().getColor(R.color.couchpotato_releaseavailable_color));
          }
          else if(i==1)
          {
            holder.q2.setVisibility(View.VISIBLE);
            holder.q2.setText(Helpers.GetLabelForQualityString(profile.qualities.get(i)));
            ReleaseAvailable = Helpers.GetDrawableForReleaseStatus(profile.qualities.get(i), movie.getReleases());
            holder.q2.setBackgroundDrawable(context.getResources().getDrawable(ReleaseAvailable));
            if(ReleaseAvailable.equals(R.drawable.rounded_corner_gray))
              holder.q2.setTextColor(context.getResources().getColor(R.color.couchpotato_releaseunavailable_color));
            else
              holder.q2.setTextColor(context.getResources().getColor(R.color.couchpotato_releaseavailable_color));
          }
          else if(i==2)
          {
            holder.q3.setVisibility(View.VISIBLE);
            holder.q3.setText(Helpers.GetLabelForQualityString(profile.qualities.get(i)));
            ReleaseAvailable = Helpers.GetDrawableForReleaseStatus(profile.qualities.get(i), movie.getReleases());
            holder.q3.setBackgroundDrawable(context.getResources().getDrawable(ReleaseAvailable));

            if(ReleaseAvailable.equals(R.drawable.rounded_corner_gray))
              holder.q3.setTextColor(context.getResources().getColor(R.color.couchpotato_releaseunavailable_color));
            else
              holder.q3.setTextColor(context.getResources().getColor(R.color.couchpotato_releaseavailable_color));
          }
          else if(i==3)
          {
            holder.q4.setVisibility(View.VISIBLE);
            holder.q4.setText(Helpers.GetLabelForQualityString(profile.qualities.get(i)));
            ReleaseAvailable = Helpers.GetDrawableForReleaseStatus(profile.qualities.get(i), movie.getReleases());
            holder.q4.setBackgroundDrawable(context.getResources().getDrawable(ReleaseAvailable));
            if(ReleaseAvailable.equals(R.drawable.rounded_corner_gray))
              holder.q4.setTextColor(context.getResources().getColor(R.color.couchpotato_releaseunavailable_color));
            else
              holder.q4.setTextColor(context.getResources().getColor(R.color.couchpotato_releaseavailable_color));
          }
          else if(i==4)
          {
            holder.q5.setVisibility(View.VISIBLE);
            holder.q5.setText(Helpers.GetLabelForQualityString(profile.qualities.get(i)));
            ReleaseAvailable = Helpers.GetDrawableForReleaseStatus(profile.qualities.get(i), movie.getReleases());
            holder.q5.setBackgroundDrawable(context.getResources().getDrawable(ReleaseAvailable));
            if(ReleaseAvailable.equals(R.drawable.rounded_corner_gray))
              holder.q5.setTextColor(context.getResources().getColor(R.color.couchpotato_releaseunavailable_color));
            else
              holder.q5.setTextColor(context.getResources().getColor(R.color.couchpotato_releaseavailable_color));
          }
          
          
        }
        
      }

    }
    return convertView;
  }
  
  /**
   * Returns the largest release size as text. Each size string is parsed and multiplied by 1024 *
   * 1000, so "1.5" becomes 1,536,000. Entries that fail to parse or have missing info are skipped
   * by the catch. An empty list passes 0 to the formatter.
   */
  public String GetHighestSize(List<Release> releases)
  {
    double biggest = 0;
    for(int i = 0; i < releases.size(); i++)
    {
      try {
        double current = (Double.parseDouble(releases.get(i).getInfo().getSize()) * 1024) * 1000;
        if (current > biggest)
          biggest = current;
      }
      catch (Exception e) {}
    }  
    return Helpers.GetStringSizeFromBytes(biggest);
  }


  @Override
  public int getPositionForSection(int section) {
    // A section with no recorded start position maps to position 0, the top of the list.
    if (positionsForSection.get(section) != null) {
      return positionsForSection.get(Integer.valueOf(section));
    }
    return 0;
  }

  @Override
  public int getSectionForPosition(int pos) {
    // A position outside the scanned range maps to section 0.
    if (sectionPositions.get(pos) != null)
      return sectionPositions.get(pos);
    return 0;
  }

  @Override
  public Object[] getSections() {
    // Returns the letters as an Object[] in the order they were first seen. Their array indexes
    // match the section indexes used by the two methods above.
    return sectionList.values().toArray();
  }
  
}
