package com.solvonix.nzb360.readarr.apis

// Orders qualities by name, case-insensitively; a missing name sorts as "".
class QualityNameComparator : Comparator<QualityQuality> {
    override fun compare(p0: QualityQuality, p1: QualityQuality): Int {
        // Lowercasing both sides makes "HD" and "hd" compare equal, giving 0.
        return (p0.name?.lowercase() ?: "").compareTo(p1.name?.lowercase() ?: "")
    }
}
