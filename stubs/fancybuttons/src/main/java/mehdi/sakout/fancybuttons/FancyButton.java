// Stand-in for the FancyButtons library (mehdi.sakout, not served by the registry): only the members this app calls.
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A flat button: a rounded rectangle in its background colour with an optional border, an
 * optional icon before the text, and a ripple in the focus colour. XML attributes (any namespace):
 * fb_text, fb_textColor, fb_textSize, fb_defaultColor, fb_focusColor, fb_borderColor,
 * fb_borderWidth, fb_radius, fb_iconResource, fb_iconColor, fb_fontIconSize, fb_iconPosition
 * ("left"/"right"/"top"/"bottom"), fb_disabledColor, fb_disabledTextColor, fb_textAllCaps,
 * fb_ghost, android:text, android:textSize.
 */
public class FancyButton extends LinearLayout {

    private final ImageView iconView;
    private final TextView textView;
    private int defaultColor = Color.BLACK;
    private int focusColor = Color.LTGRAY;
    private int disabledColor = Color.GRAY;
    private int textColor = Color.WHITE;
    private int disabledTextColor = Color.DKGRAY;
    private int borderColor = Color.TRANSPARENT;
    private int borderWidth;
    private float radius;
    private int iconColor;
    private boolean hasIconColor;
    private boolean ghost;

    public FancyButton(Context context) {
        this(context, null);
    }

