package com.solvonix.nzb360.helpers.rangebar;

/** Turns a tick value into the text shown on a pin. */
public interface IRangeBarFormatter {
    String format(String value);
}
