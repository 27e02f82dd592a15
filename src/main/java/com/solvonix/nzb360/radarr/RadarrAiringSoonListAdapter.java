/*
 * Binds a list of upcoming Episode items into rows and groups consecutive items that share a
 * calendar air date under one date header. getView inflates a row or reuses one, with a ViewHolder
 * kept in the row's tag, and asks isNewGroup whether this row opens a group. It then fills the
 * header label, the poster, the optional fanart, the titles, the season/episode label, the air
 * time and the search button. getItemViewType uses the same isNewGroup test, so the two types
 * reported by getViewTypeCount match the header and no-header split. Search button taps go to the
 * RadarrView given at construction, which receives the Episode through the button's tag.
 */
package com.solvonix.nzb360.radarr;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.RadarrView;
import com.solvonix.nzb360.helpers.DateHelpers;
import com.solvonix.nzb360.helpers.DateTimeHelper;
import com.solvonix.nzb360.helpers.ImageHelper;
import com.solvonix.nzb360.helpers.ImageTransforms.ImageUtils;
import com.solvonix.nzb360.radarrapi.Episode;
import com.solvonix.nzb360.radarrapi.RadarrAPI;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.model.GlideUrl;

public class RadarrAiringSoonListAdapter extends ArrayAdapter<Episode> {
  private Context context;
  private ArrayList<Episode> items;
  /**
   * Shared by every getView call and overwritten at the start of each one, so it only refers to
   * the row currently being bound.
   */
  ViewHolder holder;
  RadarrView sbView;
  boolean mFanartEnabled;

  /**
   * ListView keeps a separate recycle pool per view type, so VIEW_TYPE_COUNT must cover every
   * value getItemViewType can return (0 and 1 here).
   */
  private static final int VIEW_TYPE_GROUP_START = 0;
  private static final int VIEW_TYPE_GROUP_CONT = 1;
  private static final int VIEW_TYPE_COUNT = 2;

  public RadarrAiringSoonListAdapter(
      final Context context, final int textViewResourceId,
      final ArrayList<Episode> items, final RadarrView sb_view, final boolean fanartEnabled) {
    super(context, textViewResourceId, items);
    this.context = context;
    this.items = items;
    sbView = sb_view;
    mFanartEnabled = fanartEnabled;
  }

  /**
   * Every row reports itself as enabled, header rows included.
   */
  public boolean isEnabled(final int position) {
    return true;
  }

  static class ViewHolder {
    LinearLayout header;
    TextView headerText;
    TextView episodeTitle;
    TextView showTitle;
    TextView airDate;
    TextView nextEp;
    ImageView icon;
    ImageView icon_fanart;
    ImageView searchButton;
    ProgressBar progressBar;
    View vertPipe;

    public ViewHolder() {
    }
  }

  /**
   * True when this item's calendar date differs from the previous item's. Month and year are
   * compared too, and this relies on the list being ordered by air date. Position 0 returns early
   * so that index -1 is never read.
   */
  private boolean isNewGroup(final int position) {
    if (position == 0) return true;
    Episode currentItem = items.get(position);
    Episode nextItem = items.get(position - 1);
    DateTime nextDateTime = new DateTime(nextItem.getAirDateUtc());
    DateTime currentDateTime = new DateTime(currentItem.getAirDateUtc());
    return (!currentDateTime.toLocalDate().equals(nextDateTime.toLocalDate()));
  }

  @Override
  public int getItemViewType(final int position) {
    // The first row always opens a group, because there is no earlier item to compare against.
    if (position == 0) return VIEW_TYPE_GROUP_START;
    return isNewGroup(position) ? VIEW_TYPE_GROUP_START : VIEW_TYPE_GROUP_CONT;
  }

  @Override
  public int getViewTypeCount() {
    return VIEW_TYPE_COUNT;
  }


