/*
 * Value object for one rating row. It holds a label, an accent color kept as a long, a display
 * value, an optional fill fraction, and optional click and long-click callbacks, all in final
 * fields. The only constructor that assigns fields is private. Callers use the two public ones
 * that take a DefaultConstructorMarker, and the one with an int mask nulls out optional arguments
 * before delegating.
 */
package com.solvonix.nzb360.trakt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RatingRowItem {
    public static final int $stable = 0;
    private final long accentColor;
    /**
     * Boxed Float rather than float so it can be null when the fraction is omitted.
     */
    private final Float fillFraction;
    private final String label;
    private final Function0 onClick;
    private final Function0 onLongClick;
    private final String value;

    /**
     * Assigns every field as given with no checks, so null label, value or onClick are stored
     * unchanged.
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

    public RatingRowItem(String label, long accentColor, String value, Float fillFraction, Function0 onClick, Function0 onLongClick, DefaultConstructorMarker marker) {
        this(label, accentColor, value, fillFraction, onClick, onLongClick);
    }

    // Bits 8 and 32 of the mask mean fillFraction and onLongClick were left out
    public RatingRowItem(String label, long accentColor, String value, Float fillFraction, Function0 onClick, Function0 onLongClick, int mask, DefaultConstructorMarker marker) {
        // Mask 8 nulls fillFraction, mask 32 nulls onLongClick, and mask 40 nulls both. Other
        // bits, such as 1 or 2, change nothing, so label, value and onClick always pass through as
        // given.
        this(label, accentColor, value, (mask & 8) != 0 ? null : fillFraction, onClick, (mask & 32) != 0 ? null : onLongClick, (DefaultConstructorMarker) null);
    }
}
