// Stand-in for the flask ColorPicker library (not served by the registry): only the members this app calls.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.flask.colorpicker.builder.ColorWheelRendererBuilder;
import com.flask.colorpicker.renderer.ColorWheelRenderer;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

import java.util.Collections;
import java.util.List;

/**
 * A colour wheel of dots (hue around, saturation outwards); a touch picks the nearest dot. Its
 * lightness and alpha come from the attached sliders. Several initial colours can be given; the
 * selected one is the colour being edited.
 */
public class ColorPickerView extends View {

    public enum WHEEL_TYPE { FLOWER, CIRCLE }

    private ColorWheelRenderer renderer = ColorWheelRendererBuilder.getRenderer(WHEEL_TYPE.FLOWER);
    private int density = 10;
    private float lightness = 1f;
    private float alpha = 1f;
    private float[] selectedHsv = {0f, 0f, 1f};
    private Integer[] initialColors = {null, null, null, null, null};
    private int colorSelection;
    private boolean showBorder;
    private LightnessSlider lightnessSlider;
    private AlphaSlider alphaSlider;
    private List<ColorWheelRenderer.ColorCircle> circles = Collections.emptyList();
    private final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectionPaint.setStyle(Paint.Style.STROKE);
        selectionPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setRenderer(ColorWheelRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    /** Starts from these colours; the one at selectedIndex is the colour being picked. */
    public void setInitialColors(Integer[] colors, int selectedIndex) {
        initialColors = colors;
        colorSelection = selectedIndex;
        Integer start = selectedIndex < colors.length ? colors[selectedIndex] : null;
        if (start != null) {
            Color.colorToHSV(start, selectedHsv);
            lightness = selectedHsv[2];
            alpha = Color.alpha(start) / 255f;
        }
        invalidate();
    }

    public void setLightnessSlider(LightnessSlider slider) {
        lightnessSlider = slider;
        if (slider != null) {
            slider.setColorPicker(this);
            slider.setColor(getSelectedColor());
        }
    }

    public void setAlphaSlider(AlphaSlider slider) {
        alphaSlider = slider;
        if (slider != null) {
            slider.setColorPicker(this);
            slider.setColor(getSelectedColor());
        }
    }

    public void setLightness(float lightness) {
        this.lightness = lightness;
        colorChanged(lightnessSlider);
    }

    public void setAlphaValue(float alpha) {
        this.alpha = alpha;
        colorChanged(alphaSlider);
    }

    public int getSelectedColor() {
        float[] hsv = {selectedHsv[0], selectedHsv[1], lightness};
        return Color.HSVToColor(Math.round(alpha * 255), hsv);
    }

    /** The initial colours with the selected one replaced by the colour now picked. */
    public Integer[] getAllColors() {
        Integer[] all = initialColors.clone();
        if (colorSelection < all.length) all[colorSelection] = getSelectedColor();
        return all;
    }

    private void colorChanged(View changedBy) {
        int color = getSelectedColor();
        if (initialColors.length > colorSelection) initialColors[colorSelection] = color;
        if (lightnessSlider != null && lightnessSlider != changedBy) lightnessSlider.setColor(color);
        if (alphaSlider != null && alphaSlider != changedBy) alphaSlider.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? width : MeasureSpec.getSize(heightMeasureSpec);
        int size = Math.min(width, height == 0 ? width : height);
        setMeasuredDimension(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? width : size,
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? height : size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.95f;
        circles = renderer.draw(canvas, cx, cy, radius, density, lightness, alpha);
        ColorWheelRenderer.ColorCircle nearest = nearest(selectedHsv);
        if (nearest != null) {
            selectionPaint.setColor(lightness > 0.5f ? Color.BLACK : Color.WHITE);
            canvas.drawCircle(nearest.x, nearest.y, radius / density / 2f, selectionPaint);
        }
        if (showBorder) {
            selectionPaint.setColor(Color.DKGRAY);
            canvas.drawCircle(cx, cy, radius, selectionPaint);
        }
    }

    private ColorWheelRenderer.ColorCircle nearest(float[] hsv) {
        ColorWheelRenderer.ColorCircle best = null;
        double bestDistance = Double.MAX_VALUE;
        for (ColorWheelRenderer.ColorCircle c : circles) {
            double dh = Math.min(Math.abs(c.hsv[0] - hsv[0]), 360 - Math.abs(c.hsv[0] - hsv[0])) / 180.0;
            double d = dh * dh * hsv[1] + (c.hsv[1] - hsv[1]) * (c.hsv[1] - hsv[1]);
            if (d < bestDistance) {
                bestDistance = d;
                best = c;
            }
        }
        return best;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ColorWheelRenderer.ColorCircle best = null;
        float bestDistance = Float.MAX_VALUE;
        for (ColorWheelRenderer.ColorCircle c : circles) {
            float dx = c.x - event.getX(), dy = c.y - event.getY();
            float d = dx * dx + dy * dy;
            if (d < bestDistance) {
                bestDistance = d;
                best = c;
            }
        }
        if (best != null) {
            selectedHsv = best.hsv.clone();
            colorChanged(null);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
