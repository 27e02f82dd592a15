package com.solvonix.nzb360.trakt;

import unnamed.ZeroArgFunction;
import unnamed.DefaultArgsMarker;

/**
 * Immutable data for one rating row. accentColor is a color packed into a long, and fillFraction
 * may be null.
 */
public final class RatingRowItem {
    public static final int $stable = 0;
    private final long accentColor;
    private final Float fillFraction;
    private final String label;
    private final ZeroArgFunction onClick;
    private final ZeroArgFunction onLongClick;
    private final String value;

    private RatingRowItem(String label, long accentColor, String value, Float fillFraction, ZeroArgFunction onClick, ZeroArgFunction onLongClick) {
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

    public final ZeroArgFunction getOnClick() {
        return this.onClick;
    }

    public final ZeroArgFunction getOnLongClick() {
        return this.onLongClick;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * The marker argument is never read. It only sets this public constructor apart from the
     * private one.
     */
    public RatingRowItem(String label, long accentColor, String value, Float fillFraction, ZeroArgFunction onClick, ZeroArgFunction onLongClick, DefaultArgsMarker marker) {
        this(label, accentColor, value, fillFraction, onClick, onLongClick);
    }

    // Bits 8 and 32 of the mask mean fillFraction and onLongClick were left out
    public RatingRowItem(String label, long accentColor, String value, Float fillFraction, ZeroArgFunction onClick, ZeroArgFunction onLongClick, int mask, DefaultArgsMarker marker) {
        // Example: mask 40 sets both bits, dropping fillFraction and onLongClick, while mask 8
        // drops only fillFraction. Other bits have no effect, and label, color, value and onClick
        // always pass through.
        this(label, accentColor, value, (mask & 8) != 0 ? null : fillFraction, onClick, (mask & 32) != 0 ? null : onLongClick, (DefaultArgsMarker) null);
    }
}
