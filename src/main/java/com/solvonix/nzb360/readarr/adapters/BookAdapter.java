/*
 * Shows books as cover cards in a RecyclerView, each with its title, a monitored flag and, for
 * books with a status other than "Missing", an overlay line giving that status and the size on
 * disk. An empty list shows a single "None found." row instead. The row count can be capped at two
 * rows of the current column count, and tapping a card passes its Book to the click callback. As
 * in the folder list, the view type picked from the list size decides which binding a holder
 * carries.
 */
package com.solvonix.nzb360.readarr.adapters;

import unnamed.EmptyListBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.databinding.DashboardEmptyListLayoutBinding;
import com.solvonix.nzb360.databinding.ReadarrBookItemBinding;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.ImageHelper;
import com.solvonix.nzb360.readarr.apis.Book;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import unnamed.ImageTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.model.GlideUrl;
import unnamed.Intrinsics;
import unnamed.ListReader;

public final class BookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int $stable = 8;
    private final List<Book> movieItems;
    /**
     * -1 means no cap; any other value limits the list to twice this many cards.
     */
    private int numberOfColumns;
    private Function1 onItemClick;

    private int VIEW_TYPE_NORMAL = 0;
    private final int VIEW_TYPE_EMPTY = 1;

    public BookAdapter(List<Book> movieItems, int numberOfColumns) {
        super();
        this.movieItems = movieItems;
        this.numberOfColumns = numberOfColumns;
        // Stable ids are on, and each id is simply the row position.
        setHasStableIds(true);
    }

    public BookAdapter(List list, int i, int i2, DefaultConstructorMarker defaultArgsMarker) {
        // Bit 2 of the mask selects the default column count of -1, which lifts the cap.
        this(list, (i2 & 2) != 0 ? -1 : i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return this.movieItems.size() == 0 ? VIEW_TYPE_EMPTY : VIEW_TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // For example, 10 books with 3 columns gives min(10, 6) = 6 cards, 10 books with -1 gives
        // 10, and 0 books gives 1 placeholder row.
        return this.movieItems.size() == 0 ? 1 : this.numberOfColumns == -1 ? this.movieItems.size() : Math.min(this.movieItems.size(), this.numberOfColumns << 1);
    }

    public final void updateNumberOfColumns(int columns) {
        // Does not notify the adapter, so the new cap shows only after the caller triggers a
        // refresh.
        this.numberOfColumns = columns;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ReadarrBookItemBinding binding = ReadarrBookItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        DashboardEmptyListLayoutBinding emptyBinding = EmptyListBindings.inflate(parent, parent, false);
        // Mask 2 drops the empty binding and mask 1 drops the book binding, and an unknown type
        // falls back to a book card.
        return viewType == VIEW_TYPE_NORMAL ? new ViewHolder(binding, null, 2, null) : viewType == VIEW_TYPE_EMPTY ? new ViewHolder(null, emptyBinding, 1, null) : new ViewHolder(binding, null, 2, null);
    }

    public final Function1 getOnItemClick() {
        return this.onItemClick;
    }

    public final void setOnItemClick(Function1 function1) {
        this.onItemClick = function1;
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_NORMAL) {
            // Indexing by position is valid because book rows exist only when the list is
            // non-empty.
            Book movieItem = movieItems.get(position);
            View itemView = holder.itemView;
            holder.getBinding().title.setText(movieItem.getTitle());

            String status = movieItem.getStatus();
            // A null or empty status counts as length 0, so only a non-empty status other than
            // "Missing" shows the overlay.
            if ((status != null ? status.length() : 0) > 0 && !Intrinsics.areEqual(movieItem.getStatus(), "Missing")) {
                holder.getBinding().title.setTextColor(itemView.getResources().getColor(R.color.readarr_color_accent));
                holder.getBinding().gradient.setVisibility(View.VISIBLE);
                holder.getBinding().airdate.setVisibility(View.VISIBLE);
                // The overlay text is the status, then " - ", then the size on disk formatted by
                // the helper.
                holder.getBinding().airdate.setText(movieItem.getStatus() + " - " + Helpers.GetStringSizeFromBytes(movieItem.getSizeOnDisk()));
            } else {
                // Resets the title colour and hides the overlay, so a recycled card does not keep
                // the previous book's status.
                holder.getBinding().title.setTextColor(itemView.getResources().getColor(R.color.newCardTextColorBright));
                holder.getBinding().gradient.setVisibility(View.GONE);
                holder.getBinding().airdate.setVisibility(View.GONE);
            }

            if (movieItem.getMonitored()) {
                holder.getBinding().monitorFlag.setVisibility(View.VISIBLE);
            } else {
                holder.getBinding().monitorFlag.setVisibility(View.GONE);
            }
            // The cover path is built from the book id; for example, id 42 gives
            // "/api/v1/mediacover/book/42/cover-200.jpg" after the server address.
            String imageUrl = GlobalSettings.READARR_IP_ADDRESS + "/api/v1/mediacover/book/" + movieItem.getId() + "/cover-200.jpg";
            GlideUrl glideUrl = ImageHelper.GetReadarrGlideUrl(GlobalSettings.READARR_IP_ADDRESS, imageUrl);
            RequestOptions noAnimation = new RequestOptions().dontAnimate();
            // Shows the missing-book image until the cover loads.
            RequestBuilder glideImageUrl = Glide.with(itemView.getContext()).load(glideUrl).placeholder(R.drawable.missing_book).apply(noAnimation).diskCacheStrategy(ImageTransformation.DEFAULT).transition(DrawableTransitionOptions.withCrossFade());
            glideImageUrl.into(holder.getBinding().image);
        } else if (viewType == VIEW_TYPE_EMPTY) {
            // The placeholder row only sets its message, because there is no book to show.
            holder.getEmptyBinding().dashboardEmptyListMessage.setText("None found.");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Every holder this adapter creates is its own ViewHolder, so the cast holds.
        onBindViewHolder((ViewHolder) viewHolder, position);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        private ReadarrBookItemBinding binding;
        private DashboardEmptyListLayoutBinding emptyBinding;

        public ViewHolder(ReadarrBookItemBinding binding, DashboardEmptyListLayoutBinding emptyBinding) {
            // The row root comes from whichever binding is non-null, preferring the book binding.
            super(binding != null ? binding.getRoot() : emptyBinding != null ? emptyBinding.getRoot() : null);
            this.binding = binding;
            this.emptyBinding = emptyBinding;

            // The listener is set on the placeholder too, so the handler checks the list size
            // before indexing.
            itemView.setOnClickListener(v -> _init_$lambda$0(BookAdapter.this, this, v));
        }

        public ViewHolder(ReadarrBookItemBinding readarrBookItemBinding,
                          DashboardEmptyListLayoutBinding dashboardEmptyListLayoutBinding, int i,
                          DefaultConstructorMarker defaultArgsMarker) {
            // Bit 1 forces the book binding to null and bit 2 forces the empty binding to null.
            this((i & 1) != 0 ? null : readarrBookItemBinding, (i & 2) != 0 ? null : dashboardEmptyListLayoutBinding);
        }

        private static final void _init_$lambda$0(BookAdapter adapter, ViewHolder holder, View view) {
            if (adapter.movieItems.size() > 0) {
                Function1 onItemClick = adapter.getOnItemClick();
                if (onItemClick != null) {
                    // The book is read by the holder's adapter position at click time, not the
                    // position it was bound at.
                    onItemClick.invoke(adapter.movieItems.get(holder.getAdapterPosition()));
                }
            }
        }

        /**
         * Static entry point that forwards to the private click handler.
         */
        public static void handleClick(BookAdapter adapter, ViewHolder holder, View view) {
            _init_$lambda$0(adapter, holder, view);
        }

        public final ReadarrBookItemBinding getBinding() {
            return this.binding;
        }

        public final DashboardEmptyListLayoutBinding getEmptyBinding() {
            return this.emptyBinding;
        }

        public final void setBinding(ReadarrBookItemBinding readarrBookItemBinding) {
            this.binding = readarrBookItemBinding;
        }

        public final void setEmptyBinding(DashboardEmptyListLayoutBinding dashboardEmptyListLayoutBinding) {
            this.emptyBinding = dashboardEmptyListLayoutBinding;
        }
    }
}
