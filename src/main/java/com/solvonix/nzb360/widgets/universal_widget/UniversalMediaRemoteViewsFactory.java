/*
 * Feeds a home-screen collection widget with one merged, time-sorted list of upcoming items from
 * up to four services: episodes, movies, artist releases and books, each tagged with a MediaTypes
 * value. onCreate creates the item list and reads the widget id from the launching intent.
 * onDataSetChanged reloads global settings and this widget's preferences, runs each enabled fetch
 * into a fresh list, sorts it by time and only then replaces widgetItems, which getCount,
 * getItemId and getViewAt read. The fetch methods share formatter and minutes to turn UTC
 * timestamp strings into local times. getViewAt turns one item into a row with an optional day
 * header, a service colour and a click fill-in intent.
 */
package com.solvonix.nzb360.widgets.universal_widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Pair;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.bluelinelabs.logansquare.LoganSquare;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.dashboard.calendar.MediaTypes;
import com.solvonix.nzb360.helpers.DateHelpers;
import com.solvonix.nzb360.helpers.DateTimeHelper;
import com.solvonix.nzb360.helpers.NetworkSwitcher;
import com.solvonix.nzb360.helpers.ServerManager;
import com.solvonix.nzb360.lidarrapi.CalendarItem;
import com.solvonix.nzb360.lidarrapi.LidarrAPI;
import com.solvonix.nzb360.nzbdroneapi.Episode;
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI;
import com.solvonix.nzb360.radarrapi.Movie;
import com.solvonix.nzb360.radarrapi.RadarrAPI;
import com.solvonix.nzb360.readarr.apis.Author;
import com.solvonix.nzb360.readarr.apis.NetworkCallResponse;
import com.solvonix.nzb360.readarr.apis.ReadarrAPI;
import com.solvonix.nzb360.readarr.apis.Record;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.apache.http.Header;
import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import unnamed.AnalyticsTracker;
import com.loopj.android.http.TextHttpResponseHandler;
import unnamed.ComposerHelpers;
import unnamed.DrawHelper;
import unnamed.ListReader;
import kotlin.collections.CollectionsKt;

