package com.solvonix.nzb360.lidarr2

// Item key function that gives no key for any item
object NullArtistItemKey : (Any?) -> Void? {
    /**
     * The argument is ignored, so every item yields null.
     */
    override fun invoke(p1: Any?): Void? = null
}
