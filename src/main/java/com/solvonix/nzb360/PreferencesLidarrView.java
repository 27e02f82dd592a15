/*
 * Settings screen that hands ArrSettingsActivity the configuration from
 * ArrConfigs.INSTANCE.getLidarr(); getConfig returns that one instance, which is fetched when the
 * activity object is constructed.
 */
package com.solvonix.nzb360;

import com.solvonix.nzb360.settings.arr.ArrConfigs;
import com.solvonix.nzb360.settings.arr.ArrSettingsActivity;
import com.solvonix.nzb360.settings.arr.ArrSettingsConfig;

public final class PreferencesLidarrView extends ArrSettingsActivity {
    public static final int $stable = ArrSettingsActivity.$stable | ArrSettingsConfig.$stable;
    private final ArrSettingsConfig config = ArrConfigs.INSTANCE.getLidarr();

    @Override
    public ArrSettingsConfig getConfig() {
        return config;
    }
}
