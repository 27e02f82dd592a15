/*
 * Holds the color palette for settings rows as packed color longs, returned by getters on the
 * single INSTANCE, since the constructor is private. Bg, CardBg and Green are copied from
 * NColor.Companion during class initialization, and the other colors are fixed values.
 */
package com.solvonix.nzb360.settings.components;

import com.solvonix.nzb360.commoncomposeviews.NColor;

public final class SettingsColors {
    public static final int $stable = 0;
    public static final SettingsColors INSTANCE = new SettingsColors();
    private static final long Amber = -8821128386576384L;
    private static final long Bg;
    private static final long CardBg;
    private static final long ChipBg;
    private static final long Danger = -8904626845777920L;
    private static final long DialogContentText = -15824386095316992L;
    private static final long Divider;
    /**
     * Green is read from NColor once at class initialization, and the getter returns that stored
     * value.
     */
    private static final long Green = NColor.Companion.getNzb360GreenColor_0d7_KjU();
    private static final long LabelMuted;
    private static final long ValueMuted;

    public final long getAmber_0d7_KjU() {
        return Amber;
    }

    public final long getBg_0d7_KjU() {
        return Bg;
    }

    public final long getCardBg_0d7_KjU() {
        return CardBg;
    }

    public final long getChipBg_0d7_KjU() {
        return ChipBg;
    }

    public final long getDanger_0d7_KjU() {
        return Danger;
    }

    public final long getDialogContentText_0d7_KjU() {
        return DialogContentText;
    }

    public final long getDivider_0d7_KjU() {
        return Divider;
    }

    public final long getGreen_0d7_KjU() {
        return Green;
    }

    public final long getLabelMuted_0d7_KjU() {
        return LabelMuted;
    }

    public final long getValueMuted_0d7_KjU() {
        return ValueMuted;
    }

    private SettingsColors() {
    }

    static {
        // Bg and CardBg are also copied from NColor only once here; Divider, ChipBg, LabelMuted
        // and ValueMuted are fixed values assigned in the same block.
        NColor.Companion companion = NColor.Companion;
        Bg = companion.getBgColor_0d7_KjU();
        CardBg = companion.getCardColor_0d7_KjU();
        Divider = -57361251038134272L;
        ChipBg = -58491561876389888L;
        LabelMuted = -37017773368410112L;
        ValueMuted = -33061674697097216L;
    }
}
