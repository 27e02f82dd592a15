/*
 * Bundles a Server with its profiles, root folders and tags.
 */
package com.solvonix.nzb360.overseerr.api

data class ServerConfig(
    val server: Server,
    val profiles: List<Profile>,
    val rootFolders: List<RootFolder>,
    val tags: List<Tag>
) {
    /**
     * Labels a and b give "a , b ": each label takes a trailing space, and a comma with a space
     * comes before every label after the first; no tags give an empty result.
     */
    fun getTagsAsStrings(): String {
        var tagString = ""
        tags.forEachIndexed { index, tag ->
            if (index > 0)
                tagString += ", "
            tagString += tag.label
            tagString += " "
        }
        return tagString
    }
}
