/*
 * Immutable description of one action a detail view can offer: label, icon, style, enabled and
 * busy flags, and the zero-argument callback to run. The primary constructor rejects a null label,
 * icon, style or callback, and the mask constructor fills in defaults before delegating to it.
 */
package com.solvonix.nzb360.torrents2.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.graphics.vector.ImageVector;

final class DetailAction {

    public DetailAction(String label, ImageVector icon, ActionStyle style, boolean enabled, boolean busy, Function0 onClick) {
        // Calling getClass() on each reference argument throws NullPointerException at
        // construction rather than later, when the action is drawn or clicked; enabled and busy
        // are primitives and need no check.
        label.getClass();
        icon.getClass();
        style.getClass();
        onClick.getClass();
        this.label = label;
        this.icon = icon;
        this.style = style;
        this.enabled = enabled;
        this.busy = busy;
        this.onClick = onClick;
    }

    public final boolean getBusy() {
        return busy;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final ImageVector getIcon() {
        return icon;
    }

    public final String getLabel() {
        return label;
    }

    public final Function0 getOnClick() {
        return onClick;
    }

    public final ActionStyle getStyle() {
        return style;
    }

    // Default-argument constructor: bit 8 of the mask defaults enabled to true, bit 0x10 defaults busy to false.
    public DetailAction(String label, ImageVector icon, ActionStyle style, boolean enabled, boolean busy, Function0 onClick, int mask, DefaultConstructorMarker marker) {
        // For example, mask 0x18 gives enabled true and busy false whatever was passed, while mask
        // 0 passes both arguments through unchanged.
        this(label, icon, style, (mask & 8) != 0 ? true : enabled, (mask & 0x10) != 0 ? false : busy, onClick);
    }

    private final String label;
    private final ImageVector icon;
    private final ActionStyle style;
    private final boolean enabled;
    private final boolean busy;
    private final Function0 onClick;
}
