/*
 * Binds a list of episodes, mixed with season header rows, to recycled row views for a season
 * detail screen, and can add subtitle chips drawn from a second list. getView decides for each row
 * whether the item is a header (its overview equals a fixed marker string) or an episode. For an
 * episode it fills in status, air date, file and media details, handing media fields to
 * LoadMediaInfo and arrow rotation to AnimateArrow. Each button it wires is tagged with its row
 * position and shares the supplied season view as click listener, which maps clicks back into the
 * same items list.
 */
package com.solvonix.nzb360.nzbdronelistadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.bazarrapi.EpisodeItem;
import com.solvonix.nzb360.helpers.Helpers;
import mehdi.sakout.fancybuttons.FancyButton;
import com.solvonix.nzb360.nzbdroneapi.Episode;
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI;
import com.solvonix.nzb360.nzbdroneviews.NzbDroneShowSeasonDetailView;
import com.solvonix.nzb360.radarrapi.MediaInfo;
import com.tobiasschuerg.prefixsuffix.PrefixSuffixEditText;

import java.util.ArrayList;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Rows come from the same episode list given to the superclass, so positions passed to getView
 * index straight into items.
 */
public class NZBDroneShowSeasonDetailListAdapter extends ArrayAdapter<Episode> {
    private Context context;
    private ArrayList<Episode> items;
    /**
     * Subtitle records for the series; matched to episodes by episode id in getView, and may be
     * null or empty, which hides the subtitle area.
     */
    private ArrayList<EpisodeItem> bazarrItems;
    /**
     * Shared click listener for every tagged control in a row; its bazarrSeriesItem profile also
     * decides whether subtitle chips are shown.
     */
    NzbDroneShowSeasonDetailView sbView;

    /**
     * The textViewResourceId only reaches the superclass; getView inflates its own row layout
     * regardless.
     */
    public NZBDroneShowSeasonDetailListAdapter(Context context, int textViewResourceId,
                                               ArrayList<Episode> items, ArrayList<EpisodeItem> bazarrItems,NzbDroneShowSeasonDetailView sbView) {
        super(context, textViewResourceId, items);
        this.context = context;
        this.items = items;
        this.bazarrItems = bazarrItems;
        this.sbView = sbView;
    }


