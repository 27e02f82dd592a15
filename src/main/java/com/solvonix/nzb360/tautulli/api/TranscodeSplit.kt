package com.solvonix.nzb360.tautulli.api

/**
 * How the transcoding sessions split between hardware and software, as a suffix to the
 * "N transcodes" summary: " (1 HW, 2 SW)"; nothing when no session transcodes. A session counts as
 * hardware when the server encodes or decodes it on the GPU.
 */
fun List<Session>?.transcodeSplitSuffix(): String {
    val transcoding = this.orEmpty().filter { it.transcode_decision == "transcode" }
    if (transcoding.isEmpty()) return ""
    val hardware = transcoding.count { it.transcode_hw_encoding == 1 || it.transcode_hw_decoding == 1 }
    val software = transcoding.size - hardware
    return buildList {
        if (hardware > 0) add("$hardware HW")
        if (software > 0) add("$software SW")
    }.joinToString(", ", prefix = " (", postfix = ")")
}
