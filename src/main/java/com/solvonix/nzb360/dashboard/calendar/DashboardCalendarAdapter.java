/*
 * Feeds a RecyclerView of upcoming calendar media items, one row per entry in a mutable list that
 * callers fill through its getter. onCreateViewHolder inflates each row and also builds the date
 * formatter from the device's 12/24-hour setting. That formatter goes into a field that every
 * holder's bind later reads, so bind relies on a holder having been created first, which
 * RecyclerView ensures. bind colors the row by service type, resolves artwork through the matching
 * ImageHelper call and loads it with Glide, then writes the time, summary and downloaded state.
 * Taps go back through the shared two-argument callback, with true for the row itself and false
 * for the add-to-calendar button.
 */
package com.solvonix.nzb360.dashboard.calendar;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.databinding.DashboardCalendarMediaItemViewBinding;
import com.solvonix.nzb360.helpers.ImageHelper;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.CacheStrategies;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function2;
import unnamed.GlideOptions;
import com.bumptech.glide.RequestBuilder;
import unnamed.GlideTransforms;
import com.bumptech.glide.load.model.GlideUrl;
import unnamed.StringUtils;

public final class DashboardCalendarAdapter extends RecyclerView.Adapter<DashboardCalendarAdapter.DashboardCalendarViewHolder> {
    /**
     * Shared by all holders and overwritten on each onCreateViewHolder call, so it reflects the
     * 12/24-hour setting seen when the latest row was created.
     */
    private DateTimeFormatter formatter;
    /**
     * Called with the tapped MediaItem and a Boolean: true for a tap on the row, false for the
     * add-to-calendar button.
     */
    private final Function2 onClick;
    /**
     * The getter hands out this same instance, so callers edit it in place and must notify the
     * adapter for RecyclerView to pick up the changes.
     */
    private final List<MediaItem> calendar_items;

    public DashboardCalendarAdapter(Function2 onClick) {
        super();
        this.onClick = onClick;
        calendar_items = new ArrayList<>();
    }

    public final Function2 getOnClick() {
        return onClick;
    }

    public final List<MediaItem> getCalendar_items() {
        return calendar_items;
    }

    @Override
    public int getItemCount() {
        return calendar_items.size();
    }

    @Override
    public void onBindViewHolder(DashboardCalendarViewHolder holder, int position) {
        holder.bind(calendar_items.get(position));
    }

