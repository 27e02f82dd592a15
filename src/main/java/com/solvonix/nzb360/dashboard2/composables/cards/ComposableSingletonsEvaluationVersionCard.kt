/*
 * Holds one cached lambda under key 1809409245 for the evaluation version card. When
 * composerImpl.T returns true for the changed bits, it passes "Learn More" and -4294967296L to
 * xr6.b; otherwise it calls W. It yields d67.a either way.
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ai2
import unnamed.d67
import unnamed.gn5
import unnamed.ih2
import unnamed.mz0
import unnamed.xr6

internal object `ComposableSingletons$EvaluationVersionCardKt` {

  // "Learn More" label in white (-4294967296L is the packed value of Color.White)
  internal val `lambda$1809409245`: ih2 = ComposableLambdaImpl(1809409245, false,
      { scope: gn5, composer: mz0, changed: Int ->
        val composerImpl = composer as ai2
        if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
          xr6.b("Learn More", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
              null, composerImpl, 390, 0, 262138)
        } else {
          composerImpl.W()
        }
        d67.a
      })
}
