package com.solvonix.nzb360.popularmusic

import java.util.Locale

/**
 * A Last.fm chart region. The [WORLDWIDE] sentinel maps to Last.fm's
 * worldwide chart (chart.getTopTracks); every other code is a country whose
 * chart comes from geo.getTopTracks, resolved via [lastFmName].
 */
data class ChartCountry(val code: String) {

    /**
     * Exact match only. The constructor does not lowercase, so ChartCountry("GLOBAL") is not
     * worldwide, but fromConfig lowercases before building.
     */
    val isWorldwide: Boolean get() = code == WORLDWIDE_CODE

    /** The name Last.fm's geo.* endpoints expect for this country. */
    val lastFmName: String
        get() = LASTFM_NAME_OVERRIDES[code]
            ?: Locale("", code.uppercase()).getDisplayCountry(Locale.ENGLISH)

    /** Human-readable name for display (locale-aware, needs no asset file). */
    val name: String
        get() = if (isWorldwide) "Worldwide"
        else Locale("", code.uppercase()).getDisplayCountry(Locale.getDefault())

    /**
     * The all property rebuilds and re-sorts on every read. Its order follows display names in the
     * current default locale, so it can change with the device language.
     */
    companion object {
        /** Fallback when no country code is configured (or an unrecognized one). */
        val DEFAULT = ChartCountry("us")

        /** Sentinel for Last.fm's worldwide chart. */
        private const val WORLDWIDE_CODE = "global"
        // WORLDWIDE_CODE is not in CODES. fromConfig accepts it separately, and all puts it first
        // rather than sorting it among countries.
        val WORLDWIDE = ChartCountry(WORLDWIDE_CODE)

        /** ISO-3166 alpha-2 codes Last.fm countries use, as a guard against garbage in. */
        private val CODES = listOf(
            "us", "gb", "ca", "au", "nz", "ie",          // English-speaking
            "de", "at", "ch",                            // German
            "fr", "be", "nl", "lu",                      // French / Benelux
            "es", "pt", "it",                            // Latin / Iberian
            "se", "no", "dk", "fi", "is",                // Nordic
            "pl", "cz", "sk", "hu", "ro", "bg", "hr", "si", // Central / Eastern Europe
            "gr", "tr",                                  // Mediterranean
            "il", "ae", "sa", "za", "ng", "eg",          // Middle East / Africa
            "in", "jp", "kr", "tw", "hk", "sg", "my", "th", "ph", "id", "vn", // Asia
            "cn", "br", "mx", "ar", "cl", "co", "pe",    // Other
            "ua", "kz", "ru"                             // Eastern Europe / Central Asia
        )

        /**
         * Last.fm names that differ from `Locale.getDisplayCountry(Locale.ENGLISH)`
         * (historic "Republic of" forms, etc). Un-listed countries fall back to
         * the JDK display name.
         */
        private val LASTFM_NAME_OVERRIDES = mapOf(
            "cz" to "Czech Republic",
            "kr" to "Korea, Republic of",
            "ru" to "Russian Federation",
            "vn" to "Viet Nam",
            "tw" to "Taiwan",
            "hk" to "Hong Kong",
            "tr" to "Turkey",
        )

        /** Build a ChartCountry from a stored country code, or [DEFAULT] if unset/unknown. */
        fun fromConfig(countryCode: String?): ChartCountry =
            countryCode?.lowercase()
                ?.takeIf { it in CODES || it == WORLDWIDE_CODE }
                ?.let(::ChartCountry)
                ?: DEFAULT

        /** All available regions: Worldwide first, then countries sorted by name. */
        val all: List<ChartCountry>
            get() = listOf(WORLDWIDE) + CODES.map(::ChartCountry).sortedBy { it.name }
    }
}
