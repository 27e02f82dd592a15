package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.DriveFileMove
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckBoxOutlineBlank
import androidx.compose.material.icons.filled.HighQuality
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

// The filled material icons of the Sonarr manual import screen and its pickers, by the holder
// names its composables use.

/** The series field and the empty state: Icons.Filled.Tv. */
object MediaIcons {
    @JvmStatic fun mediaIcon(): ImageVector = Icons.Filled.Tv
}

/** The episode field: Icons.Filled.Movie. */
object EpisodeIcons {
    @JvmStatic fun episodeIcon(): ImageVector = Icons.Filled.Movie
}

/** The quality field: Icons.Filled.HighQuality. */
object QualityIcons {
    @JvmStatic fun qualityIcon(): ImageVector = Icons.Filled.HighQuality
}

/** The language field (Icons.Filled.Language) and a chosen picker row (Icons.Filled.Check). */
object LanguageAndCheckIcons {
    @JvmStatic fun languageIcon(): ImageVector = Icons.Filled.Language

    @JvmStatic fun checkIcon(): ImageVector = Icons.Filled.Check
}

/** A picker row that is not chosen: Icons.Filled.CheckBoxOutlineBlank. */
object UncheckedIcons {
    @JvmStatic fun uncheckedIcon(): ImageVector = Icons.Filled.CheckBoxOutlineBlank
}

/** The pickers' search fields: Icons.Filled.Search. */
object FieldIcons {
    @JvmStatic fun fieldIcon(): ImageVector = Icons.Filled.Search
}

/** An import item's rejections button: Icons.Filled.Info. */
object RejectionIcons {
    @JvmStatic fun rejectionIcon(): ImageVector = Icons.Filled.Info
}

/** The top bar's back button: Icons.AutoMirrored.Filled.ArrowBack. */
object BackIcons {
    @JvmStatic fun backIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}

/**
 * The move mode's icon (Icons.AutoMirrored.Filled.DriveFileMove) and an import item's checkbox
 * colours: CheckboxDefaults.colors with the packed checked, unchecked and checkmark colours (0 keeps
 * material3's own).
 */
object MoveIconAndCheckboxColors {
    @JvmStatic fun moveIcon(): ImageVector = Icons.AutoMirrored.Filled.DriveFileMove

    @Composable
    @JvmStatic fun checkboxColors(checkedColor: Long, uncheckedColor: Long, checkmarkColor: Long): CheckboxColors {
        val defaults = CheckboxDefaults.colors()
        return CheckboxDefaults.colors(
            checkedColor = if (checkedColor == 0L) defaults.checkedBoxColor else Color(checkedColor.toULong()),
            uncheckedColor = if (uncheckedColor == 0L) defaults.uncheckedBorderColor else Color(uncheckedColor.toULong()),
            checkmarkColor = if (checkmarkColor == 0L) defaults.checkedCheckmarkColor else Color(checkmarkColor.toULong()),
        )
    }
}