    public FancyButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FancyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
        iconView = new ImageView(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

        String iconPosition = "left";
        int iconSize = 0;
        CharSequence text = null;
        boolean allCaps = false;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                switch (name) {
                    case "fb_text":
                    case "text":
                        text = string(attrs, i);
                        break;
                    case "fb_textColor":
                        textColor = color(attrs, i, textColor);
                        break;
                    case "fb_textSize":
                    case "textSize":
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension(attrs, i, textView.getTextSize()));
                        break;
                    case "fb_defaultColor":
                        defaultColor = color(attrs, i, defaultColor);
                        break;
                    case "fb_focusColor":
                        focusColor = color(attrs, i, focusColor);
                        break;
                    case "fb_disabledColor":
                        disabledColor = color(attrs, i, disabledColor);
                        break;
                    case "fb_disabledTextColor":
                        disabledTextColor = color(attrs, i, disabledTextColor);
                        break;
                    case "fb_borderColor":
                        borderColor = color(attrs, i, borderColor);
                        break;
                    case "fb_borderWidth":
                        borderWidth = Math.round(dimension(attrs, i, 0));
                        break;
                    case "fb_radius":
                        radius = dimension(attrs, i, 0);
                        break;
                    case "fb_iconResource":
                        iconView.setImageResource(attrs.getAttributeResourceValue(i, 0));
                        break;
                    case "fb_iconColor":
                        iconColor = color(attrs, i, 0);
                        hasIconColor = true;
                        break;
                    case "fb_fontIconSize":
                        iconSize = Math.round(dimension(attrs, i, 0));
                        break;
                    case "fb_iconPosition":
                        iconPosition = positionName(attrs.getAttributeValue(i));
                        break;
                    case "fb_textAllCaps":
                    case "textAllCaps":
                        allCaps = attrs.getAttributeBooleanValue(i, false);
                        break;
                    case "fb_ghost":
                        ghost = attrs.getAttributeBooleanValue(i, false);
                        break;
                    // Any attribute not named above is ignored in this stub, so library attributes
                    // such as fb_fontIconResource or fb_textFont have no effect here, unlike
                    // FancyButtons, where they set a font icon and a text typeface.
                    default:
                        break;
                }
            }
        }
        textView.setAllCaps(allCaps);
        if (text != null) textView.setText(text);
        if (iconSize > 0) iconView.setLayoutParams(new LayoutParams(iconSize, iconSize));
        boolean vertical = "top".equals(iconPosition) || "bottom".equals(iconPosition);
        setOrientation(vertical ? VERTICAL : HORIZONTAL);
        int gap = Math.round(8 * context.getResources().getDisplayMetrics().density);
        LayoutParams iconLp = iconSize > 0 ? new LayoutParams(iconSize, iconSize)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        LayoutParams textLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        if ("right".equals(iconPosition) || "bottom".equals(iconPosition)) {
            if (vertical) iconLp.topMargin = gap; else iconLp.leftMargin = gap;
            addView(textView, textLp);
            addView(iconView, iconLp);
        } else {
            if (vertical) iconLp.bottomMargin = gap; else iconLp.rightMargin = gap;
            addView(iconView, iconLp);
            addView(textView, textLp);
        }
        if (getPaddingLeft() == 0 && getPaddingTop() == 0) setPadding(gap * 2, gap, gap * 2, gap);
        updateIcon();
        updateLook();
    }

    private static String positionName(String value) {
        if (value == null) return "left";
        switch (value) {
            case "2": case "right": return "right";
            case "3": case "top": return "top";
            case "4": case "bottom": return "bottom";
            default: return "left";
        }
    }

    private String string(AttributeSet attrs, int i) {
        int res = attrs.getAttributeResourceValue(i, 0);
        return res != 0 ? getContext().getString(res) : attrs.getAttributeValue(i);
    }

    private int color(AttributeSet attrs, int i, int fallback) {
        int res = attrs.getAttributeResourceValue(i, 0);
        if (res != 0) return getContext().getColor(res);
        String value = attrs.getAttributeValue(i);
        try {
            return value == null ? fallback : Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    private float dimension(AttributeSet attrs, int i, float fallback) {
        int res = attrs.getAttributeResourceValue(i, 0);
        if (res != 0) return getResources().getDimension(res);
        String value = attrs.getAttributeValue(i);
        if (value == null) return fallback;
        String number = value.replaceAll("[a-z]+$", "");
        String unit = value.substring(number.length());
        try {
            float amount = Float.parseFloat(number);
            int type = unit.startsWith("d") ? TypedValue.COMPLEX_UNIT_DIP
                    : unit.equals("sp") ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX;
            return TypedValue.applyDimension(type, amount, getResources().getDisplayMetrics());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private void updateLook() {
        boolean enabled = isEnabled();
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(radius);
        shape.setColor(ghost ? Color.TRANSPARENT : (enabled ? defaultColor : disabledColor));
        if (borderWidth > 0) shape.setStroke(borderWidth, borderColor);
        GradientDrawable mask = new GradientDrawable();
        mask.setCornerRadius(radius);
        mask.setColor(Color.WHITE);
        setBackground(new RippleDrawable(ColorStateList.valueOf(focusColor), shape, mask));
        textView.setTextColor(enabled ? textColor : disabledTextColor);
    }

    private void updateIcon() {
        iconView.setVisibility(iconView.getDrawable() == null ? GONE : VISIBLE);
        if (hasIconColor) iconView.setColorFilter(iconColor);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setTextColor(int color) {
        textColor = color;
        updateLook();
    }

    @Override
    public void setBackgroundColor(int color) {
        defaultColor = color;
        updateLook();
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int color) {
        borderColor = color;
        updateLook();
    }

    public void setIconResource(int drawable) {
        iconView.setImageResource(drawable);
        updateIcon();
    }

    public void setIconResource(android.graphics.drawable.Drawable drawable) {
        iconView.setImageDrawable(drawable);
        updateIcon();
    }

    public void setFontIconSize(int size) {
        // The size is taken in dp, like the XML attribute's usual unit; 0 leaves the icon's own size.
        LayoutParams lp = (LayoutParams) iconView.getLayoutParams();
        int px = Math.round(size * getResources().getDisplayMetrics().density);
        lp.width = size > 0 ? px : LayoutParams.WRAP_CONTENT;
        lp.height = size > 0 ? px : LayoutParams.WRAP_CONTENT;
        iconView.setLayoutParams(lp);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateLook();
    }
}
