package com.solvonix.nzb360.ui.theme

import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.solvonix.nzb360.commoncomposeviews.NColor

// The Kotlin form of ThemeKt.java (the same scheme), which the Kotlin screens import by name.

// NColor supplies the background, card text and green colours.
private val DarkColorScheme = darkColorScheme(
    primary = NColor.bgColor,
    secondary = NColor.cardTextColor,
    tertiary = NColor.nzb360GreenColor,
    background = NColor.bgColor,
    onBackground = NColor.bgColor,
)

@Composable
fun NewNZB360Theme(darkTheme: Boolean = true, dynamicColor: Boolean = false, content: @Composable () -> Unit) {
    // Dynamic colour needs Android 12 (API 31) and always uses the dark variant; the light branch
    // also uses the dark scheme.
    val colorScheme = when {
        dynamicColor && Build.VERSION.SDK_INT >= 31 -> dynamicDarkColorScheme(LocalContext.current)
        darkTheme -> DarkColorScheme
        else -> DarkColorScheme
    }
    MaterialTheme(colorScheme = colorScheme, typography = nzB360Typography, content = content)
}
