// Stand-in for the prefix-suffix EditText library (com.tobiasschuerg, not served by the registry): only the members this app calls.
package com.tobiasschuerg.prefixsuffix;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that draws a fixed prefix before its text and a fixed suffix after it (the XML
 * attributes app:prefix and app:suffix). The prefix moves the text right by its width.
 */
public class PrefixSuffixEditText extends AppCompatEditText {

    private final TextPaint fixPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String prefix = "";
    private String suffix = "";
    private int originalLeftPadding = -1;

    public PrefixSuffixEditText(Context context) {
        this(context, null);
    }

    public PrefixSuffixEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PrefixSuffixEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            prefix = readText(context, attrs, "prefix");
            suffix = readText(context, attrs, "suffix");
        }
    }

    private static String readText(Context context, AttributeSet attrs, String name) {
        int index = attrIndex(attrs, name);
        if (index < 0) return "";
        int res = attrs.getAttributeResourceValue(index, 0);
        if (res != 0) return context.getString(res);
        String value = attrs.getAttributeValue(index);
        return value == null ? "" : value;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        fixPaint.set(getPaint());
        fixPaint.setColor(getCurrentHintTextColor());
        if (originalLeftPadding < 0) originalLeftPadding = getPaddingLeft();
        int prefixWidth = Math.round(fixPaint.measureText(prefix));
        setPadding(originalLeftPadding + prefixWidth, getPaddingTop(), getPaddingRight(), getPaddingBottom());
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float baseline = getLineBounds(0, null);
        if (!prefix.isEmpty()) {
            canvas.drawText(prefix, originalLeftPadding + getScrollX(), baseline, fixPaint);
        }
        if (!suffix.isEmpty()) {
            String shown = getText() == null || getText().length() == 0
                    ? (getHint() == null ? "" : getHint().toString()) : getText().toString();
            float x = getPaddingLeft() + getPaint().measureText(shown);
            canvas.drawText(suffix, x, baseline, fixPaint);
        }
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
