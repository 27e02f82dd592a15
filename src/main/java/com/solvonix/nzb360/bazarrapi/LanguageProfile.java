/*
 * Names a language profile by id, with its items kept as one string.
 */
package com.solvonix.nzb360.bazarrapi;

public class LanguageProfile {
    public Integer profileId;
    public String name;
    public String items;
}
