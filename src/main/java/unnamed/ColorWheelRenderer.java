/*
 * Draws a wheel of coloured dots on the canvas held in ColorWheelState, ring by ring from the
 * centre outward, and records each dot's position and HSV colour in points. A dot's hue comes from
 * its angle and its saturation from its ring's distance, while value and alpha come from the
 * state.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;

public final class ColorWheelRenderer extends LazyListStateFlow {
   public Paint paint;
   public float spread;
   public float[] hsvBuffer;

   @Override
   public final void draw() {
      Paint paint = this.paint;
      float[] hsvBuffer = this.hsvBuffer;
      ArrayList points = (ArrayList)this.points;
      int pointCount = points.size();
      float centerX = (float)((ColorWheelState)this.state).canvas.getWidth() / 2.0F;
      ColorWheelState state = (ColorWheelState)this.state;
      int ringCount = state.ringCount;
      float dotSize = state.dotSize;
      float maxRadius = state.maxRadius;
      float dotRadius = state.dotRadius;
      int index = 0;

      for (int ring = 0; ring < ringCount; ring++) {
         float ringVal = (float)ring;
         float ringCountVal = (float)ringCount;
         // Ring radius rises evenly from 0 at ring 0 to maxRadius at the last ring.
         float ringRadius = ringVal / (float)(ringCount - 1) * maxRadius;
         // Dots shrink on inner rings and grow on outer ones by spread, but never go below 1.5 +
         // dotSize: with ringCount 4, ring 3, spread 1 and dotRadius 10, the size is 10 + (3 - 2)
         // / 4 * 10 = 12.5.
         float radius = Math.max(1.5F + dotSize, (ring == 0 ? 0.0F : (ringVal - ringCountVal / 2.0F) / ringCountVal * (this.spread * dotRadius)) + dotRadius);
         // as many dots as fit around this ring, capped at twice the ring count
         int count = Math.min(Math.max(1, (int)(3.063052912151454 / Math.asin((double)(radius / ringRadius)) + 0.5)), ringCount << 1);

         for (int dot = 0; dot < count; dot++) {
            double countD = (double)count;
            // every other ring is shifted by half a step
            double angle = Math.PI / countD * (double)(ring + 1 & 1) + (double)dot * 6.283185307179586 / countD;
            float x = centerX + (float)((double)ringRadius * Math.cos(angle));
            float y = centerX + (float)((double)ringRadius * Math.sin(angle));
            // Hue is the angle in degrees; saturation runs from 0 at the centre to 1 on the outer
            // ring.
            hsvBuffer[0] = (float)(angle * 180.0 / Math.PI);
            hsvBuffer[1] = ringRadius / maxRadius;
            hsvBuffer[2] = ((ColorWheelState)this.state).value;
            paint.setColor(Color.HSVToColor(hsvBuffer));
            paint.setAlpha(Math.round(255.0F * ((ColorWheelState)this.state).alpha));
            ((ColorWheelState)this.state).canvas.drawCircle(x, y, radius - dotSize, paint);
            // Existing entries are reused by index and the list only grows, so entries past the
            // last dot drawn keep their older values.
            if (index >= pointCount) {
               points.add(new ColorWheelPoint(x, y, hsvBuffer));
            } else {
               ((ColorWheelPoint)points.get(index)).set(x, y, hsvBuffer);
            }

            index++;
         }
      }
   }

   public ColorWheelRenderer(byte kind) {
      super(kind);
   }
}
