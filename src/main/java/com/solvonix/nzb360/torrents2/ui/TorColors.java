/*
 * Singleton palette for the torrent screens, with each color held as a long and read through
 * getters that carry the _0d7_KjU suffix. The static initializer sets every field once at class
 * load. Accent comes from NColor's torrent color, Green, Amber and Red are read from SabColors,
 * and the rest are fixed constants. Nothing changes these values after initialization, so getters
 * can be called from anywhere without setup.
 */
package com.solvonix.nzb360.torrents2.ui;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.sabnzbd2.ui.SabColors;

public final class TorColors {
    public static final int $stable = 0;
    public static final TorColors INSTANCE;
    private static final long AccentSmall;
    private static final long AccentText;
    private static final long Amber;
    private static final long Blue;
    private static final long DetailCard;
    private static final long Green;
    private static final long OnAccent;
    private static final long OnBlue;
    private static final long OnGreen;
    private static final long Orange;
    private static final long Red;

    private TorColors() {
    }

    static {
        TorColors instance = new TorColors();
        INSTANCE = instance;
        Accent = NColor.Companion.getTorrentColorLight_0d7_KjU();
        AccentText = -22347578129514496L;
        AccentSmall = -20079393015595008L;
        OnAccent = -66410369173684224L;
        // Green, Amber and Red are taken from SabColors, so the torrent and SABnzbd screens keep
        // the same status colors, and changing them there changes them here.
        SabColors colors = SabColors.INSTANCE;
        Green = colors.getGreen_0d7_KjU();
        OnGreen = -66104726415998976L;
        Amber = colors.getAmber_0d7_KjU();
        Red = colors.getRed_0d7_KjU();
        Orange = -4327291219869696L;
        Blue = -41459353668026368L;
        OnBlue = -67514162883854336L;
        DetailCard = -59056723737968640L;
    }

    public final long getAccent_0d7_KjU() {
        return Accent;
    }

    public final long getAccentSmall_0d7_KjU() {
        return AccentSmall;
    }

    public final long getAccentText_0d7_KjU() {
        return AccentText;
    }

    public final long getAmber_0d7_KjU() {
        return Amber;
    }

    public final long getBlue_0d7_KjU() {
        return Blue;
    }

    public final long getDetailCard_0d7_KjU() {
        return DetailCard;
    }

    public final long getGreen_0d7_KjU() {
        return Green;
    }

    public final long getOnAccent_0d7_KjU() {
        return OnAccent;
    }

    public final long getOnBlue_0d7_KjU() {
        return OnBlue;
    }

    public final long getOnGreen_0d7_KjU() {
        return OnGreen;
    }

    public final long getOrange_0d7_KjU() {
        return Orange;
    }

    public final long getRed_0d7_KjU() {
        return Red;
    }

    /**
     * Declared last but assigned in the static block like the others; a static final without an
     * initializer gets its value only there, so its position in the class body does not matter.
     */
    private static final long Accent;
}
