package com.solvonix.nzb360.sabnzbd2

/** Runs block once with all of [ids]. */
internal class JobCommandBlock(
    private val block: suspend (Collection<String>) -> Boolean,
    private val ids: Collection<String>,
) {
    /**
     * A single call covers the whole collection. An empty collection is still passed to block.
     */
    suspend fun run() = block(ids)
}
