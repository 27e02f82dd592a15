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
    ) : LegacySetting {
        /** The Kotlin default-argument constructor as the Java callers write it: each set bit of mask takes that parameter's default (bit n is parameter n); marker is unused. */
        constructor(
            title: String, key: String, default: Boolean, subtitle: String?, onChanged: ((Boolean) -> Unit)?,
            visible: (() -> Boolean)?, mask: Int, marker: Any?,
        ) : this(
            title, key, default,
            if (mask and 8 != 0) null else subtitle,
            if (mask and 16 != 0) null else onChanged,
            if (mask and 32 != 0 || visible == null) ({ true }) else visible,
        )
    }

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
    ) : LegacySetting {
        /** The Kotlin default-argument constructor as the Java callers write it: each set bit of mask takes that parameter's default (bit n is parameter n); marker is unused. */
        constructor(
            title: String, key: String, entriesRes: Int, valuesRes: Int, default: String, subtitle: String?,
            icon: ImageVector?, onChanged: ((android.content.Context, String, String) -> Unit)?,
            visible: (() -> Boolean)?, mask: Int, marker: Any?,
        ) : this(
            title, key, entriesRes, valuesRes, default,
            if (mask and 32 != 0) null else subtitle,
            if (mask and 64 != 0) null else icon,
            if (mask and 128 != 0) null else onChanged,
            if (mask and 256 != 0 || visible == null) ({ true }) else visible,
        )
    }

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
    ) : LegacySetting {
        /** The Kotlin default-argument constructor as the Java callers write it: each set bit of mask takes that parameter's default (bit n is parameter n); marker is unused. */
        constructor(
            title: String, key: String, default: String, numeric: Boolean, message: String?, hint: String?,
            icon: ImageVector?, visible: (() -> Boolean)?, mask: Int, marker: Any?,
        ) : this(
            title, key, default,
            if (mask and 8 != 0) false else numeric,
            if (mask and 16 != 0) null else message,
            if (mask and 32 != 0) null else hint,
            if (mask and 64 != 0) null else icon,
            if (mask and 128 != 0 || visible == null) ({ true }) else visible,
        )
    }

    data class ActionPref(
        override val title: String,
        val onClick: (android.content.Context) -> Unit,
        val subtitle: String? = null,
        val subtitleProvider: (() -> String?)? = null,
        val icon: ImageVector? = null,
        val showChevron: Boolean = false,
        val destructive: Boolean = false,
        override val visible: () -> Boolean = { true }
    ) : LegacySetting {
        /** The Kotlin default-argument constructor as the Java callers write it: each set bit of mask takes that parameter's default (bit n is parameter n); marker is unused. */
        constructor(
            title: String, onClick: (android.content.Context) -> Unit, subtitle: String?, subtitleProvider: (() -> String?)?,
            icon: ImageVector?, showChevron: Boolean, destructive: Boolean, visible: (() -> Boolean)?, mask: Int, marker: Any?,
        ) : this(
            title, onClick,
            if (mask and 4 != 0) null else subtitle,
            if (mask and 8 != 0) null else subtitleProvider,
            if (mask and 16 != 0) null else icon,
            if (mask and 32 != 0) false else showChevron,
            if (mask and 64 != 0) false else destructive,
            if (mask and 128 != 0 || visible == null) ({ true }) else visible,
        )
    }

    data class InfoPref(
        val text: String,
        override val title: String = "",
        override val visible: () -> Boolean = { true }
    ) : LegacySetting {
        /** The Kotlin default-argument constructor as the Java callers write it: each set bit of mask takes that parameter's default (bit n is parameter n); marker is unused. */
        constructor(text: String, title: String?, visible: (() -> Boolean)?, mask: Int, marker: Any?) : this(
            text,
            if (mask and 2 != 0 || title == null) "" else title,
            if (mask and 4 != 0 || visible == null) ({ true }) else visible,
        )
    }
}
