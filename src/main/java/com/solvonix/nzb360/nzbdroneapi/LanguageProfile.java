/*
 * Holds one language profile as plain mutable properties behind getters and setters, which
 * LanguageProfile$$JsonObjectMapper uses to fill it from JSON and write it back.
 */
package com.solvonix.nzb360.nzbdroneapi;

import java.util.List;

public class LanguageProfile
{
    private Cutoff cutoff;
    private Integer id;
    /**
     * Starts null rather than empty, so a profile whose JSON had no languages array can be told
     * apart from one that held an empty array.
     */
    private List<Language> languages = null;
    private String name;
    private Boolean upgradeAllowed;

    public Cutoff getCutoff()
    {
        return cutoff;
    }

    public Integer getId()
    {
        return id;
    }

    public List<Language> getLanguages()
    {
        return languages;
    }

    public String getName()
    {
        return name;
    }

    public Boolean getUpgradeAllowed()
    {
        return upgradeAllowed;
    }

    public void setCutoff(Cutoff cutoff)
    {
        this.cutoff = cutoff;
    }

    public void setId(Integer id)
    {
        this.id = id;
    }

    public void setLanguages(List<Language> languages)
    {
        this.languages = languages;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setUpgradeAllowed(Boolean upgradeAllowed)
    {
        this.upgradeAllowed = upgradeAllowed;
    }
}
