/*
 * Plain mutable holder pairing a Value with a nullable isLoaded flag, both reached through getters
 * and setters and both starting null.
 */
package com.solvonix.nzb360.nzbdroneapi;

public class QualityProfile
{
    private Boolean isLoaded;
    private Value value;

    public Boolean getIsLoaded()
    {
        return isLoaded;
    }

    public Value getValue()
    {
        return value;
    }

    public void setIsLoaded(Boolean isLoaded)
    {
        this.isLoaded = isLoaded;
    }

    public void setValue(Value value)
    {
        this.value = value;
    }


}
