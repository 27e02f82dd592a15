package com.solvonix.nzb360.helpers;

/** A "local,remote" address setting split in two (Helpers.GetLocalAndRemoteAddress). */
public class LocalAndRemoteAddress {
    public String Local;
    public String Remote;
}
