/*
 * Immutable value holder for a single rating row, read back only through its getters. The accent
 * color is kept as a raw long, and fillFraction is a boxed Float so it can be absent.
 */
package com.solvonix.nzb360.sonarr2.detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One rating row: a label, an accent color, a display value, an optional fill fraction and a click handler.
 */
final class RatingRowItem {
    private final String label;
    private final long accentColor;
    private final String value;
    private final Float fillFraction;
    private final Function0 onClick;

    /**
     * This constructor is private, so outside code builds rows only through the two marker-taking
     * constructors below.
     */
    private RatingRowItem(String label, long accentColor, String value, Float fillFraction, Function0 onClick) {
        this.label = label;
        this.accentColor = accentColor;
        this.value = value;
        this.fillFraction = fillFraction;
        this.onClick = onClick;
    }

    /**
     * This public constructor forwards to the private one unchanged. The marker argument is
     * ignored and only keeps this signature distinct from the private constructor.
     */
    public RatingRowItem(String label, long accentColor, String value, Float fillFraction, Function0 onClick,
                         DefaultConstructorMarker marker) {
        this(label, accentColor, value, fillFraction, onClick);
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Returns the color exactly as the long it was given, without unpacking or converting it.
     */
    public final long getAccentColor_0d7_KjU() {
        return this.accentColor;
    }

    public final String getValue() {
        return this.value;
    }

    public final Float getFillFraction() {
        return this.fillFraction;
    }

    public final Function0 getOnClick() {
        return this.onClick;
    }

    // Bit 8 of the mask means fillFraction was omitted and defaults to null.
    public RatingRowItem(String label, long accentColor, String value, Float fillFraction,
                         Function0 onClick, int mask,
                         DefaultConstructorMarker marker) {
        // Only bit value 8 is tested. A mask of 8, 9 or 12 replaces the passed fillFraction with
        // null, while a mask of 1 or 4 keeps every argument as given.
        this(label, accentColor, value, (mask & 8) != 0 ? null : fillFraction, onClick, null);
    }
}
