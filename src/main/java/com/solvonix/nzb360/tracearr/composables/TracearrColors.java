/*
 * Holds a fixed palette of long colour values in one singleton. Each colour is assigned once in
 * the static initializer, from a literal or from NColor.Companion, sometimes passed through the
 * darken or alpha helpers. Each getter simply returns its field. Several names hold equal values
 * through separate assignments, so editing one assignment leaves the others that matched it
 * unchanged.
 */
package com.solvonix.nzb360.tracearr.composables;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;

import unnamed.ColorModifiers;

public final class TracearrColors {
    public static final int $stable = 0;
    /**
     * Each colour field is private, static and final and is assigned only in the static block
     * below, so its value cannot change after class initialisation.
     */
    private static final long AbandonedBg;
    private static final long AbandonedOrange;
    private static final long AccentCyan;
    private static final long AvatarBg;
    private static final long BannedBg;
    private static final long BannedBorder;
    private static final long BannedRed;
    private static final long CardBackgroundFilled;
    private static final long CardBackgroundNone;
    private static final long CardBorderDark;
    private static final long CardBorderMedium;
    private static final long CardBorderSubtle;
    private static final long DirectPlayBg;
    private static final long DividerColor;
    private static final long EngagedPurple;
    private static final long EngagedPurpleBg;
    private static final long FooterDivider;
    /**
     * This initializer runs before the static block in textual order, so the colour fields are
     * still unset while the constructor runs; that is harmless only because the constructor is
     * empty.
     */
    public static final TracearrColors INSTANCE = new TracearrColors();
    private static final long NeutralBg;
    private static final long NeutralBorder;
    private static final long NeutralText;
    private static final long ProgressTrack;
    private static final long SampledBlue;
    private static final long SampledBlueBg;
    private static final long SurfaceMid;
    private static final long TextPrimary;
    private static final long TextSecondary;
    private static final long TextTertiary;
    private static final long TranscodeBgHistory;
    private static final long TranscodeBgStream;
    private static final long TranscodeYellow;
    private static final long TrustedBorder;
    private static final long TrustedGreen;
    private static final long TrustedGreenBg;
    private static final long UserTextSecondary;
    private static final long UserTextTertiary;
    private static final long WatchedByOthersBg;
    private static final long WatchedByOthersOrange;
    private static final long WatchedGreen;
    private static final long WatchedGreenBg;

    private TracearrColors() {
    }

    /**
     * Each getter returns its static field as computed at class load; nothing is recomputed per
     * call, and the result does not depend on which reference to the singleton is used.
     */
    public final long getAccentCyan_0d7_KjU() {
        return AccentCyan;
    }

    public final long getTextPrimary_0d7_KjU() {
        return TextPrimary;
    }

    public final long getTextSecondary_0d7_KjU() {
        return TextSecondary;
    }

    public final long getTextTertiary_0d7_KjU() {
        return TextTertiary;
    }

    public final long getSurfaceMid_0d7_KjU() {
        return SurfaceMid;
    }

    public final long getProgressTrack_0d7_KjU() {
        return ProgressTrack;
    }

    public final long getCardBorderSubtle_0d7_KjU() {
        return CardBorderSubtle;
    }

    public final long getCardBorderDark_0d7_KjU() {
        return CardBorderDark;
    }

    public final long getCardBorderMedium_0d7_KjU() {
        return CardBorderMedium;
    }

    public final long getCardBackgroundNone_0d7_KjU() {
        return CardBackgroundNone;
    }

    public final long getCardBackgroundFilled_0d7_KjU() {
        return CardBackgroundFilled;
    }

    public final long getTranscodeYellow_0d7_KjU() {
        return TranscodeYellow;
    }

    public final long getTranscodeBgStream_0d7_KjU() {
        return TranscodeBgStream;
    }

    public final long getTranscodeBgHistory_0d7_KjU() {
        return TranscodeBgHistory;
    }

    public final long getDirectPlayBg_0d7_KjU() {
        return DirectPlayBg;
    }

    public final long getFooterDivider_0d7_KjU() {
        return FooterDivider;
    }

    public final long getWatchedGreen_0d7_KjU() {
        return WatchedGreen;
    }

    public final long getWatchedGreenBg_0d7_KjU() {
        return WatchedGreenBg;
    }

    public final long getWatchedByOthersOrange_0d7_KjU() {
        return WatchedByOthersOrange;
    }

    public final long getWatchedByOthersBg_0d7_KjU() {
        return WatchedByOthersBg;
    }

    public final long getAbandonedOrange_0d7_KjU() {
        return AbandonedOrange;
    }

    public final long getAbandonedBg_0d7_KjU() {
        return AbandonedBg;
    }

    public final long getSampledBlue_0d7_KjU() {
        return SampledBlue;
    }

    public final long getSampledBlueBg_0d7_KjU() {
        return SampledBlueBg;
    }

    public final long getEngagedPurple_0d7_KjU() {
        return EngagedPurple;
    }

    public final long getEngagedPurpleBg_0d7_KjU() {
        return EngagedPurpleBg;
    }

    public final long getAvatarBg_0d7_KjU() {
        return AvatarBg;
    }

