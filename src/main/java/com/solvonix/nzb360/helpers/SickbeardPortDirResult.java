package com.solvonix.nzb360.helpers;

/** "8081/sb/web" split into the port and the web root (Helpers.GetSickbeardPortAndDir). */
public class SickbeardPortDirResult {
    public String port = "";
    public String dir = "";
}
