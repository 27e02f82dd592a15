package com.solvonix.nzb360.lidarrlistadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.lidarrapi.ManualRelease;
import com.solvonix.nzb360.lidarrviews.LidarrAlbumDetailView;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * The releases an interactive album search found, one expandable row each. The download, "view on
 * web" and rejection buttons carry their ManualRelease as tag and report to LidarrAlbumDetailView.
 */
public class LidarrAlbumReleaseListAdapter extends RecyclerView.Adapter<LidarrAlbumReleaseListAdapter.ViewHolder> {
    private final List<ManualRelease> releases;
    private final LidarrAlbumDetailView albumView;

    public LidarrAlbumReleaseListAdapter(List<ManualRelease> releases, LidarrAlbumDetailView albumView) {
        this.releases = releases;
        this.albumView = albumView;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final View mainView;
        final ExpandableLayout expandable;
        final TextView title;
        final TextView size;
        final TextView quality;
        final TextView age;
        final TextView indexer;
        final FancyButton downloadButton;
        final FancyButton rejectionButton;
        final FancyButton viewOnWebButton;
        final ImageView rejectionIcon;
        final ImageView acceptIcon;

        ViewHolder(View view) {
            super(view);
            mainView = view.findViewById(R.id.nzbdrone_episode_release_listitem_totalmain);
            expandable = view.findViewById(R.id.expandable_layout);
            title = view.findViewById(R.id.nzbdrone_episode_release_listitem_title);
            size = view.findViewById(R.id.nzbdrone_episode_release_listitem_size);
            quality = view.findViewById(R.id.nzbdrone_episode_release_listitem_quality);
            age = view.findViewById(R.id.nzbdrone_episode_release_listitem_age);
            indexer = view.findViewById(R.id.nzbdrone_episode_release_listitem_indexer);
            downloadButton = view.findViewById(R.id.downloadButton);
            rejectionButton = view.findViewById(R.id.rejectionButton);
            viewOnWebButton = view.findViewById(R.id.viewOnWebButton);
            rejectionIcon = view.findViewById(R.id.nzbdrone_episode_release_listitem_rejection_icon);
            acceptIcon = view.findViewById(R.id.nzbdrone_episode_release_listitem_accept_icon);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.radarr_episode_release_listitem, parent, false));
    }

    @Override
    public int getItemCount() {
        return releases.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ManualRelease release = releases.get(position);
        Context context = holder.itemView.getContext();
        holder.mainView.setTag(release);
        holder.downloadButton.setTag(release);
        holder.rejectionButton.setTag(release);
        holder.viewOnWebButton.setTag(release);
        holder.downloadButton.setOnClickListener(albumView);
        holder.rejectionButton.setOnClickListener(albumView);
        holder.viewOnWebButton.setOnClickListener(albumView);
        holder.mainView.setOnClickListener(v -> {
            holder.expandable.toggle();
            release.setSelected(holder.expandable.isExpanded());
        });
        if (holder.expandable.isExpanded() != release.isSelected()) {
            holder.expandable.setExpanded(release.isSelected(), false);
        }

        holder.title.setText(release.getTitle());
        holder.title.setTextColor(release.isFetched() ? context.getColor(R.color.nzb360green_faded) : 0xFFAAAAAA);
        holder.size.setText(release.getSize() != null ? Helpers.GetStringSizeFromBytes(release.getSize()) : "");
        holder.quality.setText(release.getQuality() != null && release.getQuality().getQuality() != null
                ? release.getQuality().getQuality().getName() : "");
        holder.age.setText(release.getAge() != null ? release.getAge() + "d" : "");
        if ("torrent".equals(release.getProtocol())) {
            holder.indexer.setText("(S-" + release.getSeeders() + "/L-" + release.getLeechers() + ")  " + release.getIndexer());
            holder.indexer.setTextColor(context.getColor(R.color.torrent_color_superlight));
        } else {
            holder.indexer.setText(release.getIndexer());
            holder.indexer.setTextColor(context.getColor(R.color.search_lowgrabs_color));
        }

        if (release.isDownloading()) {
            holder.downloadButton.setEnabled(false);
            holder.downloadButton.setText("Loading...");
            holder.downloadButton.setBackgroundColor(context.getColor(R.color.newCardColor));
        } else if (release.isFetched()) {
            holder.downloadButton.setEnabled(true);
            holder.downloadButton.setText("Grabbed");
            holder.downloadButton.setBackgroundColor(context.getColor(R.color.nzb360green_faded));
        } else {
            holder.downloadButton.setEnabled(true);
            holder.downloadButton.setText("Download");
            holder.downloadButton.setBackgroundColor(context.getColor(R.color.newCardColor));
        }

        boolean rejected = release.getRejections() != null && !release.getRejections().isEmpty();
        holder.rejectionIcon.setVisibility(rejected ? View.VISIBLE : View.GONE);
        holder.acceptIcon.setVisibility(rejected ? View.GONE : View.VISIBLE);
        holder.rejectionButton.setEnabled(rejected);
    }
}
