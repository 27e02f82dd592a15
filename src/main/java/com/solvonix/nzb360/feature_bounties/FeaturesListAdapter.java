/*
 * Fills a RecyclerView with feature-bounty cards, or with a single empty-state row when the
 * feature list is empty. getItemCount, getItemId and getItemViewType all branch on whether
 * features is empty. onCreateViewHolder then builds a holder that carries only the binding for
 * that view type, and onBindViewHolder fills it in. Whether creditsApplied is null switches each
 * card between a general view (age text, percent bar) and a per-user view that totals the user's
 * credits for that feature and shows them as split progress. Taps go through the nested holder to
 * the onItemClick callback, which receives the feature at the holder's adapter position.
 */
package com.solvonix.nzb360.feature_bounties;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.databinding.FeatureBountyListEmptyStateBinding;
import com.solvonix.nzb360.databinding.FeaturebountiesFeatureItemBinding;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.Days;

import kotlin.math.MathKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.MathUtils;
import android.view.View.OnClickListener;
import unnamed.Intrinsics;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import unnamed.ListReader;
import kotlin.text.StringsKt;

public final class FeaturesListAdapter extends RecyclerView.Adapter<FeaturesListAdapter.FeatureBountiesViewHolder> {
   public static final int $stable = 8;
   /**
    * Null selects the general view. Any non-null list, even an empty one, selects the per-user
    * view: the card foreground is cleared, the description is hidden, credit totals replace the
    * age text and the empty-state message changes.
    */
   private final List<FeatureBountiesAPI.CreditApplied> creditsApplied;
   /**
    * Held by reference as passed. An empty list makes the adapter show exactly one empty-state row
    * instead of cards.
    */
   private final List<FeatureBountiesAPI.FeatureBounty> features;
   /**
    * Stays null until setOnItemClick is called; while it is null, taps on cards do nothing.
    */
   private Function1 onItemClick;
   /**
    * When true, onBindViewHolder restyles each card smaller and flatter as its last step, so those
    * settings override the status-based ones.
    */
   private final boolean summarizedView;
   /**
    * Set to 1 in the constructor; getItemViewType and onCreateViewHolder compare against it.
    */
   private final int VIEW_TYPE_EMPTY;
   /**
    * No assignment appears here, so it keeps the int default of 0, which keeps it distinct from
    * VIEW_TYPE_EMPTY's 1.
    */
   private int VIEW_TYPE_NORMAL;

   public FeaturesListAdapter(List<FeatureBountiesAPI.FeatureBounty> features, List<FeatureBountiesAPI.CreditApplied> creditsApplied, boolean summarizedView) {
      super();
      this.features = features;
      this.creditsApplied = creditsApplied;
      this.summarizedView = summarizedView;
      this.VIEW_TYPE_EMPTY = 1;
      // Stable ids come from getItemId, so each feature id must be unique within the list for
      // RecyclerView to track rows correctly.
      this.setHasStableIds(true);
   }

   /**
    * Bit 2 of mask replaces creditsApplied with null and bit 4 replaces summarizedView with false;
    * features is always passed through. For example, mask 6 yields (features, null, false).
    */
   public FeaturesListAdapter(List features, List creditsApplied, boolean summarizedView, int mask, DefaultConstructorMarker marker) {
      this(features, (mask & 2) != 0 ? null : creditsApplied, (mask & 4) != 0 ? false : summarizedView);
   }

   /** creditsApplied null and summarizedView false, as the Kotlin defaults give them. */
   public FeaturesListAdapter(List<FeatureBountiesAPI.FeatureBounty> features) {
      this(features, null, false);
   }

   /** summarizedView false, as the Kotlin default gives it. */
   public FeaturesListAdapter(List<FeatureBountiesAPI.FeatureBounty> features, List<FeatureBountiesAPI.CreditApplied> creditsApplied) {
      this(features, creditsApplied, false);
   }

   @Override
   public int getItemCount() {
      // Zero features still count as one item so the empty-state row can be shown. For example, 0
      // features gives 1 and 3 features give 3.
      return this.features.size() == 0 ? 1 : this.features.size();
   }

   @Override
   public long getItemId(int position) {
      // The empty-state row gets Long.MIN_VALUE as its id.
      long id = Long.MIN_VALUE;
      // Only real features have ids to read; position indexes features directly because the empty
      // row exists only when the list is empty.
      if (this.features.size() != 0) {
         id = this.features.get(position).getId();
      }

      return id;
   }

