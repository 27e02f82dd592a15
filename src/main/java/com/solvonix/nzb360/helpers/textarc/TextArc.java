package com.solvonix.nzb360.helpers.textarc;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.solvonix.nzb360.R;

/**
 * Text laid along a circular arc (the curved hint over the download services' switch): the text,
 * its size, colour and spacing, the arc's radius and the angle its middle sits at come from the
 * layout's attributes.
 */
public class TextArc extends View {

    private String text;
    private float radius;
    private float centerAngle;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF oval = new RectF();

    public TextArc(Context context) {
        this(context, null);
    }

    public TextArc(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextArc);
        text = a.getString(R.styleable.TextArc_text);
        radius = a.getDimension(R.styleable.TextArc_radius, 80 * d);
        centerAngle = a.getFloat(R.styleable.TextArc_center_angle, 270f);
        paint.setTextSize(a.getDimension(R.styleable.TextArc_text_size, 14 * d));
        paint.setColor(a.getColor(R.styleable.TextArc_text_color, 0xFFFFFFFF));
        float spacing = a.getDimension(R.styleable.TextArc_letter_spacing, 0);
        a.recycle();
        if (spacing != 0) {
            paint.setLetterSpacing(spacing / paint.getTextSize());
        }
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (2 * (radius + paint.getTextSize()));
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (text == null || text.isEmpty()) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // The whole circle, starting opposite the centre angle, so the centred text sits at it.
        path.reset();
        path.addArc(oval, centerAngle - 180f, 359.9f);
        canvas.drawTextOnPath(text, path, 0, 0, paint);
    }
}
