/*
 * New instances start as id 1 with name "Standard"; both fields are public and can be overwritten.
 */
package com.solvonix.nzb360.lidarrapi;

public class MetadataProfile {
    public Integer id = 1;
    public String name = "Standard";
}
