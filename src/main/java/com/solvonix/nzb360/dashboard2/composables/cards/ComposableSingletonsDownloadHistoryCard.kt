/*
 * Holds one cached RowScope lambda for the download history card that shows "Go to Settings"; it
 * is created once under key 39617976 and reused on every composition.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.runtime.internal.composableLambdaInstance
import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt
import com.solvonix.nzb360.ui.theme.nzB360Typography
import androidx.compose.runtime.Composer
import unnamed.TextComposable

import androidx.compose.foundation.layout.RowScope
internal object `ComposableSingletons$DownloadHistoryCardKt` {

  // "Go to Settings" label in white (-4294967296L is the packed value of Color.White)
  internal val `lambda$39617976`: Function3<Any?, androidx.compose.runtime.Composer, Int, Any?> = composableLambdaInstance(39617976, false,
      { scope: RowScope, composer: Composer, changed: Int ->
        val composerImpl = composer
        if ((changed and 0x11) != 16 || !composerImpl.skipping) {
          val style = nzB360Typography.titleSmall
          // The font size comes from getTdp(14), and titleSmall is passed without a copy.
          TextComposable.text("Go to Settings", null, -4294967296L, CommonComposablesKt.getTdp(14, composerImpl, 6), null, null,
              null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 390, 0, 131050)
        } else {
          composerImpl.skipToGroupEnd()
        }
        Unit
      })
}
