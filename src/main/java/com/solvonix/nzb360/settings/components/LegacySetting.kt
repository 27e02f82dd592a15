package com.solvonix.nzb360.settings.components

import androidx.annotation.ArrayRes

import androidx.compose.ui.graphics.vector.ImageVector
/** Lightweight description of a single settings row (toggle / list / text / multi-choice / action / info). */
sealed interface LegacySetting {
    val title: String
    /**
     * A function rather than a Boolean, so visibility is computed on each call instead of being
     * fixed when the row is built. Data-class equality compares lambdas by reference, so two rows
     * built with separate lambdas are never equal, even when every other field matches.
     */
    val visible: () -> Boolean

    /**
     * As data classes, rows can be varied with copy(), which keeps the same key and callbacks.
     */
    data class TogglePref(
        override val title: String,
        val key: String,
        val default: Boolean,
        val subtitle: String? = null,
        val onChanged: ((Boolean) -> Unit)? = null,
        override val visible: () -> Boolean = { true }
    ) : LegacySetting

    data class ListPref(
        override val title: String,
        val key: String,
        @ArrayRes val entriesRes: Int,
        @ArrayRes val valuesRes: Int,
        val default: String,
        val subtitle: String? = null,
        val icon: ImageVector? = null,
        val onChanged: ((context: android.content.Context, newValue: String, oldValue: String) -> Unit)? = null,
        override val visible: () -> Boolean = { true }
    ) : LegacySetting

    data class MultiSelectPref(
        override val title: String,
        val key: String,
        @ArrayRes val entriesRes: Int,
        @ArrayRes val valuesRes: Int,
        val emptyLabel: String = "None",
        override val visible: () -> Boolean = { true }
    ) : LegacySetting

    data class TextPref(
        override val title: String,
        val key: String,
        val default: String,
        val numeric: Boolean = false,
        val message: String? = null,
        val hint: String? = null,
        val icon: ImageVector? = null,
        override val visible: () -> Boolean = { true }
    ) : LegacySetting

    data class ActionPref(
        override val title: String,
        val onClick: (android.content.Context) -> Unit,
        val subtitle: String? = null,
        val subtitleProvider: (() -> String?)? = null,
        val icon: ImageVector? = null,
        val showChevron: Boolean = false,
        val destructive: Boolean = false,
        override val visible: () -> Boolean = { true }
    ) : LegacySetting

    data class InfoPref(
        val text: String,
        override val title: String = "",
        override val visible: () -> Boolean = { true }
    ) : LegacySetting
}
