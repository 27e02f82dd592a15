/*
 * Caches six composer-only lambdas for the intro card, each built once under its integer key and
 * reused on every composition. Each gates its body on composerImpl.T with the changed bits, calls
 * W when that returns false, and yields d67.a. Four of them pass a painter or vector to tt2 with
 * the background colour and a size of 11, 12 or 14. The other two open a node with g0, pick
 * l(b.g0) or p0 by the T property, write policy, local map, key hash and modifier through ee3,
 * draw boxes with hg0.a, and close with q(true).
 */
package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.node.b
import com.solvonix.nzb360.R
import com.solvonix.nzb360.commoncomposeviews.NColor
import unnamed.ai2
import unnamed.c04
import unnamed.d67
import unnamed.dn5
import unnamed.ee3
import unnamed.em5
import unnamed.f21
import unnamed.fh2
import unnamed.ft0
import unnamed.hg0
import unnamed.hx1
import unnamed.jt3
import unnamed.k54
import unnamed.lm5
import unnamed.lq3
import unnamed.lt0
import unnamed.mb1
import unnamed.mz0
import unnamed.q12
import unnamed.r56
import unnamed.tt2
import unnamed.tu0
import unnamed.wn2
import unnamed.wz2
import unnamed.yv

internal object `ComposableSingletons$IntroToDashboard2CardKt` {

