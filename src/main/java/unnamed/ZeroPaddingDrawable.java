package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Drawable wrapper whose padding depends on mode: mode 0 reports zero padding, and any other mode
 * reports the wrapped drawable's padding.
 */
public final class ZeroPaddingDrawable extends androidx.appcompat.graphics.drawable.DrawableWrapperCompat {
    public final byte mode;

    public ZeroPaddingDrawable(Drawable drawable, byte b) {
        super(drawable);
        this.mode = b;
    }

    @Override
    public final boolean getPadding(Rect rect) {
        switch (this.mode) {
            case 0:
                // The rect is cleared to all zeros, so none of the wrapped drawable's padding is
                // passed on.
                rect.set(0, 0, 0, 0);
                return true;
            default:
                // The base call fills in the rect, but its boolean result is dropped and true is
                // returned either way.
                super.getPadding(rect);
                return true;
        }
    }
}
