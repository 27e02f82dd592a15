package com.solvonix.nzb360;

import com.solvonix.nzb360.settings.arr.ArrConfigs;
import com.solvonix.nzb360.settings.arr.ArrSettingsActivity;
import com.solvonix.nzb360.settings.arr.ArrSettingsConfig;

/** CouchPotato's connection settings (the add-service sheet opens it), on the shared settings screen. */
public final class PreferencesCouchPotatoView extends ArrSettingsActivity {
    public static final int $stable = ArrSettingsActivity.$stable | ArrSettingsConfig.$stable;
    private final ArrSettingsConfig config = ArrConfigs.INSTANCE.getCouchPotato();

    @Override
    public ArrSettingsConfig getConfig() {
        return config;
    }
}
