/*
 * Holds one item with a nullable allowed flag, id, name and quality.
 */
package com.solvonix.nzb360.nzbdroneapi;

public class Item {
    public Boolean allowed;
    public Integer id;
    public String name;
    public Quality quality;
}
