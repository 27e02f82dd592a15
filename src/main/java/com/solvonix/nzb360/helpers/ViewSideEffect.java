package com.solvonix.nzb360.helpers;

/**
 * Marker interface for side-effect-only outputs.
 */
public interface ViewSideEffect {
}
