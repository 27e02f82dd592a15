/*
 * RecyclerView that turns on padding offsets so its fading-edge region is extended outward by the
 * padding: the top offset is minus the top padding and the bottom offset is plus the bottom
 * padding.
 */
package com.solvonix.nzb360.helpers.CustomViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class FadedEdgeRecyclerView extends RecyclerView {
    public FadedEdgeRecyclerView(Context context) {
        super(context);
    }

    public FadedEdgeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FadedEdgeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getTopPaddingOffset() {
        return -getPaddingTop();
    }

    @Override
    public int getBottomPaddingOffset() {
        return getPaddingBottom();
    }

    @Override
    public boolean isPaddingOffsetRequired() {
        return true;
    }

}
