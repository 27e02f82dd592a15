/*
 * Holds a fixed palette of packed color values as private static final longs and exposes each one
 * through a getter on the Companion singleton. Companion is created once, in the static Companion
 * field. Every getter returns its field's value directly, with no conversion, so callers read the
 * same long each time. The palette pairs base colors with variants named bright, accent, dark,
 * light, green, red or warning for several service groups. It also has app-wide card, card text,
 * menu, background and navigation colors.
 */
package com.solvonix.nzb360.commoncomposeviews;

import unnamed.DefaultArgsMarker;

public final class NColor {
    public static final int $stable = 0;
    /**
     * Created with a null DefaultArgsMarker, which the public constructor never reads.
     */
    public static final Companion Companion = new Companion(null);

    // Colors are stored as packed color values
    private static final long SABnzbd_Color = -5736001838252032L;

    /**
     * This group has five values: a base, a bright and a very bright variant, plus a green and a
     * red.
     */
    private static final long OverseerrColor = -46687780566204416L;

    private static final long OverseerrColorBright = -46084062783209472L;

    private static final long OverseerrColorVeryBright = -40144505264930816L;

    private static final long OverseerrGreen = -50983804424159232L;

    private static final long OverseerrRed = -4710015755616256L;

    private static final long TMDBColor = -33269413675270144L;

    private static final long TraktColor = -27229654569975808L;

    private static final long TraktColorAccent = -238074332184576L;

    /**
     * The torrent group runs from dark through base and light to super light, giving four values.
     */
    private static final long TorrentColor = -48636218249838592L;

    private static final long TorrentColorDark = -53432425409150976L;

    private static final long TorrentColorLight = -31968304872554496L;

    private static final long TorrentColorSuperLight = -23480075106123776L;

    private static final long TracearrColor = -64062503826489344L;

    private static final long TracearrColorAccent = -51568319408373760L;

    private static final long SearchColor = -60989489085939712L;

    private static final long SearchColorLight = -51908278954754048L;

    private static final long SonarrColor = -56639194021232640L;

    private static final long RadarrColor = -67963562491904L;

    private static final long LidarrColor = -71898916471177216L;

    private static final long LidarrColorAccent = -60866438272909312L;

    private static final long ReadarrColor = -35747184603299840L;

    private static final long ReadarrColorAccent = -15146678910713856L;

    private static final long UnraidColor = -11184039004209152L;

    private static final long UnraidColorAccent = -2372475509800960L;

    private static final long UnraidWarning = -6825415997915136L;

    private static final long nzb360GreenColor = -44259341632536576L;

    private static final long nzb360GreenColorDark = -52782876030140416L;

    /**
     * Card surface and card text colors each come as a base and bright pair.
     */
    private static final long cardColor = -60469621949464576L;

    private static final long cardColorBright = -50013068800819200L;

    private static final long cardTextColor = -39560995303063552L;

    private static final long cardTextColorBright = -29105571730817024L;

    private static final long cascadeMenuBgColor = -56513510393249792L;

    /**
     * bgColor, navColor and cascadeMenuBgColor, together with the card pairs, are the app-wide
     * values not tied to a service group.
     */
    private static final long bgColor = -63580204768952320L;

    private static final long navColor = -64993098685480960L;

    public static final class Companion {
        /**
         * The argument is ignored and the call goes straight to the private no-argument
         * constructor, the only other constructor.
         */
        public Companion(DefaultArgsMarker defaultArgsMarker) {
            this();
        }

        /**
         * The fields are private to NColor, so code outside the class can read them only through
         * these Companion getters.
         */
        public final long getBgColor_0d7_KjU() {
            return NColor.bgColor;
        }

        public final long getCardColor_0d7_KjU() {
            return NColor.cardColor;
        }

        public final long getCardColorBright_0d7_KjU() {
            return NColor.cardColorBright;
        }

        public final long getCardTextColor_0d7_KjU() {
            return NColor.cardTextColor;
        }

