package com.solvonix.nzb360.settings;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The settings hub's composable content: draws SettingsLauncherView's screen with the intent's
 * add-service and add-profile flags. The view passes mode 2, the hub.
 */
public final class LauncherContent implements Function2<Composer, Integer, Unit> {
    private final SettingsLauncherView view;
    private final boolean addService;
    private final boolean addNewServer;
    private final byte mode;

    public LauncherContent(SettingsLauncherView view, boolean addService, boolean addNewServer, byte mode) {
        this.view = view;
        this.addService = addService;
        this.addNewServer = addNewServer;
        this.mode = mode;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        return SettingsLauncherView.renderContent(view, addService, addNewServer, composer, changed);
    }
}
