/*
 * LinearLayout layout parameters with three extra per-child fields: an index, a
 * ChoreographerHolder and an Interpolator. No constructor sets them. Each constructor only
 * forwards to the matching LinearLayout.LayoutParams constructor, which takes a width and height,
 * inflated attributes, or an existing params object to copy.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

public final class ExpandableLayoutParams extends LinearLayout.LayoutParams {
    public int index;
    public ChoreographerHolder transition;
    public Interpolator interpolator;

    public ExpandableLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public ExpandableLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExpandableLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ExpandableLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public ExpandableLayoutParams(LinearLayout.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
