/*
 * Holds a shared font cache and paint, and applies font variation settings to a TextView.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

import java.util.Objects;

public abstract class FontVariationUtils {

    public static final FontCache fontCache = new FontCache(30);
    public static Paint paint;

    public static void setFontVariation(TextView textView, String str) {
        // Equal settings are cleared first, so the final call always changes the value rather than
        // repeating it.
        if (Objects.equals(textView.getFontVariationSettings(), str)) {
            textView.setFontVariationSettings("");
        }
        textView.setFontVariationSettings(str);
    }
}
