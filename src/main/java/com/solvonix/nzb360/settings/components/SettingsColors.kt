package com.solvonix.nzb360.settings.components

import androidx.compose.ui.graphics.Color

/**
 * The settings palette. The Kotlin form of SettingsColors.java (same colours): the Kotlin screens
 * read its properties (SettingsColors.cardBg), the Java screens keep their getter names
 * (SettingsColors.INSTANCE.getCardBg_0d7_KjU()).
 */
object SettingsColors {
    @get:JvmName("getAmber_0d7_KjU") val amber = Color(0xFFE0A93B)
    @get:JvmName("getBg_0d7_KjU") val bg = Color(0xFF1E1E24)
    @get:JvmName("getCardBg_0d7_KjU") val cardBg = Color(0xFF292B33)
    @get:JvmName("getChipBg_0d7_KjU") val chipBg = Color(0xFF30323C)
    @get:JvmName("getDanger_0d7_KjU") val danger = Color(0xFFE05D4A)
    @get:JvmName("getDialogContentText_0d7_KjU") val dialogContentText = Color(0xFFC7C7CE)
    @get:JvmName("getDivider_0d7_KjU") val divider = Color(0xFF34363F)
    @get:JvmName("getGreen_0d7_KjU") val green = Color(0xFF62C25D)
    @get:JvmName("getLabelMuted_0d7_KjU") val labelMuted = Color(0xFF7C7C88)
    @get:JvmName("getValueMuted_0d7_KjU") val valueMuted = Color(0xFF8A8A95)
}
