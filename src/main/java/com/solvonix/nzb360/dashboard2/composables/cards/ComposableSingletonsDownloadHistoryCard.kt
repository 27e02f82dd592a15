package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt
import com.solvonix.nzb360.ui.theme.TypeKt
import unnamed.ai2
import unnamed.d67
import unnamed.ih2
import unnamed.mz0
import unnamed.xr6

import androidx.compose.foundation.layout.RowScope
internal object `ComposableSingletons$DownloadHistoryCardKt` {

  // "Go to Settings" label in white (-4294967296L is the packed value of Color.White)
  internal val `lambda$39617976`: ih2 = ComposableLambdaImpl(39617976, false,
      { scope: RowScope, composer: mz0, changed: Int ->
        val composerImpl = composer as ai2
        // This uses the same check as the other scoped lambdas. With changed = 16 the second
        // argument is false; with changed = 17 it is true.
        if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
          val style = TypeKt.getNzB360Typography().i
          // The font size comes from getTdp(14, ...) instead of a fixed value.
          xr6.b("Go to Settings", null, -4294967296L, CommonComposablesKt.getTdp(14, composerImpl, 6), null, null,
              null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 390, 0, 131050)
        } else {
          composerImpl.W()
        }
        d67.a
      })
}
