// Stand-in for the flask ColorPicker library (not served by the registry): only the members this app calls.
package com.flask.colorpicker.renderer;

import android.graphics.Canvas;

/** Draws the wheel's colour dots and records where each dot and its colour is. */
public interface ColorWheelRenderer {

    /** One drawn dot: its centre and its colour (hue, saturation; lightness from the picker). */
    final class ColorCircle {
        public final float x;
        public final float y;
        public final float[] hsv;

        public ColorCircle(float x, float y, float[] hsv) {
            this.x = x;
            this.y = y;
            this.hsv = hsv;
        }
    }

    java.util.List<ColorCircle> draw(Canvas canvas, float cx, float cy, float maxRadius, int density, float lightness, float alpha);
}
