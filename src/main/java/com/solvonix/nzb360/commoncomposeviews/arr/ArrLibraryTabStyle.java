/*
 * Immutable holder for how one service's library tabs look: an accent color packed in a long, the
 * service name, and the description and icon used for the all tab. Values are set once through the
 * constructor and only read back through getters.
 */
package com.solvonix.nzb360.commoncomposeviews.arr;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ArrLibraryTabStyle {
    public static final int $stable = 0;
    private final long accentColor;
    private final String allTabDescription;
    private final ImageVector allTabIcon;
    private final String serviceName;

    private ArrLibraryTabStyle(long accentColor, String serviceName, String allTabDescription, ImageVector allTabIcon) {
        this.accentColor = accentColor;
        this.serviceName = serviceName;
        this.allTabDescription = allTabDescription;
        this.allTabIcon = allTabIcon;
    }

    public final long getAccentColor_0d7_KjU() {
        return this.accentColor;
    }

    public final String getAllTabDescription() {
        return this.allTabDescription;
    }

    public final ImageVector getAllTabIcon() {
        return this.allTabIcon;
    }

    public final String getServiceName() {
        return this.serviceName;
    }

    /**
     * Public entry that forwards straight to the private constructor; the marker argument is
     * ignored.
     */
    public ArrLibraryTabStyle(long accentColor, String serviceName, String allTabDescription, ImageVector allTabIcon, DefaultConstructorMarker marker) {
        this(accentColor, serviceName, allTabDescription, allTabIcon);
    }
}
