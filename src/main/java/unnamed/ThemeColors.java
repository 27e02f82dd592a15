/*
 * Resolves theme attributes to colors on a Context through AttrArray, using a shared one-slot
 * attribute buffer. getDisabledColor first tries the attribute's color state list for the
 * not-enabled state. If the list is missing or not stateful, it scales the attribute's plain color
 * by the theme's disabledAlpha. The state arrays follow Android's convention that a negative
 * attribute ID matches when that state is absent.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

/**
 * Reads colors from the app theme through {@link AttrArray}: a resolved
 * color, a color state list, and a disabled variant that either comes from
 * the state list or applies the theme's disabled alpha to the color.
 */
public abstract class ThemeColors {

    /**
     * Gives each thread one TypedValue, created on first use, for resolving disabledAlpha.
     */
    public static final ThreadLocal tempValue = new ThreadLocal();

    /**
     * The negative ID matches views that are not enabled.
     */
    public static final int[] STATE_DISABLED = { -android.R.attr.state_enabled };

    public static final int[] STATE_FOCUSED = { android.R.attr.state_focused };

    public static final int[] STATE_PRESSED = { android.R.attr.state_pressed };

    public static final int[] STATE_CHECKED = { android.R.attr.state_checked };

    public static final int[] EMPTY_STATE = new int[0];

    /**
     * Index 117 refers to the array returned by obtainStyledAttributes. The finally block recycles
     * the TypedArray even if the check throws.
     */
    public static void warnIfMissingStyle(View view, Context context) {
        TypedArray a = context.obtainStyledAttributes(StyleableAttributes.toolbarAttrs);
        try {
            if (!a.hasValue(117)) {
                view.getClass().toString();
            }
        } finally {
            a.recycle();
        }
    }

    public static int getDisabledColor(Context context, int fallbackAttr) {
        int[] intArray2 = STATE_DISABLED;
        ColorStateList colorStateList = getThemeColorStateList(context, fallbackAttr);
        // A stateful list supplies the disabled color directly, and the list's default color is
        // used when no state matches.
        if (colorStateList != null && colorStateList.isStateful()) {
            return colorStateList.getColorForState(intArray2, colorStateList.getDefaultColor());
        }
        ThreadLocal threadLocal = tempValue;
        TypedValue typedValue = (TypedValue) threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        // Resolves with the final true argument, so a referenced value is followed through to the
        // float it points at.
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, typedValue, true);
        float fAlpha = typedValue.getFloat();
        int resolvedColor = getThemeColor(context, fallbackAttr);
        // Alpha 255 with disabledAlpha 0.5 gives round(127.5) = 128, and a color with alpha 0
        // stays 0.
        return ColorInterpolator.withAlpha(resolvedColor, Math.round(Color.alpha(resolvedColor) * fAlpha));
    }

    // Reused single-attribute buffer for theme lookups
    public static final int[] attrBuffer = new int[1];

    /**
     * Returns 0 when the attribute holds no color. The AttrArray is recycled even if reading
     * fails.
     */
    public static int getThemeColor(Context context, int fallbackAttr) {
        int[] attrs = attrBuffer;
        attrs[0] = fallbackAttr;
        AttrArray attrArray = AttrArray.obtain(context, null, attrs);
        try {
            return ((TypedArray) attrArray.typedArray).getColor(0, 0);
        } finally {
            attrArray.recycle();
        }
    }

    /**
     * May return null, which getDisabledColor handles by falling back to the alpha-scaled color.
     */
    public static ColorStateList getThemeColorStateList(Context context, int fallbackAttr) {
        int[] attrs = attrBuffer;
        attrs[0] = fallbackAttr;
        AttrArray attrArray = AttrArray.obtain(context, null, attrs);
        try {
            return attrArray.getColorStateList(0);
        } finally {
            attrArray.recycle();
        }
    }
}
