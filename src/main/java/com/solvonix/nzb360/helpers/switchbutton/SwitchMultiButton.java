/*
 * Keeps an array of tab labels and one selected index. onMeasure sizes equal-width tabs from the
 * widest label, onDraw divides the inner width evenly among the tabs, and onTouchEvent maps the
 * release point back to a tab using the same division. Only a tap notifies the listener;
 * setSelectedTab and setText change the state silently. A disabled view ignores touches and is
 * drawn in disableColor, or grey if none is set.
 */
package com.solvonix.nzb360.helpers.switchbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.solvonix.nzb360.R;

/**
 * A row of equal tabs of which one is selected (the search filters' Show / Remove / Only): an
 * outlined rounded bar, the selected tab filled, a tap selects a tab and tells the listener.
 */
public class SwitchMultiButton extends View {

    public interface OnSwitchListener {
        void onSwitch(int position, String tabText);
    }

    /**
     * Used when the layout gives no switchTabs.
     */
    private String[] tabs = {"L", "R"};
    private int selectedTab;
    private int selectedColor;
    private int disableColor;
    private float strokeRadius;
    private float strokeWidth;
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private OnSwitchListener onSwitchListener;

    public SwitchMultiButton(Context context) {
        this(context, null);
    }

    public SwitchMultiButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchMultiButton);
        selectedColor = a.getColor(R.styleable.SwitchMultiButton_selectedColor, 0xFF2ECC71);
        disableColor = a.getColor(R.styleable.SwitchMultiButton_disableColor, Color.TRANSPARENT);
        selectedTab = a.getInt(R.styleable.SwitchMultiButton_selectedTab, 0);
        strokeRadius = a.getDimension(R.styleable.SwitchMultiButton_strokeRadius, 4 * density);
        strokeWidth = a.getDimension(R.styleable.SwitchMultiButton_strokeWidth, 1 * density);
        float textSize = a.getDimension(R.styleable.SwitchMultiButton_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
        CharSequence[] fromXml = a.getTextArray(R.styleable.SwitchMultiButton_switchTabs);
        a.recycle();
        if (fromXml != null && fromXml.length > 0) {
            tabs = new String[fromXml.length];
            for (int i = 0; i < fromXml.length; i++) {
                tabs[i] = fromXml[i].toString();
            }
        }
        strokePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** The tabs' labels, left to right; the selection is kept when it still exists. */
    public SwitchMultiButton setText(String... texts) {
        if (texts != null && texts.length > 0) {
            // Copied, so later changes to the caller's array do not change the tabs.
            tabs = texts.clone();
            // If the selection is beyond the new count it falls back to the first tab: with tab 2
            // selected, setText("A", "B") selects 0.
            if (selectedTab >= tabs.length) {
                selectedTab = 0;
            }
            // The tab count and the widest label both change the measured width, so a new layout
            // pass is needed.
            requestLayout();
            invalidate();
        }
        return this;
    }

    public int getSelectedTab() {
        return selectedTab;
    }

    /** Selects a tab without telling the listener (as restoring a saved filter does). */
    public SwitchMultiButton setSelectedTab(int position) {
        // Out-of-range positions are ignored.
        if (position >= 0 && position < tabs.length) {
            selectedTab = position;
            invalidate();
        }
        return this;
    }

    public SwitchMultiButton setOnSwitchListener(OnSwitchListener listener) {
        onSwitchListener = listener;
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        float widest = 0;
        for (String t : tabs) {
            widest = Math.max(widest, textPaint.measureText(t));
        }
        // Each tab gets the widest label plus 24dp: with 3 tabs, a 40px label and density 2, that
        // is 3 * (40 + 48) = 264 plus padding.
        int wantW = (int) (tabs.length * (widest + 24 * density) + getPaddingLeft() + getPaddingRight());
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        int wantH = (int) (fm.descent - fm.ascent + 16 * density + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(resolveSize(wantW, widthMeasureSpec), resolveSize(wantH, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The outline is inset by half its stroke so it is not clipped at the view edges.
        float half = strokeWidth / 2;
        float left = getPaddingLeft() + half;
        float top = getPaddingTop() + half;
        float right = getWidth() - getPaddingRight() - half;
        float bottom = getHeight() - getPaddingBottom() - half;
        float tabWidth = (right - left) / tabs.length;
        boolean enabled = isEnabled();
        // A transparent disableColor, which is the default, counts as unset and falls back to
        // grey.
        int color = enabled ? selectedColor : (disableColor != Color.TRANSPARENT ? disableColor : Color.GRAY);

        // The selected tab's fill is drawn first, so the outline and dividers are drawn over its
        // edges.
        rect.set(left + tabWidth * selectedTab, top, left + tabWidth * (selectedTab + 1), bottom);
        fillPaint.setColor(color);
        canvas.drawRoundRect(rect, strokeRadius, strokeRadius, fillPaint);

        strokePaint.setColor(color);
        strokePaint.setStrokeWidth(strokeWidth);
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, strokeRadius, strokeRadius, strokePaint);
        for (int i = 1; i < tabs.length; i++) {
            canvas.drawLine(left + tabWidth * i, top, left + tabWidth * i, bottom, strokePaint);
        }

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Centres the text vertically: ascent is negative, so subtracting half of ascent + descent
        // moves the baseline below the middle.
        float baseline = (top + bottom) / 2 - (fm.ascent + fm.descent) / 2;
        for (int i = 0; i < tabs.length; i++) {
            // The selected label is white on its fill; the other labels take the outline colour.
            textPaint.setColor(i == selectedTab ? Color.WHITE : color);
            canvas.drawText(tabs[i], left + tabWidth * (i + 0.5f), baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // Selection happens only on release; returning true for down and move is what makes the
        // release arrive.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float inner = getWidth() - getPaddingLeft() - getPaddingRight();
            // Example: a 300px inner width with 3 tabs gives 100px per tab, and x 250 past the
            // padding selects tab 2. The cast truncates toward zero, so a touch up to one tab
            // width left of the padding still maps to 0, while anything further out fails the
            // range check.
            int position = (int) ((event.getX() - getPaddingLeft()) / (inner / tabs.length));
            // Tapping the already selected tab does not notify.
            if (position >= 0 && position < tabs.length && position != selectedTab) {
                selectedTab = position;
                invalidate();
                if (onSwitchListener != null) {
                    onSwitchListener.onSwitch(position, tabs[position]);
                }
            }
            // Every release counts as a click, whether or not the selection changed.
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
