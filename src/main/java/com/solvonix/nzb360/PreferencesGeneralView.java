/*
 * Settings screen that hands SettingsSectionsActivity the section configuration from
 * SettingsConfigs.INSTANCE.getGeneral(); getConfig returns that single instance, which is read
 * once when the activity object is constructed.
 */
package com.solvonix.nzb360;

import com.solvonix.nzb360.settings.common.SettingsConfigs;
import com.solvonix.nzb360.settings.common.SettingsSectionsActivity;
import com.solvonix.nzb360.settings.common.SettingsSectionsConfig;

public final class PreferencesGeneralView extends SettingsSectionsActivity {
    public static final int $stable = SettingsSectionsActivity.$stable | SettingsSectionsConfig.$stable;
    private final SettingsSectionsConfig config = SettingsConfigs.INSTANCE.getGeneral();

    @Override
    public SettingsSectionsConfig getConfig() {
        return config;
    }
}
