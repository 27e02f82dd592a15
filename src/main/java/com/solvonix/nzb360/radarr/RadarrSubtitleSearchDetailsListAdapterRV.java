/*
 * Binds subtitle search results to a RecyclerView using the episode release row layout.
 * onCreateViewHolder inflates a row and ViewHolder caches its children. onBindViewHolder then
 * fills those children from the ManualEpisodeSearchItem at that position: it hides controls that
 * only releases use, sets expansion and styling from the download flags, and labels the download
 * button. One caller-supplied listener receives every download button click and finds the result
 * through the button's tag. The adapter reads the caller's list directly, so the caller must
 * notify the adapter after changing that list.
 */
package com.solvonix.nzb360.radarr;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.bazarrapi.ManualEpisodeSearchItem;
import com.solvonix.nzb360.helpers.FontHelper;
import mehdi.sakout.fancybuttons.FancyButton;

import java.util.List;
import java.util.Locale;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.jetbrains.annotations.NotNull;

public final class RadarrSubtitleSearchDetailsListAdapterRV extends RecyclerView.Adapter<RadarrSubtitleSearchDetailsListAdapterRV.ViewHolder> {
    public static final int $stable = 8;

    /**
     * Caller-owned list, kept as given; getItemCount and onBindViewHolder read it live.
     */
    private final List<ManualEpisodeSearchItem> mList;
    /**
     * Shared listener for the download button on every row.
     */
    private final View.OnClickListener onClickListener;
    
    /**
     * Initialize the dataset of the Adapter.
     */
    public RadarrSubtitleSearchDetailsListAdapterRV(@NotNull()
    List<ManualEpisodeSearchItem> mList, @NotNull()
    View.OnClickListener onClickListener) {
        super();
        this.mList = mList;
        this.onClickListener = onClickListener;
    }
    
