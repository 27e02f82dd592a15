/*
 * Caches two row-content lambdas for the Docker containers card as fields of one object, so each
 * composableLambdaInstance is built once under its fixed key and the same instance is handed out
 * on every composition. Both take a RowScope, the Composer and the changed flags, run their body
 * only when those flags or the composer rule out skipping, and return Unit. The first emits its
 * own layout node: it gathers a row measure policy, key hash, local map and modifier, opens a
 * reusable node, writes them through ComposeSetters, adds an icon and a text, and closes the node.
 * The second makes one text call and opens no node.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.solvonix.nzb360.dashboard2.composables.cards

import androidx.compose.runtime.internal.composableLambdaInstance
import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.ui.theme.nzB360Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import unnamed.Arrangements
import unnamed.TextLayoutOutlines
import unnamed.RowLayout
import unnamed.ComposeSetters
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import unnamed.IconComposable
import unnamed.ComposeNodeHelper
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Upgrade
import unnamed.TextComposable

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import unnamed.TextStyleValue
internal object `ComposableSingletons$DockerContainersCardKt` {

  // Row with an 18dp icon followed by the "Update Container" label
  internal val `lambda$421192967`: Function3<Any?, androidx.compose.runtime.Composer, Int, Any?> = composableLambdaInstance(421192967, false,
      { scope: RowScope, composer: Composer, changed: Int ->
        val composerImpl = composer as ComposerImpl
        // The body runs unless the changed bits match the unchanged pattern and the composer
        // reports it is skipping; in that case the else branch skips the group and the earlier
        // output stays.
        if ((changed and 0x11) != 16 || !composerImpl.skipping) {
          // Children are placed from the start and centred vertically, so the 18dp icon and the
          // text line up on their vertical centres.
          val measurePolicy = RowLayout.rowMeasurePolicy(Arrangements.Start, Alignment.CenterVertically, composerImpl, 48)
          // The hash, local map and modifier are read before the node is opened, then written into
          // it by the setters below.
          val compositeKeyHash = composerImpl.compoundKeyHash.hashCode()
          val localMap = composerImpl.currentCompositionLocalMap
          val modifier = ComposeNodeHelper.materializeModifier(composerImpl, Modifier)
          // Opens the node that endNode closes at the end of the body; the icon and text emitted
          // in between become its children.
          composerImpl.startReusableNode()
          // Either branch is followed by the same ComposeSetters.set sequence, so the measure policy, local
          // map, key hash and modifier are written on both paths.
          if (composerImpl.inserting) {
            composerImpl.createNode(androidx.compose.ui.node.ComposeUiNode.Constructor)
          } else {
            composerImpl.useNode()
          }
          ComposeSetters.set(composerImpl, ComposeUiNode.SetMeasurePolicy, measurePolicy)
          ComposeSetters.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, localMap)
          ComposeSetters.set(composerImpl, ComposeUiNode.SetCompositeKeyHash, compositeKeyHash)
          ComposeSetters.afterKeyHash(composerImpl)
          ComposeSetters.set(composerImpl, ComposeUiNode.SetModifier, modifier)
          // Passes a null first argument, 0L as the second, and the Upgrade icon sized to 18dp.
          IconComposable.icon(null, 0L, Icons.Filled.Upgrade, Modifier.size(18.0f.dp), composerImpl, 432, 8)
          // Colour and size arguments stay 0L here; the 14 tdp size reaches the text through a
          // copy of titleSmall, taken from the typography that widthSpacerThenTypography returns
          // after being given an 8.0f gap.
          TextComposable.text("Update Container", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
              TextStyleValue.copy(TextLayoutOutlines.widthSpacerThenTypography(Modifier, 8.0f, composerImpl).titleSmall, 0L, CommonComposablesKt.getTdp(14, composerImpl, 6), null,
                  null, 0L, null, 0, 0L, null, null, 16777213),
              composerImpl, 6, 0, 131070)
          // Pairs with startReusableNode above; the two must stay balanced within this branch.
          composerImpl.endNode()
        } else {
          composerImpl.skipToGroupEnd()
        }
        Unit
      })

  // "Visit Upgrade Center" label in the accent colour
  internal val `lambda$2028070114`: Function3<Any?, androidx.compose.runtime.Composer, Int, Any?> = composableLambdaInstance(2028070114, false,
      { scope: RowScope, composer: Composer, changed: Int ->
        val composerImpl = composer as ComposerImpl
        // Same skip test as the first lambda.
        if ((changed and 0x11) != 16 || !composerImpl.skipping) {
          val style = nzB360Typography.titleSmall
          // Unlike the first lambda, the 13 tdp size is passed straight to the text call, and
          // titleSmall is used without a copy.
          val fontSize = CommonComposablesKt.getTdp(13, composerImpl, 6)
          // The accent colour's value is converted with toLong to fit the Long colour parameter.
          TextComposable.text("Visit Upgrade Center", null, NColor.unraidColorAccent.value.toLong(), fontSize, null,
              null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 6, 0, 131050)
        } else {
          composerImpl.skipToGroupEnd()
        }
        Unit
      })
}
