/*
 * Applies a blur radius to window layout params through the shared INSTANCE. The blur-behind flag
 * is turned on for positive radii and cleared otherwise.
 */
package unnamed;

import android.view.WindowManager;

public final class BlurBehindHelper {
    public static final BlurBehindHelper INSTANCE;

    static {
        INSTANCE = new BlurBehindHelper();
    }

    public final void setBlurRadius(WindowManager.LayoutParams layoutParams, int blurRadius) {
        if (blurRadius > 0)
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        else {
            layoutParams.flags &= (~WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        }
        // The radius is still set when it is zero or negative, after the flag has been cleared.
        layoutParams.setBlurBehindRadius(blurRadius);
    }
}
