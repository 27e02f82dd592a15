// Stand-in for the CardSlider library (com.github.islamkhsh, not served by the registry): only the members this app calls.
package com.github.islamkhsh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A row of dots, one per card of the {@link CardSliderViewPager} named by the XML attribute
 * app:viewPager; the dot of the current card is drawn in the selected colour.
 */
public class CardSliderIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int pagerId;
    private final float dotRadius;
    private final float dotSpacing;
    private int selectedColor = Color.WHITE;
    private int defaultColor = 0x66FFFFFF;
    private CardSliderViewPager pager;
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }
    };

    public CardSliderIndicator(Context context) {
        this(context, null);
    }

    public CardSliderIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dotRadius = 3 * density;
        dotSpacing = 6 * density;
        int pagerIndex = attrIndex(attrs, "viewPager");
        pagerId = pagerIndex < 0 ? NO_ID : attrs.getAttributeResourceValue(pagerIndex, NO_ID);
        int selected = attrIndex(attrs, "selectedIndicatorColor");
        if (selected >= 0 && attrs.getAttributeResourceValue(selected, 0) != 0) {
            selectedColor = context.getColor(attrs.getAttributeResourceValue(selected, 0));
        }
        int normal = attrIndex(attrs, "defaultIndicatorColor");
        if (normal >= 0 && attrs.getAttributeResourceValue(normal, 0) != 0) {
            defaultColor = context.getColor(attrs.getAttributeResourceValue(normal, 0));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (pager != null || pagerId == NO_ID) return;
        View found = getRootView().findViewById(pagerId);
        if (!(found instanceof CardSliderViewPager)) return;
        pager = (CardSliderViewPager) found;
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (pager.getAdapter() != null) {
                    try {
                        pager.getAdapter().registerAdapterDataObserver(observer);
                    } catch (IllegalStateException alreadyRegistered) {
                        // Observed already.
                    }
                }
                requestLayout();
                invalidate();
            }
        });
    }

    private int count() {
        return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = count();
        int width = Math.round(n * dotRadius * 2 + Math.max(0, n - 1) * dotSpacing) + getPaddingLeft() + getPaddingRight();
        int height = Math.round(dotRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        if (n == 0) return;
        float total = n * dotRadius * 2 + (n - 1) * dotSpacing;
        float x = (getWidth() - total) / 2f + dotRadius;
        float y = getHeight() / 2f;
        int current = pager.getCurrentItem();
        for (int i = 0; i < n; i++) {
            paint.setColor(i == current ? selectedColor : defaultColor);
            canvas.drawCircle(x, y, dotRadius, paint);
            x += dotRadius * 2 + dotSpacing;
        }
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
