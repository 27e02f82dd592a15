package com.solvonix.nzb360.sonarr2

class GroupJumpItemType(
    private val items: List<*>,
) : (Int) -> Any? {
    // All rows share the same (null) content type.
    override fun invoke(index: Int): Any? {
        // Still throws on an out-of-range index before returning null.
        items[index]
        return null
    }
}
