package com.solvonix.nzb360.lidarrapi;

import unnamed.JsonField;

public class Medium {
    @JsonField("mediumFormat")
    private String MediumFormat;
    @JsonField("mediumName")
    private String MediumName;
    @JsonField("mediumNumber")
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
