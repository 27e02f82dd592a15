/*
 * Describes one subtitle language by name, two code forms and a forced flag; it can be built
 * empty, from a name alone or in full.
 */
package com.solvonix.nzb360.bazarrapi;

public final class Subtitle {
    public String name;
    public String code2;
    public String code3;
    public boolean forced;
    public Subtitle(String name, String code2, String code3, boolean forced) {
        this.name = name;
        this.code2 = code2;
        this.code3 = code3;
        this.forced = forced;
    }
    public Subtitle() {
    }
    /**
     * Only name is set here; both codes stay null and forced stays false.
     */
    public Subtitle(String property) {
        this.name = property;
    }
}
