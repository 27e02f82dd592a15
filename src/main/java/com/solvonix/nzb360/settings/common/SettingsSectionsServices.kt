@file:JvmName("SettingsSectionsServicesKt")

package com.solvonix.nzb360.settings.common

import android.content.Context

/** Turns the config's service on in the current profile (SettingsSectionsConfigKt, Java). */
fun enableService(config: SettingsSectionsConfig, context: Context) =
    SettingsSectionsConfigKt.enableService(config, context)

/** Removes the config's service from the current profile (SettingsSectionsConfigKt, Java). */
fun removeService(config: SettingsSectionsConfig, context: Context) =
    SettingsSectionsConfigKt.removeService(config, context)
