/*
 * Receives a loaded typeface, adjusts its weight on API 28 and above, and applies it to a weakly
 * held TextView, but only while info.pending is set. The result is stored in info.typeface first.
 * If the view is attached, a TypefaceApplier is posted to it. Otherwise setTypeface is called
 * directly, with any font variation settings cleared before and restored after.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class TypefaceCallback extends TrendingIcons {
    public final WeakReference viewRef;
    public final int weight;
    public final int style;
    public final TextFontState info;

    public TypefaceCallback(TextFontState info, int weight, int style, WeakReference viewRef) {
        super((byte) 7);
        this.info = info;
        this.weight = weight;
        this.style = style;
        this.viewRef = viewRef;
    }

    @Override
    public final void onTypefaceReady(final Typeface typeface) {
        Typeface res = typeface;
        if (Build.VERSION.SDK_INT >= 28) {
          int i = weight;
          // A weight of -1 leaves the typeface as loaded. Otherwise the Typeface.ITALIC bit of
          // style (value 2) is passed as a boolean, so style 3 passes true.
          if (i != -1) {
            res = TypefaceFactory.create(res, i, (style & 2) != 0);
          }
        }
        if (info.pending) {
            info.typeface = res;
            // If the view has already been collected, only info.typeface changes.
            final TextView textView = (TextView) viewRef.get();
            if (textView != null) {
                // The style applied comes from info, not from the style given to the constructor.
                final int style = info.style;
                if (textView.isAttachedToWindow()) {
                    // Attached views get the typeface applied on their own message queue
                    textView.post(new TypefaceApplier(textView, res, style));
                    return;
                }
                FontCache fontCache = FontVariationUtils.fontCache;
                String fontVariationSettings = textView.getFontVariationSettings();
                // Clearing and then reapplying a non-empty variation setting keeps the same
                // settings in effect on the new typeface.
                if (!TextUtils.isEmpty(fontVariationSettings)) {
                    FontVariationUtils.setFontVariation(textView, null);
                }
                textView.setTypeface(res, style);
                if (!TextUtils.isEmpty(fontVariationSettings)) {
                    FontVariationUtils.setFontVariation(textView, fontVariationSettings);
                }
            }
        }
    }

}
