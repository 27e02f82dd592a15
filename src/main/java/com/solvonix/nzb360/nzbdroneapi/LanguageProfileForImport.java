package com.solvonix.nzb360.nzbdroneapi;

import java.util.List;

/**
 * Same fields as LanguageProfile, but each language entry is a LanguageWrapper carrying its own
 * allowed flag.
 */
public class LanguageProfileForImport
{
    public Cutoff cutoff;
    public Integer id;
    public List<LanguageWrapper> languages = null;
    public String name;
    public Boolean upgradeAllowed;

}
