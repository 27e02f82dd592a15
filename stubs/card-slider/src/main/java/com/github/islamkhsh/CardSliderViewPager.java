// Stand-in for the CardSlider library (com.github.islamkhsh, not served by the registry): only the members this app calls.
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A horizontal pager of cards: the current card is centred at full size while its neighbours peek
 * in at the sides, scaled down. Optional auto-slide (XML app:auto_slide_time, in seconds) moves to
 * the next card, wrapping to the first.
 */
public class CardSliderViewPager extends FrameLayout {

    private static final float SMALL_SCALE = 0.9f;

    private final ViewPager2 pager;
    private final int otherPagesWidth;
    private final int pageMargin;
    private long autoSlideMs;
    private final Runnable autoSlide = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = getAdapter();
            if (adapter != null && adapter.getItemCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getItemCount());
            }
            scheduleAutoSlide();
        }
    };

    public CardSliderViewPager(Context context) {
        this(context, null);
    }

    public CardSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        otherPagesWidth = dimension(attrs, "cardSlider_otherPagesWidth", Math.round(24 * density));
        pageMargin = dimension(attrs, "cardSlider_pageMargin", Math.round(8 * density));
        int slide = attrIndex(attrs, "auto_slide_time");
        autoSlideMs = slide < 0 ? 0 : attrs.getAttributeIntValue(slide, 0) * 1000L;

        pager = new ViewPager2(context);
        pager.setOffscreenPageLimit(1);
        View inner = pager.getChildAt(0);
        if (inner instanceof RecyclerView) {
            RecyclerView recycler = (RecyclerView) inner;
            int side = otherPagesWidth + pageMargin;
            recycler.setPadding(side, 0, side, 0);
            recycler.setClipToPadding(false);
        }
        pager.setPageTransformer((page, position) -> {
            float scale = 1f - (1f - SMALL_SCALE) * Math.min(1f, Math.abs(position));
            page.setScaleY(scale);
        });
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private int dimension(AttributeSet attrs, String name, int fallback) {
        int index = attrIndex(attrs, name);
        if (index < 0) return fallback;
        int res = attrs.getAttributeResourceValue(index, 0);
        return res != 0 ? getResources().getDimensionPixelSize(res) : fallback;
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return pager.getAdapter();
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        pager.setAdapter(adapter);
        scheduleAutoSlide();
    }

    /** Sets the auto-slide interval in seconds (0 stops it) and restarts the timer. */
    public void setAutoSlideTime(int seconds) {
        autoSlideMs = seconds < 0 ? 0 : seconds * 1000L;
        scheduleAutoSlide();
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        pager.setCurrentItem(item);
    }

    void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        pager.registerOnPageChangeCallback(callback);
    }

    private void scheduleAutoSlide() {
        removeCallbacks(autoSlide);
        if (autoSlideMs > 0 && isAttachedToWindow()) postDelayed(autoSlide, autoSlideMs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleAutoSlide();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoSlide);
        super.onDetachedFromWindow();
    }

    /** Index of the XML attribute with this name in any namespace, or -1. */
    private static int attrIndex(AttributeSet attrs, String name) {
        if (attrs == null) return -1;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) return i;
        }
        return -1;
    }
}
