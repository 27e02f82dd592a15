package com.solvonix.nzb360.helpers;

/** A "local,remote" port setting split in two (Helpers.GetLocalAndRemotePort). */
public class LocalAndRemotePort {
    public String Local;
    public String Remote;
}