   @Override
   public int getItemViewType(int position) {
      // Every position gets the same type, because the list is either wholly empty (one empty row)
      // or wholly cards.
      if (this.features.size() == 0) {
         return this.VIEW_TYPE_EMPTY;
      } else {
         return this.VIEW_TYPE_NORMAL;
      }
   }

   public final Function1 getOnItemClick() {
      return this.onItemClick;
   }

   @Override
   public void onBindViewHolder(FeatureBountiesViewHolder holder, int position) {
      // The type is recomputed from the current list, so the holder's non-null binding must match
      // it: card holders have no empty binding, and empty holders have no card binding.
      int itemViewType = this.getItemViewType(position);
      if (itemViewType == this.VIEW_TYPE_NORMAL) {
         FeatureBountiesAPI.FeatureBounty feature = this.features.get(position);
         View itemView = holder.itemView;
         FeaturebountiesFeatureItemBinding binding = holder.getBinding();
         binding.title.setText(feature.getTitle());
         binding = holder.getBinding();
         binding.description.setText(feature.getDescription());
         String formatted = String.format(Locale.ENGLISH, "%,d", Arrays.copyOf(new Object[]{123456789}, 1));
         System.out.println(formatted);
         double progress;
         // NaN progress would poison the percentage math, so it becomes 0. Other values are
         // clamped into [0, 1], so 1.3 shows as 100% and -0.2 as 0%.
         if (Double.isNaN(feature.getProgress())) {
            progress = (double)0.0F;
         } else {
            progress = kotlin.ranges.RangesKt.coerceIn(feature.getProgress(), (double)0.0F, (double)1.0F);
         }

         // Rounds half up to a whole percent. For example, 0.456 becomes 45.6, which rounds to 46.
         int percent = MathKt.roundToInt(progress * (double)100.0F);
         binding = holder.getBinding();
         StringBuilder fundedText = (new StringBuilder()).append(percent).append("% funded \u00b7 ");
         Locale locale = Locale.getDefault();
         Object[] creditsNeeded = new Object[]{feature.getCredits_needed()};
         // Grouping follows the device locale. Under an English locale 12500 becomes "12,500",
         // giving "46% funded · 12,500 credits needed".
         String creditsNeededText = String.format(locale, "%,d", Arrays.copyOf(creditsNeeded, creditsNeeded.length));
         binding.bountiesMetPercentage.setText(fundedText.append(creditsNeededText).append(" credits needed").toString());
         // In the per-user view the card's foreground drawable is removed.
         if (this.creditsApplied != null) {
            binding = holder.getBinding();
            binding.cardView.setForeground((Drawable)null);
         }

         // Open bounties that are not yet fully funded get either an age line or the user's own
         // credit total.
         if (feature.getProgress() < (double)1.0F && Intrinsics.areEqual(feature.getStatus(), "receiving_bounties")) {
            if (this.creditsApplied == null) {
               // Counts whole calendar days between the parsed date_added and today. 0 gives
               // "Added today", 1 gives "Added 1d ago" and 5 gives "Added 5d ago".
               int days = Days.daysBetween(DateTime.parse(feature.getDate_added()).toLocalDate(), DateTime.now().toLocalDate()).getDays();
               binding = holder.getBinding();
               binding.timeAgo.setText(days != 0 ? (days != 1 ? "Added " + days + "d ago" : "Added 1d ago") : "Added today");
            } else {
               binding = holder.getBinding();
               TextView timeAgo = binding.timeAgo;
               // Collects only the credit entries whose featureId matches this card's id; entries
               // for other features are ignored.
               List<FeatureBountiesAPI.CreditApplied> featureCredits = new ArrayList<>();
               for (FeatureBountiesAPI.CreditApplied credit : this.creditsApplied) {
                  if (credit.getFeatureId() == feature.getId()) {
                     featureCredits.add(credit);
                  }
               }

               int creditAmount = 0;
               for (FeatureBountiesAPI.CreditApplied credit : featureCredits) {
                  // Credit amounts arrive as strings and are summed as ints, so "50" and "25" give
                  // 75. A non-numeric string makes Integer.parseInt throw NumberFormatException.
                  creditAmount += Integer.parseInt(credit.getCreditAmount());
               }

               timeAgo.setText("You added " + creditAmount + " credits");
               binding = holder.getBinding();
               binding.timeAgo.setTextColor(itemView.getResources().getColor(R.color.sabnzbd_color));
            }
         } else if (Intrinsics.areEqual(feature.getStatus(), "receiving_bounties")) {
            binding = holder.getBinding();
            binding.timeAgo.setText("Preparing for dev");
         } else if (Intrinsics.areEqual(feature.getStatus(), "under_development")) {
            binding = holder.getBinding();
            binding.timeAgo.setText("Coming soon");
         } else if (Intrinsics.areEqual(feature.getStatus(), "shipped")) {
            binding = holder.getBinding();
            binding.timeAgo.setText("Feature Complete");
         }

         // General view: a 0–100 bar fed the raw progress times 100. Unlike the percentage text,
         // this value is not clamped or NaN-checked.
         if (this.creditsApplied == null) {
            binding = holder.getBinding();
            binding.progressBar.setMax(100.0F);
            binding = holder.getBinding();
            binding.progressBar.setProgress((float)feature.getProgress() * 100.0F);
         } else {
            binding = holder.getBinding();
            // Per-user view: the bar is scaled in credits, with bounty_amount as its maximum.
            binding.progressBar.setMax((float)feature.getBounty_amount());
            binding = holder.getBinding();
            TextRoundCornerProgressBar progressBar = binding.progressBar;
            // Worked example: bounty_amount 1000 and progress 0.4 give 400 funded. If the user's
            // credits total 75, the primary progress is 325 and the secondary is 400, so the
            // user's 75 fills the band between them.
            float fundedAmount = (float)feature.getProgress() * (float)feature.getBounty_amount();
            List<FeatureBountiesAPI.CreditApplied> featureCredits = new ArrayList<>();
            for (FeatureBountiesAPI.CreditApplied credit : this.creditsApplied) {
               if (credit.getFeatureId() == feature.getId()) {
                  featureCredits.add(credit);
               }
            }

            int creditAmount = 0;
            for (FeatureBountiesAPI.CreditApplied credit : featureCredits) {
               creditAmount += Integer.parseInt(credit.getCreditAmount());
            }

            // The user's own credits show as the secondary (lighter) part of the bar
            progressBar.setProgress(fundedAmount - (float)creditAmount);
            binding = holder.getBinding();
            binding.progressBar.setSecondaryProgress((float)feature.getProgress() * (float)feature.getBounty_amount());
         }

         // The per-user view always drops the description, whatever summarizedView says.
         if (this.creditsApplied != null) {
            binding = holder.getBinding();
            binding.description.setVisibility(View.GONE);
         }

         binding = holder.getBinding();
         ImageView sectionIcon = binding.sectionIcon;
         String section = feature.getSection();
         Drawable sectionDrawable;
         // Switching on a String throws NullPointerException if the section is null. A combined
         // value such as "radarr,sonarr" matches no case and gets the default icon.
         switch (section) {
            case "lidarr":
               sectionDrawable = itemView.getResources().getDrawable(R.drawable.lidarr_logo);
               break;
            case "dashboard":
               sectionDrawable = itemView.getResources().getDrawable(R.drawable.view_dashboard);
               break;
            case "nzbget":
               sectionDrawable = itemView.getResources().getDrawable(R.drawable.nzbget_icon);
               break;
            case "radarr":
               sectionDrawable = itemView.getResources().getDrawable(R.drawable.radarr_logo);
               break;
            case "search":
               sectionDrawable = itemView.getResources().getDrawable(R.drawable.search_icon);
               break;
            case "sonarr":
               sectionDrawable = itemView.getResources().getDrawable(R.drawable.nzbdrone_icon);
               break;
            case "torrents":
               sectionDrawable = itemView.getResources().getDrawable(R.drawable.torrent_icon);
               break;
            case "tautulli":
               sectionDrawable = itemView.getResources().getDrawable(R.drawable.tautulli_icon);
               break;
            case "general":
               sectionDrawable = itemView.getResources().getDrawable(R.drawable.ic_launcher_two);
               break;
            case "readarr":
               sectionDrawable = itemView.getResources().getDrawable(R.drawable.readarr_icon);
               break;
            case "sabnzbd":
               sectionDrawable = itemView.getResources().getDrawable(R.drawable.sab2_64);
               break;
            default:
               sectionDrawable = itemView.getResources().getDrawable(R.drawable.ic_launcher_two);
               break;
         }

         sectionIcon.setImageDrawable(sectionDrawable);
         binding = holder.getBinding();
         // Commas gain a trailing space before capitalizeWords runs, so "radarr,sonarr" is passed
         // on as "radarr, sonarr".
         binding.sectionTitle.setText(KotlineHelpersKt.capitalizeWords(StringsKt.replace(feature.getSection(), ",", ", ", false)));
         binding = holder.getBinding();
         TextView sectionTitle = binding.sectionTitle;
         int sectionColor;
         // Uses the same section keys as the icon switch; unmatched or combined sections fall back
         // to nzb360green.
         switch (feature.getSection()) {
            case "lidarr":
               sectionColor = itemView.getResources().getColor(R.color.lidarr_color_accent);
               break;
            case "dashboard":
               sectionColor = itemView.getResources().getColor(R.color.newCardTextColorBright);
               break;
            case "nzbget":
               sectionColor = itemView.getResources().getColor(R.color.nzbget_color);
               break;
            case "radarr":
               sectionColor = itemView.getResources().getColor(R.color.sabnzbd_color);
               break;
            case "search":
               sectionColor = itemView.getResources().getColor(R.color.search_color_light);
               break;
            case "sonarr":
               sectionColor = itemView.getResources().getColor(R.color.sonarr_color);
               break;
            case "torrents":
               sectionColor = itemView.getResources().getColor(R.color.torrent_color_light);
               break;
            case "tautulli":
               sectionColor = itemView.getResources().getColor(R.color.sabnzbd_color);
               break;
            case "general":
               sectionColor = itemView.getResources().getColor(R.color.nzb360green);
               break;
            case "readarr":
               sectionColor = itemView.getResources().getColor(R.color.readarr_color_accent);
               break;
            case "sabnzbd":
               sectionColor = itemView.getResources().getColor(R.color.sabnzbd_color);
               break;
            default:
               sectionColor = itemView.getResources().getColor(R.color.nzb360green);
               break;
         }

         sectionTitle.setTextColor(sectionColor);
         binding = holder.getBinding();
         TextView statusView = binding.status;
         String status = feature.getStatus();
         String statusText;
         // Each hash case is confirmed with equals, and any string that fails the check falls back
         // to "Unknown". For receiving_bounties the label depends on progress, and shipped appends
         // version_shipped.
         switch(status.hashCode()) {
         case -1839770360:
            if (status.equals("receiving_bounties")) {
               if (feature.getProgress() >= (double)1.0F) {
                  statusText = "Bounty Reached";
               } else {
                  statusText = "Collecting Bounties";
               }
               break;
            }

            statusText = "Unknown";
            break;
         case 73710164:
            if (status.equals("under_development")) {
               statusText = "Under Development";
            } else {
               statusText = "Unknown";
            }
            break;
         case 2061557075:
            if (status.equals("shipped")) {
               statusText = "Shipped in " + feature.getVersion_shipped();
            } else {
               statusText = "Unknown";
            }
            break;
         default:
            statusText = "Unknown";
         }

         statusView.setText(statusText);
         binding = holder.getBinding();
         statusView = binding.status;
         status = feature.getStatus();
         ColorStateList statusTint;
         // Only under_development and shipped get their own tint; every other status, matched or
         // not, uses newCardColorBright.
         switch(status.hashCode()) {
         case -1839770360:
            if (status.equals("receiving_bounties")) {
               statusTint = ColorStateList.valueOf(itemView.getResources().getColor(R.color.newCardColorBright));
            } else {
               statusTint = ColorStateList.valueOf(itemView.getResources().getColor(R.color.newCardColorBright));
            }
            break;
         case 73710164:
            if (status.equals("under_development")) {
               statusTint = ColorStateList.valueOf(itemView.getResources().getColor(R.color.ics_blue_faded));
            } else {
               statusTint = ColorStateList.valueOf(itemView.getResources().getColor(R.color.newCardColorBright));
            }
            break;
         case 2061557075:
            if (status.equals("shipped")) {
               statusTint = ColorStateList.valueOf(itemView.getResources().getColor(R.color.nzb360green_faded));
            } else {
               statusTint = ColorStateList.valueOf(itemView.getResources().getColor(R.color.newCardColorBright));
            }
            break;
         default:
            statusTint = ColorStateList.valueOf(itemView.getResources().getColor(R.color.newCardColorBright));
         }

         statusView.setBackgroundTintList(statusTint);
         status = feature.getStatus();
         // Each branch sets the visibility of both the progress bar and bountyReachedLayout, so a
         // recycled holder does not keep the layout of the card it showed before. Shipped and
         // under_development also tint and show the gradient.
         switch (status) {
            case "shipped":
               binding = holder.getBinding();
               binding.progressBar.setVisibility(View.GONE);
               binding = holder.getBinding();
               binding.bountyReachedLayout.setVisibility(View.VISIBLE);
               binding = holder.getBinding();
               binding.bgGradient.setVisibility(View.VISIBLE);
               binding = holder.getBinding();
               binding.bgGradient.setBackgroundTintList(ColorStateList.valueOf(itemView.getResources().getColor(R.color.nzb360green)));
               binding = holder.getBinding();
               binding.bountiesMetPercentage.setVisibility(View.GONE);
               binding = holder.getBinding();
               binding.status.setTextColor(itemView.getResources().getColor(R.color.white));
               break;
            case "under_development":
               binding = holder.getBinding();
               binding.progressBar.setVisibility(View.GONE);
               binding = holder.getBinding();
               binding.bountyReachedLayout.setVisibility(View.VISIBLE);
               binding = holder.getBinding();
               binding.bgGradient.setVisibility(View.VISIBLE);
               binding = holder.getBinding();
               binding.bgGradient.setBackgroundTintList(ColorStateList.valueOf(itemView.getResources().getColor(R.color.ics_blue)));
               binding = holder.getBinding();
               binding.bountiesMetPercentage.setVisibility(View.GONE);
               binding = holder.getBinding();
               binding.status.setTextColor(itemView.getResources().getColor(R.color.nzbdrone_lightgray_color));
               break;
            case "receiving_bounties":
               // A fully funded open bounty swaps the bar for the reached layout but leaves the
               // gradient hidden, unlike shipped and under_development.
               if (feature.getProgress() >= (double)1.0F) {
                  binding = holder.getBinding();
                  binding.progressBar.setVisibility(View.GONE);
                  binding = holder.getBinding();
                  binding.bountyReachedLayout.setVisibility(View.VISIBLE);
                  binding = holder.getBinding();
                  binding.bgGradient.setVisibility(View.GONE);
                  binding = holder.getBinding();
                  binding.bountiesMetPercentage.setVisibility(View.GONE);
                  binding = holder.getBinding();
                  binding.status.setTextColor(itemView.getResources().getColor(R.color.nzbdrone_lightgray_color));
               } else {
                  binding = holder.getBinding();
                  binding.progressBar.setVisibility(View.VISIBLE);
                  binding = holder.getBinding();
                  binding.bountyReachedLayout.setVisibility(View.GONE);
                  binding = holder.getBinding();
                  binding.bgGradient.setVisibility(View.GONE);
                  binding = holder.getBinding();
                  binding.bountiesMetPercentage.setVisibility(View.VISIBLE);
                  binding = holder.getBinding();
                  binding.status.setTextColor(itemView.getResources().getColor(R.color.nzbdrone_lightgray_color));
               }
               break;
            default:
               binding = holder.getBinding();
               binding.progressBar.setVisibility(View.VISIBLE);
               binding = holder.getBinding();
               binding.bountyReachedLayout.setVisibility(View.GONE);
               binding = holder.getBinding();
               binding.bountiesMetPercentage.setVisibility(View.VISIBLE);
               binding = holder.getBinding();
               binding.status.setTextColor(itemView.getResources().getColor(R.color.nzbdrone_lightgray_color));
               break;
         }

         // Runs after the status section, so hiding the status chip and description here overrides
         // what the status branches set.
         if (this.summarizedView) {
            binding = holder.getBinding();
            binding.cardView.setCardBackgroundColor(itemView.getResources().getColor(R.color.newBGColor));
            binding = holder.getBinding();
            binding.cardView.setElevation(0.0F);
            binding = holder.getBinding();
            binding.description.setVisibility(View.GONE);
            binding = holder.getBinding();
            binding.status.setVisibility(View.GONE);
            binding = holder.getBinding();
            binding.title.setTextSize(14.0F);
            binding = holder.getBinding();
            binding.title.setTextColor(itemView.getResources().getColor(R.color.newCardTextColorBright));
            binding = holder.getBinding();
            binding.bountiesMetPercentage.setTextSize(11.0F);
            binding = holder.getBinding();
            binding.timeAgo.setTextSize(11.0F);
         }
      } else if (itemViewType == this.VIEW_TYPE_EMPTY) {
         TextView emptyMessage;
         FeatureBountyListEmptyStateBinding emptyBinding;
         if (this.creditsApplied == null) {
            // Only holders built for VIEW_TYPE_EMPTY carry an empty binding; on a card holder this
            // would be null.
            emptyBinding = holder.getEmptyBinding();
            emptyMessage = emptyBinding.dashboardEmptyListMessage;
            emptyMessage.setText("No bounties at this time.");
         } else {
            emptyBinding = holder.getEmptyBinding();
            emptyMessage = emptyBinding.dashboardEmptyListMessage;
            emptyMessage.setText("No backed bounties yet.");
         }
      }

   }