  /**
   * Builds one row by filling the header, images, texts and search button from
   * items.get(position); the tag check below decides whether views are looked up again or taken
   * from the cached holder.
   */
  public View getView(final int position, View row, final ViewGroup parent) {
    if (row == null) {
      final LayoutInflater vi = (LayoutInflater) this.context.getSystemService(
          Context.LAYOUT_INFLATER_SERVICE);

      row = vi.inflate(R.layout.sickbeard_airingsoon_listitem, null);

      holder = new ViewHolder();
      holder.icon = row.findViewById(R.id.sickbeard_airingsoon_listitem_icon);
      holder.icon_fanart = row.findViewById(R.id.sickbeard_airingsoon_listitem_fanart);
      holder.episodeTitle = row.findViewById(R.id.sickbeard_airingsoon_listitem_nextepisodename);
      holder.showTitle = row.findViewById(R.id.sickbeard_airingsoon_listitem_title);
      holder.airDate = row.findViewById(R.id.sickbeard_airingsoon_listitem_daycount);
      holder.nextEp = row.findViewById(R.id.sickbeard_airingsoon_listitem_airdate);
      holder.searchButton = row.findViewById(R.id.sickbeard_airingsoon_listitem_searchbutton);
      holder.header = row.findViewById(R.id.sickbeard_airingsoon_listitem_header);
      holder.headerText = row.findViewById(R.id.sickbeard_airingsoon_listitem_headertext);
      holder.progressBar = row.findViewById(R.id.sickbeard_airingsoon_listitem_progresscircle);
      holder.vertPipe = row.findViewById(R.id.sickbeard_airingsoon_listitem_vertpipe);

      // Storing the holder in the tag lets a recycled row skip every findViewById lookup in the
      // else branch.
      row.setTag(holder);
    } else {
      holder = (ViewHolder) row.getTag();
    }

    final boolean isNewGroup = (position == 0) || isNewGroup(position);

    final Episode o = items.get(position);
    if (o == null) {
      return row;
    }

    // A header gets a label only when dayCount is 0 through 7. Beyond that, the header text is
    // cleared here.
    final int DAYS_TO_CHECK = 7;
    final int dayCount = RadarrAPI.GetNumOfDaysTillAir(o.getAirDateUtc());

    final DateTime dt = new DateTime(o.getAirDateUtc());

    if (isNewGroup) {
      // The first header sits flush at the top, and each later header gets 30 pixels of top
      // padding to separate it from the group above.
      if(position==0)
        holder.header.setPadding(0,0,0,0);
      else
        holder.header.setPadding(0,30,0,0);
      holder.header.setVisibility(View.VISIBLE);
      if (dayCount == 0) {
        TextView epLabel =
            row.findViewById(R.id.sickbeard_airingsoon_listitem_headertext);
        epLabel.setText("Today");
      } else if (dayCount == 1) {
        TextView epLabel =
            row.findViewById(R.id.sickbeard_airingsoon_listitem_headertext);
        epLabel.setText("Tomorrow");
      } else if (dayCount <= DAYS_TO_CHECK) {
        TextView epLabel =
            row.findViewById(R.id.sickbeard_airingsoon_listitem_headertext);
        // The day name and date are followed by an entry of DateHelpers.suffixes chosen by day of
        // month; for day 3, "dd" gives "03", which parses to index 3, so the array must have
        // entries up to index 31.
        epLabel.setText(dt.toString(DateTimeFormat.forPattern("EEEE,  MMMM d"))+ DateHelpers.suffixes[Integer.parseInt(dt.toString(DateTimeFormat.forPattern("dd")))]);
      } else {
        holder.headerText.setText("");
      }
      // Setting a listener makes the header view clickable, so taps on the header are handled by
      // this empty listener and are not treated as a row tap.
      holder.header.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
      });
    } else {
      // GONE rather than INVISIBLE, so a continuation row takes no header space even when it
      // reuses a row that had a header showing.
      holder.header.setVisibility(View.GONE);
    }

    /// POSTER
    String posterImgUrl = RadarrAPI.GetImageTypeFromSeries(o.getSeries().getImages(), RadarrAPI.ImageType.poster);
    GlideUrl glideUrl = ImageHelper.GetSonarrGlideUrl(GlobalSettings.RADARR_IP_ADDRESS,posterImgUrl);

    // A non-empty URL is loaded center-cropped with a cross-fade and no disk caching, and
    // sonarr_bg_poster is shown if the load fails; with no URL, that drawable is loaded directly.
    if (posterImgUrl != null && posterImgUrl.length() > 0) {
      RequestBuilder requestBuilder = (RequestBuilder) Glide.with(context).load(glideUrl).centerCrop();
      ((RequestBuilder) ((RequestBuilder) requestBuilder.transition(DrawableTransitionOptions.withCrossFade())
          .diskCacheStrategy(DiskCacheStrategy.NONE)).error(R.drawable.sonarr_bg_poster)).into(holder.icon);
    } else {
      RequestBuilder requestBuilder = (RequestBuilder) Glide.with(context).load(R.drawable.sonarr_bg_poster).centerCrop();
      requestBuilder.transition(DrawableTransitionOptions.withCrossFade()).into(holder.icon);
    }

    /// FANART
    String fanartImgUrl = RadarrAPI.GetImageTypeFromSeries(o.getSeries().getImages(), RadarrAPI.ImageType.fanart);
    GlideUrl fanartGlideUrl = ImageHelper.GetSonarrGlideUrl(GlobalSettings.RADARR_IP_ADDRESS,fanartImgUrl);
    // Fanart is requested only when it was enabled at construction and the series has a non-empty
    // fanart URL, and it is top-cropped through ImageUtils.
    if(mFanartEnabled) {
      if (fanartImgUrl != null && fanartImgUrl.length() > 0) {
          ((RequestBuilder) Glide.with(context).load(fanartGlideUrl).transform(ImageUtils.getTopCropInstance(this.context))).transition(DrawableTransitionOptions.withCrossFade()).into(holder.icon_fanart);
      }
    }

    holder.showTitle.setText(o.getSeries().getTitle());
    holder.episodeTitle.setText(o.getTitle());

    // Builds "season x episode" and zero-pads the episode to two digits: season 2, episode 5 gives
    // "2x05", and episode 12 gives "2x12".
    String epLabel = String.valueOf(o.getSeasonNumber()) + "x";

    if (o.getEpisodeNumber() < 10) {
      epLabel += "0" + o.getEpisodeNumber();
    } else {
      epLabel += o.getEpisodeNumber();
    }

    holder.nextEp.setText(epLabel);

    DateTime repDate =  new DateTime(o.getAirDateUtc());
    String timeText  = DateTimeHelper.getInstance(context.getApplicationContext()).getNzbDroneAiringSoonTime(repDate);

    // Produces the air time text followed by " on " and the series' network.
    timeText += " on " + o.getSeries().getNetwork();

    holder.airDate.setText(timeText);


    // When the global setting is on, the button carries this Episode as its tag so that sbView's
    // click and long-click handlers can tell which episode was tapped.
    if(GlobalSettings.NZBDRONE_SHOW_FORCE_SEARCH_IN_AIRING_SOON) {
      holder.searchButton.setTag(o);
      holder.searchButton.setOnClickListener(sbView);
      holder.searchButton.setOnLongClickListener(sbView);
      holder.searchButton.setFocusable(false);
      holder.progressBar.setVisibility(View.GONE);
      holder.searchButton.setAlpha(255);
      holder.searchButton.setEnabled(true);
      holder.searchButton.setFocusable(false);
      holder.vertPipe.setVisibility(View.VISIBLE);
    }
    else
    {
      // With the setting off, the button, the progress spinner and the divider are all hidden.
      holder.searchButton.setVisibility(View.GONE);
      holder.progressBar.setVisibility(View.GONE);
      holder.vertPipe.setVisibility(View.GONE);
    }

    return row;
  }
}
