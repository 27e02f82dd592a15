/*
 * Empty marker interface; implementing it tags a type as a view state.
 */
package com.solvonix.nzb360.helpers;

public interface ViewState {
}
