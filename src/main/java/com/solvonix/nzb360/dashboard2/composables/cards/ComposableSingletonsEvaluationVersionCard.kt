package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer
import unnamed.xr6

import androidx.compose.foundation.layout.RowScope
internal object `ComposableSingletons$EvaluationVersionCardKt` {

  // "Learn More" label in white (-4294967296L is the packed value of Color.White)
  internal val `lambda$1809409245`: Function3<Any?, androidx.compose.runtime.Composer, Int, Any?> = composableLambdaInstance(1809409245, false,
      { scope: RowScope, composer: Composer, changed: Int ->
        val composerImpl = composer
        if ((changed and 0x11) != 16 || !composerImpl.skipping) {
          // Unlike the other labels, no style and no font size are passed (null and 0L).
          xr6.b("Learn More", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
              null, composerImpl, 390, 0, 262138)
        } else {
          composerImpl.skipToGroupEnd()
        }
        Unit
      })
}
