package com.solvonix.nzb360.settings

data class ProfileItem(
    val displayName: String,
    val rawName: String,
    val isActive: Boolean,
    val isStartup: Boolean,
)
