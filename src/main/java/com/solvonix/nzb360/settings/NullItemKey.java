package com.solvonix.nzb360.settings;

import kotlin.jvm.functions.Function1;

// Default content type of the grid items: always null
public final class NullItemKey implements Function1 {
    public static final NullItemKey INSTANCE = new NullItemKey();

    @Override
    public final Void invoke(Object it) {
        // Returns null for every item, so all tiles share one content type.
        return null;
    }
}
