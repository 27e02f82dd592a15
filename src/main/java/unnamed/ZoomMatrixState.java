/*
 * Tracks a zoom and pan matrix for a view's content area. It clamps the matrix's scale and
 * translation to per-axis limits and reports whether points lie inside the content rectangle.
 * viewWidth and viewHeight must be set before setContentBoundsPx, because the right and bottom
 * edges are derived from them. The limit setters and applyMatrix all route through
 * constrainMatrix, which writes its results into the shared scale and translation fields.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ZoomMatrixState {
   /**
    * Working matrix that applyMatrix and the limit setters re-clamp. The target passed to
    * applyMatrix is only copied into it and back.
    */
   public final Matrix matrix;
   public final RectF contentRect;
   public float viewWidth;
   public float viewHeight;
   public float minScaleY;
   public float maxScaleY;
   public float minScaleX;
   public float maxScaleX;
   public float scaleX;
   public float scaleY;
   public float transX;
   public float maxTransX;
   public float maxTransY;
   public final Matrix drawMatrix;
   /**
    * Scratch buffer shared by constrainMatrix for the nine entries of getValues and setValues.
    */
   public final float[] values;

   public ZoomMatrixState() {
      this.matrix = new Matrix();
      this.contentRect = new RectF();
      this.viewWidth = 0.0F;
      this.viewHeight = 0.0F;
      this.minScaleY = 1.0F;
      this.maxScaleY = Float.MAX_VALUE;
      this.minScaleX = 1.0F;
      this.maxScaleX = Float.MAX_VALUE;
      this.scaleX = 1.0F;
      this.scaleY = 1.0F;
      this.transX = 0.0F;
      this.maxTransX = 0.0F;
      this.maxTransY = 0.0F;
      this.drawMatrix = new Matrix();
      this.values = new float[9];
   }

   public final boolean isScaleXFixed() {
      float scaleX = this.scaleX;
      float minScaleX = this.minScaleX;
      // True only when the scale has not grown past the minimum and the minimum itself is at most
      // 1. With scaleX 1 and minScaleX 1 it is true; with scaleX 2 it is false.
      return !(scaleX > minScaleX) && !(minScaleX > 1.0F);
   }

   public final boolean isScaleYFixed() {
      float scaleY = this.scaleY;
      float minScaleY = this.minScaleY;
      return !(scaleY > minScaleY) && !(minScaleY > 1.0F);
   }

   public final boolean isInBoundsBottom(float y) {
      // y is cut to two decimals first, so 300.129 is compared as 300.12. The cast truncates
      // toward zero.
      return this.contentRect.bottom >= (int)(y * 100.0F) / 100.0F;
   }

   public final boolean isInBoundsLeft(float x) {
      // Allows one pixel of slack, so a left edge of 10 accepts any x from 9 upward.
      return this.contentRect.left <= x + 1.0F;
   }

   public final boolean isInBoundsRight(float x) {
      // x is cut to two decimals and then lowered by one pixel. With a right edge of 500, x =
      // 500.9 is compared as 499.9 and passes.
      return this.contentRect.right >= (int)(x * 100.0F) / 100.0F - 1.0F;
   }

   public final boolean isInBoundsTop(float y) {
      return this.contentRect.top <= y;
   }

   public final boolean isInBoundsX(float x) {
      return this.isInBoundsLeft(x) && this.isInBoundsRight(x);
   }

   public final boolean isInBoundsY(float y) {
      return this.isInBoundsTop(y) && this.isInBoundsBottom(y);
   }

   // Clamps the matrix scale and translation to the configured limits
   public final void constrainMatrix(Matrix matrix, RectF rect) {
      float[] values = this.values;
      matrix.getValues(values);
      // Indices 0, 2, 4 and 5 are the X scale, X translation, Y scale and Y translation of an
      // Android Matrix; skew and perspective entries are written back unchanged.
      float currentTransX = values[2];
      float currentScaleX = values[0];
      float currentTransY = values[5];
      float currentScaleY = values[4];
      this.scaleX = Math.min(Math.max(this.minScaleX, currentScaleX), this.maxScaleX);
      this.scaleY = Math.min(Math.max(this.minScaleY, currentScaleY), this.maxScaleY);
      float width = rect.width();
      float height = rect.height();
      // X translation is held in the range from -(scaleX - 1) * width - maxTransX to maxTransX.
      // With width 100, scaleX 2 and maxTransX 0, the range is -100 to 0, so -150 becomes -100.
      this.transX = Math.min(Math.max(currentTransX, (this.scaleX - 1.0F) * -width - this.maxTransX), this.maxTransX);
      // Y uses the mirrored range, from -maxTransY to (scaleY - 1) * height + maxTransY. With
      // height 200, scaleY 1.5 and maxTransY 0, the range is 0 to 100. Unlike X, the clamped value
      // is not kept in a field.
      float transY = Math.max(Math.min(currentTransY, (this.scaleY - 1.0F) * height + this.maxTransY), -this.maxTransY);
      values[2] = this.transX;
      values[0] = this.scaleX;
      values[5] = transY;
      values[4] = this.scaleY;
      matrix.setValues(values);
   }

   public final float getRemainingHeight() {
      return this.viewHeight - this.contentRect.bottom;
   }

   public final void applyMatrix(Matrix target, View view, boolean invalidate) {
      Matrix matrix = this.matrix;
      // The target's values are clamped in the working matrix and then copied back, so target
      // comes out within the limits.
      matrix.set(target);
      this.constrainMatrix(matrix, this.contentRect);
      if (invalidate) {
         view.invalidate();
      }

      target.set(matrix);
   }

   public final void setContentBoundsPx(float left, float top, float rightOffset, float bottomOffset) {
      // The last two arguments are insets measured from the view's right and bottom edges, not
      // coordinates.
      float right = this.viewWidth - rightOffset;
      float bottom = this.viewHeight - bottomOffset;
      this.contentRect.set(left, top, right, bottom);
   }

   public final void setScaleXLimits(float minScale, float maxScale) {
      // A max of 0 means no upper limit, and a min below 1 is raised to 1. For example, (0.5, 0)
      // gives limits 1 and Float.MAX_VALUE, and then the working matrix is clamped again.
      float limit = maxScale == 0.0F ? Float.MAX_VALUE : maxScale;
      this.minScaleX = minScale < 1.0F ? 1.0F : minScale;
      this.maxScaleX = limit;
      this.constrainMatrix(this.matrix, this.contentRect);
   }

   public final void setScaleYLimits(float minScale, float maxScale) {
      float limit = maxScale == 0.0F ? Float.MAX_VALUE : maxScale;
      this.minScaleY = minScale < 1.0F ? 1.0F : minScale;
      this.maxScaleY = limit;
      this.constrainMatrix(this.matrix, this.contentRect);
   }

   public final void setMinScaleX(float minScale) {
      // A min below 1 is raised to 1, and the working matrix is clamped again at once.
      this.minScaleX = minScale < 1.0F ? 1.0F : minScale;
      this.constrainMatrix(this.matrix, this.contentRect);
   }

   public final void setMinScaleY(float minScale) {
      this.minScaleY = minScale < 1.0F ? 1.0F : minScale;
      this.constrainMatrix(this.matrix, this.contentRect);
   }
}
