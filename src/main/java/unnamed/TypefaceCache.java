/*
 * Loads typefaces from the assets fonts folder and caches each successful load by font name.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public abstract class TypefaceCache {
    public static final TraceDataSet cache = new TraceDataSet(0);

    public static Typeface loadTypeface(Context context, String fontName) {
        TraceDataSet traceDataSet = cache;
        // Holding the map's lock across check, load and insert stops two callers from loading one
        // font twice.
        synchronized (traceDataSet) {
            if (traceDataSet.containsKey(fontName)) {
                return (Typeface) traceDataSet.get(fontName);
            }
            try {
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
                traceDataSet.put(fontName, typeface);
                return typeface;
            } catch (RuntimeException e) {
                return null;
            }
        }
    }
}
