/*
 * Shows release search results as expandable rows with title, age, size, quality, indexer and
 * rejection state, plus a download button whose label follows whether the result is downloading or
 * already fetched. onBindViewHolder reads each SearchReleaseResult and wires per-row listeners
 * that capture that result, while the ViewHolder handles whole-row taps by position. Tapping the
 * row header toggles its expandable layout and then calls setExpandedLook or setCollapsedLook,
 * which record the selection on the result itself through setSelected and restyle the header. The
 * download, view-on-web and rejection buttons pass the bound result to callbacks set from outside,
 * and each callback is skipped while null.
 */
package com.solvonix.nzb360.readarr.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.databinding.ReadarrBookReleaseListiemBinding;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.readarr.apis.QualityQuality;
import com.solvonix.nzb360.readarr.apis.SearchReleaseResult;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class BookSearchResultAdapter extends RecyclerView.Adapter<BookSearchResultAdapter.ViewHolder> {
    private final List<SearchReleaseResult> searchResults;
    /**
     * Each of these four callbacks receives a single SearchReleaseResult; any left null makes its
     * tap do nothing.
     */
    private Function1 onItemClick;
    private Function1 onDownloadClicked;
    private Function1 onViewOnWebClicked;
    private Function1 onRejectionsClicked;
    public static final int $stable = 8;
    
    public BookSearchResultAdapter(List<SearchReleaseResult> searchResults) {
        super();
        this.searchResults = searchResults;
        // Ids come from getItemId, which returns the position, so an id follows the row slot
        // rather than the release in it.
        setHasStableIds(true);
    }
    
    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so a single view type 0 is reported.
        return 0;
    }
    
    public final Function1 getOnItemClick() {
        return onItemClick;
    }
    
    public final void setOnItemClick(Function1 value) {
        this.onItemClick = value;
    }
    
    public final Function1 getOnDownloadClicked() {
        return onDownloadClicked;
    }
    
    public final void setOnDownloadClicked(Function1 value) {
        this.onDownloadClicked = value;
    }
    
    public final Function1 getOnViewOnWebClicked() {
        return onViewOnWebClicked;
    }
    
    public final void setOnViewOnWebClicked(Function1 value) {
        this.onViewOnWebClicked = value;
    }
    
    public final Function1 getOnRejectionsClicked() {
        return onRejectionsClicked;
    }
    
    public final void setOnRejectionsClicked(Function1 value) {
        this.onRejectionsClicked = value;
    }
    
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ReadarrBookReleaseListiemBinding binding = ReadarrBookReleaseListiemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ViewHolder(binding);
    }
    
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SearchReleaseResult result = searchResults.get(position);
        View itemView = holder.itemView;
        // The listener is replaced on each bind and captures this result, so a recycled row
        // restyles the release it now shows. The toggle runs first so that isExpanded reports the
        // new state.
        holder.getBinding().totalmain.setOnClickListener(view -> {
            holder.getBinding().expandableLayout.toggle();
            if (holder.getBinding().expandableLayout.isExpanded()) {
                setExpandedLook(view, result);
            } else {
                setCollapsedLook(view, result);
            }
        });
        // Holders are reused, so every branch sets the button's enabled state and text again; a
        // downloading result takes precedence over a fetched one.
        if (result.isDownloading()) {
            holder.getBinding().downloadButton.setEnabled(false);
            holder.getBinding().downloadButton.setText("Loading...");
        } else if (result.isFetched()) {
            holder.getBinding().downloadButton.setEnabled(true);
            holder.getBinding().downloadButton.setText("Grabbed");
            holder.getBinding().downloadButton
                    .setBackgroundColor(itemView.getContext().getColor(R.color.nzb360green_faded));
        } else {
            holder.getBinding().downloadButton.setEnabled(true);
            holder.getBinding().downloadButton.setText("Download");
            holder.getBinding().downloadButton.setBackgroundColor(itemView.getContext().getColor(R.color.newCardColor));
        }
        holder.getBinding().title.setText(result.getTitle());
        // Fetched titles are green; others use opaque grey 0xFFAAAAAA, the same grey that
        // setCollapsedLook restores.
        if (result.isFetched()) {
            holder.getBinding().title.setTextColor(itemView.getContext().getColor(R.color.nzb360green_faded));
        } else {
            holder.getBinding().title.setTextColor(0xFFAAAAAA);
        }
        // Pluralises by age: an age of 1 gives "1 day ago", while 0 and 3 give "0 days ago" and "3
        // days ago".
        holder.getBinding().age.setText(result.getAge() + " day" + (result.getAge() != 1L ? "s" : "") + " ago");
        holder.getBinding().size.setText(Helpers.GetStringSizeFromBytes(result.getSize()));
        TextView quality = holder.getBinding().quality;
        QualityQuality qualityInfo = result.getQuality().getQuality();
        quality.setText(qualityInfo != null ? qualityInfo.getName() : null);
        holder.getBinding().indexer.setText(result.getIndexer());
        // Colours the indexer by protocol; usenet and any other value share the same colour.
        if (Objects.equals(result.getProtocol(), "torrent")) {
            holder.getBinding().indexer
                    .setTextColor(itemView.getContext().getResources().getColor(R.color.torrent_color_superlight));
        } else if (Objects.equals(result.getProtocol(), "usenet")) {
            holder.getBinding().indexer
                    .setTextColor(itemView.getContext().getResources().getColor(R.color.search_lowgrabs_color));
        } else {
            holder.getBinding().indexer
                    .setTextColor(itemView.getContext().getResources().getColor(R.color.search_lowgrabs_color));
        }
        // Repeats the protocol check when a protocol is present, and for torrents rewrites the
        // indexer text. The name already set is shortened with Helpers.ellipsize and the seeder
        // and leecher counts are appended, so 12 seeders and 3 leechers give "name  (S-12/L-3)".
        if (result.getProtocol() != null) {
            if (Objects.equals(result.getProtocol(), "torrent")) {
                holder.getBinding().indexer
                        .setTextColor(itemView.getResources().getColor(R.color.torrent_color_superlight));
                TextView indexer = holder.getBinding().indexer;
                String indexerName = Helpers.ellipsize(holder.getBinding().indexer.getText().toString(), 18);
                int seeders = result.getSeeders();
                int leechers = result.getLeechers();
                // Torrent indexers also show seeder and leecher counts
                indexer.setText(new StringBuilder().append(indexerName).append("  (S-").append(seeders)
                        .append("/L-").append(leechers).append(")").toString());
            } else if (Objects.equals(result.getProtocol(), "usenet")) {
                holder.getBinding().indexer
                        .setTextColor(itemView.getResources().getColor(R.color.search_lowgrabs_color));
            } else {
                holder.getBinding().indexer
                        .setTextColor(itemView.getResources().getColor(R.color.search_lowgrabs_color));
            }
        }
        // Any rejection shows the rejection icon, enables the rejection button and hides the
        // accept icon; with no rejections all three are reversed.
        if (result.getRejections() != null && result.getRejections().size() > 0) {
            // A blocklisted release gets the cancel icon with its background made invisible, which
            // keeps the background's layout space; other rejections show the error icon on its
            // background.
            if (result.getRejections().contains("Release is blocklisted")) {
                holder.getBinding().rejectionIcon.setImageResource(R.drawable.ic_cancel_white_18dp);
                holder.getBinding().rejectionIconBg.setVisibility(View.INVISIBLE);
            } else {
                holder.getBinding().rejectionIcon.setImageResource(R.drawable.ic_error_white_24dp);
                holder.getBinding().rejectionIconBg.setVisibility(View.VISIBLE);
            }
            holder.getBinding().rejectionIcon.setVisibility(View.VISIBLE);
            holder.getBinding().rejectionButton.setEnabled(true);
            holder.getBinding().nzbdroneEpisodeReleaseListitemAcceptIcon.setVisibility(View.GONE);
        } else {
            holder.getBinding().rejectionIconBg.setVisibility(View.GONE);
            holder.getBinding().rejectionIcon.setVisibility(View.GONE);
            holder.getBinding().rejectionButton.setEnabled(false);
            holder.getBinding().nzbdroneEpisodeReleaseListitemAcceptIcon.setVisibility(View.VISIBLE);
        }
        // These button listeners also capture the bound result but read the callback field at
        // click time, so a callback set after binding is still used.
        holder.getBinding().rejectionButton.setOnClickListener(view -> {
            Function1 rejectionsClicked = onRejectionsClicked;
            if (rejectionsClicked != null) {
                rejectionsClicked.invoke(result);
            }
        });
        holder.getBinding().viewOnWebButton.setOnClickListener(view -> {
            Function1 viewOnWebClicked = onViewOnWebClicked;
            if (viewOnWebClicked != null) {
                viewOnWebClicked.invoke(result);
            }
        });
        holder.getBinding().downloadButton.setOnClickListener(view -> {
            Function1 downloadClicked = onDownloadClicked;
            if (downloadClicked != null) {
                downloadClicked.invoke(result);
            }
        });
    }
    
    @Override
    public int getItemCount() {
        return searchResults.size();
    }
    
    /**
     * Marks the result selected and gives the tapped header a rounded background; view is the
     * clicked header, so the title is found by id inside it.
     */
    private final void setExpandedLook(View view, SearchReleaseResult result) {
        result.setSelected(true);
        view.setBackground(view.getContext().getDrawable(R.drawable.rounded_corner_release_item));
        boolean fetched = result.isFetched();
        int title = R.id.title;
        // Fetched results keep green titles in both looks; otherwise the expanded title turns
        // white.
        if (fetched) {
            View titleView = view.findViewById(title);
            ((TextView) titleView).setTextColor(view.getContext().getColor(R.color.nzb360green_faded));
            return;
        }
        View titleView = view.findViewById(title);
        ((TextView) titleView).setTextColor(Color.WHITE);
    }
    
    /**
     * Reverses setExpandedLook: clears the selection flag, removes the background and resets a
     * non-fetched title to the grey used at bind time.
     */
    private final void setCollapsedLook(View view, SearchReleaseResult result) {
        result.setSelected(false);
        view.setBackground(null);
        boolean fetched = result.isFetched();
        int title = R.id.title;
        if (fetched) {
            View titleView = view.findViewById(title);
            ((TextView) titleView).setTextColor(view.getContext().getColor(R.color.nzb360green_faded));
            return;
        }
        View titleView = view.findViewById(title);
        ((TextView) titleView).setTextColor(0xFFAAAAAA);
    }
    
    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final ReadarrBookReleaseListiemBinding binding;
        
        public ViewHolder(ReadarrBookReleaseListiemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Whole-row taps look the result up by getAdapterPosition at tap time instead of
            // capturing it at bind time.
            itemView.setOnClickListener(view -> {
                Function1 onItemClick = getOnItemClick();
                if (onItemClick != null) {
                    onItemClick.invoke(searchResults.get(getAdapterPosition()));
                }
            });
        }
        
        public final ReadarrBookReleaseListiemBinding getBinding() {
            return binding;
        }
    }
}
