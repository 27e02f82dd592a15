/*
 * Wraps categoryIcon as a function object, passing each category string straight through.
 */
package com.solvonix.nzb360.sabnzbd2.ui

import androidx.compose.ui.graphics.vector.ImageVector

private class CategoryIconFunction : Function1<String, ImageVector> {
    override fun invoke(it: String): ImageVector = categoryIcon(it)
}
