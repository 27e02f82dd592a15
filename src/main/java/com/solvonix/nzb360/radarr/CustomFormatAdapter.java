/*
 * Shows each custom format in a list as a chip labelled with its name. Every chip is tinted with
 * the one colour given to the constructor. RecyclerView calls onCreateViewHolder to inflate the
 * chip layout and onBindViewHolder to fill it for each position.
 */
package com.solvonix.nzb360.radarr;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.radarrapi.CustomFormat;

import java.util.List;

/**
 * Provide views to RecyclerView with data from mList.
 */
public final class CustomFormatAdapter extends RecyclerView.Adapter<CustomFormatAdapter.ViewHolder> {
    public static final int $stable = 8;
    private final List<CustomFormat> mList;
    private final int chipColor;

    /**
     * Provide a reference to the type of views that you are using (custom ViewHolder).
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public static final int $stable = 8;
        private final TextView textView;

        public ViewHolder(View view) {
            super(view);
            // The chip layout must contain a TextView with id text, or the cast fails.
            View findViewById = this.itemView.findViewById(R.id.text);
            this.textView = (TextView) findViewById;
        }

        public final TextView getTextView() {
            return this.textView;
        }
    }

    /**
     * Keeps the caller's list itself, so the item count and each bind read whatever the list holds
     * at that moment; i is the tint colour applied to every chip.
     */
    public CustomFormatAdapter(List<? extends CustomFormat> list, int i) {
        this.mList = (List<CustomFormat>) list;
        this.chipColor = i;
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        CustomFormat customFormat = this.mList.get(i);
        viewHolder.getTextView().setText(customFormat.getName());
        // The tint is applied on every bind rather than once at inflation, so recycled holders get
        // it too.
        viewHolder.getTextView().setBackgroundTintList(ColorStateList.valueOf(this.chipColor));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.radarr_custom_tag_item, viewGroup, false);
        return new ViewHolder(inflate);
    }
}
