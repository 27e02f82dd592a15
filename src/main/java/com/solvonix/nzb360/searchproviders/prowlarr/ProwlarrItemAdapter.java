/*
 * Binds a list of Prowlarr search results to RecyclerView rows in one of three layouts: a compact
 * row with a category icon, a poster-style movie row, or a single "No results." row when the list
 * is empty. getItemViewType picks the layout from the list size and the sexyMovieLayout flag.
 * onCreateViewHolder wraps the matching binding in an ItemViewHolder, and onBindViewHolder fills
 * the title, indexer, size, grabs, age and peer views, colouring some of them by threshold. Button
 * clicks in a row go through the holder to the optional Function2 callbacks, which receive the
 * item at the row's current adapter position and the clicked view.
 */
package com.solvonix.nzb360.searchproviders.prowlarr;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.databinding.DashboardEmptyListLayoutBinding;
import com.solvonix.nzb360.databinding.ProwlarrListitemBinding;
import com.solvonix.nzb360.databinding.ProwlarrListitemMovieBinding;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.searchproviders.prowlarr.api.Category;
import com.solvonix.nzb360.searchproviders.prowlarr.api.ProwlarrItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.cachapa.expandablelayout.ExpandableLayout;

import com.bumptech.glide.RequestBuilder;
import unnamed.ImageTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import unnamed.CategoryIcons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HashCombiner;
import unnamed.EmptyListLayouts;
import unnamed.StringExtensions;

public final class ProwlarrItemAdapter extends RecyclerView.Adapter<ProwlarrItemAdapter.ItemViewHolder> {
   public static final int $stable = 8;
   /**
    * These are the layout type ids: NORMAL is never assigned and keeps Java's default 0, EMPTY is
    * 1 and MOVIES is 2, so the three ids stay distinct for RecyclerView's view-type pool.
    */
   private final int VIEW_TYPE_EMPTY;
   private int VIEW_TYPE_NORMAL;
   private final int VIEW_TYPE_MOVIES;
   /**
    * The list reference is kept as passed in; an empty list still yields one row, the
    * empty-message row.
    */
   private final List<ProwlarrItem> prowlarrItems;
   /**
    * When true, every item uses the movie layout with poster, parsed title, description and year;
    * when false, every item uses the compact icon layout.
    */
   private final boolean sexyMovieLayout;
   /**
    * These are callbacks set by the owner through the setters below; each takes the ProwlarrItem
    * and the View that was clicked.
    */
   private Function2 onDownloadClick;
   private Function2 onViewOnWebClick;
   private Function2 onImdbClicked;
   private Function2 onItemClick;

   public ProwlarrItemAdapter(List<? extends ProwlarrItem> prowlarrItems, boolean sexyMovieLayout) {
      super();
      this.prowlarrItems = (List<ProwlarrItem>) prowlarrItems;
      this.sexyMovieLayout = sexyMovieLayout;
      this.VIEW_TYPE_EMPTY = 1;
      this.VIEW_TYPE_MOVIES = 2;
   }

   // Bit 2 of the mask selects the default value (false) for sexyMovieLayout.
   public ProwlarrItemAdapter(List prowlarrItems, boolean sexyMovieLayout, int defaultsMask, DefaultConstructorMarker marker) {
      this(prowlarrItems, (defaultsMask & 2) != 0 ? false : sexyMovieLayout);
   }

   /**
    * Tapping the card flips the row's expandable section between open and closed.
    */
   private static void handleCardClick(ExpandableLayout expandable_layout, View view) {
      expandable_layout.toggle();
   }

   /**
    * The callback is read at click time, so a listener set after the row was built still fires; a
    * null callback makes the click do nothing. The item is fetched by the holder's current adapter
    * position, not the position it was bound at.
    */
   private static void handleDownloadClick(ProwlarrItemAdapter adapter, ProwlarrItemAdapter.ItemViewHolder holder, View view) {
      Function2 callback = adapter.getOnDownloadClick();
      if (callback != null) {
         ProwlarrItem item = adapter.prowlarrItems.get(holder.getAdapterPosition());
         callback.invoke(item, view);
      }

   }

   /**
    * This does the same lookup as the download handler, but routes the click to the view-on-web
    * callback.
    */
   private static void handleViewOnWebClick(ProwlarrItemAdapter adapter, ProwlarrItemAdapter.ItemViewHolder holder, View view) {
      Function2 callback = adapter.getOnViewOnWebClick();
      if (callback != null) {
         ProwlarrItem item = adapter.prowlarrItems.get(holder.getAdapterPosition());
         callback.invoke(item, view);
      }

   }

