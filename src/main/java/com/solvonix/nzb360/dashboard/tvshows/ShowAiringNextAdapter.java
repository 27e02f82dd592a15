/*
 * Feeds a RecyclerView with upcoming episodes, each a CalendarItem, showing one row per item or a
 * single message row when the list is empty. getItemCount and getItemViewType both depend on
 * whether the list is empty. onCreateViewHolder builds a holder around the matching binding, and
 * onBindViewHolder fills either the episode row or the empty message. Air times arrive as UTC
 * strings and are shifted to local time by minutes, which is computed once from the device time
 * zone at construction. Row clicks go to the onItemClick callback, which is read at click time, so
 * it can be set after the adapter is built.
 */
package com.solvonix.nzb360.dashboard.tvshows;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.databinding.DashboardEmptyListLayoutBinding;
import com.solvonix.nzb360.databinding.DashboardTvshowAiringnextItemBinding;
import com.solvonix.nzb360.helpers.DateHelpers;
import com.solvonix.nzb360.helpers.DateTimeHelper;
import com.solvonix.nzb360.helpers.ImageHelper;
import com.solvonix.nzb360.nzbdroneapi.CalendarItem;
import com.solvonix.nzb360.nzbdroneapi.NzbDroneAPI;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import unnamed.ExceptionMessages;
import kotlin.jvm.functions.Function1;
import com.bumptech.glide.load.model.GlideUrl;
import unnamed.Intrinsics;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import unnamed.Strings;
import unnamed.TransitionOptions;

public final class ShowAiringNextAdapter extends RecyclerView.Adapter<ShowAiringNextAdapter.ShowAiringNextViewHolder> {
    public static final int $stable = 8;
    private final List<CalendarItem> showItems;
    /**
     * Left at 0 while the empty type is 1, so the two view types differ.
     */
    private int VIEW_TYPE_NORMAL;
    private final int VIEW_TYPE_EMPTY = 1;
    /**
     * The T and Z are literal characters, so parsing yields a zone-less time that the shift below
     * treats as UTC.
     */
    private final DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
    private final Calendar calendar = Calendar.getInstance(Locale.getDefault());
    private final int minutes;
    private Function1 onItemClick;

    public ShowAiringNextAdapter(List<? extends CalendarItem> showItems) {
        this.showItems = (List<CalendarItem>) showItems;
        // Negated offset of the local time zone (including daylight saving) from UTC, in minutes.
        this.minutes = -(this.calendar.get(Calendar.ZONE_OFFSET) + this.calendar.get(Calendar.DST_OFFSET)) / 60000;
    }

    public final Calendar getCalendar() {
        return this.calendar;
    }

    public final DateTimeFormatter getFormatter() {
        return this.formatter;
    }

    public final int getMinutes() {
        return this.minutes;
    }

    @Override // androidx.recyclerview.widget.h
    public int getItemCount() {
        // An empty list still reports one item so the message row can appear; here
        // VIEW_TYPE_EMPTY's value 1 doubles as that count.
        return this.showItems.size() == 0 ? this.VIEW_TYPE_EMPTY : this.showItems.size();
    }

    @Override // androidx.recyclerview.widget.h
    public int getItemViewType(int i) {
        // The type depends only on whether the list is empty, never on position.
        return this.showItems.size() == 0 ? this.VIEW_TYPE_EMPTY : this.VIEW_TYPE_NORMAL;
    }

    public final Function1 getOnItemClick() {
        return this.onItemClick;
    }

