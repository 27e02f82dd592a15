/*
 * Holds the data for one rating row: a label, value text, an accent colour kept as a long, an
 * optional fill fraction, and click and long-click actions. All fields are final and are read only
 * through getters.
 */
package com.solvonix.nzb360.radarr2.detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

final class RatingRowItem {
    private final String label;
    private final long accentColor;
    private final String value;
    private final Float fillFraction;
    private final Function0 onClick;
    private final Function0 onLongClick;

    /**
     * Stores the arguments as given; fillFraction and onLongClick may be null.
     */
    private RatingRowItem(String label, long accentColor, String value, Float fillFraction, Function0 onClick, Function0 onLongClick) {
        this.label = label;
        this.accentColor = accentColor;
        this.value = value;
        this.fillFraction = fillFraction;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    public final long getAccentColor_0d7_KjU() {
        return this.accentColor;
    }

    public final Float getFillFraction() {
        return this.fillFraction;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Function0 getOnClick() {
        return this.onClick;
    }

    public final Function0 getOnLongClick() {
        return this.onLongClick;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Public entry that ignores the marker and delegates to the private constructor.
     */
    public RatingRowItem(String label, long accentColor, String value, Float fillFraction, Function0 onClick, Function0 onLongClick, DefaultConstructorMarker marker) {
        this(label, accentColor, value, fillFraction, onClick, onLongClick);
    }

    // Each set bit in mask replaces the matching argument with its default (null).
    public RatingRowItem(String label, long accentColor, String value, Float fillFraction, Function0 onClick, Function0 onLongClick, int mask, DefaultConstructorMarker marker) {
        // Only bits 8 and 32 are tested: mask 8 nulls fillFraction, 32 nulls onLongClick, and 40
        // nulls both, while label, value, colour and onClick always pass through unchanged.
        this(label, accentColor, value, (mask & 8) != 0 ? null : fillFraction, onClick, (mask & 32) != 0 ? null : onLongClick, (DefaultConstructorMarker) null);
    }
}
