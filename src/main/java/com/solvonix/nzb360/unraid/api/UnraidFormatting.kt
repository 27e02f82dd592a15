package com.solvonix.nzb360.unraid.api

// Receiver forms of the formatters in UnraidAPI.kt, as the Unraid cards call them.

/** This byte count in binary units, e.g. 1536L -> "1.5 KB". */
fun Long.formatBytes(): String = com.solvonix.nzb360.unraid.api.formatBytes(this)

/** This temperature, given in degrees Celsius, in the unit the user chose. */
fun Int.formatTempFromCelsius(): String = com.solvonix.nzb360.unraid.api.formatTempFromCelsius(this)

/** This kilobyte count in decimal units, e.g. 1500L -> "1.5 MB". */
fun Long.formatKilobytes(): String = com.solvonix.nzb360.unraid.api.formatKilobytes(this)
