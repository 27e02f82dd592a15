package com.solvonix.nzb360.fragments.navigation_fragment

/** A raw profile value paired with its display label. */
data class ProfileOption(val raw: String, val display: String)
