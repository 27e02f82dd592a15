/*
 * Renders an axis laid out along the horizontal edge of the chart content area. a turns the
 * content's left and right edges into the visible value range, and e maps each axis entry to an x
 * position. g then draws the labels at those positions above or below the content, choosing the
 * side from the axis dependency. h draws the matching axis line, and f builds one vertical grid
 * line; positions live in the reused array j.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis$AxisDependency;
import com.github.mikephil.charting.components.YAxis$YAxisLabelPosition;

import java.util.ArrayList;

public final class em7 extends dm7 {
   public final Path m = new Path();
   public final float[] n = new float[4];

   public em7(ef7 viewPortHandler, cm7 axis, o07 transformer) {
      super(viewPortHandler, axis, transformer);
      f.setTextAlign(Paint.Align.LEFT);
   }

   @Override
   public final void a(float min, float max) {
      // Only when the content is taller than 10 and mViewPortHandler.a() is false are min and max
      // replaced by the values transformer.b gives for the top-left and top-right content corners;
      // otherwise the passed range is used as is.
      if (mViewPortHandler.b.height() > 10.0F && !mViewPortHandler.a()) {
         RectF content = mViewPortHandler.b;
         float left = content.left;
         float top = content.top;
         o07 transformer = this.b;
         gx3 leftValue = transformer.b(left, top);
         RectF contentRight = mViewPortHandler.b;
         gx3 rightValue = transformer.b(contentRight.right, contentRight.top);
         min = (float)leftValue.b;
         max = (float)rightValue.b;
         gx3.c(leftValue);
         gx3.c(rightValue);
      }

      b(min, max);
   }

   @Override
   public final void c(Canvas canvas, float fixedPosition, float[] positions, float offset) {
      cm7 axis = this.g;
      Typeface typeface = axis.d;
      Paint labelPaint = this.d;
      labelPaint.setTypeface(typeface);
      labelPaint.setTextSize(axis.e);
      labelPaint.setColor(axis.f);
      int entryCount = axis.j;

      for(int index = 0; index < entryCount; ++index) {
         // Positions interleave x and y, so entry i reads its x from index 2i (e.g. entry 3 from
         // positions[6]); every label shares the y of fixedPosition minus offset.
         canvas.drawText(axis.b(index), positions[index << 1], fixedPosition - offset, labelPaint);
      }
   }

   @Override
   public final RectF d() {
      RectF content = mViewPortHandler.b;
      RectF clipRect = this.i;
      clipRect.set(content);
      a.getClass();
      // The copy of the content rect grows by 1 on the left and right, with top and bottom
      // unchanged.
      clipRect.inset(-1.0F, 0.0F);
      return clipRect;
   }

   @Override
   public final float[] e() {
      float[] positions = this.j;
      int length = positions.length;
      t40 axis = this.g;
      // Two floats per entry, so 5 entries need 10. The array is reallocated only when the entry
      // count changes, and only even slots are filled with entry values before b.f converts the
      // array in place.
      int required = axis.j << 1;
      if (length != required) {
         positions = new float[required];
         this.j = positions;
      }

      for(int index = 0; index < positions.length; index += 2) {
         positions[index] = axis.i[index / 2];
      }

      b.f(positions);
      return positions;
   }

   @Override
   public final Path f(Path path, int index, float[] positions) {
      path.moveTo(positions[index], mViewPortHandler.b.top);
      path.lineTo(positions[index], mViewPortHandler.b.bottom);
      return path;
   }

   @Override
   public final void g(Canvas canvas) {
      cm7 axis = this.g;
      if (axis.a) {
         float[] positions = e();
         Typeface typeface = axis.d;
         Paint labelPaint = this.d;
         labelPaint.setTypeface(typeface);
         labelPaint.setTextSize(axis.e);
         labelPaint.setColor(axis.f);
         labelPaint.setTextAlign(Paint.Align.CENTER);
         // With LEFT dependency, labels sit baseYOffset above the content top; otherwise they sit
         // below the bottom by the height of "Q" plus baseYOffset, because drawText places text by
         // its baseline.
         float baseYOffset = w97.c(2.5F);
         float textHeight = w97.a(labelPaint, "Q");
         YAxis$AxisDependency dependency = axis.y;
         YAxis$YAxisLabelPosition labelPosition = axis.x;
         YAxis$AxisDependency leftDependency = YAxis$AxisDependency.LEFT;
         YAxis$YAxisLabelPosition outsideChart = YAxis$YAxisLabelPosition.OUTSIDE_CHART;
         ef7 viewPortHandler = this.mViewPortHandler;
         c(canvas,
               dependency == leftDependency ? (labelPosition == outsideChart ? viewPortHandler.b.top : viewPortHandler.b.top) - baseYOffset
               : (labelPosition == outsideChart ? viewPortHandler.b.bottom : viewPortHandler.b.bottom) + textHeight + baseYOffset, positions, axis.c);
      }
   }

   @Override
   public final void h(Canvas canvas) {
      cm7 axis = this.g;
      // Drawn only when both axis.a and axis.n are set; LEFT dependency puts the line on the
      // content top and any other on the bottom.
      if (axis.a && axis.n) {
         Paint linePaint = this.e;
         linePaint.setColor(-7829368);
         linePaint.setStrokeWidth(1.0F);
         YAxis$AxisDependency dependency = axis.y;
         YAxis$AxisDependency leftDependency = YAxis$AxisDependency.LEFT;
         ef7 viewPortHandler = this.mViewPortHandler;
         if (dependency == leftDependency) {
            RectF content = viewPortHandler.b;
            float left = content.left;
            float top = content.top;
            canvas.drawLine(left, top, content.right, top, linePaint);
            return;
         }

         RectF content = viewPortHandler.b;
         float left = content.left;
         float bottom = content.bottom;
         canvas.drawLine(left, bottom, content.right, bottom, linePaint);
      }
   }

   @Override
   public final void j() {
      ArrayList limitLines = g.o;
      if (limitLines.size() > 0) {
         // The scratch points and path m are cleared before the limit lines are handled, so
         // nothing from an earlier call remains.
         float[] points = this.n;
         points[0] = 0.0F;
         points[1] = 0.0F;
         points[2] = 0.0F;
         points[3] = 0.0F;
         m.reset();
         if (limitLines.size() > 0) {
            limitLines.get(0).getClass();
            q12.n();
            return;
         }
      }
   }
}
