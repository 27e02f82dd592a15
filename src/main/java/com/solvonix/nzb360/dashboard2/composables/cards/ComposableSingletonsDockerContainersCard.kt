package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.node.b
import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.ui.theme.TypeKt
import unnamed.ai2
import unnamed.bw
import unnamed.cs
import unnamed.d67
import unnamed.dn5
import unnamed.ee3
import unnamed.em5
import unnamed.hx1
import unnamed.ih2
import unnamed.mz0
import unnamed.r56
import unnamed.tt2
import unnamed.wn2
import unnamed.wz2
import unnamed.xr6

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import unnamed.ys6
internal object `ComposableSingletons$DockerContainersCardKt` {

  // Row with an 18dp icon followed by the "Update Container" label
  internal val `lambda$421192967`: ih2 = ComposableLambdaImpl(421192967, false,
      { scope: RowScope, composer: mz0, changed: Int ->
        val composerImpl = composer as ai2
        // The second argument is false only when bits 0 and 4 of changed are exactly 16. For
        // example, changed = 16 gives 16 and 0x11 = 16, so false; changed = 17 gives 17, so true;
        // changed = 0 gives 0, so true.
        if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
          val measurePolicy = dn5.a(bw.a, hx1.C, composerImpl, 48)
          val compositeKeyHash = composerImpl.U.hashCode()
          val localMap = composerImpl.m()
          val modifier = wn2.y(composerImpl, Modifier)
          composerImpl.g0()
          // Either branch is followed by the same ee3.w sequence, so the measure policy, local
          // map, key hash and modifier are written on both paths.
          if (composerImpl.T) {
            composerImpl.l(b.g0)
          } else {
            composerImpl.p0()
          }
          ee3.w(composerImpl, em5.z, measurePolicy)
          ee3.w(composerImpl, em5.y, localMap)
          ee3.w(composerImpl, em5.A, compositeKeyHash)
          ee3.v(composerImpl)
          ee3.w(composerImpl, em5.x, modifier)
          // The 18dp icon size is fixed, while the label's font size below comes from getTdp(14,
          // ...).
          tt2.b(null, 0L, wz2.r(), r56.o(Modifier, 18.0f), composerImpl, 432, 8)
          xr6.b("Update Container", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
              ys6.b(cs.g(Modifier, 8.0f, composerImpl).i, 0L, CommonComposablesKt.getTdp(14, composerImpl, 6), null,
                  null, 0L, null, 0, 0L, null, null, 16777213),
              composerImpl, 6, 0, 131070)
          // This runs only on the branch that called g0() above, so each g0() in this lambda is
          // matched by one q(true).
          composerImpl.q(true)
        } else {
          // Reached when the check above is false, for example with changed = 16. Only W() is
          // called then.
          composerImpl.W()
        }
        d67.a
      })

  // "Visit Upgrade Center" label in the accent colour
  internal val `lambda$2028070114`: ih2 = ComposableLambdaImpl(2028070114, false,
      { scope: RowScope, composer: mz0, changed: Int ->
        val composerImpl = composer as ai2
        if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
          val style = TypeKt.getNzB360Typography().i
          val fontSize = CommonComposablesKt.getTdp(13, composerImpl, 6)
          xr6.b("Visit Upgrade Center", null, NColor.Companion.getUnraidColorAccent_0d7_KjU(), fontSize, null,
              null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 6, 0, 131050)
        } else {
          composerImpl.W()
        }
        d67.a
      })
}
