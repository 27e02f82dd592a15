// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is DividerDecoration.java.
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Picks one of two drawing behaviours by the mode byte set in the constructor: mode 0 draws the
 * theme's list divider under each child, and mode 1 paints keylines over a carousel. Any other
 * mode falls through to the superclass. The drawable and bounds fields are typed Object because
 * each mode stores different types in them.
 */
public final class DividerDecorationMerged extends RecyclerItemDecoration {

  /**
   * A single-attribute array, so index 0 of the returned TypedArray holds the theme's listDivider.
   */
  public static final int[] LIST_DIVIDER_ATTRS = new int[] { android.R.attr.listDivider };

  /** Divider drawable in mode 0, keyline paint in mode 1. */
  public Object drawable;
  /** Reusable bounds rect in mode 0, list of keylines in mode 1. */
  public Object bounds;
  public final byte mode;

  /**
   * Mode 0 takes the divider from the context theme, and the result may be null if the theme sets
   * none, which both draw paths check. The TypedArray is recycled only after the drawable has been
   * read from it.
   */
  public DividerDecorationMerged(Context context) {
    super();
    this.mode = 0;
    final TypedArray array = context.obtainStyledAttributes(LIST_DIVIDER_ATTRS);
    drawable = array.getDrawable(0);
    bounds = new Rect();
    array.recycle();
  }

  /**
   * Mode 1 starts with a 5 px magenta stroke, but onDrawOver replaces that width before it draws
   * anything.
   */
  public DividerDecorationMerged() {
    super();
    this.mode = 1;
    final Paint paint = new Paint();
    drawable = paint;
    bounds = Collections.unmodifiableList(new ArrayList());
    paint.setStrokeWidth(5.0f);
    paint.setColor(Color.MAGENTA);
  }

  @Override
  public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerViewState state) {
    // In mode 0 each item reserves space below it equal to the divider's intrinsic height, so a 2
    // px divider gives offsets (0, 0, 0, 2). A null divider gives zero offsets.
    switch (this.mode) {
      default:
        super.getItemOffsets(rect, view, parent, state);
        break;
      case 0:
        if (drawable == null) {
          rect.set(0, 0, 0, 0);
          return;
        }
        rect.set(0, 0, 0, ((Drawable) drawable).getIntrinsicHeight());
        break;
    }
    return;
  }

  @Override
  public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerViewState state) {
    switch (this.mode) {
      default:
        super.onDraw(canvas, parent, state);
        break;
      case 0:
        // Nothing is drawn when no layout manager is attached or there is no divider.
        if (parent.getLayoutManager() == null || drawable == null) {
          return;
        }
        final Drawable divider = (Drawable) drawable;
        int dividerLeft;
        int dividerRight;
        final Rect bounds = (Rect) this.bounds;
        // The save and restore calls bracket the clip so it does not affect later drawing on the
        // same canvas.
        canvas.save();
        // With clipToPadding, dividers span only the inner width and are clipped out of the
        // padding. Otherwise they span the full width.
        if (parent.getClipToPadding()) {
          dividerLeft = parent.getPaddingLeft();
          dividerRight = parent.getWidth() - parent.getPaddingRight();
          canvas.clipRect(dividerLeft, parent.getPaddingTop(),
              dividerRight, parent.getHeight() - parent.getPaddingBottom());
        } else {
          dividerLeft = 0;
          dividerRight = parent.getWidth();
        }
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
          final View child = parent.getChildAt(i);
          // The one Rect is reused for every child, and its bounds include decoration offsets and
          // margins.
          parent.getDecoratedBoundsWithMargins(child, bounds);
          // Adding translationY lets the divider follow the item while it animates. The divider is
          // drawn upward from the bottom, so bottom 300 and height 2 fill rows 298 to 300, the
          // strip reserved by getItemOffsets.
          final int bottom = bounds.bottom + Math.round(child.getTranslationY());
          final int top = bottom - divider.getIntrinsicHeight();
          divider.setBounds(dividerLeft, top, dividerRight, bottom);
          divider.draw(canvas);
        }
        canvas.restore();
        break;
    }
    return;
  }

  @Override
  public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerViewState state) {
    // Mode 0 takes the default branch here, so it only gets the superclass overlay.
    switch (this.mode) {
      default:
        super.onDrawOver(canvas, parent, state);
        break;
      case 1:
        super.onDrawOver(canvas, parent, state);
        Paint p = (Paint) this.drawable;
        // The dimension is read on every call and becomes the stroke width.
        float dimension = parent.getResources().getDimension(2131165474);
        p.setStrokeWidth(dimension);
        Iterator it = ((List) this.bounds).iterator();
        while (true) {
          if (it.hasNext()) {
            Object next = it.next();
            CarouselItem item = (CarouselItem) next;
            // Each keyline's colour is blended from magenta to blue by that item's fraction.
            p.setColor(ColorInterpolator.interpolate(Color.MAGENTA, item.fraction, Color.BLUE));
            // When z() is true the line is vertical at the keyline's x, from A.e() to A.a().
            // Otherwise it is horizontal at the keyline's y, from A.b() to A.c().
            if (((CarouselLayoutManager) parent.getLayoutManager()).z()) {
              float keylinePosition = item.keylinePosition;
              float e = ((CarouselLayoutManager) parent.getLayoutManager()).A.e();
              float keylinePosition2 = item.keylinePosition;
              float a = ((CarouselLayoutManager) parent.getLayoutManager()).A.a();
              canvas.drawLine(keylinePosition, e, keylinePosition2, a, p);
            } else {
              float b = ((CarouselLayoutManager) parent.getLayoutManager()).A.b();
              float keylinePosition3 = item.keylinePosition;
              float c = ((CarouselLayoutManager) parent.getLayoutManager()).A.c();
              float keylinePosition4 = item.keylinePosition;
              canvas.drawLine(b, keylinePosition3, c, keylinePosition4, p);
            }
          } else
            break;
        }
        break;
    }
    return;
  }
}