public final class UniversalMediaRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    public static final int $stable = 8;

    /**
     * Used for settings, per-widget preferences, colour resources, the package name and every
     * network call.
     */
    private final Context context;

    /**
     * Launching intent; only its appWidgetId extra is read, in onCreate.
     */
    private final Intent intent;

    /**
     * Holds the time of the last row that got a day header. getViewAt compares each row against
     * the previous item in the list instead.
     */
    private LocalDateTime lastAirDate;

    /**
     * Parses second-precision timestamps with a literal trailing Z. The Z is matched as text, not
     * as a zone, so the result is the UTC wall time and still needs the minutes shift. A string
     * with fractional seconds or without the Z does not match, and Joda's parse throws
     * IllegalArgumentException.
     */
    private final DateTimeFormatter formatter;

    /**
     * Default-locale calendar, read once in the constructor for the zone and daylight-saving
     * offsets.
     */
    private final Calendar calendar;
    /**
     * Worked example: at a +2 hour offset, 7,200,000 ms divided by 60000 gives 120, so this holds
     * -120, and minusMinutes(-120) turns a parsed 18:00 UTC into 20:00 local. It is taken once at
     * construction, so it keeps the offset in force at that moment.
     */
    private final int minutes;

    /**
     * Null until onCreate. onDataSetChanged swaps in a fully built, sorted list rather than
     * editing this one, and onDestroy clears it.
     */
    private List<UniversalMediaWidgetItem> widgetItems;
    /**
     * Stays -1 until onCreate reads the extra. onDataSetChanged uses it as the key for this
     * widget's stored preferences.
     */
    private int appWidgetId;
    private boolean includeSonarr;
    private boolean includeRadarr;
    private boolean includeLidarr;
    private boolean includeReadarr;
    /**
     * Number of days after today that each request covers; reloaded from the stored string
     * preference on every refresh.
     */
    private int lookAheadDays;

    /**
     * Only sets up fields. No data is loaded until onCreate and onDataSetChanged run.
     */
    public UniversalMediaRemoteViewsFactory(final Context context, final Intent intent) {
        this.context = context;
        this.intent = intent;
        this.lastAirDate = new LocalDateTime();
        this.formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
        this.calendar = Calendar.getInstance(Locale.getDefault());
        int intValue = this.calendar.get(Calendar.ZONE_OFFSET);
        // Local UTC offset (including daylight saving) in minutes, negated
        this.minutes = -(this.calendar.get(Calendar.DST_OFFSET) + intValue) / 60000;

        // Placeholders until onCreate and onDataSetChanged overwrite them with the intent extra
        // and the stored preferences.
        this.appWidgetId = -1;
        this.includeSonarr = true;
        this.includeRadarr = true;
        this.includeLidarr = true;
        this.includeReadarr = true;
        this.lookAheadDays = 7;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public int getCount() {
        // Requires onCreate to have run, since widgetItems is null before that.
        List<UniversalMediaWidgetItem> list = this.widgetItems;
        return list.size();
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public long getItemId(int position) {
        List<UniversalMediaWidgetItem> list = this.widgetItems;
        // Positions past the end give id 0 rather than throwing. The id is the item's service id
        // (series, movie, artist or author), so two rows for the same series share one id.
        return position < list.size() ? list.get(position).getId() : 0L;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public RemoteViews getLoadingView() {
        // Null lets the widget host show its default loading view.
        return null;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public int getViewTypeCount() {
        // One type, because getViewAt always inflates the same list-item layout.
        return 1;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public boolean hasStableIds() {
        return true;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public void onCreate() {
        // Starts empty, so getCount returns 0 before the first refresh.
        this.widgetItems = new ArrayList();
        // Read once here. If the intent lacks the extra, the value is -1 and preferences are
        // looked up under -1.
        this.appWidgetId = this.intent.getIntExtra("appWidgetId", -1);
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public void onDataSetChanged() {
        // Built locally and assigned only at the end, so readers of widgetItems never see a
        // half-filled list from this refresh.
        List<UniversalMediaWidgetItem> list = new ArrayList();

        // Reloaded first so that the enabled flags, display options and colours read below and in
        // getViewAt reflect current values.
        GlobalSettings.RefreshSettings(this.context);

        // Per-widget switches, each defaulting to true when never saved.
        this.includeSonarr = UniversalMediaWidgetConfigureActivityKt.loadBooleanPref(this.context, this.appWidgetId, "includeSonarr", true);
        this.includeRadarr = UniversalMediaWidgetConfigureActivityKt.loadBooleanPref(this.context, this.appWidgetId, "includeRadarr", true);
        this.includeLidarr = UniversalMediaWidgetConfigureActivityKt.loadBooleanPref(this.context, this.appWidgetId, "includeLidarr", true);
        this.includeReadarr = UniversalMediaWidgetConfigureActivityKt.loadBooleanPref(this.context, this.appWidgetId, "includeReadarr", true);

        String loadStringPref = UniversalMediaWidgetConfigureActivityKt.loadStringPref(this.context, this.appWidgetId, "lookAheadDays", "7");
        // Stored as a string. Anything that is not a plain integer makes parseInt throw
        // NumberFormatException and aborts the refresh.
        this.lookAheadDays = Integer.parseInt(loadStringPref);
        boolean sonarrIncluded = this.includeSonarr;
        // A service is fetched only when this widget includes it and it is enabled globally. The
        // fetches run one after another in this order, each appending to list.
        if (sonarrIncluded && GlobalSettings.NZBDRONE_ENABLED) {
            fetchSonarrItems(list);
        }
        boolean radarrIncluded = this.includeRadarr;
        if (radarrIncluded && GlobalSettings.RADARR_ENABLED) {
            fetchRadarrItems(list);
        }
        boolean lidarrIncluded = this.includeLidarr;
        if (lidarrIncluded && GlobalSettings.LIDARR_ENABLED) {
            fetchLidarrItems(list);
        }
        boolean readarrIncluded = this.includeReadarr;
        if (readarrIncluded && GlobalSettings.READARR_ENABLED) {
            fetchReadarrItems(list);
        }
        // Runs after all fetches have made their SmartSetHostAddress calls. The literal "none"
        // skips the SwitchServer call.
        if(!Objects.equals(ServerManager.previousServerName, "none")) {
            ServerManager.SwitchServer(this.context, ServerManager.previousServerName);
        }
        // Sorts in place by item time through DrawHelper.compareTimes, so rows from different
        // services interleave chronologically. The day headers in getViewAt depend on this order.
        if (list.size() > 1) {
            CollectionsKt.sortWith(list, new Comparator<UniversalMediaWidgetItem>() {
                @Override // java.util.Comparator
                public final int compare(UniversalMediaWidgetItem t, UniversalMediaWidgetItem t2) {
                    return DrawHelper.compareTimes(t.getTime(), t2.getTime());
                }
            });
        }
        this.widgetItems = list;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public void onDestroy() {
        List<UniversalMediaWidgetItem> list = this.widgetItems;
        // Empties the current list, so a later getCount reads 0.
        list.clear();
    }

    /**
     * Requests the calendar from today through today plus lookAheadDays, both as local yyyy-MM-dd
     * dates, with the unmonitored flag taken from settings. Rows appended in onSuccess reach the
     * sorted list only if the callback runs before getSync returns, because onDataSetChanged sorts
     * right after.
     */
    private final void fetchSonarrItems(final List<UniversalMediaWidgetItem> items) {
        NetworkSwitcher.SmartSetHostAddress(this.context, GlobalSettings.NAME_NZBDRONE);

        NzbDroneAPI.getSync(this.context, AnalyticsTracker.startUrlBuilder("v3/calendar?includeSeries=true&start=", DateTime.now().toString("yyyy-MM-dd"), "&end=", DateTime.now().plusDays(this.lookAheadDays).toString("yyyy-MM-dd"), "&unmonitored=").append(GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWUNMONITOREDSHOWS).toString(), null, new TextHttpResponseHandler() {
            @Override // TextHttpResponseHandler
            public void onSuccess(int statusCode, Header[] headers, String response) {
                // Turns the response text into episodes; each episode becomes one row.
                Iterable<Episode> airingSoon = NzbDroneAPI.getAiringSoon(response, null);
                final UniversalMediaRemoteViewsFactory universalMediaRemoteViewsFactory = UniversalMediaRemoteViewsFactory.this;
                final List<UniversalMediaWidgetItem> list = items;
                for (Episode episode : airingSoon) {
                    // Starts from constructor defaults; the fields the row shows are set below.
                    UniversalMediaWidgetItem universalMediaWidgetItem = new UniversalMediaWidgetItem(null, null, null, null, 0, null, null, 0, false, null, 1023, null);
                    Number seriesId = episode.getSeriesId();
                    // Uses the series id, not an episode id, so every episode of a series gets the
                    // same item id and the same seriesId click extra.
                    universalMediaWidgetItem.setId(seriesId.intValue());

                    String title = episode.getSeries().getTitle();
                    universalMediaWidgetItem.setTitle(title);

                    Boolean hasFile = episode.getHasFile();
                    universalMediaWidgetItem.setDownloaded(hasFile);

                    universalMediaWidgetItem.setMediaType(MediaTypes.Sonarr);

                    // Parsed as UTC wall time, then shifted to local by subtracting the negative
                    // offset. With minutes at -120, 21:00 becomes 23:00.
                    LocalDateTime apply = LocalDateTime.parse(episode.getAirDateUtc(), universalMediaRemoteViewsFactory.getFormatter()).minusMinutes(universalMediaRemoteViewsFactory.getMinutes());
                    universalMediaWidgetItem.setTime(apply);

                    Integer seasonNumber = episode.getSeasonNumber();
                    Integer episodeNumber = episode.getEpisodeNumber();
                    // Episode numbers below 10, including a missing one counted as 0, go through
                    // prefixWith with "0". Numbers of 10 and up are used as they are, so season 2
                    // episode 12 gives "2x12". A null season prints as "null".
                    Object prefixWith = (episodeNumber != null ? episodeNumber.intValue() : 0) < 10 ? AnalyticsTracker.prefixWith("0", episode.getEpisodeNumber()) : episode.getEpisodeNumber();
                    String str = seasonNumber + "x" + prefixWith;
                    // The episode title is joined on with a bullet separator only when the setting
                    // asks for it.
                    if (GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWEPISODENAME) {
                        str = ComposerHelpers.joinParts(str, "  •  ", episode.getTitle());
                    }
                    universalMediaWidgetItem.setSummary(str);

                    LocalDateTime time = universalMediaWidgetItem.getTime();
                    // Empty string when the time is hidden, so with both time and network hidden
                    // the line is blank.
                    String nzbDroneAiringSoonTime = GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWTIME ? DateTimeHelper.getInstance(universalMediaRemoteViewsFactory.context).getNzbDroneAiringSoonTime(time) : "";

                    if (GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWNETWORK) {
                        // The " on " joiner is added only when a time comes before the network.
                        if (GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWTIME) {
                            nzbDroneAiringSoonTime = nzbDroneAiringSoonTime.concat(" on ");
                        }
                        nzbDroneAiringSoonTime = AnalyticsTracker.appendNetwork(nzbDroneAiringSoonTime, episode.getSeries().getNetwork());
                    }
                    universalMediaWidgetItem.setNetwork(nzbDroneAiringSoonTime);

                    list.add(universalMediaWidgetItem);
                }
            }

            // Failures are ignored: this service adds no rows, and the other fetches still run.
            @Override // TextHttpResponseHandler
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }
        });
    }

    /**
     * Uses the same date window as the series fetch, but with no unmonitored filter in the URL.
     */
    private final void fetchRadarrItems(final List<UniversalMediaWidgetItem> items) {
        NetworkSwitcher.SmartSetHostAddress(this.context, GlobalSettings.NAME_RADARR);

        RadarrAPI.getSync(this.context, ComposerHelpers.buildUrl("v3/calendar?includeSeries=true&start=", DateTime.now().toString("yyyy-MM-dd"), "&end=", DateTime.now().plusDays(this.lookAheadDays).toString("yyyy-MM-dd")), null, new TextHttpResponseHandler() {
            @Override // TextHttpResponseHandler
            public void onSuccess(int statusCode, Header[] headers, String response) {
                Iterable<Movie> allMovies = RadarrAPI.getAllMovies(response);
                List<UniversalMediaWidgetItem> list = items;
                for (Movie movie : allMovies) {
                    UniversalMediaWidgetItem universalMediaWidgetItem = new UniversalMediaWidgetItem(null, null, null, null, 0, null, null, 0, false, null, 1023, null);
                    Number id = movie.id;
                    universalMediaWidgetItem.setId(id.intValue());
                    String title = movie.getTitle();
                    universalMediaWidgetItem.setTitle(title);
                    Boolean hasFile = movie.getHasFile();
                    universalMediaWidgetItem.setDownloaded(hasFile);
                    universalMediaWidgetItem.setMediaType(MediaTypes.Radarr);
                    // GetFutureAirdate gives the next release time and its label. Movies with no
                    // such pair are dropped, and ones labelled "Physical Release" are kept only
                    // when that setting is on.
                    Pair<LocalDateTime, String> GetFutureAirdate = RadarrAPI.GetFutureAirdate(movie);
                    if (GetFutureAirdate != null && (!Objects.equals(GetFutureAirdate.second, "Physical Release") || GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWRADARR_PHYSICAL_RELEASES)) {
                        LocalDateTime localDateTime = GetFutureAirdate.first;
                        // The time is used as returned; this method applies no minutes offset.
                        universalMediaWidgetItem.setTime(localDateTime);

                        String str = GetFutureAirdate.second;
                        // The summary line shows the release label.
                        universalMediaWidgetItem.setSummary(str);

                        // A missing certification becomes an empty string.
                        String valueOf = (movie.getCertification() == null || movie.getCertification().length() < 0) ? "" : String.valueOf(movie.getCertification());
                        // There are three outcomes, each appended to the current network text. A
                        // certification with a positive IMDb rating gives e.g. "PG-13  •  7.5★".
                        // No certification with a positive rating gives "7.5★". With no positive
                        // rating nothing is appended, even when a certification exists. Missing
                        // ratings count as 0.0.
                        if (valueOf.length() <= 0 || (movie.getRatings() != null && movie.getRatings().getImdb() != null && movie.getRatings().getImdb().getValue() != null ? movie.getRatings().getImdb().getValue() : 0.0d) <= 0.0d) {
                            if (valueOf.length() == 0) {
                                double value = movie.getRatings() != null && movie.getRatings().getImdb() != null && movie.getRatings().getImdb().getValue() != null ? movie.getRatings().getImdb().getValue() : 0.0d;
                                if (value > 0.0d) {
                                    universalMediaWidgetItem.setNetwork(universalMediaWidgetItem.getNetwork() + movie.getRatings().getImdb().getValue() + "★");
                                }
                            }
                        } else {
                            universalMediaWidgetItem.setNetwork(universalMediaWidgetItem.getNetwork() + movie.getCertification() + "  •  " + movie.getRatings().getImdb().getValue() + "★");
                        }
                        // Added only inside the release check, so filtered movies never reach the
                        // list.
                        list.add(universalMediaWidgetItem);
                    }
                }
            }

            // As with the other fetches, a failed request leaves list unchanged.
            @Override // TextHttpResponseHandler
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }
        });
    }

    /**
     * The window uses fixed clock times on the local dates: from 05:00:00.000Z today to
     * 04:59:59.999Z on the day lookAheadDays ahead.
     */
    private final void fetchLidarrItems(final List<UniversalMediaWidgetItem> items) {
        NetworkSwitcher.SmartSetHostAddress(this.context, GlobalSettings.NAME_LIDARR);

        LidarrAPI.getSync(this.context, ListReader.joinPath("calendar?start=", DateTime.now().toString("yyyy-MM-dd"), "T05:00:00.000Z&end=", DateTime.now().plusDays(this.lookAheadDays).toString("yyyy-MM-dd"), "T04:59:59.999Z"), null, new TextHttpResponseHandler() {
            @Override // TextHttpResponseHandler
            public void onSuccess(int statusCode, Header[] headers, String response) {
                ByteArrayInputStream byteArrayInputStream = null;
                // A null body leaves the stream null, and it is passed to parseList as it is.
                if (response != null) {
                    Charset defaultCharset = Charset.defaultCharset();
                    // Encoded with the platform default charset before parsing.
                    byte[] bytes = response.getBytes(defaultCharset);
                    byteArrayInputStream = new ByteArrayInputStream(bytes);
                }
                List<CalendarItem> parseList = ListReader.parseList(byteArrayInputStream, CalendarItem.class);
                final UniversalMediaRemoteViewsFactory universalMediaRemoteViewsFactory = UniversalMediaRemoteViewsFactory.this;
                final List<UniversalMediaWidgetItem> list = items;
                for (CalendarItem calendarItem : parseList) {
                    UniversalMediaWidgetItem universalMediaWidgetItem = new UniversalMediaWidgetItem(null, null, null, null, 0, null, null, 0, false, null, 1023, null);
                    Number artistId = calendarItem.artistId;
                    // Uses the artist id as the item id, so releases by one artist share it.
                    universalMediaWidgetItem.setId(artistId.intValue());

                    String artistName = calendarItem.artist.getArtistName();
                    universalMediaWidgetItem.setTitle(artistName);

                    Boolean grabbed = calendarItem.grabbed;
                    universalMediaWidgetItem.setDownloaded(grabbed);

                    universalMediaWidgetItem.setMediaType(MediaTypes.Lidarr);

                    // The release date must match formatter exactly. It is shifted to local time
                    // in the same way as the episode times.
                    LocalDateTime minusMinutes = LocalDateTime.parse(calendarItem.releaseDate, universalMediaRemoteViewsFactory.getFormatter()).minusMinutes(universalMediaRemoteViewsFactory.getMinutes());
                    universalMediaWidgetItem.setTime(minusMinutes);

                    String title = calendarItem.title;
                    // The release title becomes the summary line.
                    universalMediaWidgetItem.setSummary(title);

                    list.add(universalMediaWidgetItem);
                }
            }

            @Override // TextHttpResponseHandler
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }
        });
    }

    /**
     * Unlike the other three fetches, this one makes the call directly and reads its returned
     * result, with no response callback.
     */
    private final void fetchReadarrItems(final List<UniversalMediaWidgetItem> items) {
        NetworkSwitcher.SmartSetHostAddress(this.context, GlobalSettings.NAME_READARR);

        ReadarrAPI readarrAPI = new ReadarrAPI();
        NetworkCallResponse upcomingBooksForWidget = readarrAPI.getUpcomingBooksForWidget(true, false, lookAheadDays);
        // Rows are built only when the result object is a List. Any other result, including null,
        // adds nothing.
        if (upcomingBooksForWidget.getReturnObject() instanceof List) {
            Object returnObject = upcomingBooksForWidget.getReturnObject();
            for (Record record : (List<Record>) returnObject) {
                UniversalMediaWidgetItem universalMediaWidgetItem = new UniversalMediaWidgetItem(null, null, null, null, 0, null, null, 0, false, null, 1023, null);
                Author author = record.getAuthor();
                Long id = author != null ? author.getId() : null;
                // The author id is narrowed to int; no author or no id gives 0.
                universalMediaWidgetItem.setId(id != null ? (int) id.longValue() : 0);
                universalMediaWidgetItem.setTitle(record.getTitle());
                universalMediaWidgetItem.setDownloaded(record.getGrabbed());
                universalMediaWidgetItem.setMediaType(MediaTypes.Readarr);

                // Parsed and shifted in the same way as the other services' times.
                LocalDateTime minusMinutes = LocalDateTime.parse(record.getReleaseDate(), this.formatter).minusMinutes(this.minutes);
                universalMediaWidgetItem.setTime(minusMinutes);

                Author author2 = record.getAuthor();
                // String.valueOf turns a missing author into the text "null".
                universalMediaWidgetItem.setSummary(String.valueOf(author2 != null ? author2.getAuthorName() : null));

                items.add(universalMediaWidgetItem);
            }
        }
    }

    public final boolean getIncludeSonarr() {
        return this.includeSonarr;
    }

    /**
     * Lasts only until the next onDataSetChanged, which reloads this flag from the widget's
     * preferences.
     */
    public final void setIncludeSonarr(boolean includeSonarr) {
        this.includeSonarr = includeSonarr;
    }

    public final boolean getIncludeRadarr() {
        return this.includeRadarr;
    }

    /**
     * Likewise overwritten from preferences on the next refresh.
     */
    public final void setIncludeRadarr(boolean includeRadarr) {
        this.includeRadarr = includeRadarr;
    }

    /**
     * Shared with the anonymous response handlers for parsing timestamps.
     */
    public final DateTimeFormatter getFormatter() {
        return this.formatter;
    }

    /**
     * The negated offset that callers pass to minusMinutes.
     */
    public final int getMinutes() {
        return this.minutes;
    }

    /**
     * The calendar the offset was taken from. Reading it again later does not change minutes.
     */
    public final Calendar getCalendar() {
        return this.calendar;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public RemoteViews getViewAt(int position) {
        // Every row uses this single layout, matching getViewTypeCount.
        RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.universal_media_widget_listitem);

        List<UniversalMediaWidgetItem> list = this.widgetItems;
        // An out-of-range position falls back to the first item, and an empty list falls back to a
        // placeholder row titled "--", so a filled view is always returned.
        UniversalMediaWidgetItem universalMediaWidgetItem = position < list.size() ? (UniversalMediaWidgetItem) this.widgetItems.get(position) : this.widgetItems.size() > 0 ? (UniversalMediaWidgetItem) this.widgetItems.get(0) : new UniversalMediaWidgetItem(new LocalDateTime("1970-01-25T14:30:00"), "--", "", "", 0, MediaTypes.Sonarr, "", 0, false, null, 256, null);

        LocalDateTime time = universalMediaWidgetItem.getTime();
        // A day header is shown on the first row and whenever this row's date differs from the
        // date of the previous item in the list, so the result does not depend on render order.
        LocalDateTime previousTime = position > 0 && position - 1 < list.size() ? list.get(position - 1).getTime() : null;
        if (position == 0 || previousTime == null || !time.toLocalDate().equals(previousTime.toLocalDate())) {
            remoteViews.setViewVisibility(R.id.sonarr_upcoming_widget_timegroup, View.VISIBLE);
            // The day count decides the header: 0 shows TODAY, 1 shows TOMORROW, and any other
            // value shows the weekday and month in the default locale. That text is upper-cased
            // and given a suffix from DateHelpers.suffixes, indexed by the two-digit day of month,
            // so the 3rd reads entry 3.
            int GetNumOfDaysTillAir = NzbDroneAPI.GetNumOfDaysTillAir(time.toDate());
            if (GetNumOfDaysTillAir == 0) {
                remoteViews.setTextViewText(R.id.sonarr_upcoming_widget_timegroup, "TODAY");
            } else if (GetNumOfDaysTillAir != 1) {
                remoteViews.setTextViewText(R.id.sonarr_upcoming_widget_timegroup, time.toString(DateTimeFormat.forPattern("EEEE,  MMMM d")).toUpperCase(Locale.ROOT) + DateHelpers.suffixes[Integer.parseInt(time.toString(DateTimeFormat.forPattern("dd")))].toUpperCase(Locale.ROOT));
            } else {
                remoteViews.setTextViewText(R.id.sonarr_upcoming_widget_timegroup, "TOMORROW");
            }
            this.lastAirDate = time;
        } else {
            // Rows with the same date as the previous row hide the header and take no space.
            remoteViews.setViewVisibility(R.id.sonarr_upcoming_widget_timegroup, View.GONE);
        }
        remoteViews.setTextViewText(R.id.sonarr_upcoming_widget_item_title, universalMediaWidgetItem.getTitle());
        remoteViews.setTextViewText(R.id.sonarr_upcoming_widget_item_airtime, universalMediaWidgetItem.getNetwork());
        remoteViews.setTextViewText(R.id.sonarr_upcoming_widget_item_episodename, universalMediaWidgetItem.getSummary());
        // The checkmark background shows only when the setting is exactly TRUE and the item is
        // downloaded; a null setting counts as off.
        remoteViews.setViewVisibility(R.id.sonarr_upcoming_widget_item_downloadedview, Objects.equals(GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWDOWNLOADEDCHECKMARK, Boolean.TRUE) && universalMediaWidgetItem.getDownloaded() ? View.VISIBLE : View.GONE);

        // Each case sets the checkmark, the colour band and the service colour. The band is
        // visible (0) when the item is not downloaded or the setting is FALSE, and otherwise
        // invisible (4) but still taking space. With the setting TRUE, a downloaded row shows the
        // check instead of the band. With a null setting, a downloaded row shows neither.
        switch (universalMediaWidgetItem.getMediaType()) {
            case Sonarr:
                remoteViews.setViewVisibility(R.id.sonarr_upcoming_widget_item_downloadedview, Objects.equals(GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWDOWNLOADEDCHECKMARK, Boolean.TRUE) && universalMediaWidgetItem.getDownloaded() ? View.VISIBLE : View.GONE);
                remoteViews.setViewVisibility(R.id.sonarr_upcoming_widget_item_downloadedcheck, Objects.equals(GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWDOWNLOADEDCHECKMARK, Boolean.TRUE) && universalMediaWidgetItem.getDownloaded() ? View.VISIBLE : View.GONE);
                remoteViews.setViewVisibility(R.id.item_band_color, !universalMediaWidgetItem.getDownloaded() || Objects.equals(GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWDOWNLOADEDCHECKMARK, Boolean.FALSE) ? 0 : 4);
                // Rebuilding the colour from red, green and blue drops the resource's alpha, so
                // the tint is fully opaque.
                int rgb = Color.rgb(Color.red(this.context.getColor(R.color.sonarr_color)), Color.green(this.context.getColor(R.color.sonarr_color)), Color.blue(this.context.getColor(R.color.sonarr_color)));
                remoteViews.setInt(R.id.sonarr_upcoming_widget_item_downloadedview, "setColorFilter", rgb);
                remoteViews.setInt(R.id.item_band_color, "setColorFilter", rgb);
                break;
            case Radarr:
                remoteViews.setViewVisibility(R.id.sonarr_upcoming_widget_item_downloadedview, Objects.equals(GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWDOWNLOADEDCHECKMARK, Boolean.TRUE) && universalMediaWidgetItem.getDownloaded() ? View.VISIBLE : View.GONE);
                remoteViews.setViewVisibility(R.id.sonarr_upcoming_widget_item_downloadedcheck, Objects.equals(GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWDOWNLOADEDCHECKMARK, Boolean.TRUE) && universalMediaWidgetItem.getDownloaded() ? View.VISIBLE : View.GONE);
                remoteViews.setViewVisibility(R.id.item_band_color, !universalMediaWidgetItem.getDownloaded() || Objects.equals(GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWDOWNLOADEDCHECKMARK, Boolean.FALSE) ? 0 : 4);
                // Movie rows are tinted with the sabnzbd colour resource.
                int rgb2 = Color.rgb(Color.red(this.context.getColor(R.color.sabnzbd_color)), Color.green(this.context.getColor(R.color.sabnzbd_color)), Color.blue(this.context.getColor(R.color.sabnzbd_color)));
                remoteViews.setInt(R.id.sonarr_upcoming_widget_item_downloadedview, "setColorFilter", rgb2);
                remoteViews.setInt(R.id.item_band_color, "setColorFilter", rgb2);
                break;
            case Lidarr:
                remoteViews.setViewVisibility(R.id.sonarr_upcoming_widget_item_downloadedview, Objects.equals(GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWDOWNLOADEDCHECKMARK, Boolean.TRUE) && universalMediaWidgetItem.getDownloaded() ? View.VISIBLE : View.GONE);
                remoteViews.setViewVisibility(R.id.sonarr_upcoming_widget_item_downloadedcheck, Objects.equals(GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWDOWNLOADEDCHECKMARK, Boolean.TRUE) && universalMediaWidgetItem.getDownloaded() ? View.VISIBLE : View.GONE);
                remoteViews.setViewVisibility(R.id.item_band_color, !universalMediaWidgetItem.getDownloaded() || Objects.equals(GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWDOWNLOADEDCHECKMARK, Boolean.FALSE) ? 0 : 4);
                int rgb3 = Color.rgb(Color.red(this.context.getColor(R.color.lidarr_color_accent)), Color.green(this.context.getColor(R.color.lidarr_color_accent)), Color.blue(this.context.getColor(R.color.lidarr_color_accent)));
                remoteViews.setInt(R.id.sonarr_upcoming_widget_item_downloadedview, "setColorFilter", rgb3);
                remoteViews.setInt(R.id.item_band_color, "setColorFilter", rgb3);
                break;
            case Readarr:
                remoteViews.setViewVisibility(R.id.sonarr_upcoming_widget_item_downloadedview, Objects.equals(GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWDOWNLOADEDCHECKMARK, Boolean.TRUE) && universalMediaWidgetItem.getDownloaded() ? View.VISIBLE : View.GONE);
                remoteViews.setViewVisibility(R.id.sonarr_upcoming_widget_item_downloadedcheck, Objects.equals(GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWDOWNLOADEDCHECKMARK, Boolean.TRUE) && universalMediaWidgetItem.getDownloaded() ? View.VISIBLE : View.GONE);
                remoteViews.setViewVisibility(R.id.item_band_color, !universalMediaWidgetItem.getDownloaded() || Objects.equals(GlobalSettings.SONARR_UPCOMING_WIDGET_SHOWDOWNLOADEDCHECKMARK, Boolean.FALSE) ? 0 : 4);
                int rgb4 = Color.rgb(Color.red(this.context.getColor(R.color.readarr_color_accent)), Color.green(this.context.getColor(R.color.readarr_color_accent)), Color.blue(this.context.getColor(R.color.readarr_color_accent)));
                remoteViews.setInt(R.id.sonarr_upcoming_widget_item_downloadedview, "setColorFilter", rgb4);
                remoteViews.setInt(R.id.item_band_color, "setColorFilter", rgb4);
                break;
        }
        // The text colour from settings applies to all four text views, whatever the service.
        remoteViews.setTextColor(R.id.sonarr_upcoming_widget_item_title, GlobalSettings.SONARR_UPCOMING_WIDGET_TEXTCOLOR.intValue());
        remoteViews.setTextColor(R.id.sonarr_upcoming_widget_item_episodename, GlobalSettings.SONARR_UPCOMING_WIDGET_TEXTCOLOR.intValue());
        remoteViews.setTextColor(R.id.sonarr_upcoming_widget_item_airtime, GlobalSettings.SONARR_UPCOMING_WIDGET_TEXTCOLOR.intValue());
        remoteViews.setTextColor(R.id.sonarr_upcoming_widget_timegroup, GlobalSettings.SONARR_UPCOMING_WIDGET_TEXTCOLOR.intValue());
        // The background is split into an opaque tint plus a separate image alpha. A setting of
        // 0x80112233 gives filter 0xFF112233 and alpha 128.
        remoteViews.setInt(R.id.sonarr_upcoming_widget_item_background, "setColorFilter", Color.rgb(Color.red(GlobalSettings.SONARR_UPCOMING_WIDGET_ROWBGCOLOR.intValue()), Color.green(GlobalSettings.SONARR_UPCOMING_WIDGET_ROWBGCOLOR.intValue()), Color.blue(GlobalSettings.SONARR_UPCOMING_WIDGET_ROWBGCOLOR.intValue())));
        remoteViews.setInt(R.id.sonarr_upcoming_widget_item_background, "setImageAlpha", Color.alpha(GlobalSettings.SONARR_UPCOMING_WIDGET_ROWBGCOLOR.intValue()));
        Intent intent = new Intent();
        // The key is seriesId for every service; for the other types it holds the movie, artist or
        // author id.
        intent.putExtra("seriesId", universalMediaWidgetItem.getId());

        String lowerCase = universalMediaWidgetItem.getMediaType().toString().toLowerCase(Locale.ROOT);
        // Lower-cased with Locale.ROOT, so the value does not vary with the device language.
        intent.putExtra("type", lowerCase);

        // The row's click merges these extras into the collection's pending intent template.
        remoteViews.setOnClickFillInIntent(R.id.sonarr_upcoming_widget_row, intent);
        return remoteViews;
    }

    public final boolean getIncludeLidarr() {
        return this.includeLidarr;
    }

    /**
     * Overwritten from preferences on each refresh, as the other include flags are.
     */
    public final void setIncludeLidarr(boolean includeLidarr) {
        this.includeLidarr = includeLidarr;
    }

    public final boolean getIncludeReadarr() {
        return this.includeReadarr;
    }

    public final void setIncludeReadarr(boolean includeReadarr) {
        this.includeReadarr = includeReadarr;
    }

    public final int getLookAheadDays() {
        return this.lookAheadDays;
    }

    /**
     * onDataSetChanged replaces this with the parsed preference before any fetch reads it.
     */
    public final void setLookAheadDays(int lookAheadDays) {
        this.lookAheadDays = lookAheadDays;
    }

    public final int getAppWidgetId() {
        return this.appWidgetId;
    }

    /**
     * onCreate overwrites this from the intent extra, so a value set before onCreate does not
     * last.
     */
    public final void setAppWidgetId(int appWidgetId) {
        this.appWidgetId = appWidgetId;
    }
}
