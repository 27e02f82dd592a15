// Stand-in for the DachshundTabLayout library (not served by the registry): only the members this app calls.
package com.kekstudio.dachshundtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * A material TabLayout whose indicator stretches like a dachshund while the pager scrolls: its
 * leading edge runs ahead to the next tab during the first half of a swipe and its trailing edge
 * catches up during the second half.
 */
public class DachshundTabLayout extends TabLayout implements ViewPager.OnPageChangeListener {

    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicatorRect = new RectF();
    private final int indicatorHeight;
    private int position;
    private float positionOffset;
    private ViewPager viewPager;

    public DachshundTabLayout(Context context) {
        this(context, null);
    }

    public DachshundTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DachshundTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The indicator height is fixed at 3dp here and the colour is taken from the selected tab
        // text colour; no ddIndicatorHeight, ddIndicatorColor or ddAnimatedIndicator attribute is
        // read, unlike the library, where XML sets these and can pick another indicator animation.
        indicatorHeight = Math.round(3 * context.getResources().getDisplayMetrics().density);
        // The layout's own indicator is replaced by the one drawn here, in the same colour.
        setSelectedTabIndicatorHeight(0);
        indicatorPaint.setColor(getTabTextColors() != null
                ? getTabTextColors().getColorForState(new int[]{android.R.attr.state_selected}, 0xFFFFFFFF)
                : 0xFFFFFFFF);
        setWillNotDraw(false);
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
        if (this.viewPager != null) this.viewPager.removeOnPageChangeListener(this);
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(this);
            position = viewPager.getCurrentItem();
            positionOffset = 0f;
        }
        invalidate();
    }

    @Override
    public void setSelectedTabIndicatorColor(int color) {
        super.setSelectedTabIndicatorColor(color);
        if (indicatorPaint != null) { // null while TabLayout's constructor applies its attributes
            indicatorPaint.setColor(color);
        }
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (viewPager == null) {
            this.position = position;
            positionOffset = 0f;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private View tabView(int index) {
        if (getChildCount() == 0) return null;
        ViewGroup strip = (ViewGroup) getChildAt(0);
        return index >= 0 && index < strip.getChildCount() ? strip.getChildAt(index) : null;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int index = viewPager == null ? Math.max(0, getSelectedTabPosition()) : position;
        View current = tabView(index);
        if (current == null) return;
        View next = tabView(index + 1);
        float startLeft = current.getLeft(), startRight = current.getRight();
        float left = startLeft, right = startRight;
        if (next != null && positionOffset > 0f) {
            float lead = Math.min(1f, positionOffset * 2f);
            float trail = Math.max(0f, positionOffset * 2f - 1f);
            right = startRight + (next.getRight() - startRight) * lead;
            left = startLeft + (next.getLeft() - startLeft) * trail;
        }
        float bottom = getHeight();
        indicatorRect.set(left, bottom - indicatorHeight, right, bottom);
        canvas.drawRoundRect(indicatorRect, indicatorHeight / 2f, indicatorHeight / 2f, indicatorPaint);
    }
}
