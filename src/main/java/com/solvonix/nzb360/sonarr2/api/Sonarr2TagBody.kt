/*
 * Gson-mapped body that carries only a label and has no id field.
 */
package com.solvonix.nzb360.sonarr2.api

import com.google.gson.annotations.SerializedName

data class Sonarr2TagBody(@SerializedName("label") val label: String)
