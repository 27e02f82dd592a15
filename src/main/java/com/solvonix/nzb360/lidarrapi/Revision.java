/*
 * Carries a version, a real value and a repack flag. getIsRepack reports false when the flag is
 * null, while the other getters return null as stored.
 */
package com.solvonix.nzb360.lidarrapi;

public class Revision {
    private Integer version;
    private Boolean isRepack;
    private Integer real;

    public Boolean getIsRepack() {
        return isRepack == null ? false : isRepack;
    }

    public Integer getReal() {
        return real;
    }

    public Integer getVersion() {
        return version;
    }

    public void setIsRepack(Boolean isRepack) {
        this.isRepack = isRepack;
    }

    public void setReal(Integer real) {
        this.real = real;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
}
