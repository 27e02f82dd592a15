/*
 * Pairs a Language with a nullable allowed flag, filled from JSON.
 */
package com.solvonix.nzb360.nzbdroneapi;

public class LanguageWrapper
{
    public Boolean allowed;
    public Language language;
}
