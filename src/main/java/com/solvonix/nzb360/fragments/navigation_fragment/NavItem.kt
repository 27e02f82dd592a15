package com.solvonix.nzb360.fragments.navigation_fragment

/**
 * An entry in the navigation drawer layout: a service or a section header.
 */
internal sealed interface NavItem {
    /**
     * The key matches the strings saved in services_order.
     */
    data class Service(val key: String) : NavItem
    /**
     * The id comes from newSectionId, and the name is trimmed on load.
     */
    data class Section(val id: String, val name: String) : NavItem
}
