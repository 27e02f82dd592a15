// Stand-in for the OverlappingPanels library (not served by the registry): only the members this app calls.
package com.discord.panels

/** The state a side panel reports to its listeners. */
sealed class PanelState {
    object Opened : PanelState()
    object Closing : PanelState()
    object Closed : PanelState()
}