  // Dashboard edit drawable, 12dp, tinted with the background colour
  internal val `lambda$1469579040`: fh2 = ComposableLambdaImpl(1469579040, false,
      { composer: mz0, changed: Int ->
        val composerImpl = composer as ai2
        // These lambdas take no scope, and the test compares changed and 3 with 2, not the 0x11
        // and 16 used by the RowScope lambdas.
        if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
          // The painter is loaded from the view_dashboard_edit_outline drawable resource through
          // jt3.w before it reaches tt2.a.
          val painter = jt3.w(R.drawable.view_dashboard_edit_outline, composerImpl, 0)
          val bgColor = NColor.Companion.getBgColor_0d7_KjU()
          // tt2.a takes the painter first and the colour fourth; the tt2.b calls below take the
          // colour second and the icon third.
          tt2.a(painter, null, r56.o(k54.c, 12.0f), bgColor, composerImpl, 440, 0)
        } else {
          composerImpl.W()
        }
        d67.a
      })

  // 12dp vector icon tinted with the background colour
  internal val `lambda$310106977`: fh2 = ComposableLambdaImpl(310106977, false,
      { composer: mz0, changed: Int ->
        val composerImpl = composer as ai2
        if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
          val icon = c04.l()
          tt2.b(null, NColor.Companion.getBgColor_0d7_KjU(), icon, r56.o(k54.c, 12.0f), composerImpl, 432, 0)
        } else {
          composerImpl.W()
        }
        d67.a
      })

  // 14dp vector icon tinted with the background colour
  internal val `lambda$-615209536`: fh2 = ComposableLambdaImpl(-615209536, false,
      { composer: mz0, changed: Int ->
        val composerImpl = composer as ai2
        if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
          val icon = ft0.y()
          tt2.b(null, NColor.Companion.getBgColor_0d7_KjU(), icon, r56.o(k54.c, 14.0f), composerImpl, 432, 0)
        } else {
          composerImpl.W()
        }
        d67.a
      })

  // Column of two rounded boxes: an 11dp square over an 18x4dp bar
  internal val `lambda$-270083444`: fh2 = ComposableLambdaImpl(-270083444, false,
      { composer: mz0, changed: Int ->
        val composerImpl = composer as ai2
        if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
          // The measure policy comes from tu0.a with yv(3.0f, true, ...) and hx1.F; the row lambda
          // below passes 6.0f and hx1.C to dn5.a instead.
          val measurePolicy = tu0.a(yv(3.0f, true, q12(5.toByte())), hx1.F, composerImpl, 54)
          // Hash, local map and modifier are gathered before g0 opens the node, then written into
          // it by the ee3.w calls that follow.
          val compositeKeyHash = composerImpl.U.hashCode()
          val localMap = composerImpl.m()
          val modifier = wn2.y(composerImpl, k54.c)
          composerImpl.g0()
          // T here is a property of composerImpl, separate from the T(...) call that gated this
          // body.
          if (composerImpl.T) {
            composerImpl.l(b.g0)
          } else {
            composerImpl.p0()
          }
          // The writes keep the same order as the ComposeSetters sequence in the Docker containers
          // card: policy, locals, key hash, the ee3.v call, then modifier.
          ee3.w(composerImpl, em5.z, measurePolicy)
          ee3.w(composerImpl, em5.y, localMap)
          ee3.w(composerImpl, em5.A, compositeKeyHash)
          ee3.v(composerImpl)
          ee3.w(composerImpl, em5.x, modifier)
          val squareModifier = mb1.s(r56.o(k54.c, 11.0f), lm5.b(3.0f))
          val bgColor = NColor.Companion.getBgColor_0d7_KjU()
          val rectangleShape = ft0.e
          hg0.a(wz2.g(squareModifier, bgColor, rectangleShape), composerImpl, 0)
          // The second box gets 18.0f by 4.0f through r56.p and a corner value of 2.0f, against
          // the square's 3.0f; both boxes share the ft0.e value.
          hg0.a(wz2.g(mb1.s(r56.p(k54.c, 18.0f, 4.0f), lm5.b(2.0f)), NColor.Companion.getBgColor_0d7_KjU(),
              rectangleShape), composerImpl, 0)
          // q(true) closes the node opened by g0; both node-emitting lambdas end with it.
          composerImpl.q(true)
        } else {
          composerImpl.W()
        }
        d67.a
      })

  // Padded row: a 12dp icon next to a translucent 5dp bar
  internal val `lambda$-150528533`: fh2 = ComposableLambdaImpl(-150528533, false,
      { composer: mz0, changed: Int ->
        val composerImpl = composer as ai2
        if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
          // The row's own modifier is built from k54.c with r56.d(1.0f) and f21.F(9.0f, 0.0f, 2)
          // before being handed to wn2.y.
          val rowModifier = f21.F(r56.d(k54.c, 1.0f), 9.0f, 0.0f, 2)
          val measurePolicy = dn5.a(yv(6.0f, true, q12(5.toByte())), hx1.C, composerImpl, 54)
          val compositeKeyHash = composerImpl.U.hashCode()
          val localMap = composerImpl.m()
          val modifier = wn2.y(composerImpl, rowModifier)
          composerImpl.g0()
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
          val icon = lq3.y()
          tt2.b(null, NColor.Companion.getBgColor_0d7_KjU(), icon, r56.o(k54.c, 12.0f), composerImpl, 432, 0)
          // The bar colour is lt0.c(0.4f, background), not the plain background colour the icon
          // receives.
          hg0.a(wz2.g(mb1.s(r56.h(r56.f(k54.c, 0.7f), 5.0f), lm5.b(3.0f)),
              lt0.c(0.4f, NColor.Companion.getBgColor_0d7_KjU()), ft0.e), composerImpl, 0)
          composerImpl.q(true)
        } else {
          composerImpl.W()
        }
        d67.a
      })

  // 11dp vector icon tinted with the background colour
  internal val `lambda$-774070287`: fh2 = ComposableLambdaImpl(-774070287, false,
      { composer: mz0, changed: Int ->
        val composerImpl = composer as ai2
        if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
          val icon = wz2.s()
          tt2.b(null, NColor.Companion.getBgColor_0d7_KjU(), icon, r56.o(k54.c, 11.0f), composerImpl, 432, 0)
        } else {
          composerImpl.W()
        }
        d67.a
      })
}