   /**
    * This does the same lookup as the download handler, but routes the click to the IMDb callback.
    */
   private static void handleImdbClick(ProwlarrItemAdapter adapter, ProwlarrItemAdapter.ItemViewHolder holder, View view) {
      Function2 callback = adapter.getOnImdbClicked();
      if (callback != null) {
         ProwlarrItem item = adapter.prowlarrItems.get(holder.getAdapterPosition());
         callback.invoke(item, view);
      }

   }

   // The holder's root view comes from whichever binding was supplied.
   private static ViewGroup rootViewOf(ProwlarrListitemBinding binding, ProwlarrListitemMovieBinding movieBinding, DashboardEmptyListLayoutBinding emptyBinding) {
      ViewGroup root;
      if (binding != null) {
         root = binding.getRoot();
      } else if (movieBinding != null) {
         root = movieBinding.getRoot();
      } else if (emptyBinding != null) {
         root = emptyBinding.getRoot();
      } else {
         root = null;
      }

      // The bindings are checked in argument order; if all three are null, requireNonNull throws a
      // NullPointerException, so a holder always has a root view.
      return Objects.requireNonNull(root);
   }

   public final Function2 getOnDownloadClick() {
      return this.onDownloadClick;
   }

   public final void setOnDownloadClick(Function2<? super ProwlarrItem, ? super View, kotlin.Unit> listener) {
      this.onDownloadClick = listener;
   }

   public final Function2 getOnViewOnWebClick() {
      return this.onViewOnWebClick;
   }

   public final void setOnViewOnWebClick(Function2<? super ProwlarrItem, ? super View, kotlin.Unit> clickListener) {
      this.onViewOnWebClick = clickListener;
   }

   public final Function2 getOnImdbClicked() {
      return this.onImdbClicked;
   }

   public final void setOnImdbClicked(Function2<? super ProwlarrItem, ? super View, kotlin.Unit> listener) {
      this.onImdbClicked = listener;
   }

   public final Function2 getOnItemClick() {
      return this.onItemClick;
   }

   public final void setOnItemClick(Function2<? super ProwlarrItem, ? super View, kotlin.Unit> listener) {
      this.onItemClick = listener;
   }

