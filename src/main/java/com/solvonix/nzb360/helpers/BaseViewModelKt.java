/*
 * Holds one string constant used as a key for side effects.
 */
package com.solvonix.nzb360.helpers;

public final class BaseViewModelKt {

    public static final String SIDE_EFFECTS_KEY = "side-effects_key";
}