    /**
     * Rotates the row's arrow about its centre over 300 ms. Expanding turns it 0 to 180 degrees
     * and collapsing turns it 180 back to 0.
     */
    private void AnimateArrow(View rootView, boolean isExpanded) {
        //Animate the arrow
        View view = rootView.findViewById(R.id.arrow);
        float from = 180;
        float to = 0;
        if (isExpanded) {
            to = 180;
            from = 0;
        }
        final RotateAnimation rotate = new RotateAnimation(from, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setInterpolator(new DecelerateInterpolator());
        // Without fill-after the arrow would snap back to its starting angle once the animation
        // ends.
        rotate.setFillAfter(true);
        view.startAnimation(rotate);
    }

    /**
     * Fills the expandable media info panel of a row from the file's media data. Optional fields
     * are hidden rather than left blank. Callers must pass an episode whose episodeFile is
     * non-null, because the custom format line reads it directly.
     */
    private void LoadMediaInfo(View rootView, MediaInfo media, Episode episode)
    {
        if(media == null)
            return;

        ((PrefixSuffixEditText) rootView.findViewById(R.id.video_resolution)).setText(media.getResolution());
        ((PrefixSuffixEditText) rootView.findViewById(R.id.video_codec)).setText(media.getVideoCodec());
        ((PrefixSuffixEditText) rootView.findViewById(R.id.video_bit_depth)).setText(media.getVideoBitDepth().toString());
        ((PrefixSuffixEditText) rootView.findViewById(R.id.video_fps)).setText(media.getVideoFps().toString());

        // The HDR field appears only when a dynamic range type is present, so plain SDR files show
        // no empty box.
        if(media.getVideoDynamicRangeType()== null || media.getVideoDynamicRangeType().length() == 0)
            ((PrefixSuffixEditText)rootView.findViewById(R.id.video_hdrtype)).setVisibility(View.GONE);
        else {
            ((PrefixSuffixEditText)rootView.findViewById(R.id.video_hdrtype)).setText(media.getVideoDynamicRangeType());
            ((PrefixSuffixEditText)rootView.findViewById(R.id.video_hdrtype)).setVisibility(View.VISIBLE);
        }

        // A zero bitrate hides the field. Otherwise each capital B in the helper's size text is
        // lowered and "ps" is appended, so a result ending in "MB" reads as "Mbps".
        if(media.getVideoBitrate() != 0) {
            ((PrefixSuffixEditText) rootView.findViewById(R.id.video_bit_rate)).setText(Helpers.GetStringSizeFromBytes(media.getVideoBitrate()).replace("B", "b")+"ps");
            ((PrefixSuffixEditText) rootView.findViewById(R.id.video_bit_rate)).setVisibility(View.VISIBLE);
        }
        else
            ((PrefixSuffixEditText)rootView.findViewById(R.id.video_bit_rate)).setVisibility(View.GONE);

        ((PrefixSuffixEditText) rootView.findViewById(R.id.audio_channels)).setText(media.getAudioChannels().toString());
        ((PrefixSuffixEditText) rootView.findViewById(R.id.audio_codec)).setText(media.getAudioCodec());
        ((PrefixSuffixEditText) rootView.findViewById(R.id.audio_languages)).setText(media.getAudioLanguages());
        ((PrefixSuffixEditText) rootView.findViewById(R.id.audio_streams)).setText(media.getAudioStreamCount().toString());

        if(media.getAudioBitrate() != 0) {
            ((PrefixSuffixEditText) rootView.findViewById(R.id.audio_bitrate)).setText(Helpers.GetStringSizeFromBytes(media.getAudioBitrate()).replace("B", "b")+"ps");
            ((PrefixSuffixEditText) rootView.findViewById(R.id.audio_bitrate)).setVisibility(View.VISIBLE);
        }
        else
            ((PrefixSuffixEditText)rootView.findViewById(R.id.audio_bitrate)).setVisibility(View.GONE);

        ((PrefixSuffixEditText) rootView.findViewById(R.id.media_info_runtime)).setText(media.getRunTime());

        // The score line shows when the score is positive or any custom format matched. A score of
        // 35 with formats A and B gives "Score: 35  |  A, B". A zero score with no formats hides
        // the line.
        if(episode.episodeFile.getCustomFormatScore() != null)
        {
            if(episode.episodeFile.getCustomFormatScore() > 0 || !episode.episodeFile.getCustomFormats().isEmpty())
            {
                String formatString = "Score: "+episode.episodeFile.getCustomFormatScore().toString();
                formatString = formatString.concat("  |  ");

                for(int i=0; i < episode.episodeFile.getCustomFormats().size(); i++)
                {
                    // The separator goes before every name except the first, so no trailing comma
                    // is left.
                    if(i > 0)
                        formatString = formatString.concat(", ");

                    formatString = formatString.concat(episode.episodeFile.getCustomFormats().get(i).getName());
                }
                ((PrefixSuffixEditText) rootView.findViewById(R.id.media_info_customformatscore)).setText(formatString);
                ((PrefixSuffixEditText) rootView.findViewById(R.id.media_info_customformatscore)).setVisibility(View.VISIBLE);
            }
            else
            {
                ((PrefixSuffixEditText) rootView.findViewById(R.id.media_info_customformatscore)).setVisibility(View.GONE);
            }
        }
        else
        {
            ((PrefixSuffixEditText) rootView.findViewById(R.id.media_info_customformatscore)).setVisibility(View.GONE);
        }

        // Subtitles are shown only for a non-empty string; null and "" both hide the field.
        if(media.getSubtitles() != null && media.getSubtitles().length() > 0) {
            ((PrefixSuffixEditText) rootView.findViewById(R.id.media_info_subtitles)).setText(media.getSubtitles());
            ((PrefixSuffixEditText) rootView.findViewById(R.id.media_info_subtitles)).setVisibility(View.VISIBLE);
        }
        else
            ((PrefixSuffixEditText)rootView.findViewById(R.id.media_info_subtitles)).setVisibility(View.GONE);
    }


    /**
     * Views are recycled, so every visibility, colour and listener set here must be set again for
     * each item. A view last used as a header row may come back as an episode row, and the
     * reverse.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // Inflated with a null parent, so the row's layout params come from the list rather
            // than from the XML root.
            LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = vi.inflate(R.layout.sonarr_show_season_detail_view_lisitem, null);
        }

        final Episode ss = items.get(position);
        // Items whose overview is this marker string are season headers and take the else branch;
        // all other non-null items render as episode rows.
        if (ss != null && !ss.getOverview().equals("Season Number Header")) {

            final NzbDroneAPI.EpisodeStatus status = NzbDroneAPI.getEpisodeStatus(ss);
            RelativeLayout headerLayout = (RelativeLayout) view.findViewById(R.id.sickbeard_show_season_detail_view_listitem_header);
            RelativeLayout mainLayout = (RelativeLayout) view.findViewById(R.id.sickbeard_show_season_detail_view_listitem_main);

            // Both layouts share one row view, so the header must be hidden and the main layout
            // shown again when a recycled header row is reused.
            if((mainLayout!=null) && (headerLayout !=null)) {
                headerLayout.setVisibility(View.GONE);
                mainLayout.setVisibility(View.VISIBLE);
            }

            // The highlight strip follows the episode's shouldHighlight flag and is cleared again
            // when the flag is false.
            if(ss.shouldHighlight)
                view.findViewById(R.id.sickbeard_show_season_detail_view_listitem_highlight).setVisibility(View.VISIBLE);
            else
                view.findViewById(R.id.sickbeard_show_season_detail_view_listitem_highlight).setVisibility(View.GONE);

            //Toggle the media info section when the release row is tapped
            view.findViewById(R.id.moviedetail_releaselayout).setOnClickListener(new View.OnClickListener() {
                // Here v is the release row itself, so the expandable panel, arrow and title are
                // looked up inside it. The title gets a third line while the panel is open and
                // goes back to two when it closes.
                @Override
                public void onClick(View v) {
                    ExpandableLayout mediaInfoExpandableLayout = (ExpandableLayout) v.findViewById(R.id.media_info_expandable_layout);
                    mediaInfoExpandableLayout.toggle();
                    boolean isExpanded = mediaInfoExpandableLayout.isExpanded();
                    if(isExpanded)
                    {
                        AnimateArrow(v, true);
                        ((TextView)v.findViewById(R.id.radarr_moviedetail_release_title)).setMaxLines(3);
                    }
                    else
                    {
                        AnimateArrow(v, false);
                        ((TextView)v.findViewById(R.id.radarr_moviedetail_release_title)).setMaxLines(2);
                    }
                }
            });

            //Expand the view if its already marked 'expanded'
            if(ss.shouldExpand)
                ((ExpandableLayout) view.findViewById(R.id.expanded_layout)).setExpanded(true, true);
            else
            {
                if(((ExpandableLayout) view.findViewById(R.id.expanded_layout)).isExpanded()) {
                    ((ExpandableLayout) view.findViewById(R.id.expanded_layout)).collapse();
                    AnimateArrow(view, false);
                }
                ((ExpandableLayout) view.findViewById(R.id.media_info_expandable_layout)).setExpanded(false, false);
            }

            //Glyphs
            FancyButton monitorButton = (FancyButton)view.findViewById(R.id.sonarr_monitor_button);
            // The row position stored as the tag lets the shared listener find which episode in
            // items was clicked; the same pattern is used for every control below.
            monitorButton.setTag(position);
            monitorButton.setOnClickListener(sbView);
            if(ss.getMonitored())
                monitorButton.setIconResource(R.drawable.ic_bookmark_white_18dp);
            else
                monitorButton.setIconResource(R.drawable.ic_bookmark_outline_white_18dp);

            FancyButton infoButton = (FancyButton)view.findViewById(R.id.sonarr_info_button);
            infoButton.setTag(position);
            infoButton.setOnClickListener(sbView);

            FancyButton deleteFileButton = (FancyButton)view.findViewById(R.id.sonarr_deletefile_button);
            deleteFileButton.setTag(position);
            deleteFileButton.setOnClickListener(sbView);

            FancyButton ccButton = (FancyButton)view.findViewById(R.id.sonarr_cc_button);
            // The subtitle button is only wired and shown when the global Bazarr setting is on.
            if(GlobalSettings.BAZARR_ENABLED) {
                ccButton.setVisibility(View.VISIBLE);
                ccButton.setTag(position);
                ccButton.setOnClickListener(sbView);
            }
            else
                ccButton.setVisibility(View.GONE);

            // File details are only filled when a file record exists. Whether the release row is
            // visible is decided later from getHasFile.
            if(ss.episodeFile != null)
            {
                if(ss.episodeFile.getMediaInfo() != null) {
                    LoadMediaInfo(view, ss.episodeFile.getMediaInfo(), ss);
                }

                // split takes a regex, so a single backslash must be written as four in Java
                // source. Paths without a forward slash are split on backslash instead.
                String delimiter = "/";
                //If the path does not have / delimiter, check for \\
                if(!ss.episodeFile.getRelativePath().contains("/"))
                    delimiter = "\\\\";

                // A limit of 2 splits only at the first delimiter. "Season 01/Show.S01E01.mkv"
                // gives "Show.S01E01.mkv", while a path with no delimiter gives one part and is
                // shown whole.
                String[] parts = ss.episodeFile.getRelativePath().split(delimiter, 2);
                String relativePath = "";

                //If we found something after the delimiter, use that value (or just use all the text)
                if(parts.length == 2)
                    relativePath = parts[1];
                else
                    relativePath = ss.episodeFile.getRelativePath();

                ((TextView)view.findViewById(R.id.radarr_moviedetail_release_title)).setText(relativePath);

                TextView sceneName = ((TextView) view.findViewById(R.id.media_info_scenename));
                // A scene name is shown only when non-empty, so the label is hidden for files
                // imported without one.
                if(ss.episodeFile.getSceneName() != null && ss.episodeFile.getSceneName().length() > 0)
                {
                    sceneName.setVisibility(View.VISIBLE);
                    sceneName.setText(ss.episodeFile.getSceneName());
                }
                else
                    sceneName.setVisibility(View.GONE);
            }

            FancyButton automaticSearchButton = (FancyButton)view.findViewById(R.id.sonarr_automatic_search_button);
            automaticSearchButton.setTag(position);
            automaticSearchButton.setOnClickListener(sbView);
            FancyButton interactiveSearchButton = (FancyButton)view.findViewById(R.id.sonarr_interactive_search_button);
            interactiveSearchButton.setTag(position);
            interactiveSearchButton.setOnClickListener(sbView);

            // The checkbox shows the item's isChecked selection state and is enabled and shown
            // each time, in case a recycled view had it changed.
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.sickbeard_show_season_detail_view_listitem_checkbox);
            if (checkBox != null) {
                checkBox.setOnClickListener(sbView);
                checkBox.setChecked(ss.isChecked);
                checkBox.setTag(position);
                checkBox.setEnabled(true);
                checkBox.setVisibility(View.VISIBLE);
            }
            TextView episodeName = (TextView) view.findViewById(R.id.sickbeard_show_season_detail_view_listitem_episodename);
            if (episodeName != null) {
                episodeName.setText(ss.getTitle());
                // Monitored episodes get one title colour and unmonitored ones another, so the
                // state can be read without the bookmark icon.
                if (ss.getMonitored()) {
                    episodeName.setTextColor(context.getResources().getColor(R.color.nzbdrone_monitored_color));
                }
                else if(ss.getMonitored() == false)
                    episodeName.setTextColor(context.getResources().getColor(R.color.nzbdrone_notmonitored_color));
            }


            TextView episodeNumber = (TextView) view.findViewById(R.id.sickbeard_show_season_detail_view_listitem_episodenumber);
            if (episodeNumber != null) {
                // Zero-padded to at least two digits, so episode 5 shows "E05 • " and episode 112
                // shows "E112 • ".
                episodeNumber.setText("E"+String.format("%02d", ss.getEpisodeNumber()) +" \u2022 ");


                if (ss.getMonitored())
                    episodeNumber.setTextColor(context.getResources().getColor(R.color.nzbdrone_monitored_number_color));
                else if(ss.getMonitored() == false)
                    episodeNumber.setTextColor(context.getResources().getColor(R.color.nzbdrone_notmonitored_color));
            }

            // The release row, with its title and media info panel, only appears when the episode
            // has a file.
            if(ss.getHasFile())
                view.findViewById(R.id.moviedetail_releaselayout).setVisibility(View.VISIBLE);
            else
                view.findViewById(R.id.moviedetail_releaselayout).setVisibility(View.GONE);

            // The colour and text come from the status that NzbDroneAPI derives from the episode.
            // Downloading and queued show the episode's own status in proper case, downloaded
            // shows it as-is, and the remaining cases show fixed labels.
            TextView episodeStatus = (TextView) view.findViewById(R.id.sickbeard_show_season_detail_view_listitem_status);
            if (episodeStatus != null) {
                if (status == NzbDroneAPI.EpisodeStatus.DOWNLOADING) {
                    episodeStatus.setTextColor(context.getResources().getColor(R.color.sickbeard_skipped_color));
                    episodeStatus.setText(Helpers.toProperCase(ss.getStatus()));
                } else if (status == NzbDroneAPI.EpisodeStatus.QUEUED) {
                    episodeStatus.setTextColor(context.getResources().getColor(R.color.nzb_fetching_color));
                    episodeStatus.setText(Helpers.toProperCase(ss.getStatus()));
                } else if (status == NzbDroneAPI.EpisodeStatus.DOWNLOADED) {
                    episodeStatus.setTextColor(context.getResources().getColor(R.color.sickbeard_downloaded_color));
                    episodeStatus.setText(ss.getStatus());
                } else if (status == NzbDroneAPI.EpisodeStatus.MISSING) {
                    episodeStatus.setTextColor(context.getResources().getColor(R.color.sickbeard_wanted_color));
                    episodeStatus.setText("Missing");
                } else if (status == NzbDroneAPI.EpisodeStatus.UNAIRED) {
                    episodeStatus.setTextColor(context.getResources().getColor(R.color.sickbeard_unaired_color));
                    episodeStatus.setText("Unaired");
                } else if (status == NzbDroneAPI.EpisodeStatus.TBA) {
                    episodeStatus.setTextColor(context.getResources().getColor(R.color.sickbeard_unaired_color));
                    episodeStatus.setText("TBA");
                }
                // This runs after the status switch, so unmonitored episodes always override the
                // status colour. Downloaded ones get their own muted shade to stay distinct.
                if(ss.getMonitored() == false){
                    if(status == NzbDroneAPI.EpisodeStatus.DOWNLOADED)
                        episodeStatus.setTextColor(context.getResources().getColor(R.color.nzbdrone_notmonitored_downloaded_color));
                    else
                        episodeStatus.setTextColor(context.getResources().getColor(R.color.nzbdrone_notmonitored_color));
                }
            }

            //Custom formats
            TextView customFormat = (TextView) view.findViewById(R.id.customformat);
            // Matched custom format names are joined with ", ". A row whose file has none, or no
            // file at all, hides the field.
            if(customFormat != null && ss.episodeFile != null && ss.episodeFile.getCustomFormats() != null && !ss.episodeFile.getCustomFormats().isEmpty())
            {
                customFormat.setVisibility(View.VISIBLE);
                String formatString = "";
                for(int i=0; i < ss.episodeFile.getCustomFormats().size(); i++)
                {
                    if(i > 0)
                        formatString = formatString.concat(", ");

                    formatString = formatString.concat(ss.episodeFile.getCustomFormats().get(i).getName());
                }
                customFormat.setText(formatString);
            }
            else
                customFormat.setVisibility(View.GONE);


            ProgressBar progBar = (ProgressBar) view.findViewById(R.id.sickbeard_show_season_detail_view_listitem_progresscircle);
            TextView airDate = (TextView)view.findViewById(R.id.sickbeard_show_season_detail_view_listitem_airdate);
            if(airDate!=null){
                //convert "2014-08-01" to "Aug 01, 2014", or "2014-08-01T22:05:00Z" to "Aug 01, 2014"
                String airDateString = "--";
                // A missing or empty air date shows "--". The string is parsed by Joda's ISO
                // parser into the default time zone, so a UTC time just after midnight can show
                // the previous day in zones west of UTC.
                if(ss.getAirDateUtc() != null && ss.getAirDateUtc().length() > 0)
                    airDateString = new DateTime(ss.getAirDateUtc()).toString(DateTimeFormat.forPattern("MMM dd, YYYY"));

                airDate.setText(airDateString);
            }

            // The subtitle area is skipped entirely, returning early, when Bazarr is off, when the
            // series has a negative profile id, or when there are no subtitle records.
            LinearLayout bazarrLayout = view.findViewById(R.id.sickbeard_show_season_detail_view_listitem_bazarr_layout);
            //Bazarr
            if(!GlobalSettings.BAZARR_ENABLED
                || (sbView.bazarrSeriesItem != null && sbView.bazarrSeriesItem.profileId < 0)
                || bazarrItems == null || bazarrItems.isEmpty()) {
                bazarrLayout.setVisibility(View.GONE);
                return view;
            }

            bazarrLayout.setVisibility(View.VISIBLE);
            TextView cc1 = view.findViewById(R.id.sickbeard_show_season_detail_view_listitem_cc1);
            TextView cc2 = view.findViewById(R.id.sickbeard_show_season_detail_view_listitem_cc2);
            TextView cc3 = view.findViewById(R.id.sickbeard_show_season_detail_view_listitem_cc3);
            TextView cc4 = view.findViewById(R.id.sickbeard_show_season_detail_view_listitem_cc4);
            ImageView ccImage = view.findViewById(R.id.sickbeard_show_season_detail_view_listitem_closedcaption_icon);

            // All four chips and the icon start hidden, so chips from a recycled row never remain;
            // only the chips filled below are shown again.
            ccImage.setVisibility(View.GONE);  cc1.setVisibility(View.GONE); cc2.setVisibility(View.GONE); cc3.setVisibility(View.GONE); cc4.setVisibility(View.GONE);
            int subheaderCount = 0;
            for(int i=0; i < bazarrItems.size(); i++)
            {
                EpisodeItem eItem = bazarrItems.get(i);
                // Ids are compared with equals, so boxed ids match by value. Every record for this
                // episode is used, not only the first.
                if(ss.getId().equals(eItem.sonarrEpisodeId)) {
                    if(eItem.existingSubtitles != null && !eItem.existingSubtitles.isEmpty()) {
                        // Existing subtitles fill chips first, in green, and missing ones follow
                        // in gray. subheaderCount is shared by both loops, so at most four chips
                        // appear per episode in total.
                        for(int f=0; f < eItem.existingSubtitles.size(); f++) {
                            TextView txt = null;
                            if(subheaderCount==0) {
                                txt = cc1;
                            } else if(subheaderCount==1) {
                                txt = cc2;
                            } else if(subheaderCount==2) {
                                txt = cc3;
                            } else if(subheaderCount==3) {
                                txt = cc4;
                            } else
                                break;

                            txt.setVisibility(View.VISIBLE);
                            // Names are cut to 10 characters, with "..." added when longer.
                            // "English (forced)" shows as "English (f...".
                            String ccName = eItem.existingSubtitles.get(f).name.substring(0, Math.min(10, eItem.existingSubtitles.get(f).name.length()));
                            txt.setText(ccName);
                            if(eItem.existingSubtitles.get(f).name.length() > 10)
                                txt.setText(txt.getText() + "...");
                            txt.setBackground(this.context.getDrawable(R.drawable.green_border));
                            txt.setTextColor(context.getResources().getColor(R.color.sickbeard_downloaded_color));
                            subheaderCount++;
                        }
                    }
                    if(eItem.missingSubtitles != null && !eItem.missingSubtitles.isEmpty()) {
                        for(int f=0; f < eItem.missingSubtitles.size(); f++) {
                            TextView txt = null;
                            if(subheaderCount==0) {
                                txt = cc1;
                            } else if(subheaderCount==1) {
                                txt = cc2;
                            } else if(subheaderCount==2) {
                                txt = cc3;
                            } else if(subheaderCount==3) {
                                txt = cc4;
                            } else
                                break;

                            txt.setVisibility(View.VISIBLE);
                            String ccName = eItem.missingSubtitles.get(f).name.substring(0, Math.min(10, eItem.missingSubtitles.get(f).name.length()));
                            txt.setText(ccName);
                            if(eItem.missingSubtitles.get(f).name.length() > 10)
                                txt.setText(txt.getText() + "...");
                            txt.setBackground(this.context.getDrawable(R.drawable.gray_border));
                            txt.setTextColor(context.getResources().getColor(R.color.bazarr_cc_color));
                            subheaderCount++;
                        }
                    }
                }
            }
            // The caption icon appears only when at least one chip was filled.
            if(subheaderCount > 0)
                ccImage.setVisibility(View.VISIBLE);
        }
        else
        {
            // Header branch: the main layout is hidden and the season title shown. Its search
            // button is tagged with the header's own position so the listener can tell which
            // season to search.
            RelativeLayout headerLayout = (RelativeLayout) view.findViewById(R.id.sickbeard_show_season_detail_view_listitem_header);
            RelativeLayout mainLayout = (RelativeLayout) view.findViewById(R.id.sickbeard_show_season_detail_view_listitem_main);

            if((mainLayout!=null) && (headerLayout !=null)) {
                headerLayout.setVisibility(View.VISIBLE);
                mainLayout.setVisibility(View.GONE);

                //Collapse any expanded views
                ((ExpandableLayout) view.findViewById(R.id.expanded_layout)).setExpanded(false, false);

                TextView headerText = (TextView) headerLayout.findViewById(R.id.sickbeard_show_season_detail_view_listitem_headertext);
                headerText.setText(ss.getTitle());
                ImageButton button = (ImageButton) view.findViewById(R.id.sickbeard_show_season_detail_view_listitem_search_season_button);
                button.setTag(position);
                button.setOnClickListener(sbView);
                button.setVisibility(View.VISIBLE);
            }
        }
        return view;
    }
}