    /**
     * Every text, color and image of an episode row is set on each path below, so a recycled row
     * keeps nothing from its previous item.
     */
    public void onBindViewHolder(ShowAiringNextViewHolder viewHolder, int position) {
        String networkName;
        String message;
        int itemViewType = getItemViewType(position);
        if (itemViewType == this.VIEW_TYPE_NORMAL) {
            CalendarItem calendarItem = this.showItems.get(position);
            View itemView = viewHolder.itemView;
            if (calendarItem.series != null) {
                DashboardTvshowAiringnextItemBinding binding = viewHolder.getBinding();
                binding.dashboardTvshowAiringnextSeriestitle.setText(calendarItem.series.getTitle());
            } else {
                DashboardTvshowAiringnextItemBinding binding2 = viewHolder.getBinding();
                binding2.dashboardTvshowAiringnextSeriestitle.setText("???");
            }
            DashboardTvshowAiringnextItemBinding binding3 = viewHolder.getBinding();
            TextView episodeTitleView = binding3.dashboardTvshowAiringnextEpisodetitle;
            Integer seasonNumber = calendarItem.seasonNumber;
            String season = seasonNumber != null ? String.valueOf(seasonNumber.intValue()) : null;
            Integer episodeNumber = calendarItem.episodeNumber;
            // Episode numbers below 10 get a leading zero, so season 3 episode 5 reads 3x05 while
            // episode 12 reads 3x12.
            Object episodeNum = (episodeNumber != null ? episodeNumber.intValue() : 0) < 10 ? Strings.concat("0", calendarItem.episodeNumber) : Integer.valueOf(calendarItem.episodeNumber != null ? calendarItem.episodeNumber.intValue() : 0);
            String episodeTitle = calendarItem.title;
            episodeTitleView.setText(season + "x" + episodeNum + "  •  " + episodeTitle);
            // The parsed UTC time minus minutes gives local time, as in the constructor's example.
            LocalDateTime airTimeLocal = LocalDateTime.parse(calendarItem.airDateUtc, this.formatter).minusMinutes(this.minutes);
            DateTimeHelper dateTimeHelper = DateTimeHelper.getInstance(itemView.getContext());
            String shortTime = dateTimeHelper.getNzbDroneAiringSoonTime(airTimeLocal);
            shortTime.getClass();
            // A day count of 0 or 1 gives Today or Tomorrow; any other count shows weekday, month
            // and day with an ordinal suffix.
            switch (NzbDroneAPI.GetNumOfDaysTillAir(airTimeLocal.toDate())) {
                case 0:
                    DashboardTvshowAiringnextItemBinding binding4 = viewHolder.getBinding();
                    binding4.dashboardTvshowAiringnextSe.setText("Today");
                    DashboardTvshowAiringnextItemBinding binding5 = viewHolder.getBinding();
                    binding5.dashboardTvshowAiringnextSe.setTextColor(itemView.getResources().getColor(R.color.sonarr_color));
                    break;
                case 1:
                    DashboardTvshowAiringnextItemBinding binding6 = viewHolder.getBinding();
                    binding6.dashboardTvshowAiringnextSe.setText("Tomorrow");
                    DashboardTvshowAiringnextItemBinding binding7 = viewHolder.getBinding();
                    binding7.dashboardTvshowAiringnextSe.setTextColor(itemView.getResources().getColor(R.color.newCardTextColor));
                    break;
                default:
                    DashboardTvshowAiringnextItemBinding binding8 = viewHolder.getBinding();
                    TextView seTextView = binding8.dashboardTvshowAiringnextSe;
                    String airDate = airTimeLocal.toString(DateTimeFormat.forPattern("EEE,  MMM d"));
                    String[] suffixes = DateHelpers.suffixes;
                    String dayOfMonth = airTimeLocal.toString(DateTimeFormat.forPattern("dd"));
                    dayOfMonth.getClass();
                    // The suffix is looked up by the two-digit day of month parsed as an integer,
                    // so day 05 uses entry 5.
                    seTextView.setText(airDate + suffixes[Integer.parseInt(dayOfMonth)]);
                    DashboardTvshowAiringnextItemBinding binding9 = viewHolder.getBinding();
                    binding9.dashboardTvshowAiringnextSe.setTextColor(itemView.getResources().getColor(R.color.newCardTextColor));
                    DashboardTvshowAiringnextItemBinding binding10 = viewHolder.getBinding();
                    binding10.dashboardTvshowAiringnextTimeandnetwork.setTextColor(itemView.getResources().getColor(R.color.newCardTextColor));
                    break;
            }
            // Only an explicit false counts as not downloaded; a true or null hasFile takes the
            // Downloaded branch.
            if (Intrinsics.areEqual(calendarItem.hasFile, Boolean.FALSE)) {
                if (calendarItem.series != null) {
                    DashboardTvshowAiringnextItemBinding binding11 = viewHolder.getBinding();
                    TextView seTextView = binding11.dashboardTvshowAiringnextSe;
                    DashboardTvshowAiringnextItemBinding binding12 = viewHolder.getBinding();
                    // The label set by the switch above is read back and extended with air time
                    // and network, so the switch must run first.
                    CharSequence text = binding12.dashboardTvshowAiringnextSe.getText();
                    String network = calendarItem.series.getNetwork();
                    if (network != null) {
                        String fullNetwork = calendarItem.series.getNetwork();
                        // Network names are cut to their first 12 characters, so Northern
                        // Broadcasting becomes Northern Bro.
                        networkName = network.substring(0, Math.min(12, fullNetwork != null ? fullNetwork.length() : 0));
                    } else {
                        networkName = null;
                    }
                    seTextView.setText(((Object) text) + "  •  " + shortTime + " on " + networkName);
                }
                DashboardTvshowAiringnextItemBinding binding13 = viewHolder.getBinding();
                // The time-and-network line is emptied because that information now sits in the
                // label above.
                binding13.dashboardTvshowAiringnextTimeandnetwork.setText("");
                binding13.dashboardTvshowAiringnextTimeandnetwork.setTextColor(itemView.getResources().getColor(R.color.newCardTextColor));
            } else {
                DashboardTvshowAiringnextItemBinding binding14 = viewHolder.getBinding();
                binding14.dashboardTvshowAiringnextTimeandnetwork.setText("Downloaded");
                DashboardTvshowAiringnextItemBinding binding15 = viewHolder.getBinding();
                binding15.dashboardTvshowAiringnextTimeandnetwork.setTextColor(itemView.getResources().getColor(R.color.sonarr_color));
            }
            if (calendarItem.series != null) {
                // The series fanart is loaded with Glide through a GlideUrl built from
                // GlobalSettings.NZBDRONE_IP_ADDRESS, with an opaque black placeholder and a
                // cross-fade when it arrives.
                String imageUrl = NzbDroneAPI.GetImageTypeFromSeries(calendarItem.series, NzbDroneAPI.ImageType.fanart);
                GlideUrl url = ImageHelper.GetSonarrGlideUrl(GlobalSettings.NZBDRONE_IP_ADDRESS, imageUrl);
                RequestBuilder request = ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(itemView.getContext()).load(url)
                        .placeholder(new ColorDrawable(-16777216))).diskCacheStrategy(TransitionOptions.DEFAULT)).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade());
                DashboardTvshowAiringnextItemBinding binding16 = viewHolder.getBinding();
                request.into(binding16.dashboardTvshowAiringnextImage);
                // Returning here leaves the fallback request below to rows without a series.
                return;
            }
            // Without a series, an empty model is still loaded into the image view, so the
            // placeholder replaces whatever image the recycled row held.
            RequestBuilder request = ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(itemView.getContext()).load("")
                    .placeholder(new ColorDrawable(-16777216))).diskCacheStrategy(TransitionOptions.DEFAULT)).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade());
            DashboardTvshowAiringnextItemBinding binding18 = viewHolder.getBinding();
            request.into(binding18.dashboardTvshowAiringnextImage);
            return;
        }
        if (itemViewType == this.VIEW_TYPE_EMPTY) {
            DashboardEmptyListLayoutBinding emptyBinding = viewHolder.getEmptyBinding();
            // The message separates an enabled source with nothing airing from a disabled one.
            if (GlobalSettings.NZBDRONE_ENABLED.booleanValue()) {
                message = "No episodes airing this week.";
            } else {
                message = "Enable Sonarr to populate list.";
            }
            emptyBinding.dashboardEmptyListMessage.setText(message);
        }
    }

    @Override // androidx.recyclerview.widget.h
    public ShowAiringNextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both bindings are inflated on every call and only the one matching viewType is kept;
        // unknown types fall back to the episode row.
        DashboardTvshowAiringnextItemBinding binding = DashboardTvshowAiringnextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.getClass();
        DashboardEmptyListLayoutBinding emptyBinding = ExceptionMessages.inflate(parent, parent, false);
        return viewType == this.VIEW_TYPE_NORMAL ? new ShowAiringNextViewHolder(binding, null) : viewType == this.VIEW_TYPE_EMPTY ? new ShowAiringNextViewHolder(null, emptyBinding) : new ShowAiringNextViewHolder(binding, null);
    }

    public final void setOnItemClick(Function1<? super CalendarItem, kotlin.Unit> listener) {
        this.onItemClick = listener;
    }

    /**
     * Wraps exactly one of the two bindings while the other is null, so callers must use the
     * getter that matches the row's view type.
     */
    public final class ShowAiringNextViewHolder extends RecyclerView.ViewHolder {
        private DashboardTvshowAiringnextItemBinding binding;
        private DashboardEmptyListLayoutBinding emptyBinding;

        public ShowAiringNextViewHolder(DashboardTvshowAiringnextItemBinding dashboardTvshowAiringnextItemBinding, DashboardEmptyListLayoutBinding dashboardEmptyListLayoutBinding) {
            // The row view is the root of whichever binding is present; requireNonNull throws if
            // both are null.
            super(Objects.requireNonNull(dashboardTvshowAiringnextItemBinding != null ? dashboardTvshowAiringnextItemBinding.getRoot() : dashboardEmptyListLayoutBinding != null ? dashboardEmptyListLayoutBinding.getRoot() : null));
            this.binding = dashboardTvshowAiringnextItemBinding;
            this.emptyBinding = dashboardEmptyListLayoutBinding;
            // Clicks on the empty-message row do nothing because the list is empty; otherwise the
            // item at the holder's current adapter position goes to the callback, if one is set.
            this.itemView.setOnClickListener(view -> {
                if (ShowAiringNextAdapter.this.showItems.size() > 0) {
                    Function1 onItemClick = ShowAiringNextAdapter.this.getOnItemClick();
                    if (onItemClick != null) {
                        onItemClick.invoke(ShowAiringNextAdapter.this.showItems.get(getAdapterPosition()));
                    }
                }
            });
        }

        public final DashboardTvshowAiringnextItemBinding getBinding() {
            return this.binding;
        }

        public final DashboardEmptyListLayoutBinding getEmptyBinding() {
            return this.emptyBinding;
        }

        public final void setBinding(DashboardTvshowAiringnextItemBinding dashboardTvshowAiringnextItemBinding) {
            this.binding = dashboardTvshowAiringnextItemBinding;
        }

        public final void setEmptyBinding(DashboardEmptyListLayoutBinding dashboardEmptyListLayoutBinding) {
            this.emptyBinding = dashboardEmptyListLayoutBinding;
        }
    }
}
