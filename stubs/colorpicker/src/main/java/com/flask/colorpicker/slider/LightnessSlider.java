// Stand-in for the flask ColorPicker library (not served by the registry): only the members this app calls.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.flask.colorpicker.ColorPickerView;

/** Chooses the lightness (HSV value) of the picker's colour, from black to full colour. */
public class LightnessSlider extends AbsCustomSlider {
    private final Paint barPaint = new Paint();
    private ColorPickerView colorPicker;

    public LightnessSlider(Context context) {
        this(context, null);
    }

    public LightnessSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        listener = v -> {
            if (colorPicker != null) colorPicker.setLightness(v);
        };
    }

    public void setColorPicker(ColorPickerView colorPicker) {
        this.colorPicker = colorPicker;
    }

    @Override
    protected void updateValueFromColor() {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        value = hsv[2];
    }

    @Override
    protected void drawBar(Canvas canvas, RectF bar) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = 1f;
        barPaint.setShader(new LinearGradient(bar.left, 0, bar.right, 0, Color.BLACK, Color.HSVToColor(hsv), Shader.TileMode.CLAMP));
        canvas.drawRect(bar, barPaint);
    }

    @Override
    protected int handleColor() {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = value;
        return Color.HSVToColor(hsv);
    }
}
