package com.solvonix.nzb360.unraid.cards.common

import androidx.compose.ui.graphics.vector.ImageVector
import compose.icons.FeatherIcons
import compose.icons.feathericons.Info

/** The server card's icon (the server OS / registration card). */
val Info: ImageVector
    get() = FeatherIcons.Info
