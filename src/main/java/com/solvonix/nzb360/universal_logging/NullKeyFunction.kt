package com.solvonix.nzb360.universal_logging

/** Returns null for every item. */
object NullKeyFunction : (Any?) -> Void? {
    /**
     * Void has no instances, so null is the only possible key.
     */
    override fun invoke(p1: Any?): Void? = null
}
