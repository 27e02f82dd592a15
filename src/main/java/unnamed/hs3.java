/*
 * Drawable that paints a filled rounded container with a morphing shape inside it, using colors,
 * rotation and shape position taken from a shared fs3 state. The constructor hands itself to that
 * state. The state's animator and spring, created and started from setVisible, drive the values
 * draw reads on each frame. When dk.a on the content resolver returns 0, the fallback y, if set,
 * is drawn instead, and no animation starts. Callbacks from child drawables are relayed upward
 * with this drawable as the source.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.List;

public final class hs3 extends Drawable implements Drawable.Callback {

    public final Context s;
    public final qx1 t;
    public final is3 u;
    public final fs3 v;
    public final Paint w;
    public dk c;
    public int x;
    public fb7 y;

    public hs3(
        Context context, qx1 spec, is3 shape, fs3 state) {

        this.s = context;
        this.t = spec;
        this.u = shape;
        this.v = state;
        c = new dk();
        w = new Paint();

        // Hands this drawable to the animation state.
        state.g = this;

        // x starts at 0, so this call always changes it to 255 and invalidates.
        setAlpha(255);
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect clipBounds = new Rect();
        Rect bounds = getBounds();
        // Nothing is drawn for empty bounds, a hidden drawable or a canvas with an empty clip.
        if (bounds.isEmpty() || !isVisible() || !canvas.getClipBounds(clipBounds)) {
            return;
        }

        // The animated shapes are skipped, and y is drawn tinted with the first entry of t.f.
        if (c != null && dk.a(s.getContentResolver()) == 0 && y != null) {
            // Draws static drawable instead.
            y.setBounds(bounds);
            y.setTint(((int[]) t.f)[0]);
            y.draw(canvas);
            return;
        }

        canvas.save();

        qx1 spec = u.a;
        canvas.translate(bounds.centerX(), bounds.centerY());
        // Clips to a box centered on the bounds' center whose size matches getIntrinsicWidth and
        // getIntrinsicHeight.
        canvas.clipRect(-Math.max(spec.d, spec.b) / 2.0F, -Math.max(spec.c, spec.b) / 2.0F,
                Math.max(spec.d, spec.b) / 2.0F, Math.max(spec.c, spec.b) / 2.0F);
        // After this rotation the x axis runs vertically, so the container below uses height along
        // x and width along y to appear upright.
        canvas.rotate(-90.0F);

        // Container
        float cornerRadius = Math.min(spec.c, spec.d) / 2.0F;
        // The container color comes from t.e combined with the current alpha x by j04.n.
        w.setColor(j04.n(t.e, x));
        w.setStyle(Paint.Style.FILL);
        int height = spec.c;
        int width = spec.d;
        canvas.drawRoundRect(new RectF(-height / 2.0F, -width / 2.0F, height / 2.0F, width / 2.0F),
                cornerRadius, cornerRadius, w);

        // Indicator shape
        y74 indicatorState = v.h;
        Matrix transform = u.c;
        w.setColor(j04.n(indicatorState.a, x));
        w.setStyle(Paint.Style.FILL);
        canvas.save();
        canvas.rotate(indicatorState.c);
        Path path = u.b;
        path.rewind();
        // The integer part of indicatorState.b picks the shape, and the fraction is the morph
        // progress. For example, with 4 shapes, b 5.25 gives index 1 and progress 0.25, and b -0.5
        // gives index 3 and progress 0.5.
        int shapeIndex = (int) Math.floor(indicatorState.b);
        l64[] shapes = is3.e;
        int wrappedIndex = Math.floorMod(shapeIndex, shapes.length);
        float progress = indicatorState.b - shapeIndex;
        List list = shapes[wrappedIndex].a(progress);
        path.rewind();
        int size = list.size();
        boolean first = true;
        for (int i = 0; i < size; i++) {
            x91 cubic = (x91) list.get(i);
            // The first cubic's start point opens the path, and each cubic then adds its two
            // control points and its end point.
            if (first) {
                path.moveTo(cubic.a[0], cubic.a[1]);
                first = false;
            }
            path.cubicTo(cubic.a[2], cubic.a[3], cubic.a[4], cubic.a[5], cubic.a(), cubic.b());
        }
        path.close();
        float scale = spec.b / 2.0F;
        // Scales about the origin, which is the bounds' center after the translate, by spec.b / 2.
        transform.setScale(scale, scale);
        path.transform(transform);
        canvas.drawPath(path, w);
        // Undoes only the indicator rotation; the outer restore then undoes the clip, rotation and
        // translate.
        canvas.restore();

        canvas.restore();
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setAlpha(int alpha) {
        if (this.x != alpha) {
            this.x = alpha;
            invalidateSelf();
        }
    }

    @Override
    public final int getAlpha() {
        return x;
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        w.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final int getIntrinsicWidth() {
        qx1 spec = u.a;
        return Math.max(spec.d, spec.b);
    }

    @Override
    public final int getIntrinsicHeight() {
        qx1 spec = u.a;
        return Math.max(spec.c, spec.b);
    }

    /**
     * These three callbacks relay requests from any drawable that uses this one as its callback,
     * replacing the sender with this. Without a callback set, they do nothing.
     */
    @Override
    public final void invalidateDrawable(Drawable who) {
        Callback callback = getCallback();
        if (callback != null) {
            callback.invalidateDrawable(this);
        }
    }

    @Override
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        Callback callback = getCallback();
        if (callback != null) {
            callback.scheduleDrawable(this, what, when);
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        Callback callback = getCallback();
        if (callback != null) {
            callback.unscheduleDrawable(this, what);
        }
    }

    @Override
    public final boolean setVisible(boolean visible, boolean restart) {
        // Passing visible as animate means hiding always stops the animations and showing restarts
        // them.
        return a(visible, restart, visible);
    }

    public final boolean a(
        boolean visibleToUser, boolean restart, boolean animate) {
        // The animator is cancelled and f is called on the spring on every call, before anything
        // is restarted.
        boolean changed = super.setVisible(visibleToUser, restart);
        Animator animator = v.d;
        if (animator != null) {
            animator.cancel();
        }
        be6 spring = v.e;
        if (spring != null) {
            spring.f();
        }
        if (visibleToUser && animate) {
            // Under the same dk.a condition used in draw, no animation is started.
            if (c != null && dk.a(s.getContentResolver()) == 0) {
                return changed;
            }
            if (v.e == null) {
                // Created once and reused. Its force is configured with 200 and 0.6, and 0.01 is
                // passed through d.
                be6 newSpring = new be6(v, fs3.j);
                ce6 force = new ce6();
                force.b(200.0F);
                force.a(0.6F);
                newSpring.m = force;
                newSpring.d(0.01F);
                v.e = newSpring;
            }
            if (v.d == null) {
                // Drives property fs3.i from 0 to 1 every 650 ms, repeating without end, since -1
                // is ValueAnimator.INFINITE. A null interpolator makes ValueAnimator use linear
                // timing.
                v.d = ObjectAnimator.ofFloat(v, fs3.i, new float[]{0.0F, 1.0F});
                v.d.setDuration(650L);
                v.d.setInterpolator(null);
                v.d.setRepeatCount(-1);
                v.d.addListener(new p3(v, (byte) 10));
            }
            // Resets the state and sets the indicator color to the first color before both
            // animations start.
            v.a = 1;
            v.a(0.0F);
            v.h.a = ((int[]) v.f.f)[0];
            v.e.a(v.a);
            v.d.start();
        }
        return changed;
    }
}
