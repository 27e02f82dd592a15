/*
 * Carries a list of Record entries, public and null until assigned.
 */
package com.solvonix.nzb360.nzbdroneapi;

import java.util.List;

public class HistoryWrapper {
    public List<Record> records;
}
