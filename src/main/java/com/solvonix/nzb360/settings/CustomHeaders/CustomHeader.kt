/*
 * Holds one header name and value, which destructure in that order as key then value.
 */
package com.solvonix.nzb360.settings.CustomHeaders

data class CustomHeader(var key: String, var value: String)
