/*
 * Empty marker interface; implementing it tags a type as a view event.
 */
package com.solvonix.nzb360.helpers;

public interface ViewEvent {
}
