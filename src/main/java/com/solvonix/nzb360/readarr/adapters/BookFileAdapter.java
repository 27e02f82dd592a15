/*
 * Lists the book files held in a list of BookFile, showing each file's path, quality name and
 * formatted size, or a single "None available." row when the list is empty. getItemCount and
 * getItemViewType both check for an empty list, so an empty list yields one row of the empty type,
 * and onCreateViewHolder builds a ViewHolder that carries only the matching binding. Taps on a row
 * and on its delete button go through the ViewHolder to the callbacks set with setOnItemClick and
 * setOnDeleteItemClick. The BookFile passed on is looked up at the holder's adapter position at
 * tap time.
 */
package com.solvonix.nzb360.readarr.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.nzb360.databinding.BookFileItemBinding;
import com.solvonix.nzb360.databinding.DashboardEmptyListLayoutBinding;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.readarr.apis.BookFile;
import com.solvonix.nzb360.readarr.apis.QualityQuality;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.EmptyListBindings;

public final class BookFileAdapter extends RecyclerView.Adapter<BookFileAdapter.ViewHolder> {
    private final List<BookFile> bookFiles;
    /**
     * Never assigned, so it keeps Java's default of 0, which differs from VIEW_TYPE_EMPTY's 1 and
     * lets the two row kinds be told apart.
     */
    private int VIEW_TYPE_NORMAL;
    private final int VIEW_TYPE_EMPTY;
    /**
     * Receives the tapped BookFile; while it is null, row taps do nothing.
     */
    private Function1 onItemClick;
    /**
     * Receives the BookFile and the delete button view that was clicked.
     */
    private Function2 onDeleteItemClick;
    public static final int $stable = 8;
    
    public BookFileAdapter(List<BookFile> bookFiles) {
        super();
        this.bookFiles = bookFiles;
        VIEW_TYPE_EMPTY = 1;
        // Ids come from getItemId, which returns the position itself, so row 2 has id 2 whichever
        // file sits there.
        setHasStableIds(true);
    }
    
    @Override
    public int getItemViewType(int position) {
        // An empty list shows a single placeholder row
        if (bookFiles.size() == 0) {
            return VIEW_TYPE_EMPTY;
        }
        return VIEW_TYPE_NORMAL;
    }
    
    public final Function1 getOnItemClick() {
        return onItemClick;
    }
    
    public final void setOnItemClick(Function1 value) {
        this.onItemClick = value;
    }
    
    public final Function2 getOnDeleteItemClick() {
        return onDeleteItemClick;
    }
    
    public final void setOnDeleteItemClick(Function2 value) {
        this.onDeleteItemClick = value;
    }
    
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BookFileItemBinding binding = BookFileItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Both bindings are inflated on every call; only the one matching viewType is handed to
        // the ViewHolder.
        DashboardEmptyListLayoutBinding emptyBinding = EmptyListBindings.inflate(parent, parent, false);
        if (viewType == VIEW_TYPE_NORMAL) {
            return new ViewHolder(binding, null);
        }
        if (viewType == VIEW_TYPE_EMPTY) {
            return new ViewHolder(null, emptyBinding);
        }
        // Any other view type falls back to a normal file row.
        return new ViewHolder(binding, null);
    }
    
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == VIEW_TYPE_NORMAL) {
            BookFile file = bookFiles.get(position);
            BookFileItemBinding binding = holder.getBinding();
            binding.title.setText(file.getPath());
            TextView quality = binding.quality;
            QualityQuality qualityInfo = file.getQuality().getQuality();
            // A missing quality name sets the quality text to null.
            quality.setText(qualityInfo != null ? qualityInfo.getName() : null);
            binding.size.setText(Helpers.GetStringSizeFromBytes(file.getSize()));
            return;
        }
        if (itemViewType == VIEW_TYPE_EMPTY) {
            holder.getEmptyBinding().dashboardEmptyListMessage.setText("None available.");
        }
    }
    
    @Override
    public int getItemCount() {
        // Reporting one row for an empty list makes room for the placeholder that getItemViewType
        // marks as empty; with three files the count is three.
        if (bookFiles.size() == 0) {
            return 1;
        }
        return bookFiles.size();
    }
    
    public final class ViewHolder extends RecyclerView.ViewHolder {
        private BookFileItemBinding binding;
        private DashboardEmptyListLayoutBinding emptyBinding;
        
        public ViewHolder(BookFileItemBinding binding, DashboardEmptyListLayoutBinding emptyBinding) {
            // The root view comes from whichever binding is present; if both are null,
            // requireNonNull throws a NullPointerException.
            super(Objects.requireNonNull(binding != null ? binding.getRoot()
                    : (emptyBinding != null ? emptyBinding.getRoot() : null)));
            this.binding = binding;
            this.emptyBinding = emptyBinding;
            itemView.setOnClickListener(view -> {
                Function1 onItemClick = getOnItemClick();
                // The isEmpty check keeps a tap on the placeholder row from indexing into an empty
                // list.
                if (onItemClick != null && !bookFiles.isEmpty()) {
                    onItemClick.invoke(bookFiles.get(getAdapterPosition()));
                }
            });
            BookFileItemBinding itemBinding = this.binding;
            // Placeholder holders have no item binding, so only file rows get a delete listener.
            if (itemBinding != null) {
                View deletefileButton = itemBinding.deletefileButton;
                if (deletefileButton != null) {
                    deletefileButton.setOnClickListener(view -> {
                        Function2 onDeleteItemClick = getOnDeleteItemClick();
                        if (onDeleteItemClick != null) {
                            onDeleteItemClick.invoke(bookFiles.get(getAdapterPosition()), view);
                        }
                    });
                }
            }
        }
        
        public final BookFileItemBinding getBinding() {
            return binding;
        }
        
        public final void setBinding(BookFileItemBinding binding) {
            this.binding = binding;
        }
        
        public final DashboardEmptyListLayoutBinding getEmptyBinding() {
            return emptyBinding;
        }
        
        public final void setEmptyBinding(DashboardEmptyListLayoutBinding emptyBinding) {
            this.emptyBinding = emptyBinding;
        }
    }
}
