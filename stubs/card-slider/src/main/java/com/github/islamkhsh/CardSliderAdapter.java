// Stand-in for the CardSlider library (com.github.islamkhsh, not served by the registry): only the members this app calls.
package com.github.islamkhsh;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** The adapter of a {@link CardSliderViewPager}: a RecyclerView adapter whose items bind in bindVH. */
public abstract class CardSliderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract void bindVH(@NonNull VH holder, int position);

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        bindVH(holder, position);
    }
}
