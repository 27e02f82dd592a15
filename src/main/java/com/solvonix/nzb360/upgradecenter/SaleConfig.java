/*
 * Holds fixed sale settings as constants on a singleton: a percentage of 30, banner title and
 * description, an active flag that always returns true, and a settings subtitle.
 */
package com.solvonix.nzb360.upgradecenter;

public final class SaleConfig {
    public static final int $stable = 0;
    public static final SaleConfig INSTANCE = new SaleConfig();

    public static final int SALE_PERCENTAGE = 30;
    public static final String BANNER_TITLE = "Black Friday Sale!";
    public static final String BANNER_DESCRIPTION = "The biggest sale of the year.";

    public final boolean isSaleActive() {
        return true;
    }

    public final String getSettingsSubtitle() {
        return "Black Friday \u00b7 The biggest sale of the year.";
    }

    private SaleConfig() {}
}
