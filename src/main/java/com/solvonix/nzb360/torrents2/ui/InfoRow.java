/*
 * Immutable label and value pair for one row of information, with an optional tap callback. Label
 * and value must be non-null, while onClick may be null, which is also its default through the
 * mask constructor.
 */
package com.solvonix.nzb360.torrents2.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

final class InfoRow {

    public InfoRow(String label, String value, Function0 onClick) {
        label.getClass();
        value.getClass();
        this.label = label;
        this.value = value;
        this.onClick = onClick;
    }

    public final String getLabel() {
        return label;
    }

    public final Function0 getOnClick() {
        return onClick;
    }

    public final String getValue() {
        return value;
    }

    // Default-argument constructor: bit 4 of the mask defaults onClick to null.
    public InfoRow(String label, String value, Function0 onClick, int mask, DefaultConstructorMarker marker) {
        // Mask 4 makes the row non-clickable even if a callback was passed; mask 0 keeps the given
        // callback.
        this(label, value, (mask & 4) != 0 ? null : onClick);
    }

    private final String label;
    private final String value;
    private final Function0 onClick;
}
