package com.solvonix.nzb360.universal_logging

/**
 * Maps a list index to the key of the item at that index.
 */
class ItemKeyLookup(
    private val key: Function1<Any, Any>,
    private val items: List<Any>,
) : Function1<Any, Any> {
    fun invoke(i: Int): Any = key.invoke(items[i])

    /**
     * The argument must be a Number index, or the cast throws. Out of range indices also throw.
     */
    override fun invoke(p1: Any): Any = invoke((p1 as Number).toInt())
}
