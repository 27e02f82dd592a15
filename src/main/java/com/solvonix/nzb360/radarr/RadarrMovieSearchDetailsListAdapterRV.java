/*
 * Binds a list of Release objects to expandable RecyclerView rows showing title, size, quality,
 * custom formats, age, indexer and rejection state. onCreateViewHolder inflates a row and
 * ViewHolder caches its child views; onBindViewHolder then fills them from the Release at that
 * position. Each row's expanded or collapsed state is stored in Release.isSelected, which the look
 * methods set, so the state survives recycling and is restored on the next bind. Every row's
 * download, rejection and view-on-web buttons share one click listener and carry their Release as
 * the view tag.
 */
package com.solvonix.nzb360.radarr;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.FontHelper;
import com.solvonix.nzb360.helpers.Helpers;
import mehdi.sakout.fancybuttons.FancyButton;
import com.solvonix.nzb360.radarrapi.CustomFormat;
import com.solvonix.nzb360.radarrapi.Release;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import net.cachapa.expandablelayout.ExpandableLayout;

import unnamed.Intrinsics;

/**
 * Rows map one-to-one, by index, onto mList. Binding and row taps write isSelected back into those
 * same Release objects.
 */
public final class RadarrMovieSearchDetailsListAdapterRV extends RecyclerView.Adapter<RadarrMovieSearchDetailsListAdapterRV.ViewHolder> {
    public static final int $stable = 8;
    /**
     * Held by reference as passed in, without a copy. getItemCount and onBindViewHolder index
     * straight into it, so the adapter must be notified after the list changes.
     */
    private final List<Release> mList;
    /**
     * One listener shared by three buttons on every row. The handler has to read the clicked
     * view's tag to learn which Release was hit.
     */
    private final View.OnClickListener onClickListener;