   @Override
   public FeatureBountiesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Both layouts are inflated on every call, but only the one matching viewType is kept in the
      // holder; the other is dropped.
      FeaturebountiesFeatureItemBinding binding = FeaturebountiesFeatureItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      FeatureBountyListEmptyStateBinding emptyBinding = FeatureBountyListEmptyStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      // Mask 2 nulls the empty binding for card holders and mask 1 nulls the card binding for the
      // empty holder. Any unrecognised view type is treated as a card.
      return viewType == this.VIEW_TYPE_NORMAL ? new FeatureBountiesViewHolder(binding, (FeatureBountyListEmptyStateBinding)null, 2, (DefaultConstructorMarker)null) : (viewType == this.VIEW_TYPE_EMPTY ? new FeatureBountiesViewHolder((FeaturebountiesFeatureItemBinding)null, emptyBinding, 1, (DefaultConstructorMarker)null) : new FeatureBountiesViewHolder(binding, (FeatureBountyListEmptyStateBinding)null, 2, (DefaultConstructorMarker)null));
   }

   /**
    * The callback is read at tap time in handleClick, so setting it after holders exist still
    * takes effect.
    */
   public final void setOnItemClick(Function1<? super FeatureBountiesAPI.FeatureBounty, Unit> onItemClick) {
      this.onItemClick = onItemClick;
   }

   /**
    * Every holder built by onCreateViewHolder has exactly one non-null binding, and its root
    * becomes itemView; callers must check the view type before using either getter.
    */
   public final class FeatureBountiesViewHolder extends RecyclerView.ViewHolder {
      private FeaturebountiesFeatureItemBinding binding;
      private FeatureBountyListEmptyStateBinding emptyBinding;

      public FeatureBountiesViewHolder(FeaturebountiesFeatureItemBinding binding, FeatureBountyListEmptyStateBinding emptyBinding) {
         // The item view comes from whichever binding was supplied
         super(Objects.requireNonNull(binding != null ? binding.getRoot() : (emptyBinding != null ? emptyBinding.getRoot() : null)));
         this.binding = binding;
         this.emptyBinding = emptyBinding;
         // Each holder registers its own listener at construction; the listener forwards to
         // onItemViewClick with the outer adapter and this holder.
         this.itemView.setOnClickListener(v -> onItemViewClick(FeaturesListAdapter.this, this, v));
      }

      public FeatureBountiesViewHolder(FeaturebountiesFeatureItemBinding binding, FeatureBountyListEmptyStateBinding emptyBinding, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? null : binding, (mask & 2) != 0 ? null : emptyBinding);
      }

      /**
       * Taps on the empty-state row are ignored because features is empty then. Otherwise the
       * feature at the holder's current adapter position goes to the callback.
       */
      private static final void handleClick(FeaturesListAdapter adapter, FeatureBountiesViewHolder holder, View view) {
         if (adapter.features.size() > 0) {
            Function1 onItemClick = adapter.getOnItemClick();
            if (onItemClick != null) {
               onItemClick.invoke(adapter.features.get(holder.getAdapterPosition()));
            }
         }

      }

      /**
       * Static entry point that the listener lambda calls; it forwards unchanged to handleClick.
       */
      public static void onItemViewClick(FeaturesListAdapter adapter, FeatureBountiesViewHolder holder, View view) {
         handleClick(adapter, holder, view);
      }

      /**
       * Returns null for the empty-state holder, so onBindViewHolder only reads it on the
       * VIEW_TYPE_NORMAL path.
       */
      public final FeaturebountiesFeatureItemBinding getBinding() {
         return this.binding;
      }

      public final FeatureBountyListEmptyStateBinding getEmptyBinding() {
         return this.emptyBinding;
      }

      /**
       * Replacing the binding does not change itemView, which was fixed from the binding root at
       * construction.
       */
      public final void setBinding(FeaturebountiesFeatureItemBinding binding) {
         this.binding = binding;
      }

      /**
       * Likewise leaves itemView and its click listener unchanged.
       */
      public final void setEmptyBinding(FeatureBountyListEmptyStateBinding emptyBinding) {
         this.emptyBinding = emptyBinding;
      }
   }
}