   @Override
   public ProwlarrItemAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // All three layouts are inflated for every new holder and only the one matching viewType is
      // kept. The int after the bindings is the mask that nulls the others; for example, 6 = 2|4
      // drops the movie and empty bindings.
      ProwlarrListitemBinding binding = ProwlarrListitemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      ProwlarrListitemMovieBinding movieBinding = ProwlarrListitemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      DashboardEmptyListLayoutBinding emptyBinding = EmptyListLayouts.inflate(parent, parent, false);
      if (viewType == this.VIEW_TYPE_NORMAL) {
         return new ProwlarrItemAdapter.ItemViewHolder(binding, null, null, 6, null);
      } else if (viewType == this.VIEW_TYPE_MOVIES) {
         return new ProwlarrItemAdapter.ItemViewHolder(null, movieBinding, null, 5, null);
      } else {
         // An unrecognised view type falls back to the compact layout.
         return viewType == this.VIEW_TYPE_EMPTY ? new ProwlarrItemAdapter.ItemViewHolder(null, null, emptyBinding, 3, null) : new ProwlarrItemAdapter.ItemViewHolder(binding, null, null, 6, null);
      }
   }

   @Override
   public void onBindViewHolder(ProwlarrItemAdapter.ItemViewHolder holder, int position) {
      // The type decides which binding is non-null: getBinding for normal rows, getMovieBinding
      // for movie rows and getEmptyBinding for the empty row. Calling another getter here would
      // return null.
      int viewType = this.getItemViewType(position);
      if (viewType != this.VIEW_TYPE_NORMAL && viewType != this.VIEW_TYPE_MOVIES) {
         if (viewType == this.VIEW_TYPE_EMPTY) {
            holder.getEmptyBinding().dashboardEmptyListMessage.setText("No results.");
         }
      } else {
         // This branch is only reached for a non-empty list, so position indexes a real item.
         ProwlarrItem currentItem = this.prowlarrItems.get(position);
         View itemView = holder.itemView;
         if (viewType == this.VIEW_TYPE_NORMAL) {
            ImageView icon = holder.getBinding().prowlarrListitemIcon;
            List<Category> categories = currentItem.categories;
            String categoryId;
            // The icon is keyed on the first category's id as text, so 2000 becomes "2000"; with
            // no categories, an empty string is passed instead.
            if (categories != null && categories.size() > 0) {
               categoryId = String.valueOf(currentItem.categories.get(0).id);
            } else {
               categoryId = "";
            }

            icon.setImageResource(CategoryIcons.forCategory(categoryId));
         } else if (viewType == this.VIEW_TYPE_MOVIES) {
            // The poster is loaded from posterUrl, with a placeholder while loading and a no-art
            // image on failure. The request is passed through HashCombiner.combine(20, ..., true)
            // and then cross-faded into the movie row's icon view.
            RequestBuilder request = ((RequestBuilder) HashCombiner.combine(20,
                  (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(itemView.getContext()).load(currentItem.posterUrl)
                  .placeholder(R.drawable.cp_bg_scaler)).error(R.drawable.cp_bg_scaler_noart)).diskCacheStrategy(ImageTransformation.DEFAULT), true))
                  .transition(DrawableTransitionOptions.withCrossFade());
            request.into(holder.getMovieBinding().prowlarrListitemIcon);
         }

         // Both layouts must contain expandable_layout and card_view, since the lookups are used
         // without null checks.
         ExpandableLayout expandable_layout = (ExpandableLayout)holder.itemView.findViewById(R.id.expandable_layout);
         itemView.findViewById(R.id.card_view).setOnClickListener(view -> handleCardClick(expandable_layout, view));
         // Recycled rows start collapsed.
         if (expandable_layout.isExpanded()) {
            expandable_layout.collapse();
         }

         if (viewType == this.VIEW_TYPE_MOVIES) {
            // Movie rows show a title and a description that Helpers both derives from the raw
            // release title; compact rows show the raw title.
            holder.getMovieBinding().prowlarrListitemTitle.setText(Helpers.ParseSexyMovieTitle(currentItem.title));
         } else {
            holder.getBinding().prowlarrListitemTitle.setText(currentItem.title);
         }

         if (viewType == this.VIEW_TYPE_MOVIES) {
            holder.getMovieBinding().prowlarrListitemDescription.setText(Helpers.ParseSexyMovieDescription(currentItem.title));
         }

         if (viewType == this.VIEW_TYPE_MOVIES) {
            ArrayList<String> foundYears = new ArrayList<>();
            // This collects every four-digit run starting with 19 or 20 after dots become spaces.
            // With two or more matches the second one is shown; for example,
            // "Blade.Runner.2049.1982" gives 2049 and 1982, and 1982 is shown.
            Pattern pattern = Pattern.compile("19\\d{2}|20\\d{2}");
            Matcher matcher = pattern.matcher(StringExtensions.replace(currentItem.title, ".", " "));

            while(matcher.find()) {
               foundYears.add(matcher.group(0));
            }

            // With no match, the year view is cleared.
            if (foundYears.size() > 1) {
               holder.getMovieBinding().prowlarrListitemYear.setText(foundYears.get(1));
            } else if (foundYears.size() > 0) {
               holder.getMovieBinding().prowlarrListitemYear.setText(foundYears.get(0));
            } else {
               holder.getMovieBinding().prowlarrListitemYear.setText("");
            }
         }

         // Each target view comes from the binding that matches the row's type; both layouts
         // expose the same set of fields.
         TextView indexerView;
         if (viewType == this.VIEW_TYPE_NORMAL) {
            indexerView = holder.getBinding().prowlarrListitemIndexer;
         } else if (viewType == this.VIEW_TYPE_MOVIES) {
            indexerView = holder.getMovieBinding().prowlarrListitemIndexer;
         } else {
            indexerView = holder.getBinding().prowlarrListitemIndexer;
         }

         TextView sizeView;
         if (viewType == this.VIEW_TYPE_NORMAL) {
            sizeView = holder.getBinding().prowlarrListitemSize;
         } else if (viewType == this.VIEW_TYPE_MOVIES) {
            sizeView = holder.getMovieBinding().prowlarrListitemSize;
         } else {
            sizeView = holder.getBinding().prowlarrListitemIndexer;
         }

         TextView grabsView;
         if (viewType == this.VIEW_TYPE_NORMAL) {
            grabsView = holder.getBinding().prowlarrListitemGrabs;
         } else if (viewType == this.VIEW_TYPE_MOVIES) {
            grabsView = holder.getMovieBinding().prowlarrListitemGrabs;
         } else {
            grabsView = holder.getBinding().prowlarrListitemIndexer;
         }

         TextView timeView;
         if (viewType == this.VIEW_TYPE_NORMAL) {
            timeView = holder.getBinding().prowlarrListitemTime;
         } else if (viewType == this.VIEW_TYPE_MOVIES) {
            timeView = holder.getMovieBinding().prowlarrListitemTime;
         } else {
            timeView = holder.getBinding().prowlarrListitemIndexer;
         }

         TextView peersView;
         if (viewType == this.VIEW_TYPE_NORMAL) {
            peersView = holder.getBinding().prowlarrListitemPeers;
         } else if (viewType == this.VIEW_TYPE_MOVIES) {
            peersView = holder.getMovieBinding().prowlarrListitemPeers;
         } else {
            peersView = holder.getBinding().prowlarrListitemIndexer;
         }

         indexerView.setText(currentItem.indexer);
         // The protocol "usenet" gets the usenet colour; any other value, including "torrent",
         // gets the torrent colour.
         if (currentItem.protocol.equals("usenet")) {
            indexerView.setTextColor(itemView.getContext().getResources().getColor(R.color.sabnzbd_color));
         } else {
            indexerView.setTextColor(itemView.getContext().getResources().getColor(R.color.torrent_color_light));
         }

         Number size = currentItem.size;
         // size is read as a long byte count and formatted by Helpers.
         sizeView.setText(Helpers.GetStringSizeFromBytes(size.longValue()));
         Integer grabs = currentItem.grabs;
         // A null grab count is treated as 0 throughout, so the text reads "0 Grabs".
         grabsView.setText(grabs == null ? "0 Grabs" : grabs + " Grabs");
         // Visibility is reset to VISIBLE before the tiers because a recycled row may have been
         // hidden. The colour tiers are: 100 or more is high, 10 to 99 is medium, 1 to 9 is low,
         // and 0 hides the view.
         grabsView.setVisibility(View.VISIBLE);
         grabs = currentItem.grabs;
         if ((grabs != null ? grabs : 0) >= 100) {
            grabsView.setTextColor(itemView.getContext().getResources().getColor(R.color.search_highgrabs_color));
         } else {
            grabs = currentItem.grabs;
            if ((grabs != null ? grabs : 0) >= 10) {
               grabsView.setTextColor(itemView.getContext().getResources().getColor(R.color.search_medgrabs_color));
            } else {
               grabs = currentItem.grabs;
               if ((grabs != null ? grabs : 0) == 0) {
                  grabsView.setVisibility(View.GONE);
               } else {
                  grabsView.setTextColor(itemView.getContext().getResources().getColor(R.color.search_lowgrabs_color));
               }
            }
         }

         // An age of zero or less shows "Now". Otherwise the minutes are truncated before
         // multiplying by 60, so 2.7 becomes 2 and 120 is passed on.
         if (currentItem.ageMinutes <= 0.0) {
            timeView.setText("Now");
         } else {
            timeView.setText(Helpers.GetSexyUpdateTimeString(Long.valueOf((long) currentItem.ageMinutes.doubleValue() * 60L)));
         }

         // Peers are shown only for torrents with at least one seeder or leecher, as "seeders /
         // leechers"; for example, 7 and 0 give "7 / 0". The background is high above 10 seeders,
         // medium at 5 to 10, and low below 5, with null counts read as 0.
         if (currentItem.protocol.equals("torrent")) {
            Integer seeders = currentItem.seeders;
            Integer leechers = currentItem.leechers;
            if ((seeders != null ? seeders : 0) <= 0 && (leechers != null ? leechers : 0) <= 0) {
               peersView.setVisibility(View.GONE);
            } else {
               String seedersText = seeders != null ? String.valueOf(seeders.intValue()) : "0";
               peersView.setText(seedersText + " / " + (leechers != null ? String.valueOf(leechers.intValue()) : "0"));
               peersView.setVisibility(View.VISIBLE);
               seeders = currentItem.seeders;
               if ((seeders != null ? seeders : 0) > 10) {
                  peersView.setBackgroundResource(R.drawable.rounded_corner_highseeds);
               } else {
                  seeders = currentItem.seeders;
                  if ((seeders != null ? seeders : 0) >= 5) {
                     peersView.setBackgroundResource(R.drawable.rounded_corner_medseeds);
                  } else {
                     peersView.setBackgroundResource(R.drawable.rounded_corner_lowseeds);
                  }
               }
            }
         } else {
            peersView.setVisibility(View.GONE);
         }

         // The IMDb button and its spacer exist only through the movie binding, so compact rows
         // pass through both branches without effect. Movie rows show them only for an id above 0
         // and hide them otherwise, which undoes any earlier bind of a recycled row.
         Integer imdbId = currentItem.imdbId;
         if (imdbId != null && imdbId > 0) {
            ProwlarrListitemMovieBinding movieBinding = holder.getMovieBinding();
            if (movieBinding != null) {
               View imdbButton = movieBinding.imdbButton;
               if (imdbButton != null) {
                  imdbButton.setVisibility(View.VISIBLE);
               }
            }

            movieBinding = holder.getMovieBinding();
            if (movieBinding != null) {
               View imdbSpace = movieBinding.imdbSpace;
               if (imdbSpace != null) {
                  imdbSpace.setVisibility(View.VISIBLE);
               }
            }
         } else {
            ProwlarrListitemMovieBinding movieBinding = holder.getMovieBinding();
            if (movieBinding != null) {
               View imdbButton = movieBinding.imdbButton;
               if (imdbButton != null) {
                  imdbButton.setVisibility(View.GONE);
               }
            }

            movieBinding = holder.getMovieBinding();
            if (movieBinding != null) {
               View imdbSpace = movieBinding.imdbSpace;
               if (imdbSpace != null) {
                  imdbSpace.setVisibility(View.GONE);
               }
            }
         }
      }

   }

   @Override
   public int getItemViewType(int position) {
      // The type ignores position: an empty list gives the empty type, and otherwise every row
      // shares the one type chosen by sexyMovieLayout.
      if (this.prowlarrItems.size() == 0) {
         return this.VIEW_TYPE_EMPTY;
      } else {
         return this.sexyMovieLayout ? this.VIEW_TYPE_MOVIES : this.VIEW_TYPE_NORMAL;
      }
   }

   @Override
   public int getItemCount() {
      // One row is reported for an empty list so the "No results." row can be shown.
      return this.prowlarrItems.size() == 0 ? 1 : this.prowlarrItems.size();
   }

   /**
    * As created by onCreateViewHolder, a holder keeps one non-null binding, and its root view
    * becomes itemView.
    */
   public final class ItemViewHolder extends RecyclerView.ViewHolder {
      private ProwlarrListitemBinding binding;
      private ProwlarrListitemMovieBinding movieBinding;
      private DashboardEmptyListLayoutBinding emptyBinding;

      public ItemViewHolder(ProwlarrListitemBinding binding, ProwlarrListitemMovieBinding movieBinding, DashboardEmptyListLayoutBinding emptyBinding) {
         super(rootViewOf(binding, movieBinding, emptyBinding));
         this.binding = binding;
         this.movieBinding = movieBinding;
         this.emptyBinding = emptyBinding;
         // Buttons are looked up once, in the root view, and any id absent from the inflated
         // layout is skipped. The listeners capture this holder, so each click resolves its item
         // at click time.
         View button = this.itemView.findViewById(R.id.download_button);
         if (button != null) {
            button.setOnClickListener(view -> handleDownloadClick(ProwlarrItemAdapter.this, this, view));
         }

         button = this.itemView.findViewById(R.id.view_on_web_button);
         if (button != null) {
            button.setOnClickListener(view -> handleViewOnWebClick(ProwlarrItemAdapter.this, this, view));
         }

         button = this.itemView.findViewById(R.id.imdb_button);
         if (button != null) {
            button.setOnClickListener(view -> handleImdbClick(ProwlarrItemAdapter.this, this, view));
         }

      }

      // Each set bit of the mask replaces the matching binding with null.
      public ItemViewHolder(ProwlarrListitemBinding binding, ProwlarrListitemMovieBinding movieBinding, DashboardEmptyListLayoutBinding emptyBinding, int defaultsMask, DefaultConstructorMarker marker) {
         this((defaultsMask & 1) != 0 ? null : binding, (defaultsMask & 2) != 0 ? null : movieBinding, (defaultsMask & 4) != 0 ? null : emptyBinding);
      }

      public final ProwlarrListitemBinding getBinding() {
         return this.binding;
      }

      public final void setBinding(ProwlarrListitemBinding binding) {
         this.binding = binding;
      }

      public final ProwlarrListitemMovieBinding getMovieBinding() {
         return this.movieBinding;
      }

      public final void setMovieBinding(ProwlarrListitemMovieBinding movieBinding) {
         this.movieBinding = movieBinding;
      }

      public final DashboardEmptyListLayoutBinding getEmptyBinding() {
         return this.emptyBinding;
      }

      public final void setEmptyBinding(DashboardEmptyListLayoutBinding emptyBinding) {
         this.emptyBinding = emptyBinding;
      }
   }
}