    /**
     * Looks up each child view once when the row is created, so binding only goes through getters.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public static final int $stable = 8;
        private final ImageView acceptanceIcon;
        private final TextView ageText;
        private final RecyclerView customFormatRV;
        private final TextView customFormatText;
        private final TextView customFormatTextExpanded;
        private final FancyButton downloadButton;
        private final ExpandableLayout expandableView;
        private final TextView indexerText;
        private final ConstraintLayout mainView;
        private final TextView qualityText;
        private final View rejectionBackground;
        private final FancyButton rejectionButton;
        private final ImageView rejectionIcon;
        private final TextView sizeText;
        private final TextView titleText;
        private final FancyButton viewOnWebButton;

        public ViewHolder(View view) {
            super(view);
            // getClass() throws NullPointerException on null, so a null view fails here.
            view.getClass();
            // Each lookup is followed by getClass(), so a layout without one of these ids throws
            // at creation rather than during a later bind.
            View findViewById = this.itemView.findViewById(R.id.nzbdrone_episode_release_listitem_totalmain);
            findViewById.getClass();
            this.mainView = (ConstraintLayout) findViewById;
            View findViewById2 = this.itemView.findViewById(R.id.expandable_layout);
            findViewById2.getClass();
            this.expandableView = (ExpandableLayout) findViewById2;
            View findViewById3 = this.itemView.findViewById(R.id.nzbdrone_episode_release_listitem_title);
            findViewById3.getClass();
            this.titleText = (TextView) findViewById3;
            View findViewById4 = this.itemView.findViewById(R.id.nzbdrone_episode_release_listitem_size);
            findViewById4.getClass();
            this.sizeText = (TextView) findViewById4;
            View findViewById5 = this.itemView.findViewById(R.id.nzbdrone_episode_release_listitem_quality);
            findViewById5.getClass();
            this.qualityText = (TextView) findViewById5;
            View findViewById6 = this.itemView.findViewById(R.id.nzbdrone_episode_release_listitem_customformat);
            findViewById6.getClass();
            this.customFormatText = (TextView) findViewById6;
            View findViewById7 = this.itemView.findViewById(R.id.custom_format_text);
            findViewById7.getClass();
            this.customFormatTextExpanded = (TextView) findViewById7;
            View findViewById8 = this.itemView.findViewById(R.id.nzbdrone_episode_release_listitem_customformat_recyclerview);
            findViewById8.getClass();
            this.customFormatRV = (RecyclerView) findViewById8;
            View findViewById9 = this.itemView.findViewById(R.id.nzbdrone_episode_release_listitem_age);
            findViewById9.getClass();
            this.ageText = (TextView) findViewById9;
            View findViewById10 = this.itemView.findViewById(R.id.nzbdrone_episode_release_listitem_indexer);
            findViewById10.getClass();
            this.indexerText = (TextView) findViewById10;
            View findViewById11 = this.itemView.findViewById(R.id.downloadButton);
            findViewById11.getClass();
            this.downloadButton = (FancyButton) findViewById11;
            View findViewById12 = this.itemView.findViewById(R.id.rejectionButton);
            findViewById12.getClass();
            this.rejectionButton = (FancyButton) findViewById12;
            View findViewById13 = this.itemView.findViewById(R.id.viewOnWebButton);
            findViewById13.getClass();
            this.viewOnWebButton = (FancyButton) findViewById13;
            View findViewById14 = this.itemView.findViewById(R.id.nzbdrone_episode_release_listitem_rejection_icon_bg);
            findViewById14.getClass();
            // Kept as a plain View because binding only changes its visibility.
            this.rejectionBackground = findViewById14;
            View findViewById15 = this.itemView.findViewById(R.id.nzbdrone_episode_release_listitem_rejection_icon);
            findViewById15.getClass();
            this.rejectionIcon = (ImageView) findViewById15;
            View findViewById16 = this.itemView.findViewById(R.id.nzbdrone_episode_release_listitem_accept_icon);
            findViewById16.getClass();
            this.acceptanceIcon = (ImageView) findViewById16;
        }

        public final ImageView getAcceptanceIcon() {
            return this.acceptanceIcon;
        }

        public final TextView getAgeText() {
            return this.ageText;
        }

        public final RecyclerView getCustomFormatRV() {
            return this.customFormatRV;
        }

        public final TextView getCustomFormatText() {
            return this.customFormatText;
        }

        public final TextView getCustomFormatTextExpanded() {
            return this.customFormatTextExpanded;
        }

        public final FancyButton getDownloadButton() {
            return this.downloadButton;
        }

        public final ExpandableLayout getExpandableView() {
            return this.expandableView;
        }

        public final TextView getIndexerText() {
            return this.indexerText;
        }

        public final ConstraintLayout getMainView() {
            return this.mainView;
        }

        public final TextView getQualityText() {
            return this.qualityText;
        }

        public final View getRejectionBackground() {
            return this.rejectionBackground;
        }

        public final FancyButton getRejectionButton() {
            return this.rejectionButton;
        }

        public final ImageView getRejectionIcon() {
            return this.rejectionIcon;
        }

        public final TextView getSizeText() {
            return this.sizeText;
        }

        public final TextView getTitleText() {
            return this.titleText;
        }

        public final FancyButton getViewOnWebButton() {
            return this.viewOnWebButton;
        }
    }

    /**
     * getClass() throws on a null list or listener, so both arguments are required.
     */
    public RadarrMovieSearchDetailsListAdapterRV(List<? extends Release> list, View.OnClickListener onClickListener) {
        list.getClass();
        onClickListener.getClass();
        this.mList = (List<Release>) list;
        this.onClickListener = onClickListener;
    }

    /**
     * Clears isSelected so the next bind keeps the row closed, and removes the highlight
     * background. It also clips the indexer text to one ellipsized line. Views are found through
     * the given view, so callers must pass the row's main view.
     */
    private final void setCollapsedLook(View view, Release release) {
        release.isSelected = Boolean.FALSE;
        view.setBackground(null);
        View findViewById = view.findViewById(R.id.nzbdrone_episode_release_listitem_indexer);
        findViewById.getClass();
        TextView textView = (TextView) findViewById;
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // A fetched release keeps the green-faded title whether open or closed. Only unfetched
        // titles switch to the fixed collapsed color.
        if (release.isFetched) {
            View findViewById2 = view.findViewById(R.id.nzbdrone_episode_release_listitem_title);
            findViewById2.getClass();
            ((TextView) findViewById2).setTextColor(view.getContext().getColor(R.color.nzb360green_faded));
            return;
        }
        View findViewById3 = view.findViewById(R.id.nzbdrone_episode_release_listitem_title);
        findViewById3.getClass();
        ((TextView) findViewById3).setTextColor(-5592406);
    }

