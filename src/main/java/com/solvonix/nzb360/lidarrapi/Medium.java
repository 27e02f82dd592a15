/*
 * Describes one medium by format, name and number; Gson maps the lowercase keys in the annotations
 * onto the capitalized fields.
 */
package com.solvonix.nzb360.lidarrapi;

import com.google.gson.annotations.SerializedName;

public class Medium {
    @SerializedName("mediumFormat")
    private String MediumFormat;
    @SerializedName("mediumName")
    private String MediumName;
    /**
     * This is a boxed Long, so an absent mediumNumber stays null and callers must check it before
     * unboxing.
     */
    @SerializedName("mediumNumber")
    private Long MediumNumber;

    public String getMediumFormat() {
        return MediumFormat;
    }

    public String getMediumName() {
        return MediumName;
    }

    public Long getMediumNumber() {
        return MediumNumber;
    }

    public void setMediumFormat(String mediumFormat) {
        MediumFormat = mediumFormat;
    }

    public void setMediumName(String mediumName) {
        MediumName = mediumName;
    }

    public void setMediumNumber(Long mediumNumber) {
        MediumNumber = mediumNumber;
    }
}
