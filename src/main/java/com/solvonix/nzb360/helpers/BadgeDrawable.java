/*
 * setCount stores the text, decides once whether anything will be drawn, and invalidates the
 * drawable so its host redraws. draw() sizes and places the circle from the current bounds on
 * every pass, so the badge scales with the icon it sits on. setAlpha fades both the circle and the
 * text, while setColorFilter affects only the circle.
 */
package com.solvonix.nzb360.helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * The count badge drawn over a menu icon (layer ic_badge, Helpers.setBadgeCount): a red circle in
 * the top right corner with the count in white; nothing for an empty count or "0".
 */
public class BadgeDrawable extends Drawable {
    /**
     * Fills the red circle.
     */
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A reused scratch rect for measuring the text, so draw() allocates nothing.
     */
    private final Rect textBounds = new Rect();
    private String count = "";
    private boolean willDraw = false;

    public BadgeDrawable(Context context) {
        badgePaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 10 sp converted with scaledDensity, so the digits follow the user's font-size setting.
        textPaint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setCount(String count) {
        // A null count is treated as empty text.
        this.count = count == null ? "" : count;
        willDraw = !this.count.isEmpty() && !this.count.equals("0");
        // Asks the host to redraw so the new count, or its absence, becomes visible.
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!willDraw) return;
        Rect bounds = getBounds();
        float width = bounds.right - bounds.left;
        // The radius is a quarter of the larger side. With 48×48 bounds it is 12, so the circle's
        // centre sits at (right − 12, top + 12) and its 24 px diameter fills the top-right
        // quarter.
        float radius = Math.max(width, bounds.bottom - bounds.top) / 4f;
        float centerX = bounds.right - radius;
        float centerY = bounds.top + radius;
        canvas.drawCircle(centerX, centerY, radius, badgePaint);
        textPaint.getTextBounds(count, 0, count.length(), textBounds);
        // The text is centred horizontally by Align.CENTER. Its baseline is moved down by half the
        // measured glyph height so the digits sit roughly centred vertically.
        canvas.drawText(count, centerX, centerY + (textBounds.bottom - textBounds.top) / 2f, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        badgePaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Only the circle takes the filter; the text stays white.
        badgePaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as TRANSLUCENT, since everything outside the circle is transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