    /**
     * Create new views (invoked by the layout manager)
     */
    @NotNull()
    @Override()
    public RadarrSubtitleSearchDetailsListAdapterRV.ViewHolder onCreateViewHolder(@NotNull()
    ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself. The parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.nzbdrone_episode_release_listitem, parent, false);
        return new ViewHolder(view);
    }
    
    /**
     * Replace the contents of a view (invoked by the layout manager)
     */
    @Override()
    public void onBindViewHolder(@NotNull()
    RadarrSubtitleSearchDetailsListAdapterRV.ViewHolder holder, int position) {
        // RecyclerView supplies a position from 0 to getItemCount() - 1, taken from the list as it
        // is at bind time.
        ManualEpisodeSearchItem item = mList.get(position);
        // Tagging the header with the item lets code holding only the view recover its result.
        holder.getMainView().setTag(item);
        // Hidden on every bind, because subtitle results never use these release controls.
        holder.getFrontMidSpace().setVisibility(View.GONE);
        holder.getFrontEndSpace().setVisibility(View.GONE);
        holder.getRejectionButton().setVisibility(View.GONE);
        holder.getViewOnWebButton().setVisibility(View.GONE);
        // Listener and tag are reset on every bind; otherwise a recycled holder's button would
        // still point at the item it showed last.
        holder.getDownloadButton().setOnClickListener(onClickListener);
        holder.getDownloadButton().setTag(item);

        // Results not yet started are collapsed, while downloading or fetched results are
        // expanded. Both paths call setExpanded with animation off, so rebinding a recycled row
        // snaps straight to the right state.
        if (!item.isDownloading && !item.isFetched) {
            setCollapsedLook(holder.getMainView(), item);
            if (holder.getExpandableView().isExpanded())
                holder.getExpandableView().setExpanded(false, false);
        } else {
            if (!holder.getExpandableView().isExpanded())
                holder.getExpandableView().setExpanded(true, false);
            setExpandedLook(holder.getMainView(), item);
        }

        // The lambda captures this holder and item. Each bind replaces it, so a click always
        // refers to the item currently shown.
        holder.getMainView().setOnClickListener(v -> {
            holder.getExpandableView().toggle();
            if (holder.getExpandableView().isExpanded())
                setExpandedLook(holder.getMainView(), item);
            else
                setCollapsedLook(holder.getMainView(), item);
        });

        // Button state follows the item flags, and isDownloading is checked first: an item that is
        // both downloading and fetched shows a disabled "Loading..." button.
        if (item.isDownloading) {
            holder.getDownloadButton().setEnabled(false);
            holder.getDownloadButton().setText("Loading...");
        } else if (item.isFetched) {
            // Fetched results stay clickable, read "Grabbed" and use the faded green background.
            holder.getDownloadButton().setEnabled(true);
            holder.getDownloadButton().setText("Grabbed");
            holder.getDownloadButton().setBackgroundColor(holder.getMainView().getContext().getColor(R.color.nzb360green_faded));
        } else {
            // Results not yet started read "Download" on the card color.
            holder.getDownloadButton().setEnabled(true);
            holder.getDownloadButton().setText("Download");
            holder.getDownloadButton().setBackgroundColor(holder.getMainView().getContext().getColor(R.color.newCardColor));
        }

        // Prefer the first release name, fall back to the provider
        holder.getTitleText().setText(item.release_info.size() > 0 ? item.release_info.get(0) : item.provider);
        // The score is shown as digits; for example, 87 shows "87". The color is read from the
        // row's resources.
        holder.getSizeText().setText(String.valueOf(item.score));
        holder.getSizeText().setTextColor(holder.getMainView().getContext().getResources().getColor(R.color.sabnzbd_color));
        // The age slot shows the provider, so the provider appears twice when release_info is
        // empty and the title has already fallen back to it.
        holder.getAgeText().setText(item.provider);
        // Locale.ROOT makes upper-casing the same whatever the device language.
        holder.getQualityText().setText(item.language.toUpperCase(Locale.ROOT));
        FontHelper.SetFont(holder.getMainView().getContext(), holder.getQualityText(), FontHelper.FontStyle.Condensed);
        // For example, three matches and one missing give "3 Matches / 1 Missing".
        holder.getIndexerText().setText(item.matches.size() + " Matches / " + item.dont_matches.size() + " Missing");
    }
    
    /**
     * Return the size of your dataset (invoked by the layout manager)
     */
    @Override()
    public int getItemCount() {
        // Reads the live list size, so the count reflects the list at the moment RecyclerView
        // asks.
        return mList.size();
    }
    
    /**
     * Same rules as the ArrayAdapter version, but colors and drawables come from the row view's
     * own context, because this adapter keeps no Context.
     */
    private final void setCollapsedLook(android.view.View mainView, ManualEpisodeSearchItem release) {
        mainView.setBackground(null);
        if (release.isFetched)
            ((TextView) mainView.findViewById(R.id.nzbdrone_episode_release_listitem_title)).setTextColor(mainView.getContext().getColor(R.color.nzb360green_faded));
        else
            ((TextView) mainView.findViewById(R.id.nzbdrone_episode_release_listitem_title)).setTextColor(0xFFAAAAAA);
    }
    
    /**
     * Expanded look: rounded background and a white title, or faded green when the result was
     * fetched.
     */
    private final void setExpandedLook(android.view.View mainView, ManualEpisodeSearchItem release) {
        mainView.setBackground(mainView.getContext().getDrawable(R.drawable.rounded_corner_release_item));
        if (release.isFetched)
            ((TextView) mainView.findViewById(R.id.nzbdrone_episode_release_listitem_title)).setTextColor(mainView.getContext().getColor(R.color.nzb360green_faded));
        else
            ((TextView) mainView.findViewById(R.id.nzbdrone_episode_release_listitem_title)).setTextColor(Color.WHITE);
    }
    
    /**
     * Looks up each child once when the row is created, so each bind reads fields instead of
     * searching the view tree again. The casts assume the layout ids have these widget types.
     */
    public static final class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public static final int $stable = 8;

        @NotNull()
        private final androidx.constraintlayout.widget.ConstraintLayout mainView;
        @NotNull()
        private final android.view.View frontMidSpace;
        @NotNull()
        private final android.view.View frontEndSpace;
        @NotNull()
        private final net.cachapa.expandablelayout.ExpandableLayout expandableView;
        @NotNull()
        private final android.widget.TextView titleText;
        @NotNull()
        private final android.widget.TextView sizeText;
        @NotNull()
        private final android.widget.TextView qualityText;
        @NotNull()
        private final android.widget.TextView ageText;
        @NotNull()
        private final android.widget.TextView indexerText;
        @NotNull()
        private final mehdi.sakout.fancybuttons.FancyButton downloadButton;
        @NotNull()
        private final mehdi.sakout.fancybuttons.FancyButton rejectionButton;
        @NotNull()
        private final mehdi.sakout.fancybuttons.FancyButton viewOnWebButton;
        @NotNull()
        private final android.view.View rejectionBackground;
        @NotNull()
        private final android.widget.ImageView rejectionIcon;
        
        public ViewHolder(@NotNull()
        android.view.View view) {
            // super stores the inflated row as itemView, which the lookups below search.
            super(view);
            mainView = (ConstraintLayout) itemView.findViewById(R.id.nzbdrone_episode_release_listitem_totalmain);
            expandableView = (ExpandableLayout) itemView.findViewById(R.id.expandable_layout);
            titleText = (TextView) itemView.findViewById(R.id.nzbdrone_episode_release_listitem_title);
            sizeText = (TextView) itemView.findViewById(R.id.nzbdrone_episode_release_listitem_size);
            qualityText = (TextView) itemView.findViewById(R.id.nzbdrone_episode_release_listitem_quality);
            ageText = (TextView) itemView.findViewById(R.id.nzbdrone_episode_release_listitem_age);
            indexerText = (TextView) itemView.findViewById(R.id.nzbdrone_episode_release_listitem_indexer);
            downloadButton = (FancyButton) itemView.findViewById(R.id.downloadButton);
            rejectionButton = (FancyButton) itemView.findViewById(R.id.rejectionButton);
            viewOnWebButton = (FancyButton) itemView.findViewById(R.id.viewOnWebButton);
            rejectionBackground = itemView.findViewById(R.id.nzbdrone_episode_release_listitem_rejection_icon_bg);
            rejectionIcon = (ImageView) itemView.findViewById(R.id.nzbdrone_episode_release_listitem_rejection_icon);
            frontMidSpace = itemView.findViewById(R.id.frontMidSpace);
            frontEndSpace = itemView.findViewById(R.id.frontEndSpace);
        }
        
        @NotNull()
        public final androidx.constraintlayout.widget.ConstraintLayout getMainView() {
            return mainView;
        }
        
        @NotNull()
        public final android.view.View getFrontMidSpace() {
            return frontMidSpace;
        }
        
        @NotNull()
        public final android.view.View getFrontEndSpace() {
            return frontEndSpace;
        }
        
        @NotNull()
        public final net.cachapa.expandablelayout.ExpandableLayout getExpandableView() {
            return expandableView;
        }
        
        @NotNull()
        public final android.widget.TextView getTitleText() {
            return titleText;
        }
        
        @NotNull()
        public final android.widget.TextView getSizeText() {
            return sizeText;
        }
        
        @NotNull()
        public final android.widget.TextView getQualityText() {
            return qualityText;
        }
        
        @NotNull()
        public final android.widget.TextView getAgeText() {
            return ageText;
        }
        
        @NotNull()
        public final android.widget.TextView getIndexerText() {
            return indexerText;
        }
        
        @NotNull()
        public final mehdi.sakout.fancybuttons.FancyButton getDownloadButton() {
            return downloadButton;
        }
        
        @NotNull()
        public final mehdi.sakout.fancybuttons.FancyButton getRejectionButton() {
            return rejectionButton;
        }
        
        @NotNull()
        public final mehdi.sakout.fancybuttons.FancyButton getViewOnWebButton() {
            return viewOnWebButton;
        }
        
        @NotNull()
        public final android.view.View getRejectionBackground() {
            return rejectionBackground;
        }
        
        @NotNull()
        public final android.widget.ImageView getRejectionIcon() {
            return rejectionIcon;
        }
    }
}
