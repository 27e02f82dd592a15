/*
 * Gathers shared constants and scratch objects on an interface. Every field is therefore
 * implicitly public, static and final, and is created once when the interface initializes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface DynamicTextDefaults {
    /**
     * The PointF fields are single mutable instances shared by every user, so coordinates written
     * by one caller are seen by all others.
     */
    PointF tmpPointA = new PointF();

    PointF tmpPointB = new PointF();

    Float floatKey15 = 15.0f;

    Float floatKey16 = 16.0f;

    Float floatKey17 = 17.0f;

    PointF tmpPointC = new PointF();

    PointF tmpPointD = new PointF();

    Float floatKey0 = 0.0f;

    PointF tmpPointE = new PointF();

    DefaultHolder defaultHolder = new DefaultHolder();

    Float floatKey1 = 1.0f;

    Float floatKey1Point1 = 1.1f;

    Float floatKey1Point2 = 1.2f;

    Float floatKey1Point3 = 1.3f;

    /**
     * Refers to the same boxed object as floatKey0, and the alias below refers to it too, so
     * reference comparison among the three holds.
     */
    Float defaultMaskScale = floatKey0;

    Float defaultMaskScaleAlias = defaultMaskScale;

    Float floatKey2 = 2.0f;

    Float floatKey3 = 3.0f;

    Float floatKey4 = 4.0f;

    Float floatKey5 = 5.0f;

    Float floatKey6 = 6.0f;

    Float floatKey7 = 7.0f;

    Float floatKey8 = 8.0f;

    Float floatKey9 = 9.0f;

    Float floatKey10 = 10.0f;

    Float floatKey11 = 11.0f;

    Float floatKey12 = 12.0f;

    Float floatKey12Point1 = 12.1f;

    Float floatKey13 = 13.0f;

    Float floatKey14 = 14.0f;

    Float defaultSeparatorWidth = floatKey15;

    Float floatKey16Alias = floatKey16;

    Float floatKey17Alias = floatKey17;

    Float defaultTextSize = 18.0f;

    ColorFilter colorFilterKey = new ColorFilter();

    Integer[] integerArrayKey = new Integer[0];

    Typeface typefaceKey = Typeface.DEFAULT;

    /**
     * Allocated during interface initialization. ALPHA_8 stores only an alpha channel for its
     * single pixel.
     */
    Bitmap bitmapKey = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);

    static String dynamicTextName() {
        return "dynamic_text";
    }

    /**
     * Holds the string returned by dynamicTextName, computed once at interface initialization.
     */
    String dynamicTextKey = dynamicTextName();

    Path pathKey = new Path();
}
