/*
 * Keeps one static record of which downloader screen is current, read and replaced through the
 * getter and setter below; it starts as NZBget.
 */
package com.solvonix.nzb360.downloaderfragmenthost;

public final class DownloaderFragmentHostKt {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static DownloaderFragments currentDownloaderFragment;

    public static final DownloaderFragments getCurrentDownloaderFragment() {
        return DownloaderFragmentHostKt.currentDownloaderFragment;
    }

    public static final void setCurrentDownloaderFragment(final DownloaderFragments currentDownloaderFragment) {
        // Any value is stored as given, including null, and the getter returns it unchanged.
        DownloaderFragmentHostKt.currentDownloaderFragment = currentDownloaderFragment;
    }

    static {
        DownloaderFragmentHostKt.currentDownloaderFragment = DownloaderFragments.NZBget;
    }
}
