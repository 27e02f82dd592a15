package com.solvonix.nzb360.searchproviders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.NewznabIconHelper;
import com.solvonix.sabconnect.searchproviders.NewznabIndexer;

import java.util.ArrayList;

/**
 * Grid of indexers. The list is held by reference, so changes the caller makes to it show only
 * after a notify call on this adapter.
 */
public class SearchGridAdapter extends RecyclerView.Adapter<SearchGridAdapter.ViewHolder> {

    private ArrayList<NewznabIndexer> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    public SearchGridAdapter(Context context, ArrayList<NewznabIndexer> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.search_view_grid_list_item, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.myTextView.setText(mData.get(position).Name);
        holder.myDescView.setText(mData.get(position).Description);
        holder.myImageView.setImageResource(NewznabIconHelper.GetIconByTag(mData.get(position).Icon));
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView myTextView;
        TextView myDescView;
        ImageView myImageView;
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.seachview_grid_title);
            myDescView = itemView.findViewById(R.id.seachview_grid_desc);
            myImageView = itemView.findViewById(R.id.searchview_grid_icon);
            cardView = itemView.findViewById(R.id.searchview_grid_cardview);
            // Only taps on the card view reach onClick, not taps elsewhere in the item view.
            cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener is null until setClickListener is called, and clicks are ignored until
            // then. The position comes from getAdapterPosition and can be NO_POSITION (-1) if the
            // item left the adapter before the tap was handled.
            if(getClickListener(SearchGridAdapter.this) != null)
                getClickListener(SearchGridAdapter.this).onItemClick(view, getAdapterPosition());
        }
    }

    private static ItemClickListener getClickListener(SearchGridAdapter searchGridAdapter) {
        return searchGridAdapter.mClickListener;
    }

    // convenience method for getting data at click position
    public NewznabIndexer getItem(int id) {
        // Index into the same list the grid shows; an out-of-range id, including -1, throws.
        return mData.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // implemented by the listener to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
