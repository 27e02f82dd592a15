package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Drag callback for the drawer of one gravity in a {@link DrawerLayout}:
 * captures, clamps, settles and tracks the drawer while it is dragged.
 */
public final class DrawerDragCallback extends rs3 {
    /**
     * Compared with 3 in F, where any other value counts as 5. R passes it to drawerLayout.b.
     */
    public final byte gravity;
    public final DrawerLayout drawerLayout;
    /**
     * Not set in the constructor, so it stays null until assigned from outside.
     */
    public kd7 dragHelper;
    public final PeekRunnable peekRunnable;

    public DrawerDragCallback(DrawerLayout drawerLayout, int gravity) {
        this.drawerLayout = drawerLayout;
        // Created once with this callback and reused each time E posts it.
        this.peekRunnable = new PeekRunnable(this, (byte) 6);
        this.gravity = (byte) gravity;
    }

    /**
     * Edge flag bit 1 selects the gravity-3 child. Every other flag selects the gravity-5 child.
     */
    @Override
    public final void D(int edgeFlags, int pointerId) {
        DrawerLayout drawerLayout = this.drawerLayout;
        View findDrawerWithGravity;
        // 3 and 5 are the absolute gravities LEFT and RIGHT
        if ((edgeFlags & 1) == 1) {
            findDrawerWithGravity = drawerLayout.f(3);
        } else {
            findDrawerWithGravity = drawerLayout.f(5);
        }

        // Capture is requested only when a child was found and drawerLayout.i returns 0 for it.
        if (findDrawerWithGravity != null && drawerLayout.i(findDrawerWithGravity) == 0) {
            this.dragHelper.c(pointerId, findDrawerWithGravity);
        }
    }

    /**
     * Posts the same runnable with a 160 ms delay.
     */
    @Override
    public final void E() {
        PeekRunnable peekRunnable = this.peekRunnable;
        DrawerLayout drawerLayout = this.drawerLayout;
        drawerLayout.postDelayed(peekRunnable, 160L);
    }

    /**
     * Clears the captured child's flag c, then calls drawerLayout.c(view, true) on the opposite
     * gravity's child if one exists.
     */
    @Override
    public final void F(View capturedChild, int activePointerId) {
        ((fv1) capturedChild.getLayoutParams()).c = false;
        // Close the drawer on the opposite side
        int otherGravity = this.gravity == 3 ? 5 : 3;
        DrawerLayout drawerLayout = this.drawerLayout;
        View findDrawerWithGravity = drawerLayout.f(otherGravity);
        if (findDrawerWithGravity != null) {
            drawerLayout.c(findDrawerWithGravity, true);
        }
    }

    /**
     * Forwards the new state together with dragHelper's t field.
     */
    @Override
    public final void G(int state) {
        View capturedView = this.dragHelper.t;
        this.drawerLayout.v(state, capturedView);
    }

    /**
     * The fraction is 0 when the child is fully off-screen and 1 when its full width shows.
     */
    @Override
    public final void H(View changedView, int left, int top) {
        float f;
        int width = changedView.getWidth();
        DrawerLayout drawerLayout = this.drawerLayout;
        boolean zCheckDrawerViewAbsoluteGravity = drawerLayout.b(3, changedView);

        if (zCheckDrawerViewAbsoluteGravity) {
            f = width + left;
        } else {
            f = drawerLayout.getWidth() - left;
        }

        // Left side, width 300: left −300 gives 0, −150 gives 0.5, 0 gives 1. Right side, parent
        // 1080: left 780 gives 1.
        float f2 = f / width;
        drawerLayout.s(changedView, f2);

        int i2;
        // 4 and 0 are View.INVISIBLE and View.VISIBLE, so a child at fraction 0 is hidden.
        if (f2 == 0.0f) {
            i2 = 4;
        } else {
            i2 = 0;
        }
        changedView.setVisibility(i2);
        drawerLayout.invalidate();
    }

    /**
     * The velocity decides first. At zero velocity the stored fraction b decides, and more than
     * half open settles open.
     */
    @Override
    public final void I(View releasedChild, float xvel, float yvel) {
        int[] layoutAttrs = DrawerLayout.V;
        fv1 layoutParams = (fv1) releasedChild.getLayoutParams();
        float f = layoutParams.b;
        int width = releasedChild.getWidth();
        DrawerLayout drawerLayout = this.drawerLayout;
        int right;
        if (drawerLayout.b(3, releasedChild)) {
            // Left side, width 300: xvel 0 with b 0.7 settles at 0 (open), and b 0.3 settles at
            // −300.
            right = !(xvel > 0.0f) && (xvel != 0.0f || !(f > 0.5f)) ? -width : 0;
        } else {
            int width2 = drawerLayout.getWidth();
            // Right side, parent 1080, width 300: xvel −5 settles at 780 (open), and xvel 5
            // settles at 1080.
            right = xvel < 0.0f || xvel == 0.0f && f > 0.5f ? width2 - width : width2;
        }
        this.dragHelper.r(right, releasedChild.getTop());
        drawerLayout.invalidate();
    }

    /**
     * Allows capture only when DrawerLayout.n accepts the child, it matches this callback's
     * gravity, and drawerLayout.i returns 0 for it.
     */
    @Override
    public final boolean R(int pointerId, View child) {
        if (DrawerLayout.n(child)) {
            byte b2 = this.gravity;
            DrawerLayout drawerLayout = this.drawerLayout;
            if (drawerLayout.b(b2, child) && drawerLayout.i(child) == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the proposed left edge within the drawer's travel range.
     */
    @Override
    public final int c(int left, View child) {
        DrawerLayout drawerLayout = this.drawerLayout;
        if (drawerLayout.b(3, child)) {
            // Width 300: left −400 becomes −300, and left 50 becomes 0.
            return Math.max(-child.getWidth(), Math.min(left, 0));
        }
        int width = drawerLayout.getWidth();
        return Math.max(width - child.getWidth(), Math.min(left, width));
    }

    /**
     * Returns the current top, so vertical drags never move the child.
     */
    @Override
    public final int d(View child, int top) {
        return child.getTop();
    }

    /**
     * Reports the child's width as the horizontal range when DrawerLayout.n accepts it, otherwise
     * 0.
     */
    @Override
    public final int y(View child) {
        if (DrawerLayout.n(child)) {
            return child.getWidth();
        }
        return 0;
    }
}
