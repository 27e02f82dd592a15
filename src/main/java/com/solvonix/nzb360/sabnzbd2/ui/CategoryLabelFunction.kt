/*
 * Wraps categoryLabel as a function object that passes the category string through.
 */
package com.solvonix.nzb360.sabnzbd2.ui

private class CategoryLabelFunction : Function1<String, String> {
    override fun invoke(it: String): String = categoryLabel(it)
}
