/*
 * Mutable URL, user and password holder; all three fields start as empty strings, not null.
 */
package com.solvonix.nzb360.helpers;

public class UrlAndAuth
{
    public String User;
    public String Pass;
    public String URL;
    public UrlAndAuth()
    {
        User = "";
        Pass = "";
        URL = "";
    }
}
