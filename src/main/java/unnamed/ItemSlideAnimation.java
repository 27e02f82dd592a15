/*
 * Animates a dragged item of a DragSortListView sliding back into place. onStart notifies the
 * list. Each onUpdate then shrinks the drag point's offset from the item's top-left toward zero
 * along slideDeltaX and slideDeltaY, scaled by the remaining fraction of the animation. getItemTop
 * supplies the anchor row top, adjusted by half the divider spacing depending on whether the item
 * moved down or up.
 */
package unnamed;

import android.graphics.Point;
import android.view.View;

import com.mobeta.android.dslv.DragSortListView;

public final class ItemSlideAnimation extends SlideAnimationBase {
    public final DragSortListView listView;
    public float slideDeltaX;
    public float slideDeltaY;
    public int sourcePosition;
    public int targetPosition;

    public ItemSlideAnimation(DragSortListView listView, int duration) {
        super(listView, duration);
        this.listView = listView;
    }

    @Override // unnamed.SlideAnimationBase
    public final void onStart() {
        int i = DragSortListView.z0;
        this.listView.k();
    }

    @Override // unnamed.SlideAnimationBase
    public final void onUpdate(float interpolatedTime) {
        int itemTop = getItemTop();
        DragSortListView dragSortListView = this.listView;
        int paddingLeft = dragSortListView.getPaddingLeft();
        Point point = dragSortListView.s;
        float f = point.y - itemTop;
        float f2 = point.x - paddingLeft;
        float f3 = 1.0f - interpolatedTime;
        // The point only moves when the remaining fraction is below its current relative offset on
        // either axis, so it never jumps backward: with slideDeltaY 100, time 0.3 and a current
        // offset of 80, 0.7 < 0.8 moves y to itemTop + 70.
        if (f3 < Math.abs(f / this.slideDeltaY) || f3 < Math.abs(f2 / this.slideDeltaX)) {
            point.y = ((int) (this.slideDeltaY * f3)) + itemTop;
            point.x = dragSortListView.getPaddingLeft() + ((int) (this.slideDeltaX * f3));
            dragSortListView.h();
        }
    }

    public final int getItemTop() {
        DragSortListView dragSortListView = this.listView;
        int firstVisiblePosition = dragSortListView.getFirstVisiblePosition();
        int halfSpacing = (dragSortListView.getDividerHeight() + dragSortListView.K) / 2;
        View childAt = dragSortListView.getChildAt(this.sourcePosition - firstVisiblePosition);
        if (childAt != null) {
            int i = this.sourcePosition;
            int i2 = this.targetPosition;
            if (i == i2) {
                return childAt.getTop();
            }
            if (i < i2) {
                return childAt.getTop() - halfSpacing;
            }
            return (childAt.getBottom() + halfSpacing) - dragSortListView.L;
        }
        x = true;
        return -1;
    }
}