    @Override
    public DashboardCalendarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DateTimeFormatter formatter;
        // Example in an English locale: 24-hour gives "Mon, Jan 05 at 15:30", and 12-hour gives
        // "Mon, Jan 05 at 3:30PM".
        if (DateFormat.is24HourFormat(parent.getContext())) {
            formatter = DateTimeFormatter.ofPattern("EEE', 'MMM dd' at 'HH:mm");
        } else {
            formatter = DateTimeFormatter.ofPattern("EEE', 'MMM dd' at 'h:mma");
        }
        this.formatter = formatter;
        Context context = parent.getContext();
        DashboardCalendarMediaItemViewBinding binding = DashboardCalendarMediaItemViewBinding.inflate(
                KotlineHelpersKt.getLayoutInflater(context), parent, false);
        return new DashboardCalendarViewHolder(binding);
    }

    public final class DashboardCalendarViewHolder extends RecyclerView.ViewHolder {
        private final DashboardCalendarMediaItemViewBinding binding;

        public DashboardCalendarViewHolder(DashboardCalendarMediaItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(this::onItemClicked);
        }

        public final DashboardCalendarMediaItemViewBinding getBinding() {
            return binding;
        }

        private final void onItemClicked(View v) {
            // NO_POSITION means the holder is no longer tied to an adapter item, for example
            // during a removal, so indexing the list would be invalid.
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            getOnClick().invoke(getCalendar_items().get(position), Boolean.TRUE);
        }

        private final void onBindItemClicked(View view) {
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            getOnClick().invoke(getCalendar_items().get(position), Boolean.FALSE);
        }

        public final void bind(MediaItem item) {
            binding.itemTitle.setText(item.getTitle());
            // Initial value only; each of the four service branches below replaces it.
            GlideUrl imageUrl = new GlideUrl("df");
            if (item.getMediaType() == MediaTypes.Radarr) {
                binding.itemBandColor.setBackgroundTintList(
                        ContextCompat.getColorStateList(itemView.getContext(), R.color.sabnzbd_color));
                binding.itemDownloaded.setTextColor(itemView.getContext().getColor(R.color.sabnzbd_color));
                String image = item.getImage();
                // A null image path becomes an empty string before it reaches the helper, which
                // also receives the service's configured address.
                imageUrl = ImageHelper.GetRadarrGlideUrl(GlobalSettings.RADARR_IP_ADDRESS, image != null ? image : "");
                // Substitutes a loopback URL so Glide always gets a non-null model; if that load
                // fails, the error drawable chosen below is shown.
                if (imageUrl == null) {
                    imageUrl = new GlideUrl("http://127.0.0.1");
                }
            } else if (item.getMediaType() == MediaTypes.Sonarr) {
                binding.itemBandColor.setBackgroundTintList(
                        ContextCompat.getColorStateList(itemView.getContext(), R.color.sonarr_color));
                binding.itemDownloaded.setTextColor(itemView.getContext().getColor(R.color.sonarr_color));
                String image = item.getImage();
                // Same null fallback as in the Radarr branch.
                imageUrl = ImageHelper.GetSonarrGlideUrl(GlobalSettings.NZBDRONE_IP_ADDRESS, image != null ? image : "");
                if (imageUrl == null) {
                    imageUrl = new GlideUrl("http://127.0.0.1");
                }
            } else if (item.getMediaType() == MediaTypes.Lidarr) {
                binding.itemBandColor.setBackgroundTintList(
                        ContextCompat.getColorStateList(itemView.getContext(), R.color.lidarr_color_accent));
                binding.itemDownloaded.setTextColor(itemView.getContext().getColor(R.color.lidarr_color_accent));
                String image = item.getImage();
                imageUrl = ImageHelper.GetLidarrGlideUrl(GlobalSettings.LIDARR_IP_ADDRESS, image != null ? image : "");
                if (imageUrl == null) {
                    imageUrl = new GlideUrl("http://127.0.0.1");
                }
            } else if (item.getMediaType() == MediaTypes.Readarr) {
                binding.itemBandColor.setBackgroundTintList(
                        ContextCompat.getColorStateList(itemView.getContext(), R.color.readarr_color_accent));
                binding.itemDownloaded.setTextColor(itemView.getContext().getColor(R.color.readarr_color_accent));
                String image = item.getImage();
                imageUrl = ImageHelper.GetReadarrGlideUrl(GlobalSettings.READARR_IP_ADDRESS, image != null ? image : "");
                if (imageUrl == null) {
                    imageUrl = new GlideUrl("http://127.0.0.1");
                }
            }

            // Fallback artwork shown when the image cannot be loaded
            int noArtDrawable;
            // Sonarr, Radarr and Lidarr share the generic no-art image and Readarr uses the book
            // image; any other type throws here, before any image request is made.
            switch (item.getMediaType()) {
                case Sonarr:
                case Radarr:
                case Lidarr:
                    noArtDrawable = R.drawable.cp_bg_scaler_noart;
                    break;
                case Readarr:
                    noArtDrawable = R.drawable.missing_book;
                    break;
                default:
                    throw new IllegalStateException();
            }

            ((RequestBuilder) ((RequestBuilder) GlideTransforms.roundCorners(20,
                    (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(itemView.getContext()).load(imageUrl)
                            .centerCrop()).diskCacheStrategy(CacheStrategies.STRATEGY)).error(noArtDrawable), true))
                    .transition(GlideOptions.crossFade()).placeholder(R.drawable.cp_bg_scaler)).into(binding.itemImage);

            // Lower-case the trailing two characters (the AM/PM marker in 12-hour format)
            TextView itemTime = binding.itemTime;
            // The same formatter and time are formatted three times, so all three strings are
            // equal. For example, "Mon, Jan 05 at 3:30PM" keeps "Mon, Jan 05 at 3:30" and
            // lowercases "PM", giving "…3:30pm". In 24-hour form the last two characters are
            // digits, so "15:30" comes out unchanged.
            String formatted = formatter.format(item.getTime());
            String datePart = StringUtils.dropLast(2, formatted);
            String formattedAgain = formatter.format(item.getTime());
            String suffix = StringUtils.drop(formatter.format(item.getTime()).length() - 2, formattedAgain)
                    .toLowerCase(Locale.ROOT);
            itemTime.setText(datePart.concat(suffix));

            binding.itemSummary.setText(item.getSummary());
            // A new season tints the summary with the Sonarr color whatever the media type;
            // otherwise a fixed color int is set, which also resets recycled rows.
            if (item.getNewSeason()) {
                TextView itemSummary = binding.itemSummary;
                itemSummary.setTextColor(itemSummary.getContext().getColor(R.color.sonarr_color));
            } else {
                binding.itemSummary.setTextColor(-4408130);
            }
            // GONE removes the badge from the layout rather than leaving blank space.
            binding.itemDownloaded.setVisibility(item.getDownloaded() ? View.VISIBLE : View.GONE);
            // Reassigned on each bind; the handler looks up the position at tap time, so a
            // recycled holder never reports the item it showed before.
            binding.itemAddtocalendarBtn.setOnClickListener(this::onBindItemClicked);
        }
    }
}
