// Stand-in for the CircleButton library (at.markushi, not served by the registry): only the members this app calls.
package at.markushi.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A round button: a filled circle in app:cb_color with the image centred on it; while pressed a
 * ring (app:cb_pressedRingWidth) appears around the circle in a lighter shade.
 */
public class CircleButton extends ImageView {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float ringWidth;

    public CircleButton(Context context) {
        this(context, null);
    }

    public CircleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFocusable(true);
        setClickable(true);
        setScaleType(ScaleType.CENTER_INSIDE);
        int color = Color.BLACK;
        float ring = 4 * context.getResources().getDisplayMetrics().density;
        int colorIndex = attrIndex(attrs, "cb_color");
        if (colorIndex >= 0) {
            int colorRes = attrs.getAttributeResourceValue(colorIndex, 0);
            String literal = attrs.getAttributeValue(colorIndex);
            if (colorRes != 0) color = context.getColor(colorRes);
            else if (literal != null && literal.startsWith("#")) color = Color.parseColor(literal);
        }
        int ringIndex = attrIndex(attrs, "cb_pressedRingWidth");
        if (ringIndex >= 0 && attrs.getAttributeResourceValue(ringIndex, 0) != 0) {
            ring = context.getResources().getDimension(attrs.getAttributeResourceValue(ringIndex, 0));
        }
        ringWidth = ring;
        circlePaint.setColor(color);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = Math.min(1f, hsv[2] * 1.3f);
        ringPaint.setColor(Color.HSVToColor(0x80, hsv));
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float outer = Math.min(cx, cy);
        float inner = outer - ringWidth * 1.5f;
        if (isPressed()) canvas.drawCircle(cx, cy, inner + ringWidth / 2f, ringPaint);
        canvas.drawCircle(cx, cy, inner, circlePaint);
        super.onDraw(canvas);
    }

    /** Index of the XML attribute with this name in any namespace, or -1. */
    private static int attrIndex(AttributeSet attrs, String name) {
        if (attrs == null) return -1;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) return i;
        }
        return -1;
    }
}
