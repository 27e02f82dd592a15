/*
 * Groups the person sheet's fixed palette into one singleton, with each color read through its own
 * getter on INSTANCE.
 */
package com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment;

import unnamed.ComposeBridges;

// Colors are held as packed Compose color values.
final class PersonSheetColors {
    public static final PersonSheetColors INSTANCE = new PersonSheetColors();
    private static final long Base = -62730260805844992L;
    private static final long Card = -59056723737968640L;
    private static final long Label = -33061674697097216L;
    private static final long Body = -26844941464371200L;
    private static final long Overview = -37582935229988864L;
    private static final long Chevron = -45776616139259904L;
    /**
     * Unlike the literal constants, the two hairline colors are computed at class load from the
     * same base value, passed to ComposeBridges.withAlpha with 0.05 and 0.06, so they differ only
     * in that argument.
     */
    private static final long CardHairline = ComposeBridges.withAlpha(0.05f, -4294967296L);
    private static final long BaseHairline = ComposeBridges.withAlpha(0.06f, -4294967296L);
    private static final long SelectedPillText = -65839735523770368L;
    private static final long SortIconTint = -16954692638605312L;

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private PersonSheetColors() {
    }

    public final long getBase_0d7_KjU() {
        return Base;
    }

    public final long getBaseHairline_0d7_KjU() {
        return BaseHairline;
    }

    public final long getBody_0d7_KjU() {
        return Body;
    }

    public final long getCard_0d7_KjU() {
        return Card;
    }

    public final long getCardHairline_0d7_KjU() {
        return CardHairline;
    }

    public final long getChevron_0d7_KjU() {
        return Chevron;
    }

    public final long getLabel_0d7_KjU() {
        return Label;
    }

    public final long getOverview_0d7_KjU() {
        return Overview;
    }

    public final long getSelectedPillText_0d7_KjU() {
        return SelectedPillText;
    }

    public final long getSortIconTint_0d7_KjU() {
        return SortIconTint;
    }
}
