/*
 * Seeds the edit-request sheet's Compose state in one pass by resolving the requester, root folder
 * and quality profile against the users list and server config. The pending id and path values are
 * read back from the selections, so those selection writes must happen first.
 */
package com.solvonix.nzb360.overseerr.mainview

import androidx.compose.runtime.MutableState
import com.solvonix.nzb360.overseerr.api.Profile
import com.solvonix.nzb360.overseerr.api.Request
import com.solvonix.nzb360.overseerr.api.RootFolder
import com.solvonix.nzb360.overseerr.api.ServerConfig
import com.solvonix.nzb360.overseerr.api.Tag
import com.solvonix.nzb360.overseerr.api.User

/**
 * Fills the edit sheet's selections and pending values from the request,
 * falling back to the server's active defaults where the request has none.
 */
fun initializeEditRequestState(
    users: List<User>,
    request: Request,
    serverConfig: ServerConfig?,
    selectedUserDelegate: MutableState<User?>,
    selectedRootFolderDelegate: MutableState<RootFolder>,
    selectedQualityProfileDelegate: MutableState<Profile>,
    pendingProfileIdDelegate: MutableState<Int>,
    pendingPathDelegate: MutableState<String>,
    pendingUserIdDelegate: MutableState<Int>,
    pendingTagsDelegate: MutableState<List<Tag>>
) {
    // Null if the requester is absent from users, which makes the pending user id 0.
    selectedUserDelegate.value =
        users.firstOrNull { it.id == request.requestedBy.id }
    
    if (request.rootFolder != null) {
        // A request path absent from the config gives a sentinel with id -1 and an empty path, not
        // the active directory.
        selectedRootFolderDelegate.value =
            serverConfig?.rootFolders?.firstOrNull {
                it.path == request.rootFolder
            } ?: RootFolder(-1, 0L, "")
    } else {
        // Falls back to the active directory's folder, then the first folder, then a sentinel
        // whose path holds the failure text.
        selectedRootFolderDelegate.value =
            serverConfig?.rootFolders?.firstOrNull {
                it.path == serverConfig?.server?.activeDirectory
            } ?: serverConfig?.rootFolders?.firstOrNull() ?: RootFolder(-1, 0L, "Failed to load root folders.")
    }
    
    if (request.profileId != null) {
        selectedQualityProfileDelegate.value =
            serverConfig?.profiles?.firstOrNull {
                it.id == request.profileId
            } ?: Profile(-1, "")
    } else {
        selectedQualityProfileDelegate.value =
            serverConfig?.profiles?.firstOrNull {
                it.id == serverConfig?.server?.activeProfileId
            } ?: serverConfig?.profiles?.firstOrNull() ?: Profile(-1, "Failed to load profiles.")
    }
    
    // A sentinel selection carries through here, leaving -1 as the pending profile id.
    pendingProfileIdDelegate.value = selectedQualityProfileDelegate.value.id
    pendingPathDelegate.value = selectedRootFolderDelegate.value.path
    pendingUserIdDelegate.value = selectedUserDelegate.value?.id ?: 0
    
    pendingTagsDelegate.value = when{
        // Unknown ids are dropped, so request tags [1, 9] against server tags 1 and 2 yield only
        // tag 1.
        !request.tags.isNullOrEmpty() ->  serverConfig?.tags?.filter { request.tags.orEmpty().contains(it.id) } ?: emptyList()
        else -> serverConfig?.server?.activeTags?.let {tags ->
            serverConfig.tags?.filter {
                tags.contains(it.id)
            }
        } ?: emptyList()
    }
}
