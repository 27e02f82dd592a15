package com.solvonix.nzb360.lidarr2

/**
 * Content type lookup for the group jump sheet; the items carry no content type.
 */
internal class GroupJumpSheetItemContentType(
    private val items: List<ArtistGroup>
) : (Int) -> Any? {
    /**
     * Every row reports null, so all rows share one content type.
     */
    override fun invoke(p1: Int) = items[p1].let { null }
}
