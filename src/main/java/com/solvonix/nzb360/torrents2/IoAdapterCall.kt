package com.solvonix.nzb360.torrents2

import com.solvonix.nzb360.torrents.ITorrentServerAdapter

// Runs the block against the adapter, yielding null if it throws.
private class IoAdapterCall(private val block: (ITorrentServerAdapter) -> Any?, private val adapter: ITorrentServerAdapter) { fun run(): Any? = runCatching { block(adapter) }.getOrNull() }
