/*
 * Carries what a search menu needs: a callback for automatic search, one for manual search, an
 * accent color packed in a long, and a description string. The class only stores and returns these
 * values; invoking the callbacks is up to whoever reads them.
 */
package com.solvonix.nzb360.commoncomposeviews.arr;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;

final class SearchMenu {
    private final long accent;
    private final String description;
    private final Function0 onAutoSearch;
    private final Function0 onManualSearch;

    private SearchMenu(Function0 onAutoSearch, Function0 onManualSearch, long accent, String description) {
        this.onAutoSearch = onAutoSearch;
        this.onManualSearch = onManualSearch;
        this.accent = accent;
        this.description = description;
    }

    public final long getAccent_0d7_KjU() {
        return this.accent;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Function0 getOnAutoSearch() {
        return this.onAutoSearch;
    }

    public final Function0 getOnManualSearch() {
        return this.onManualSearch;
    }

    /**
     * Public entry that forwards to the private constructor; the marker argument is unused.
     */
    public SearchMenu(Function0 onAutoSearch, Function0 onManualSearch, long accent, String description, DefaultConstructorMarker marker) {
        this(onAutoSearch, onManualSearch, accent, description);
    }
}
