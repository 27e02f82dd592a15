/*
 * Holds an audio language as two code forms plus a display name.
 */
package com.solvonix.nzb360.bazarrapi;

public final class AudioLanguage {
    public String code2;
    public String code3;
    public String name;
}
