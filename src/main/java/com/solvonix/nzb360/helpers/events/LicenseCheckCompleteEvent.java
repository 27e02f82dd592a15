/*
 * Plain holder for a license check's outcome: the IsPRO flag and a ReasonString, both public and
 * mutable.
 */
package com.solvonix.nzb360.helpers.events;

public class LicenseCheckCompleteEvent {
    public boolean IsPRO;
    public String ReasonString;

    public LicenseCheckCompleteEvent(boolean IsPRO, String reasonString)
    {
        this.IsPRO = IsPRO;
        this.ReasonString = reasonString;
    }
}
