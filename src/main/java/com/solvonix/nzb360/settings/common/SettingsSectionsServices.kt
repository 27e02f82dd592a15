@file:JvmName("SettingsSectionsServicesKt")

package com.solvonix.nzb360.settings.common

import android.content.Context
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.helpers.Helpers
import com.solvonix.nzb360.helpers.ServerManager

/** Turns the config's service on in the current profile; nothing is written without an enabled key. */
fun enableService(config: SettingsSectionsConfig, context: Context) {
    val enabledKey = config.enabledKey ?: return
    // commit() writes synchronously, so the flag is stored before this returns.
    ServerManager.GetCurrentSharedPreferences(context).edit().putBoolean(enabledKey, true).commit()
}

/**
 * Turns the config's service off in the current profile, drops it from the services order, saves
 * the order and asks the nav bar to refresh. Without an enabled key nothing changes.
 */
fun removeService(config: SettingsSectionsConfig, context: Context) {
    val enabledKey = config.enabledKey ?: return
    ServerManager.GetCurrentSharedPreferences(context).edit().putBoolean(enabledKey, false).commit()
    config.serviceName?.let { GlobalSettings.SERVICES_ORDER.remove(it) }
    Helpers.SaveServicesOrderToSharedPrefs(context, GlobalSettings.SERVICES_ORDER)
    ServerManager.refreshServicesForNavBar = true
}
