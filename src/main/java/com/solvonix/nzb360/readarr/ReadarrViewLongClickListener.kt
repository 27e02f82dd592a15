/*
 * Receives long presses on navigation items and the centre button and ignores both.
 */
package com.solvonix.nzb360.readarr

import com.luseen.spacenavigation.SpaceOnLongClickListener

class ReadarrViewLongClickListener : SpaceOnLongClickListener {
    override fun onItemLongClick(id: Int, title: String) {
    }

    override fun onCentreButtonLongClick() {
    }
}
