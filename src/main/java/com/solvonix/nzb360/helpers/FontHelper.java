/*
 * SetFont maps each FontStyle to a system sans-serif family and weight, then applies the result to
 * the given TextView.
 */
package com.solvonix.nzb360.helpers;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/** Sets the list rows' typefaces: condensed (bold or regular) and light sans-serif. */
public class FontHelper {
    /**
     * The three styles the list rows use.
     */
    public enum FontStyle { BoldCondensed, Condensed, Light }

    public static void SetFont(Context context, TextView view, FontStyle style) {
        // A null view is ignored, so callers can pass an optional view without a check.
        if (view == null) return;
        switch (style) {
            case BoldCondensed:
                view.setTypeface(Typeface.create("sans-serif-condensed", Typeface.BOLD));
                break;
            case Condensed:
                view.setTypeface(Typeface.create("sans-serif-condensed", Typeface.NORMAL));
                break;
            // Light is the only remaining style, so it falls to this default.
            default:
                view.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
                break;
        }
    }
}
