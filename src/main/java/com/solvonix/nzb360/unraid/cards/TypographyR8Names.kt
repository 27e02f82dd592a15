package com.solvonix.nzb360.unraid.cards

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/*
 * The app typography's styles under the one-letter names R8 gave material3 Typography's fields,
 * as the unraid cards read them. R8 lettered the fields in declaration order
 * (displayLarge = a ... labelSmall = o); the app sets titleLarge..bodySmall, g..l.
 */

internal val Typography.h: TextStyle get() = titleMedium

internal val Typography.i: TextStyle get() = titleSmall

internal val Typography.j: TextStyle get() = bodyLarge

internal val Typography.k: TextStyle get() = bodyMedium

internal val Typography.l: TextStyle get() = bodySmall

internal val Typography.o: TextStyle get() = labelSmall
