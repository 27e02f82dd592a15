/*
 * Language profile holding a list of LanguageItem entries, a cutoff flag, an id and a name.
 */
package com.solvonix.nzb360.bazarrapi;

import java.util.List;

public class Profile {
    public List<LanguageItem> items = null;
    public Boolean cutoff;
    public Integer profileId;
    public String name;
}
