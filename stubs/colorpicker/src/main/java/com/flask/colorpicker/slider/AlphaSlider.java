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

/** Chooses the alpha of the picker's colour, over a checkerboard. */
public class AlphaSlider extends AbsCustomSlider {
    private final Paint barPaint = new Paint();
    private final Paint checkPaint = new Paint();
    private ColorPickerView colorPicker;

    public AlphaSlider(Context context) {
        this(context, null);
    }

    public AlphaSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        checkPaint.setColor(Color.LTGRAY);
        listener = v -> {
            if (colorPicker != null) colorPicker.setAlphaValue(v);
        };
    }

    public void setColorPicker(ColorPickerView colorPicker) {
        this.colorPicker = colorPicker;
    }

    @Override
    protected void updateValueFromColor() {
        value = Color.alpha(color) / 255f;
    }

    @Override
    protected void drawBar(Canvas canvas, RectF bar) {
        float cell = bar.height() / 2f;
        for (float x = bar.left; x < bar.right; x += cell) {
            for (int row = 0; row < 2; row++) {
                if (((int) ((x - bar.left) / cell) + row) % 2 == 0) {
                    canvas.drawRect(x, bar.top + row * cell, Math.min(bar.right, x + cell), bar.top + (row + 1) * cell, checkPaint);
                }
            }
        }
        int opaque = color | 0xFF000000;
        barPaint.setShader(new LinearGradient(bar.left, 0, bar.right, 0, opaque & 0x00FFFFFF, opaque, Shader.TileMode.CLAMP));
        canvas.drawRect(bar, barPaint);
    }

    @Override
    protected int handleColor() {
        return (color & 0x00FFFFFF) | (Math.round(value * 255) << 24);
    }
}
