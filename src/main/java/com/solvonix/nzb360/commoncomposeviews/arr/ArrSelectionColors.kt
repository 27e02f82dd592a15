package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.ui.graphics.Color

/** The selection's accent as a Compose Color (ArrSelection holds it packed). */
val ArrSelection.accentColor: Color
    get() = Color(getAccentColor_0d7_KjU().toULong())
