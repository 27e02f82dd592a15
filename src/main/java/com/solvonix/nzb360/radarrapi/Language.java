package com.solvonix.nzb360.radarrapi;

public class Language {
    /**
     * Boxed, so a missing or JSON null id stays null instead of 0.
     */
    public Integer id;
    public String name;
}
