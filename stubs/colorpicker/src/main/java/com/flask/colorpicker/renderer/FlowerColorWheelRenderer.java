// Stand-in for the flask ColorPicker library (not served by the registry): only the members this app calls.
package com.flask.colorpicker.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/**
 * Rings of dots around the centre: hue runs round each ring, saturation grows outwards, and the
 * dots of the outer rings are larger ("flower" look); "simple" keeps all dots one size.
 */
public class FlowerColorWheelRenderer implements ColorWheelRenderer {
    private final boolean growing;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FlowerColorWheelRenderer(boolean growing) {
        this.growing = growing;
    }

    @Override
    public List<ColorCircle> draw(Canvas canvas, float cx, float cy, float maxRadius, int density, float lightness, float alpha) {
        List<ColorCircle> circles = new ArrayList<>();
        int rings = Math.max(2, density);
        float step = maxRadius / rings;
        for (int ring = 0; ring < rings; ring++) {
            float t = ring / (float) (rings - 1);
            float ringRadius = t * (maxRadius - step / 2f);
            float dot = growing ? step * (0.25f + 0.25f * t) : step * 0.35f;
            int count = ring == 0 ? 1 : Math.max(6, (int) (2 * Math.PI * ringRadius / (dot * 2.4f)));
            for (int k = 0; k < count; k++) {
                double angle = 2 * Math.PI * k / count;
                float x = cx + (float) (Math.cos(angle) * ringRadius);
                float y = cy + (float) (Math.sin(angle) * ringRadius);
                float[] hsv = {(float) Math.toDegrees(angle), t, lightness};
                paint.setColor(Color.HSVToColor(Math.round(alpha * 255), hsv));
                canvas.drawCircle(x, y, dot, paint);
                circles.add(new ColorCircle(x, y, hsv));
            }
        }
        return circles;
    }
}
