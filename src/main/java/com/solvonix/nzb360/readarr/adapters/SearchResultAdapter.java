/*
 * Shows search results, each of which holds an author or a book, in one shared row layout.
 * onBindViewHolder reads whichever of the two is present to fill the title, a type label ("Author"
 * or "Book") and the overview text. It then asks Glide to load the matching poster or cover into
 * the row's icon. A tap passes the result at that row to the onItemClick callback, if one is set.
 * The adapter never changes searchItems, so the caller owns the list and must notify the adapter
 * after changing it.
 */
package com.solvonix.nzb360.readarr.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.databinding.NzbdroneAddshowResultListitemBinding;
import com.solvonix.nzb360.readarr.apis.SearchResult;

import java.util.List;

import kotlin.jvm.functions.Function1;
import unnamed.RequestOptionsHelper;
import com.bumptech.glide.RequestBuilder;
import unnamed.ImageTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ViewHolder> {
    public static final int $stable = 8;
    private final List<SearchResult> searchItems;
    private Function1 onItemClick;

    public SearchResultAdapter(List<SearchResult> list) {
        this.searchItems = list;
        // With stable ids turned on, RecyclerView uses getItemId to follow rows across updates.
        // Here that id is simply the row position.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return this.searchItems.size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position: row 0 has id 0 and row 5 has id 5. Ids therefore follow the
        // slot, not the result in it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so one view type is enough.
        return 0;
    }

    public final Function1 getOnItemClick() {
        return this.onItemClick;
    }

    public final void setOnItemClick(Function1 function1) {
        this.onItemClick = function1;
    }

    public void onBindViewHolder(SearchResultAdapter.ViewHolder holder, int position) {
        SearchResult rootPathData = this.searchItems.get(position);
        View view = holder.itemView;

        String imageUrl;
        // The row layout's menu button is shared with other screens, so it is always hidden for
        // search results.
        holder.getBinding().sickbeardShowstandardListitemMenubutton.setVisibility(View.GONE);
        // Authors are checked first, so a result that carries both an author and a book is shown
        // as an author.
        if (rootPathData.getAuthor() != null) {
            holder.getBinding().nzbdroneAddshowResultListitemTitle.setText(rootPathData.getAuthor().getAuthorName());
            holder.getBinding().nzbdroneAddshowResultListitemYear.setText("Author");
            holder.getBinding().nzbdroneAddshowResultListitemDescription.setText(rootPathData.getAuthor().getOverview());
            String remotePoster = rootPathData.getAuthor().getRemotePoster();
            // A missing author poster becomes an empty string before it is passed to Glide. The
            // book cover below is passed through unchanged.
            imageUrl = remotePoster == null ? "" : remotePoster;
        } else if (rootPathData.getBook() != null) {
            holder.getBinding().nzbdroneAddshowResultListitemTitle.setText(rootPathData.getBook().getTitle());
            holder.getBinding().nzbdroneAddshowResultListitemYear.setText("Book");
            holder.getBinding().nzbdroneAddshowResultListitemDescription.setText(rootPathData.getBook().getOverview());
            imageUrl = rootPathData.getBook().getRemoteCover();
        } else {
            // When neither an author nor a book is present, only the image URL is set. None of the
            // text views is written in this case.
            imageUrl = "";
        }

        if (rootPathData.isInLibrary()) {
            holder.getBinding().nzbdroneAddshowResultListitemAlreadyinlibrary.setText("\u2022   In Library");
            holder.getBinding().nzbdroneAddshowResultListitemAlreadyinlibrary.setTextColor(view.getContext().getColor(R.color.readarr_color_accent));
        } else {
            // The text is cleared rather than hidden. The accent colour is applied only in the
            // in-library case.
            holder.getBinding().nzbdroneAddshowResultListitemAlreadyinlibrary.setText("");
        }

        ((RequestBuilder) RequestOptionsHelper.applyOptions(20,
                (RequestBuilder) ((RequestBuilder) Glide.with(view.getContext())
                        .load(imageUrl)
                        .placeholder(R.drawable.missing_cast_member))
                        .diskCacheStrategy(ImageTransformation.DEFAULT),
                true))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.getBinding().nzbdroneAddshowResultListitemIcon);
    }

    @Override
    public SearchResultAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NzbdroneAddshowResultListitemBinding binding = NzbdroneAddshowResultListitemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final NzbdroneAddshowResultListitemBinding binding;

        public ViewHolder(NzbdroneAddshowResultListitemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            itemView.setOnClickListener(view -> {
                Function1 onItemClick = SearchResultAdapter.this.getOnItemClick();
                if (onItemClick != null) {
                    // The result is read at tap time through getAdapterPosition, so the callback
                    // receives whatever item currently occupies this row.
                    onItemClick.invoke(searchItems.get(getAdapterPosition()));
                }
            });
        }

        public final NzbdroneAddshowResultListitemBinding getBinding() {
            return binding;
        }
    }
}
