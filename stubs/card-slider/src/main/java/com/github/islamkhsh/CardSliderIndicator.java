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

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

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
        pagerId = attrs == null ? NO_ID : attrs.getAttributeResourceValue(APP_NS, "viewPager", NO_ID);
        if (attrs != null) {
            int selected = attrs.getAttributeResourceValue(APP_NS, "selectedIndicatorColor", 0);
            if (selected != 0) selectedColor = context.getColor(selected);
            int normal = attrs.getAttributeResourceValue(APP_NS, "defaultIndicatorColor", 0);
            if (normal != 0) defaultColor = context.getColor(normal);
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
}
