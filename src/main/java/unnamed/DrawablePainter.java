/*
 * Adapts an Android Drawable to a Compose Painter. The intrinsic size comes from the drawable's
 * intrinsic dimensions, and alpha, color filter and layout direction are forwarded to the
 * drawable. onDraw stretches the drawable's bounds to the current draw size and draws it onto the
 * native canvas between save and restore.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.unit.LayoutDirection;

public final class DrawablePainter extends Painter {
  public final Drawable drawable;
  public final long intrinsicSize;

  public DrawablePainter(Drawable drawable) {
    this.drawable = drawable;
    long j;
    // A negative intrinsic dimension means the drawable has none, so bounds are left untouched in
    // that case.
    if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
      drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }
    if (drawable.getIntrinsicWidth() < 0 || drawable.getIntrinsicHeight() < 0) {
      // Unspecified size when the drawable has no intrinsic dimensions
      j = 9205357640488583168L;
    } else {
      j = ColorValue.toSize(ColorValue.pack(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
    }
    this.intrinsicSize = j;
  }

  @Override
  public final boolean applyAlpha(float f) {
    // Scales alpha to 0..255 and clamps, so f=1.2 gives 306, which is held to 255.
    int rounded = DefaultLambdaFactory.round(f * 255.0f);
    this.drawable.setAlpha(MathUtils.clamp(rounded, 0, 255));
    return true;
  }

  @Override
  public final boolean applyColorFilter(ColorFilterValue colorFilterValue) {
    Drawable drawable = this.drawable;
    ColorFilter colorFilter = null;
    // A null filter value clears any filter on the drawable.
    if (colorFilterValue != null) {
      colorFilter = colorFilterValue.colorFilter;
    }
    drawable.setColorFilter(colorFilter);
    return true;
  }

  @Override
  public final void applyLayoutDirection(LayoutDirection layoutDirection) {
    int i;
    Drawable drawable = this.drawable;
    layoutDirection.getClass();
    switch (layoutDirection) {
      case Ltr:
        i = 0;
        break;
      case Rtl:
        i = 1;
        break;
      default:
        // Any direction other than Ltr and Rtl is treated as impossible and leaves the drawable
        // unchanged.
        IntrinsicsKt.unreachable();
        return;
    }
    drawable.setLayoutDirection(i);
  }

  @Override
  public final long getIntrinsicSize() {
    return this.intrinsicSize;
  }

  @Override
  public final void onDraw(DrawScope drawScope) {
    DrawCanvas canvas = drawScope.getDrawContext().getCanvas();
    int width = DefaultLambdaFactory.round(OffsetFactory.width(drawScope.getSize()));
    int height = DefaultLambdaFactory.round(OffsetFactory.height(drawScope.getSize()));
    Drawable drawable = this.drawable;
    // Bounds are reset on every draw, overriding the intrinsic bounds from the constructor, so the
    // drawable fills the current size.
    drawable.setBounds(0, 0, width, height);
    try {
      canvas.save();
      Canvas emptyCanvas = CanvasHolder.emptyCanvas;
      drawable.draw(((AndroidCanvas) canvas).nativeCanvas);
    } finally {
      // Runs in finally so the canvas state is restored even if drawing throws.
      canvas.restore();
    }
  }
}
