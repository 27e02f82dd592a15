/*
 * Binds a list of Release objects to expandable rows in a RecyclerView. Each row shows title,
 * size, quality, a custom-format summary, age, indexer and a rejection or accept icon. The row and
 * its three buttons all use the one click listener supplied by the caller, and each gets the
 * Release as its tag so that listener can tell which release was tapped. Whether a row is expanded
 * is written back into release.isSelected by setExpandedLook and setCollapsedLook, and
 * onBindViewHolder reads those flags to restore the state when a holder is recycled. ViewHolder
 * looks up every child view once per inflated row.
 */
package com.solvonix.nzb360.nzbdronelistadapters;

import android.content.Context;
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
import com.solvonix.nzb360.nzbdroneapi.Release;
import com.solvonix.nzb360.radarr.CustomFormatAdapter;
import com.solvonix.nzb360.radarrapi.CustomFormat;

import java.util.List;
import java.util.Objects;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class SonarrEpisodeSearchDetailsListAdapterRV extends RecyclerView.Adapter<SonarrEpisodeSearchDetailsListAdapterRV.ViewHolder> {
   /**
    * Keeps the caller's list reference rather than a copy, so getItemCount and each bind see later
    * changes to that list.
    */
   private final List<Release> mList;
   /**
    * One listener is shared by the rejection, view-on-web and download buttons; it must tell them
    * apart by the clicked view and read the Release from that view's tag.
    */
   private final View.OnClickListener onClickListener;
   public static final int $stable = 8;

   public SonarrEpisodeSearchDetailsListAdapterRV(List<? extends Release> mList, View.OnClickListener onClickListener) {
      super();
      // Unchecked cast; it holds because the adapter only reads Release elements from the list.
      this.mList = (List<Release>) mList;
      this.onClickListener = onClickListener;
   }

   @Override
   public SonarrEpisodeSearchDetailsListAdapterRV.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflates against the parent for layout params but without attaching, since RecyclerView
      // attaches the row itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nzbdrone_episode_release_listitem, parent, false);
      return new SonarrEpisodeSearchDetailsListAdapterRV.ViewHolder(Objects.requireNonNull(view));
   }

   @Override
   public void onBindViewHolder(ViewHolder holder, int position) {
      Release release = this.mList.get(position);
      // Tags and listeners are set on every bind because a recycled holder still carries the
      // previous release in its tags.
      holder.getMainView().setTag(release);
      holder.getRejectionButton().setOnClickListener(this.onClickListener);
      holder.getViewOnWebButton().setOnClickListener(this.onClickListener);
      holder.getDownloadButton().setOnClickListener(this.onClickListener);
      holder.getRejectionButton().setTag(release);
      holder.getViewOnWebButton().setTag(release);
      holder.getDownloadButton().setTag(release);
      // A row whose three flags are all false is collapsed without animation (second argument
      // false), undoing any expansion left by the holder's previous release. Otherwise the row is
      // expanded only when isSelected is true; a downloading or fetched row that is not selected
      // keeps whatever expansion state it already has.
      if (Objects.equals(release.isSelected, Boolean.FALSE) && Objects.equals(release.isDownloading, Boolean.FALSE) && Objects.equals(release.isFetched, Boolean.FALSE)) {
         this.setCollapsedLook(holder.getMainView(), release);
         if (holder.getExpandableView().isExpanded()) {
            holder.getExpandableView().setExpanded(false, false);
         }
      } else if (!holder.getExpandableView().isExpanded() && Objects.equals(release.isSelected, Boolean.TRUE)) {
         holder.getExpandableView().setExpanded(true, false);
         this.setExpandedLook(holder.getMainView(), release);
      }

      // Switches the row between its collapsed and expanded look
      holder.getMainView().setOnClickListener(view -> {
         // toggle flips the state first, so isExpanded below reads the new state; each look method
         // then records it in release.isSelected for later rebinds.
         holder.getExpandableView().toggle();
         if (holder.getExpandableView().isExpanded()) {
            this.setExpandedLook(holder.getMainView(), release);
            return;
         }
         this.setCollapsedLook(holder.getMainView(), release);
      });
      // Each branch sets enabled, text and, where it applies, background, because a recycled
      // button may still show another release's state. A downloading release gets a disabled
      // "Loading..." button, a fetched one "Grabbed" on faded green, and any other "Download" on
      // the card color.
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
      // Title color is set again on every bind; fetched releases are always faded green, and the
      // other branch uses the same fixed color as setCollapsedLook.
      if (release.isFetched) {
         holder.getTitleText().setTextColor(holder.getMainView().getContext().getColor(R.color.nzb360green_faded));
      } else {
         holder.getTitleText().setTextColor(-5592406);
      }

      // Size is a boxed number turned into a long before the helper formats it as a readable size
      // string.
      holder.getSizeText().setText(Helpers.GetStringSizeFromBytes(release.getSize().longValue()));
      holder.getQualityText().setText(release.getQuality().getQuality().getName());
      Context context = holder.getMainView().getContext();
      FontHelper.SetFont(context, holder.getQualityText(), FontHelper.FontStyle.Condensed);
      // Only a non-null, non-empty format list shows the format chip; otherwise the chip, the
      // expanded label and the nested list are all hidden.
      if (release.getCustomFormats() != null && release.getCustomFormats().size() > 0) {
         String scorePrefix = "";
         // Only positive scores get "+"; negative scores already print their own minus sign.
         if (release.getCustomFormatScore() > 0) {
            scorePrefix = "+";
         }

         holder.getCustomFormatText().setVisibility(View.VISIBLE);
         // Worked examples: 3 formats with score 25 give "3 formats (+25)"; a single format named
         // X with score 0 gives "X"; with score -10 it gives "X (-10)".
         if (release.getCustomFormats().size() > 1) {
            holder.getCustomFormatText().setText(release.getCustomFormats().size() + " formats (" + scorePrefix + release.getCustomFormatScore() + ")");
         } else {
            holder.getCustomFormatText().setText(((CustomFormat) release.getCustomFormats().get(0)).getName() + (release.getCustomFormatScore() == 0 ? "" : " (" + scorePrefix + release.getCustomFormatScore() + ")"));
         }

         FontHelper.SetFont(holder.getMainView().getContext(), holder.getCustomFormatText(), FontHelper.FontStyle.Condensed);
         int tintColor;
         // The chip tint follows the score's sign: faded green above zero, the readarr color
         // below, light gray at zero.
         if (release.getCustomFormatScore() > 0) {
            tintColor = holder.getMainView().getContext().getColor(R.color.nzb360green_faded);
         } else if (release.getCustomFormatScore() < 0) {
            tintColor = holder.getMainView().getContext().getColor(R.color.readarr_color);
         } else {
            tintColor = holder.getMainView().getContext().getColor(R.color.nzbdrone_lightgray_color);
         }

         holder.getCustomFormatText().setBackgroundTintList(ColorStateList.valueOf(tintColor));
         // The expanded label and nested format list appear only when there is more than one
         // format; a single format is already named in the chip.
         if (release.getCustomFormats().size() > 1) {
            holder.getCustomFormatText().setVisibility(View.VISIBLE);
            holder.getCustomFormatTextExpanded().setVisibility(View.VISIBLE);
            holder.getCustomFormatRV().setVisibility(View.VISIBLE);
         } else {
            holder.getCustomFormatTextExpanded().setVisibility(View.GONE);
            holder.getCustomFormatRV().setVisibility(View.GONE);
         }

         // A new layout manager and CustomFormatAdapter are made on each bind, so the nested list
         // never shows formats from a recycled release.
         holder.getCustomFormatRV().setLayoutManager(new FlexboxLayoutManager(holder.getMainView().getContext(), 1));
         int formatColor = holder.getMainView().getContext().getColor(R.color.nzbdrone_lightgray_color);
         // requireNonNull cannot fail here, since the enclosing check already ensured the list is
         // non-null.
         holder.getCustomFormatRV().setAdapter(new CustomFormatAdapter(Objects.requireNonNull(release.getCustomFormats()), formatColor));
      } else {
         holder.getCustomFormatText().setVisibility(View.GONE);
         holder.getCustomFormatTextExpanded().setVisibility(View.GONE);
         holder.getCustomFormatRV().setVisibility(View.GONE);
      }

      // Age is shown in days with a "d" suffix, e.g. 12 becomes "12d".
      holder.getAgeText().setText(release.getAge() + "d");
      holder.getIndexerText().setText(release.getIndexer());
      // With a null protocol the indexer text keeps the color left from the holder's previous
      // bind.
      if (release.getProtocol() != null) {
         if (Objects.equals(release.getProtocol(), "torrent")) {
            holder.getIndexerText().setTextColor(holder.getMainView().getContext().getResources().getColor(R.color.torrent_color_superlight));
            // Reads back the indexer name set just above and prefixes seeder and leecher counts,
            // e.g. 40 seeders, 3 leechers and indexer Idx give "(S-40/L-3)  Idx".
            CharSequence indexerName = holder.getIndexerText().getText();
            holder.getIndexerText().setText("(S-" + release.getSeeders() + "/L-" + release.getLeechers() + ")  " + indexerName);
         } else if (Objects.equals(release.getProtocol(), "usenet")) {
            holder.getIndexerText().setTextColor(holder.getMainView().getContext().getResources().getColor(R.color.search_lowgrabs_color));
         } else {
            holder.getIndexerText().setTextColor(holder.getMainView().getContext().getResources().getColor(R.color.search_lowgrabs_color));
         }
      }

      // Any rejection enables the rejection button and swaps the accept icon for a rejection icon.
      // A blocklisted release gets the cancel icon with its background made INVISIBLE, so it still
      // takes up layout space; other rejections show the error icon on its background. With no
      // rejections the button is disabled and only the accept icon shows.
      if (release.getRejections() != null && release.getRejections().size() > 0) {
         if (release.getRejections().contains("Release is blocklisted")) {
            holder.getRejectionIcon().setImageResource(R.drawable.ic_cancel_white_18dp);
            holder.getRejectionBackground().setVisibility(View.INVISIBLE);
         } else {
            holder.getRejectionIcon().setImageResource(R.drawable.ic_error_white_24dp);
            holder.getRejectionBackground().setVisibility(View.VISIBLE);
         }

         holder.getRejectionIcon().setVisibility(View.VISIBLE);
         holder.getRejectionButton().setEnabled(true);
         holder.getAcceptIcon().setVisibility(View.GONE);
      } else {
         holder.getRejectionBackground().setVisibility(View.GONE);
         holder.getRejectionIcon().setVisibility(View.GONE);
         holder.getRejectionButton().setEnabled(false);
         holder.getAcceptIcon().setVisibility(View.VISIBLE);
      }

   }

   @Override
   public int getItemCount() {
      return this.mList.size();
   }

   /**
    * Clears isSelected so a rebind treats the row as collapsed. Also removes the row background,
    * limits the indexer to one ellipsized line, and colors the title faded green when fetched or
    * with the fixed color otherwise.
    */
   private final void setCollapsedLook(View parentView, Release release) {
      release.isSelected = false;
      parentView.setBackground(null);
      TextView indexerTv = (TextView) parentView.findViewById(R.id.nzbdrone_episode_release_listitem_indexer);
      indexerTv.setMaxLines(1);
      indexerTv.setEllipsize(TextUtils.TruncateAt.END);
      if (release.isFetched) {
         TextView titleTv = (TextView) parentView.findViewById(R.id.nzbdrone_episode_release_listitem_title);
         titleTv.setTextColor(parentView.getContext().getColor(R.color.nzb360green_faded));
      } else {
         ((TextView) parentView.findViewById(R.id.nzbdrone_episode_release_listitem_title)).setTextColor(-5592406);
      }

   }

   /**
    * Sets isSelected so a rebind re-expands the row. Also gives the row its rounded background and
    * lets the indexer wrap over unlimited lines; the title turns white unless the release is
    * fetched, in which case it stays faded green.
    */
   private final void setExpandedLook(View parentView, Release release) {
      release.isSelected = true;
      parentView.setBackground(parentView.getContext().getDrawable(R.drawable.rounded_corner_release_item));
      final TextView indexerTv = (TextView) parentView.findViewById(R.id.nzbdrone_episode_release_listitem_indexer);
      indexerTv.setMaxLines(Integer.MAX_VALUE);
      indexerTv.setEllipsize(null);
      TextView titleTv;
      if (release.isFetched) {
         titleTv = (TextView) parentView.findViewById(R.id.nzbdrone_episode_release_listitem_title);
         titleTv.setTextColor(parentView.getContext().getColor(R.color.nzb360green_faded));
      } else {
         titleTv = (TextView) parentView.findViewById(R.id.nzbdrone_episode_release_listitem_title);
         titleTv.setTextColor(Color.WHITE);
      }

   }

   /**
    * Casts each looked-up child to its expected type, so a layout whose view types differ fails
    * here with ClassCastException rather than later during binding.
    */
   public static final class ViewHolder extends RecyclerView.ViewHolder {
      private final ConstraintLayout mainView;
      private final ExpandableLayout expandableView;
      private final TextView titleText;
      private final TextView sizeText;
      private final TextView qualityText;
      private final TextView customFormatText;
      private final TextView customFormatTextExpanded;
      private final RecyclerView customFormatRV;
      private final TextView ageText;
      private final TextView indexerText;
      private final FancyButton downloadButton;
      private final FancyButton rejectionButton;
      private final FancyButton viewOnWebButton;
      private final View rejectionBackground;
      private final ImageView rejectionIcon;
      private final ImageView acceptIcon;
      public static final int $stable = 8;

      public ViewHolder(View row) {
         super(row);
         View child = this.itemView.findViewById(R.id.nzbdrone_episode_release_listitem_totalmain);
         this.mainView = (ConstraintLayout) child;
         child = this.itemView.findViewById(R.id.expandable_layout);
         this.expandableView = (ExpandableLayout) child;
         child = this.itemView.findViewById(R.id.nzbdrone_episode_release_listitem_title);
         this.titleText = (TextView) child;
         child = this.itemView.findViewById(R.id.nzbdrone_episode_release_listitem_size);
         this.sizeText = (TextView) child;
         child = this.itemView.findViewById(R.id.nzbdrone_episode_release_listitem_quality);
         this.qualityText = (TextView) child;
         child = this.itemView.findViewById(R.id.nzbdrone_episode_release_listitem_customformat);
         this.customFormatText = (TextView) child;
         child = this.itemView.findViewById(R.id.custom_format_text);
         this.customFormatTextExpanded = (TextView) child;
         child = this.itemView.findViewById(R.id.nzbdrone_episode_release_listitem_customformat_recyclerview);
         this.customFormatRV = (RecyclerView) child;
         child = this.itemView.findViewById(R.id.nzbdrone_episode_release_listitem_age);
         this.ageText = (TextView) child;
         child = this.itemView.findViewById(R.id.nzbdrone_episode_release_listitem_indexer);
         this.indexerText = (TextView) child;
         child = this.itemView.findViewById(R.id.downloadButton);
         this.downloadButton = (FancyButton) child;
         child = this.itemView.findViewById(R.id.rejectionButton);
         this.rejectionButton = (FancyButton) child;
         child = this.itemView.findViewById(R.id.viewOnWebButton);
         this.viewOnWebButton = (FancyButton) child;
         child = this.itemView.findViewById(R.id.nzbdrone_episode_release_listitem_rejection_icon_bg);
         this.rejectionBackground = child;
         child = this.itemView.findViewById(R.id.nzbdrone_episode_release_listitem_rejection_icon);
         this.rejectionIcon = (ImageView) child;
         child = this.itemView.findViewById(R.id.nzbdrone_episode_release_listitem_accept_icon);
         this.acceptIcon = (ImageView) child;
      }

      public final ConstraintLayout getMainView() {
         return this.mainView;
      }

      public final ExpandableLayout getExpandableView() {
         return this.expandableView;
      }

      public final TextView getTitleText() {
         return this.titleText;
      }

      public final TextView getSizeText() {
         return this.sizeText;
      }

      public final TextView getQualityText() {
         return this.qualityText;
      }

      public final TextView getCustomFormatText() {
         return this.customFormatText;
      }

      public final TextView getCustomFormatTextExpanded() {
         return this.customFormatTextExpanded;
      }

      public final RecyclerView getCustomFormatRV() {
         return this.customFormatRV;
      }

      public final TextView getAgeText() {
         return this.ageText;
      }

      public final TextView getIndexerText() {
         return this.indexerText;
      }

      public final FancyButton getDownloadButton() {
         return this.downloadButton;
      }

      public final FancyButton getRejectionButton() {
         return this.rejectionButton;
      }

      public final FancyButton getViewOnWebButton() {
         return this.viewOnWebButton;
      }

      public final View getRejectionBackground() {
         return this.rejectionBackground;
      }

      public final ImageView getRejectionIcon() {
         return this.rejectionIcon;
      }

      public final ImageView getAcceptIcon() {
         return this.acceptIcon;
      }
   }
}
