package com.solvonix.nzb360;

/**
 * Build constants the code reads (the Android build generates this class; this build has none).
 */
public final class BuildConfig {
    /** TMDB v3 key: the same placeholder the app's other TMDB calls carry. */
    public static final String TMDB_API_KEY_V3 = "YOUR_TMDB_API_KEY";
}
