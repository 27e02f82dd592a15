/*
 * Holds one language entry of a profile; every field is boxed or a string and may be null.
 */
package com.solvonix.nzb360.bazarrapi;

public class LanguageItem {
    public String hi;
    public String forced;
    public Integer id;
    public String language;
    public String audioExclude;
}