        public final long getCardTextColorBright_0d7_KjU() {
            return NColor.cardTextColorBright;
        }

        public final long getCascadeMenuBgColor_0d7_KjU() {
            return NColor.cascadeMenuBgColor;
        }

        /**
         * A base value and its accent are separate fields read by separate getters, so changing
         * one leaves the other as it was.
         */
        public final long getLidarrColor_0d7_KjU() {
            return NColor.LidarrColor;
        }

        public final long getLidarrColorAccent_0d7_KjU() {
            return NColor.LidarrColorAccent;
        }

        public final long getNavColor_0d7_KjU() {
            return NColor.navColor;
        }

        public final long getNzb360GreenColor_0d7_KjU() {
            return NColor.nzb360GreenColor;
        }

        public final long getNzb360GreenColorDark_0d7_KjU() {
            return NColor.nzb360GreenColorDark;
        }

        public final long getOverseerrColor_0d7_KjU() {
            return NColor.OverseerrColor;
        }

        public final long getOverseerrColorBright_0d7_KjU() {
            return NColor.OverseerrColorBright;
        }

        public final long getOverseerrColorVeryBright_0d7_KjU() {
            return NColor.OverseerrColorVeryBright;
        }

        public final long getOverseerrGreen_0d7_KjU() {
            return NColor.OverseerrGreen;
        }

        public final long getOverseerrRed_0d7_KjU() {
            return NColor.OverseerrRed;
        }

        public final long getRadarrColor_0d7_KjU() {
            return NColor.RadarrColor;
        }

        public final long getReadarrColor_0d7_KjU() {
            return NColor.ReadarrColor;
        }

        public final long getReadarrColorAccent_0d7_KjU() {
            return NColor.ReadarrColorAccent;
        }

        /**
         * The getter keeps the field's underscore in its name, so callers must use
         * getSABnzbd_Color_0d7_KjU exactly as written.
         */
        public final long getSABnzbd_Color_0d7_KjU() {
            return NColor.SABnzbd_Color;
        }

        public final long getSearchColor_0d7_KjU() {
            return NColor.SearchColor;
        }

        public final long getSearchColorLight_0d7_KjU() {
            return NColor.SearchColorLight;
        }

        public final long getSonarrColor_0d7_KjU() {
            return NColor.SonarrColor;
        }

        public final long getTMDBColor_0d7_KjU() {
            return NColor.TMDBColor;
        }

        /**
         * All four torrent getters read fields fixed at class initialization, so their values
         * cannot change at run time.
         */
        public final long getTorrentColor_0d7_KjU() {
            return NColor.TorrentColor;
        }

        public final long getTorrentColorDark_0d7_KjU() {
            return NColor.TorrentColorDark;
        }

        public final long getTorrentColorLight_0d7_KjU() {
            return NColor.TorrentColorLight;
        }

        public final long getTorrentColorSuperLight_0d7_KjU() {
            return NColor.TorrentColorSuperLight;
        }

        public final long getTracearrColor_0d7_KjU() {
            return NColor.TracearrColor;
        }

        public final long getTracearrColorAccent_0d7_KjU() {
            return NColor.TracearrColorAccent;
        }

        public final long getTraktColor_0d7_KjU() {
            return NColor.TraktColor;
        }

        public final long getTraktColorAccent_0d7_KjU() {
            return NColor.TraktColorAccent;
        }

        public final long getUnraidColor_0d7_KjU() {
            return NColor.UnraidColor;
        }

        public final long getUnraidColorAccent_0d7_KjU() {
            return NColor.UnraidColorAccent;
        }

        /**
         * Of the three values in this group, only this one is named as a warning; it is read the
         * same way as the rest.
         */
        public final long getUnraidWarning_0d7_KjU() {
            return NColor.UnraidWarning;
        }

        /**
         * Does nothing. The public constructor delegates here, and the static Companion field is
         * the single instance the class creates.
         */
        private Companion() {
        }
    }
}
