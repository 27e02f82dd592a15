/*
 * Maps each card mode to a full SabCardTheme, and every mode shares the faint white glass fill.
 * Only downloading takes the caller's accent and textColor; the rest use fixed palette colours.
 * Only offline swaps the border for a red tint.
 */
package com.solvonix.nzb360.sabnzbd2.ui

import androidx.compose.ui.graphics.Color
import com.solvonix.nzb360.sabnzbd2.SabCardMode

/** Per-mode card styling: accent-tinted glass while downloading, green when seeding or
 *  processing, amber when paused, neutral when idle or connecting, red-bordered when offline. */
fun cardTheme(
    mode: SabCardMode,
    accent: Color = SabColors.accent,
    textColor: Color = Color(0xFFC9B88A),
): SabCardTheme = when (mode) {
    // Base and edge are the accent at 20% and 70% alpha, so any accent passed in tints the card.
    SabCardMode.DOWNLOADING -> SabCardTheme(
        fill = GlassBase, border = GlassBorder,
        base = accent.copy(alpha = 0.20f), edge = accent.copy(alpha = 0.70f),
        accent = accent, small = textColor,
    )
    // Processing uses the same green as seeding but at stronger alphas: 0.20 and 0.70, against
    // 0.16 and 0.60.
    SabCardMode.PROCESSING -> SabCardTheme(
        fill = GlassBase, border = GlassBorder,
        base = SabColors.green.copy(alpha = 0.20f), edge = SabColors.green.copy(alpha = 0.70f),
        accent = SabColors.green, small = Color(0xFFA9CFA6),
    )
    SabCardMode.CONNECTING -> SabCardTheme(
        fill = GlassBase, border = GlassBorder,
        base = Color.White.copy(alpha = 0.07f), edge = Color.White.copy(alpha = 0.25f),
        accent = SabColors.grey, small = SabColors.textMuted,
    )
    SabCardMode.SEEDING -> SabCardTheme(
        fill = GlassBase, border = GlassBorder,
        base = SabColors.green.copy(alpha = 0.16f), edge = SabColors.green.copy(alpha = 0.60f),
        accent = SabColors.green, small = Color(0xFFA9CFA6),
    )
    SabCardMode.PAUSED -> SabCardTheme(
        fill = GlassBase, border = GlassBorder,
        base = SabColors.amber.copy(alpha = 0.16f), edge = SabColors.amber.copy(alpha = 0.55f),
        accent = SabColors.amber, small = Color(0xFFC9B88A),
    )
    // Identical to connecting, so the two modes look the same.
    SabCardMode.IDLE -> SabCardTheme(
        fill = GlassBase, border = GlassBorder,
        base = Color.White.copy(alpha = 0.07f), edge = Color.White.copy(alpha = 0.25f),
        accent = SabColors.grey, small = SabColors.textMuted,
    )
    // The edge is slightly fainter than idle's, 0.22 against 0.25.
    SabCardMode.OFFLINE -> SabCardTheme(
        fill = GlassBase, border = Color(0xFFF0685A).copy(alpha = 0.45f),
        base = Color.White.copy(alpha = 0.07f), edge = Color.White.copy(alpha = 0.22f),
        accent = SabColors.red, small = SabColors.textMuted,
    )
}

/**
 * The fill and the default border are both white at 8% alpha.
 */
private val GlassBase = Color.White.copy(alpha = 0.08f)
private val GlassBorder = Color.White.copy(alpha = 0.08f)
