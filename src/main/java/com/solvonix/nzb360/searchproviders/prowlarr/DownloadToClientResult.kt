/*
 * Passes one result's guid and integer indexer id to the Prowlarr API's download call and returns
 * its Boolean reply.
 */
package com.solvonix.nzb360.searchproviders.prowlarr

import com.solvonix.nzb360.searchproviders.prowlarr.api.ProwlarrItem

suspend fun ProwlarrActivity.downloadToClientResult(item: ProwlarrItem): Boolean {
    val sent = prowlarrAPI.downloadToClient(item.guid, item.indexerId.toInt())
    return sent
}