    /**
     * Mirrors setCollapsedLook: sets isSelected, applies the rounded highlight drawable, and lets
     * the indexer text wrap without limit. This shows the full torrent seeder/leecher prefix when
     * the row is open.
     */
    private final void setExpandedLook(View view, Release release) {
        release.isSelected = Boolean.TRUE;
        view.setBackground(view.getContext().getDrawable(R.drawable.rounded_corner_release_item));
        View findViewById = view.findViewById(R.id.nzbdrone_episode_release_listitem_indexer);
        findViewById.getClass();
        TextView textView = (TextView) findViewById;
        textView.setMaxLines(Integer.MAX_VALUE);
        textView.setEllipsize(null);
        if (release.isFetched) {
            View findViewById2 = view.findViewById(R.id.nzbdrone_episode_release_listitem_title);
            findViewById2.getClass();
            ((TextView) findViewById2).setTextColor(view.getContext().getColor(R.color.nzb360green_faded));
            return;
        }
        View findViewById3 = view.findViewById(R.id.nzbdrone_episode_release_listitem_title);
        findViewById3.getClass();
        ((TextView) findViewById3).setTextColor(Color.WHITE);
    }

    // Toggles the item's expanded section and updates its look to match
    private static final void onBindViewHolder$lambda$0(ViewHolder holder, RadarrMovieSearchDetailsListAdapterRV this$0, Release selectedItem, View view) {
        // isExpanded is read after toggle, so the look and isSelected follow the state that was
        // just set.
        holder.getExpandableView().toggle();
        if (holder.getExpandableView().isExpanded()) {
            this$0.setExpandedLook(holder.getMainView(), selectedItem);
        } else {
            this$0.setCollapsedLook(holder.getMainView(), selectedItem);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.mList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ViewHolder holder, int position) {
        String scoreSign;
        holder.getClass();
        // The tag lets code holding only the main view get back to this row's Release.
        final Release release = this.mList.get(position);
        holder.getMainView().setTag(release);
        // Listeners and tags are set again on every bind because holders are recycled. A stale tag
        // would point a click at the release the holder showed before.
        holder.getRejectionButton().setOnClickListener(this.onClickListener);
        holder.getViewOnWebButton().setOnClickListener(this.onClickListener);
        holder.getDownloadButton().setOnClickListener(this.onClickListener);
        holder.getRejectionButton().setTag(release);
        holder.getViewOnWebButton().setTag(release);
        holder.getDownloadButton().setTag(release);
        // Collapse when the release is neither selected, downloading nor fetched, or when an
        // unselected release lands on an open holder; otherwise expand only a selected item whose
        // holder is not already open. All state changes pass
        // false as the second argument so a recycled holder snaps into place instead of animating.
        if (Intrinsics.areEqual((Object) release.isSelected, (Object) false) && Intrinsics.areEqual((Object) release.isDownloading, (Object) false) && Intrinsics.areEqual((Object) release.isFetched, (Object) false)) {
            setCollapsedLook(holder.getMainView(), release);
            if (holder.getExpandableView().isExpanded()) {
                holder.getExpandableView().setExpanded(false, false);
            }
        } else if (!holder.getExpandableView().isExpanded() && Intrinsics.areEqual((Object) release.isSelected, (Object) true)) {
            holder.getExpandableView().setExpanded(true, false);
            setExpandedLook(holder.getMainView(), release);
        } else if (holder.getExpandableView().isExpanded() && Intrinsics.areEqual((Object) release.isSelected, (Object) false)) {
            holder.getExpandableView().setExpanded(false, false);
            setCollapsedLook(holder.getMainView(), release);
        }
        // The lambda captures this bind's holder and release. Rebinding replaces it, so a tap
        // never toggles a release the holder used to show.
        holder.getMainView().setOnClickListener(view -> onBindViewHolder$lambda$0(holder, this, release, view));
        // isDownloading is checked before isFetched, so a release that is both shows the disabled
        // "Loading..." button.
        if (release.isDownloading) {
            holder.getDownloadButton().setEnabled(false);
            holder.getDownloadButton().setText("Loading...");
        } else if (release.isFetched) {
            holder.getDownloadButton().setEnabled(true);
            holder.getDownloadButton().setText("Grabbed");
            holder.getDownloadButton().setBackgroundColor(holder.getMainView().getContext().getColor(R.color.nzb360green_faded));
        } else {
            holder.getDownloadButton().setEnabled(true);
            holder.getDownloadButton().setText("Download");
            holder.getDownloadButton().setBackgroundColor(holder.getMainView().getContext().getColor(R.color.newCardColor));
        }
        holder.getTitleText().setText(release.getTitle());
        // The title color is set on every bind because the look methods above run only when a
        // branch matches. Without this, a recycled row could keep the previous release's color.
        if (release.isFetched) {
            holder.getTitleText().setTextColor(holder.getMainView().getContext().getColor(R.color.nzb360green_faded));
        } else {
            // Picks between two fixed colors based on isSelected, matching the expanded and
            // collapsed looks.
            holder.getTitleText().setTextColor(Intrinsics.areEqual((Object) release.isSelected, (Object) true) ? -1 : -5592406);
        }
        // The size is in bytes and is turned into readable text by the helper.
        holder.getSizeText().setText(Helpers.GetStringSizeFromBytes(release.getSize().longValue()));
        holder.getQualityText().setText(release.getQuality().getQuality().getName());
        FontHelper.SetFont(holder.getMainView().getContext(), holder.getQualityText(), FontHelper.FontStyle.Condensed);
        // Worked cases for the chip text: three formats with score 25 give "3 formats (+25)". Two
        // formats with score -10 give "2 formats (-10)", because the minus comes from the number
        // itself. One format with score 5 shows its name plus " (+5)". One format with score 0 or
        // below shows only its name.
        if (release.getCustomFormats() != null && release.getCustomFormats().size() > 0) {
            if (release.getCustomFormatScore() > 0) {
                scoreSign = "+";
            } else {
                scoreSign = "";
            }
            holder.getCustomFormatText().setVisibility(View.VISIBLE);
            if (release.getCustomFormats().size() > 1) {
                holder.getCustomFormatText().setText(release.getCustomFormats().size() + " formats (" + scoreSign + release.getCustomFormatScore() + ")");
            } else {
                holder.getCustomFormatText().setText(release.getCustomFormats().get(0).getName() + (release.getCustomFormatScore().intValue() > 0 ? " (" + scoreSign + release.getCustomFormatScore() + ")" : ""));
            }
            FontHelper.SetFont(holder.getMainView().getContext(), holder.getCustomFormatText(), FontHelper.FontStyle.Condensed);
            // The chip tint follows the score's sign: green-faded when positive, readarr_color
            // when negative, light gray when zero.
            holder.getCustomFormatText().setBackgroundTintList(ColorStateList.valueOf(release.getCustomFormatScore().intValue() > 0 ? holder.getMainView().getContext().getColor(R.color.nzb360green_faded) : release.getCustomFormatScore().intValue() < 0 ? holder.getMainView().getContext().getColor(R.color.readarr_color) : holder.getMainView().getContext().getColor(R.color.nzbdrone_lightgray_color)));
            // The expanded label and nested list are shown only for more than one format. A single
            // format is already fully named in the chip.
            if (release.getCustomFormats().size() > 1) {
                holder.getCustomFormatText().setVisibility(View.VISIBLE);
                holder.getCustomFormatTextExpanded().setVisibility(View.VISIBLE);
                holder.getCustomFormatRV().setVisibility(View.VISIBLE);
            } else {
                holder.getCustomFormatTextExpanded().setVisibility(View.GONE);
                holder.getCustomFormatRV().setVisibility(View.GONE);
            }
        } else {
            holder.getCustomFormatText().setVisibility(View.GONE);
            holder.getCustomFormatTextExpanded().setVisibility(View.GONE);
            holder.getCustomFormatRV().setVisibility(View.GONE);
        }
        // A new layout manager and CustomFormatAdapter are created on every bind. This way the
        // nested list never shows formats from the release this holder displayed before.
        holder.getCustomFormatRV().setLayoutManager(new FlexboxLayoutManager(holder.getMainView().getContext(), 1));
        int color = holder.getMainView().getContext().getColor(R.color.nzbdrone_lightgray_color);
        RecyclerView customFormatRV = holder.getCustomFormatRV();
        List<CustomFormat> customFormats = release.getCustomFormats();
        // A null format list becomes an empty list, so requireNonNull cannot fail and the nested
        // adapter always gets a list.
        if (customFormats == null) {
            customFormats = Collections.emptyList();
        }
        Objects.requireNonNull(customFormats);
        customFormatRV.setAdapter(new CustomFormatAdapter(customFormats, color));
        // The age gets a "d" suffix; for example, 12 is shown as "12d".
        holder.getAgeText().setText(release.getAge() + "d");
        holder.getIndexerText().setText(release.getIndexer());
        // Protocol only sets the indexer color. Torrents also get a seeder/leecher prefix, built
        // from the text set just above, so these two steps must stay in this order. For example,
        // 40 seeders, 3 leechers and indexer X show as "(S-40/L-3)  X".
        if (release.getProtocol() != null) {
            if (Intrinsics.areEqual(release.getProtocol(), "torrent")) {
                holder.getIndexerText().setTextColor(holder.getMainView().getContext().getResources().getColor(R.color.torrent_color_superlight));
                TextView indexerText = holder.getIndexerText();
                Integer seeders2 = release.getSeeders();
                Integer leechers = release.getLeechers();
                CharSequence text = holder.getIndexerText().getText();
                indexerText.setText("(S-" + seeders2 + "/L-" + leechers + ")  " + ((Object) text));
            } else if (Intrinsics.areEqual(release.getProtocol(), "usenet")) {
                holder.getIndexerText().setTextColor(holder.getMainView().getContext().getResources().getColor(R.color.search_lowgrabs_color));
            } else {
                holder.getIndexerText().setTextColor(holder.getMainView().getContext().getResources().getColor(R.color.search_lowgrabs_color));
            }
        }
        // The blocklist case matches the exact string "Release is blocklisted" among the
        // rejections. It gets the cancel icon, and its background is made INVISIBLE, so it still
        // takes up space. Any other rejection shows the error icon on a visible background.
        if (release.getRejections() != null && release.getRejections().size() > 0) {
            if (release.getRejections().contains("Release is blocklisted")) {
                holder.getRejectionIcon().setImageResource(R.drawable.ic_cancel_white_18dp);
                holder.getRejectionBackground().setVisibility(View.INVISIBLE);
            } else {
                holder.getRejectionIcon().setImageResource(R.drawable.ic_error_white_24dp);
                holder.getRejectionBackground().setVisibility(View.VISIBLE);
            }
            holder.getRejectionIcon().setVisibility(View.VISIBLE);
            // The rejection button is enabled only while there are rejections to show. The return
            // skips the no-rejection reset below.
            holder.getRejectionButton().setEnabled(true);
            holder.getAcceptanceIcon().setVisibility(View.GONE);
            return;
        }
        // With no rejections, both rejection views are GONE and take no space, the button is
        // disabled, and the acceptance icon is shown instead.
        holder.getRejectionBackground().setVisibility(View.GONE);
        holder.getRejectionIcon().setVisibility(View.GONE);
        holder.getRejectionButton().setEnabled(false);
        holder.getAcceptanceIcon().setVisibility(View.VISIBLE);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so the row's layout params come from it.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.radarr_episode_release_listitem, parent, false);
        inflate.getClass();
        return new ViewHolder(inflate);
    }
}
