/*
 * Abstract ViewSideEffect base with no members of its own; subclasses reach the private
 * constructor only through the public marker-taking one.
 */
package com.solvonix.nzb360.helpers.CustomViews;

import com.solvonix.nzb360.helpers.ViewSideEffect;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BottomSheetEffect implements ViewSideEffect {
    public static final int $stable = 8;
    private BottomSheetEffect() {
    }

    public BottomSheetEffect(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
