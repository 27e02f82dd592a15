// Stand-in for the SickBeard API client library (no public artifact): only the members this app calls.
package org.sickbeard;

/** The language a show is searched and added in; the API takes its two-letter code. */
public enum LanguageEnum {
    English("en");

    private final String code;

    LanguageEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
