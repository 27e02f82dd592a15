package com.solvonix.nzb360.sonarr2.detail

/** Wraps a content type extractor so it receives the item, not its index. */
class SimilarShowsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Returns whatever contentType gives for the item, passing null through unchanged.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