    public final long getDividerColor_0d7_KjU() {
        return DividerColor;
    }

    public final long getUserTextSecondary_0d7_KjU() {
        return UserTextSecondary;
    }

    public final long getUserTextTertiary_0d7_KjU() {
        return UserTextTertiary;
    }

    public final long getTrustedGreen_0d7_KjU() {
        return TrustedGreen;
    }

    public final long getTrustedGreenBg_0d7_KjU() {
        return TrustedGreenBg;
    }

    public final long getTrustedBorder_0d7_KjU() {
        return TrustedBorder;
    }

    public final long getNeutralText_0d7_KjU() {
        return NeutralText;
    }

    public final long getNeutralBg_0d7_KjU() {
        return NeutralBg;
    }

    public final long getNeutralBorder_0d7_KjU() {
        return NeutralBorder;
    }

    public final long getBannedRed_0d7_KjU() {
        return BannedRed;
    }

    public final long getBannedBg_0d7_KjU() {
        return BannedBg;
    }

    public final long getBannedBorder_0d7_KjU() {
        return BannedBorder;
    }

    static {
        // The values read from NColor.Companion are copied into primitive fields at this moment,
        // so anything that Companion returns later does not reach this palette.
        NColor.Companion companion = NColor.Companion;
        long tracearrColorAccent_0d7_KjU = companion.getTracearrColorAccent_0d7_KjU();
        AccentCyan = tracearrColorAccent_0d7_KjU;
        // TextPrimary is a literal, while the secondary and tertiary text colours come from the
        // shared card text colours.
        TextPrimary = -6499316310999040L;
        TextSecondary = companion.getCardTextColorBright_0d7_KjU();
        TextTertiary = companion.getCardTextColor_0d7_KjU();
        // SurfaceMid and CardBackgroundFilled both read the card colour, and ProgressTrack,
        // CardBorderMedium and AvatarBg all read the bright card colour.
        SurfaceMid = companion.getCardColor_0d7_KjU();
        ProgressTrack = companion.getCardColorBright_0d7_KjU();
        // ColorModifiers.withAlpha takes the alpha first and the base colour second; here the base
        // literal gets alpha 0.1.
        CardBorderSubtle = ColorModifiers.withAlpha(0.1f, -4294967296L);
        // CardBorderDark and FooterDivider repeat the same literal rather than one reading the
        // other.
        CardBorderDark = -60189285139087360L;
        CardBorderMedium = companion.getCardColorBright_0d7_KjU();
        CardBackgroundNone = 0L;
        CardBackgroundFilled = companion.getCardColor_0d7_KjU();
        TranscodeYellow = -12208878330576896L;
        TranscodeBgStream = -60200460643991552L;
        // TranscodeBgHistory repeats the TranscodeYellow literal at alpha 0.1 instead of reading
        // the field, so editing TranscodeYellow's literal alone does not change it.
        // TranscodeBgStream is a separate literal.
        TranscodeBgHistory = ColorModifiers.withAlpha(0.1f, -12208878330576896L);
        // DirectPlayBg and TrustedGreenBg are computed identically, by darkening the nzb360 green
        // by 0.8 through KotlineHelpersKt.darken_DxMtmZc.
        DirectPlayBg = KotlineHelpersKt.darken_DxMtmZc(companion.getNzb360GreenColor_0d7_KjU(), 0.8f);
        FooterDivider = -60189285139087360L;
        WatchedGreen = -58884959405867008L;
        WatchedGreenBg = -68351028671545344L;
        // The watched-by-others pair and the abandoned pair hold identical literals, foreground
        // and background alike.
        WatchedByOthersOrange = -7179664900489216L;
        WatchedByOthersBg = -59931080295186432L;
        AbandonedOrange = -7179664900489216L;
        AbandonedBg = -59931080295186432L;
        // SampledBlue equals AccentCyan, as both read the Tracearr accent, but its background
        // darkens the base Tracearr colour by 0.5 rather than the accent.
        SampledBlue = companion.getTracearrColorAccent_0d7_KjU();
        SampledBlueBg = KotlineHelpersKt.darken_DxMtmZc(companion.getTracearrColor_0d7_KjU(), 0.5f);
        EngagedPurple = -28330334428856320L;
        EngagedPurpleBg = -63598866401853440L;
        AvatarBg = companion.getCardColorBright_0d7_KjU();
        // DividerColor and NeutralBg share one literal.
        DividerColor = -63580230538756096L;
        UserTextSecondary = -37582982474629120L;
        UserTextTertiary = -51146764073304064L;
        // TrustedGreen is the nzb360 green itself, undarkened, while its background is the
        // darkened form.
        TrustedGreen = companion.getNzb360GreenColor_0d7_KjU();
        TrustedGreenBg = KotlineHelpersKt.darken_DxMtmZc(companion.getNzb360GreenColor_0d7_KjU(), 0.8f);
        TrustedBorder = -64637849055526912L;
        NeutralText = -28257882625540096L;
        NeutralBg = -63580230538756096L;
        NeutralBorder = -59058970005864448L;
        BannedRed = -6953053836017664L;
        BannedBg = -59943131973419008L;
        BannedBorder = -46133197209075712L;
    }
}
