/*
 * Callers reach the palette through the INSTANCE singleton and read each color through a getter.
 * Every value is a static final constant fixed when the class loads. NColor's palette is therefore
 * read only once, and later changes there are not picked up here.
 */
package com.solvonix.nzb360.sabnzbd2.ui;

import com.solvonix.nzb360.commoncomposeviews.NColor;

import unnamed.ColorModifiers;

/**
 * Color palette for the SABnzbd screens. Values are packed color longs; the accent and some
 * surface and text colors come from the app-wide {@link NColor} palette.
 */
public final class SabColors {
    /**
     * Holds no fields of its own; every getter returns a static value, so all call sites share one
     * palette.
     */
    public static final SabColors INSTANCE = new SabColors();

    private SabColors() {}

    /**
     * Read from NColor when this class first loads; because the field is static final, it keeps
     * the value from that moment.
     */
    private static final long Accent = NColor.Companion.getSABnzbd_Color_0d7_KjU();
    private static final long Amber  = -6825415997915136L;
    private static final long Green  = -44259341632536576L;
    private static final long Red    = -2943950973304832L;

    /**
     * Literal values and NColor lookups are mixed within each group, so a change in NColor moves
     * only the five lookup-based colors: Accent, Bg, Card, TextMuted and TextDim.
     */
    private static final long Bg         = NColor.Companion.getBgColor_0d7_KjU();
    private static final long Card       = NColor.Companion.getCardColor_0d7_KjU();
    private static final long CardAlt    = -61318462105976832L;
    private static final long CardRaised = -58491561876389888L;

    private static final long Track    = -55665769748365312L;
    private static final long TrackDim = -57643825526472704L;
    private static final long BarIdle  = -32775771609104384L;

    private static final long TextPrimary = -5368983997906944L;
    private static final long TextTitle   = -7629605674418176L;
    private static final long TextBright  = -15824386095316992L;
    /**
     * TextMuted takes NColor's bright card text color and TextDim takes the plain one, so the
     * names here and in NColor do not line up.
     */
    private static final long TextMuted   = NColor.Companion.getCardTextColorBright_0d7_KjU();
    private static final long TextDim     = NColor.Companion.getCardTextColor_0d7_KjU();

    /**
     * Outline and Hairline pass factors 0.2 and 0.06 with the same base value to
     * ColorModifiers.withAlpha, and both are computed once at class load.
     */
    private static final long Outline  = ColorModifiers.withAlpha(0.2F, -4294967296L);
    private static final long Hairline = ColorModifiers.withAlpha(0.06F, -4294967296L);

    private static final long Grey = -40690206629691392L;

    public final long getAccent_0d7_KjU() {
        return Accent;
    }

    public final long getAmber_0d7_KjU() {
        return Amber;
    }

    public final long getBarIdle_0d7_KjU() {
        return BarIdle;
    }

    public final long getBg_0d7_KjU() {
        return Bg;
    }

    public final long getCard_0d7_KjU() {
        return Card;
    }

    public final long getCardAlt_0d7_KjU() {
        return CardAlt;
    }

    public final long getCardRaised_0d7_KjU() {
        return CardRaised;
    }

    public final long getGreen_0d7_KjU() {
        return Green;
    }

    public final long getGrey_0d7_KjU() {
        return Grey;
    }

    public final long getHairline_0d7_KjU() {
        return Hairline;
    }

    public final long getOutline_0d7_KjU() {
        return Outline;
    }

    public final long getRed_0d7_KjU() {
        return Red;
    }

    public final long getTextBright_0d7_KjU() {
        return TextBright;
    }

    public final long getTextDim_0d7_KjU() {
        return TextDim;
    }

    public final long getTextMuted_0d7_KjU() {
        return TextMuted;
    }

    public final long getTextPrimary_0d7_KjU() {
        return TextPrimary;
    }

    public final long getTextTitle_0d7_KjU() {
        return TextTitle;
    }

    public final long getTrack_0d7_KjU() {
        return Track;
    }

    public final long getTrackDim_0d7_KjU() {
        return TrackDim;
    }
}
