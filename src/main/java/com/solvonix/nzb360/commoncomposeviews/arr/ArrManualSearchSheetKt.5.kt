@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.solvonix.nzb360.commoncomposeviews.arr

import androidx.compose.material3.e
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt
import com.solvonix.nzb360.commoncomposeviews.NColor
import com.solvonix.nzb360.ui.theme.TypeKt
import unnamed.a46
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import unnamed.aq
import unnamed.au
import unnamed.bw
import unnamed.cs
import unnamed.d88
import unnamed.dn5
import unnamed.ee3
import unnamed.f21
import unnamed.ft0
import unnamed.hg0
import unnamed.hx1
import unnamed.i97
import unnamed.ij2
import unnamed.j14
import unnamed.je2
import unnamed.kp
import unnamed.lm5
import unnamed.lq3
import unnamed.lt0
import unnamed.m7
import unnamed.mb1
import unnamed.n7
import unnamed.q12
import unnamed.r56
import unnamed.rr7
import unnamed.s97
import unnamed.sx3
import unnamed.tt2
import unnamed.tu0
import unnamed.ut
import unnamed.wn2
import unnamed.wz2
import unnamed.xr6
import unnamed.y7
import unnamed.yv
import unnamed.zz7

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import unnamed.ys6
private fun closeButtonContent(releaseState: MutableState<Any?>, composer: Composer, changed: Int): Unit {
    val shouldCompose = (changed and 3) != 2
    val skipFlag = changed and 1
    val composerImpl = composer as ComposerImpl
    if (shouldCompose || !composerImpl.skipping) {
        var onClick = composerImpl.rememberedValue()
        // The close handler is created once, bound to releaseState, and stored in this slot for
        // later passes.
        if (onClick === Composer.Empty) {
            onClick = m7(releaseState, 28.toByte())
            composerImpl.updateRememberedValue(onClick)
        }
        e.m(onClick as Function0<Unit>, null, false, null, null, null,
            `ComposableSingletons$ArrManualSearchSheetKt`.INSTANCE.`getLambda$2031270166$app`(), composerImpl, 805306374, 510)
    } else {
        composerImpl.skipToGroupEnd()
    }
    return Unit
}

private fun closeButtonClick(releaseState: MutableState<Any?>): Unit {
    clearSearchQuery(releaseState, null)
    return Unit
}

private fun rejectionReasonsContent(release: ArrReleaseUi, composer: Composer, changed: Int): Unit {
    val shouldCompose = (changed and 3) != 2
    val skipFlag = changed and 1
    val composerImpl = composer as ComposerImpl
    if (shouldCompose || !composerImpl.skipping) {
        val columnPolicy = tu0.a(bw.c, hx1.E, composerImpl, 0)
        val compositeKeyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.getCurrentCompositionLocalMap()
        val modifierCompanion = Modifier
        val columnModifier = wn2.y(composerImpl, modifierCompanion)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(androidx.compose.ui.node.ComposeUiNode.Constructor)
        } else {
            composerImpl.useNode()
        }
        ee3.w(composerImpl, ComposeUiNode.SetMeasurePolicy, columnPolicy)
        ee3.w(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, localMap)
        ee3.w(composerImpl, ComposeUiNode.SetCompositeKeyHash, compositeKeyHash)
        ee3.v(composerImpl)
        ee3.w(composerImpl, ComposeUiNode.SetModifier, columnModifier)
        val titleStyle = ys6.b(TypeKt.getNzB360Typography().k, 0L, 0L, null, null, 0L, null, 0,
            CommonComposablesKt.getTdp(19, composerImpl, 6), null, null, 16646143)
        xr6.b("This release was rejected for the following reasons:", null,
            NColor.getCardTextColorBright(), 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, titleStyle, composerImpl, 6, 0, 131066)
        sx3.c(composerImpl, r56.h(modifierCompanion, 8.0f))
        // One colour, derived from the whole rejection list, is used for every bullet, so all
        // reasons share the same tint.
        val arrRejectionReasonColor = arrRejectionReasonColor(release.rejections)
        composerImpl.startReplaceGroup(-750518538)
        // Each rejection becomes its own "• reason" line. An empty list leaves only the heading
        // and the spacer.
        val iterator = release.rejections.iterator()
        while (iterator.hasNext()) {
            xr6.b(a46.l("\u2022 ", iterator.next()), null, arrRejectionReasonColor, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null,
                ys6.b(TypeKt.getNzB360Typography().l, 0L, CommonComposablesKt.getTdp(12, composerImpl, 6), null, null, 0L,
                    null, 0, 0L, null, null, 16777213), composerImpl, 0, 0, 131066)
        }
        composerImpl.endReplaceGroup()
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    return Unit
}

// Restarts the release search sheet when its recompose scope is invalidated.
private fun recomposeArrReleaseSearchSheet(flag: Boolean, color: Long, secondFlag: Boolean, releases: List<ArrReleaseUi>,
        query: String, selectedIds: Set<String>, detailText: String?, onDismiss: Function0<Unit>, onSelect: Function1<Any?, Unit>, onGrab: Function1<Any?, Unit>,
        onSortChange: Function1<Any?, Unit>, changed: Int, changed1: Int, defaults: Int, composer: Composer, unusedChanged: Int): Unit {
    // Bit 0 of the first changed word is forced on for the restart; the second word and the
    // defaults mask are passed through.
    ArrReleaseSearchSheet_IStmHkI(flag, color, secondFlag, releases, query, selectedIds, detailText, onDismiss, onSelect,
        onGrab, onSortChange, composer, lq3.H(changed or 1), lq3.H(changed1), defaults)
    return Unit
}

/**
 * The query starts as an empty string. getQuery casts the value to String, so this state must
 * never hold null or any other type.
 */
private fun createQueryState(): MutableState<Any?> {
    return androidx.compose.runtime.mutableStateOf("")
}

private fun getQuery(queryState: MutableState<Any?>): String {
    return queryState.value as String
}

private fun setQuery(queryState: MutableState<Any?>, query: String) {
    queryState.value = query
}

/**
 * Selection starts as null, meaning nothing is selected, and getSelection returns null until a
 * value is set.
 */
private fun createSelectionState(): MutableState<Any?> {
    return androidx.compose.runtime.mutableStateOf(null)
}

internal fun getSelection(selectionState: MutableState<Any?>): String? {
    return selectionState.value as String?
}

private fun sortDropdownContent(currentOption: ArrReleaseSortOption, currentDirection: Boolean, accentColor: Long,
        defaultOption: ArrReleaseSortOption?, defaultDirection: Boolean, onSortSelected: Function1<Any?, Unit>, onSetDefault: Function0<Unit>,
        composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1280822892)
    // Collect which parameters changed since the last composition.
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(currentOption.ordinal)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(currentDirection)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(accentColor)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // A null default is tracked as ordinal -1, which no entry can have, so switching between
        // "no default" and any real default still counts as a change.
        dirty = dirty or (if (composerImpl.changed(if (defaultOption == null) -1 else defaultOption.ordinal)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changed(defaultDirection)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onSortSelected)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onSetDefault)) 1048576 else 524288)
    }
    // The second argument is false only when every one of the seven parameters carries its
    // "unchanged" bit (2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 = 599186) and bit 0 is clear;
    // any changed argument or a set bit 0 makes the masked value differ.
    if ((0x92493 and dirty) != 599186 || !composerImpl.skipping) {
        var expandedState = composerImpl.rememberedValue()
        val empty = Composer.Empty
        // Menu open/closed state starts collapsed and is kept in this slot, so it outlives
        // recompositions of the chip.
        if (expandedState === empty) {
            expandedState = androidx.compose.runtime.mutableStateOf(false)
            composerImpl.updateRememberedValue(expandedState)
        }
        val menuExpanded = expandedState as MutableState<Any?>
        // True only when both the option and the direction match the saved default; a null
        // defaultOption never matches, because currentOption is non-null.
        val isDefault = defaultOption == currentOption && defaultDirection == currentDirection
        val boxPolicy = hg0.c(hx1.s, false)
        val compositeKeyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.getCurrentCompositionLocalMap()
        val modifierCompanion = Modifier
        val boxModifier = wn2.y(composerImpl, modifierCompanion)
        composerImpl.startReusableNode()
        val inserting = composerImpl.inserting
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
        if (inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        ee3.w(composerImpl, setMeasurePolicy, boxPolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        ee3.w(composerImpl, setLocalMap, localMap)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        ee3.w(composerImpl, setCompositeKeyHash, compositeKeyHash)
        ee3.v(composerImpl)
        val setModifier = ComposeUiNode.SetModifier
        ee3.w(composerImpl, setModifier, boxModifier)
        val chipModifier = mb1.s(r56.h(modifierCompanion, 46.0f), lm5.a(50))
        var onChipClick = composerImpl.rememberedValue()
        val expanded: MutableState<Any?>
        // The chip's click handler is created once and always opens the same stored expanded
        // state.
        if (onChipClick === empty) {
            expanded = menuExpanded
            onChipClick = m7(expanded, 24.toByte())
            composerImpl.updateRememberedValue(onChipClick)
        } else {
            expanded = menuExpanded
        }
        val rowModifier = f21.F(rr7.d(chipModifier, false, null, null, onChipClick as Function0<Unit>, 15), 8.0f, 0.0f, 2)
        val verticalAlignment = hx1.C
        val rowPolicy = dn5.a(yv(6.0f, true, q12(5.toByte())), verticalAlignment, composerImpl, 54)
        val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
        val rowLocalMap = composerImpl.getCurrentCompositionLocalMap()
        val rowMaterialized = wn2.y(composerImpl, rowModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ee3.w(composerImpl, setMeasurePolicy, rowPolicy)
        ee3.w(composerImpl, setLocalMap, rowLocalMap)
        i97.p(rowKeyHash, composerImpl, setCompositeKeyHash, composerImpl)
        ee3.w(composerImpl, setModifier, rowMaterialized)
        val label = currentOption.label
        val labelStyle = ys6.b(TypeKt.getNzB360Typography().l, 0L, CommonComposablesKt.getTdp(13, composerImpl, 6), null, null, 0L,
            null, 0, 0L, null, null, 16777213)
        val colors = NColor.Companion
        xr6.b(label, null, colors.getCardTextColorBright(), 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, labelStyle, composerImpl, 0, 0, 131066)
        val directionIcon: ImageVector
        val directionDescription: String
        // The arrow and its description follow displayAscending for this option rather than
        // currentDirection alone. The same rule picks the arrow next to the selected menu item, so
        // the two always agree.
        if (displayAscending(currentOption, currentDirection)) {
            directionIcon = ij2.u()
            directionDescription = "Ascending"
        } else {
            directionIcon = d88.m()
            directionDescription = "Descending"
        }
        tt2.b(directionDescription, accentColor, directionIcon, r56.o(modifierCompanion, 14.0f), composerImpl,
            (dirty shl 3) and 0x1c00 or 0x180, 0)
        composerImpl.endNode()
        val isExpanded = isSortMenuExpanded(expanded)
        val menuBackground = colors.getCascadeMenuBgColor()
        val menuShape = lm5.b(12.0f)
        var onMenuDismiss = composerImpl.rememberedValue()
        // Dismissing the menu (tapping outside or going back) only collapses it and changes
        // neither the sort nor the default.
        if (onMenuDismiss === empty) {
            onMenuDismiss = m7(expanded, 25.toByte())
            composerImpl.updateRememberedValue(onMenuDismiss)
        }
        j14.e(isExpanded, onMenuDismiss as Function0<Unit>, null, 0L, null, null, menuShape, menuBackground, 0.0f,
            zz7.M(-541191145, ut(isDefault, onSetDefault, currentOption, defaultOption, onSortSelected, accentColor, expanded,
                currentDirection), composerImpl), composerImpl, 48, 1852)
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        // The original changed flags are stored with the current arguments, so a restart repeats
        // this call with the same values.
        restartScope.d = kp(currentOption, currentDirection, accentColor, defaultOption, defaultDirection, onSortSelected,
            onSetDefault, changed)
    }
}

/**
 * The cast assumes the state only ever holds a Boolean; it starts as false, which means closed.
 */
private fun isSortMenuExpanded(menuExpanded: MutableState<Any?>): Boolean {
    return menuExpanded.value as Boolean
}

private fun setSortMenuExpanded(menuExpanded: MutableState<Any?>, expanded: Boolean) {
    menuExpanded.value = expanded
}

private fun openSortMenu(menuExpanded: MutableState<Any?>): Unit {
    setSortMenuExpanded(menuExpanded, true)
    return Unit
}

private fun closeSortMenu(menuExpanded: MutableState<Any?>): Unit {
    setSortMenuExpanded(menuExpanded, false)
    return Unit
}

private fun sortDropdownItems(isDefault: Boolean, onSetDefault: Function0<Unit>, currentOption: ArrReleaseSortOption,
        defaultOption: ArrReleaseSortOption?, onSortSelected: Function1<Any?, Unit>, accentColor: Long, menuExpanded: MutableState<Any?>,
        currentDirection: Boolean, columnScope: ColumnScope, composer: Composer, changed: Int): Unit {
    val shouldCompose = (changed and 0x11) != 16
    val skipFlag = changed and 1
    val composerImpl = composer as ComposerImpl
    if (shouldCompose || !composerImpl.skipping) {
        composerImpl.startReplaceGroup(-393644018)
        val iterator = ArrReleaseSortOption.entries.iterator()
        var empty = Composer.Empty
        while (true) {
            val hasNext = iterator.hasNext()
            empty = Composer.Empty
            if (!hasNext) {
                break
            }
            val option = iterator.next()
            val isSelected = option == currentOption
            val isDefaultOption = option == defaultOption
            val itemText = zz7.M(275173167, au(option, isSelected, accentColor), composerImpl)
            // The click handler is rebuilt when onSortSelected or this option's ordinal changes,
            // so the stored lambda never calls an old callback or selects the wrong option.
            val callbackChanged = composerImpl.changed(onSortSelected) or composerImpl.changed(option.ordinal)
            var onItemClick = composerImpl.rememberedValue()
            // Outside those cases, the handler stored in this slot is reused. It is also built
            // when the slot still holds Composer.Empty.
            if (callbackChanged || onItemClick === empty) {
                onItemClick = y7(onSortSelected, option, menuExpanded, 4.toByte())
                composerImpl.updateRememberedValue(onItemClick)
            }
            val onClick = onItemClick as Function0<Unit>
            val trailingContent: a?
            if (!isDefaultOption && !isSelected) {
                composerImpl.startReplaceGroup(742868830)
                composerImpl.endReplaceGroup()
                trailingContent = null
            } else {
                composerImpl.startReplaceGroup(741263651)
                trailingContent = zz7.M(2078458318,
                    { given0: Any?, given1: Any? ->
                        invokeSortOptionLambda(isDefaultOption, accentColor, isSelected, option, currentDirection,
                            given0 as Composer, given1 as Int)
                    }, composerImpl)
                composerImpl.endReplaceGroup()
            }
            j14.f(itemText, onClick, null, null, trailingContent, false, null, null, null, composerImpl, 6, 492)
        }
        composerImpl.endReplaceGroup()
        val dividerColor = lt0.c(0.08f, -4294967296L)
        s97.d(f21.F(Modifier, 12.0f, 0.0f, 2), 0.0f, dividerColor, composerImpl, 390, 2)
        // "Set as default" is enabled only while the current option and direction differ from the
        // saved default, so re-saving the same pair is not offered.
        val canSetDefault = !isDefault
        val defaultText = zz7.M(-1557650873, aq(isDefault, accentColor, 1.toByte()), composerImpl)
        val defaultChanged = composerImpl.changed(onSetDefault)
        var onDefaultClick = composerImpl.rememberedValue()
        // Same reuse rule as the per-option handlers: the handler is rebuilt only when
        // onSetDefault changes or the slot still holds Composer.Empty.
        if (defaultChanged || onDefaultClick === empty) {
            onDefaultClick = n7(onSetDefault, menuExpanded, 4.toByte())
            composerImpl.updateRememberedValue(onDefaultClick)
        }
        j14.f(defaultText, onDefaultClick as Function0<Unit>, null, null, null, canSetDefault, null, null, null, composerImpl, 6, 476)
    } else {
        composerImpl.skipToGroupEnd()
    }
    return Unit
}

private fun sortOptionLabel(option: ArrReleaseSortOption, isSelected: Boolean, accentColor: Long, composer: Composer,
        changed: Int): Unit {
    val shouldCompose = (changed and 3) != 2
    val skipFlag = changed and 1
    val composerImpl = composer as ComposerImpl
    if (shouldCompose || !composerImpl.skipping) {
        // Unselected options use a fixed colour, and only the selected one takes the accent
        // colour.
        xr6.b(option.label, null, if (isSelected) accentColor else -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, TypeKt.getNzB360Typography().k, composerImpl, 0, 0, 131066)
    } else {
        composerImpl.skipToGroupEnd()
    }
    return Unit
}

/**
 * The menu is collapsed before the callback runs, so it closes even if onSortSelected throws.
 */
private fun selectSortOption(onSortSelected: Function1<Any?, Unit>, option: ArrReleaseSortOption, menuExpanded: MutableState<Any?>): Unit {
    setSortMenuExpanded(menuExpanded, false)
    onSortSelected.invoke(option)
    return Unit
}

private fun sortOptionLambda(isDefaultOption: Boolean, accentColor: Long, isSelected: Boolean,
        option: ArrReleaseSortOption, currentDirection: Boolean, composer: Composer, changed: Int): Unit {
    val shouldCompose = (changed and 3) != 2
    val skipFlag = changed and 1
    val composerImpl = composer as ComposerImpl
    if (shouldCompose || !composerImpl.skipping) {
        val verticalAlignment = hx1.C
        val rowPolicy = dn5.a(yv(6.0f, true, q12(5.toByte())), verticalAlignment, composerImpl, 54)
        val compositeKeyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.getCurrentCompositionLocalMap()
        val modifierCompanion = Modifier
        val rowModifier = wn2.y(composerImpl, modifierCompanion)
        composerImpl.startReusableNode()
        val inserting = composerImpl.inserting
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
        if (inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        ee3.w(composerImpl, setMeasurePolicy, rowPolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        ee3.w(composerImpl, setLocalMap, localMap)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        ee3.w(composerImpl, setCompositeKeyHash, compositeKeyHash)
        ee3.v(composerImpl)
        val setModifier = ComposeUiNode.SetModifier
        ee3.w(composerImpl, setModifier, rowModifier)
        // An option can be both default and selected, and then it shows the badge followed by the
        // arrow in the same row.
        if (isDefaultOption) {
            // "Default" badge with a tinted rounded background.
            val badgeModifier = f21.E(wz2.g(cs.f(composerImpl, -939152174, 50, modifierCompanion), lt0.c(0.18f, accentColor), ft0.e),
                7.0f, 2.0f)
            val boxPolicy = hg0.c(hx1.s, false)
            val badgeKeyHash = composerImpl.compoundKeyHash.hashCode()
            val badgeLocalMap = composerImpl.getCurrentCompositionLocalMap()
            val badgeMaterialized = wn2.y(composerImpl, badgeModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ee3.w(composerImpl, setMeasurePolicy, boxPolicy)
            ee3.w(composerImpl, setLocalMap, badgeLocalMap)
            i97.p(badgeKeyHash, composerImpl, setCompositeKeyHash, composerImpl)
            ee3.w(composerImpl, setModifier, badgeMaterialized)
            val badgeStyle = ys6.b(TypeKt.getNzB360Typography().l, 0L, CommonComposablesKt.getTdp(10, composerImpl, 6), null, null,
                0L, null, 0, 0L, null, null, 16777213)
            xr6.b("Default", null, accentColor, 0L, null, je2.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle,
                composerImpl, 1572870, 0, 131002)
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-938323792)
            composerImpl.endReplaceGroup()
        }
        // Only the selected item shows a direction arrow, and it uses the current direction; the
        // default badge alone never carries a direction.
        if (isSelected) {
            composerImpl.startReplaceGroup(-938227196)
            tt2.b(null, accentColor, if (displayAscending(option, currentDirection)) ij2.u() else d88.m(),
                r56.o(modifierCompanion, 14.0f), composerImpl, 432, 0)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-937812912)
            composerImpl.endReplaceGroup()
        }
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    return Unit
}

private fun sortDefaultLabel(isDefault: Boolean, accentColor: Long, composer: Composer, changed: Int): Unit {
    val shouldCompose = (changed and 3) != 2
    val skipFlag = changed and 1
    val composerImpl = composer as ComposerImpl
    if (shouldCompose || !composerImpl.skipping) {
        // While the current sort is already the default, the label reads "Default sort" in the
        // plain card colour (the item is disabled). Otherwise it reads "Set as default" in the
        // accent colour.
        xr6.b(if (isDefault) "Default sort" else "Set as default", null,
            if (isDefault) NColor.getCardTextColor() else accentColor, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().k, composerImpl, 0,
            0, 131066)
    } else {
        composerImpl.skipToGroupEnd()
    }
    return Unit
}

/**
 * As with a sort choice, the menu is collapsed before onSetDefault runs.
 */
private fun sortDefaultAction(onSetDefault: Function0<Unit>, menuExpanded: MutableState<Any?>): Unit {
    setSortMenuExpanded(menuExpanded, false)
    onSetDefault.invoke()
    return Unit
}

// Restarts the sort dropdown when its recompose scope is invalidated.
private fun sortDropdownRecompose(currentOption: ArrReleaseSortOption, currentDirection: Boolean, accentColor: Long,
        defaultOption: ArrReleaseSortOption?, defaultDirection: Boolean, onSortSelected: Function1<Any?, Unit>, onSetDefault: Function0<Unit>,
        changed: Int, composer: Composer, unusedChanged: Int): Unit {
    // Bit 0 is forced on, so when the dropdown restarts, (0x92493 and dirty) can never equal
    // 599186 and the body is redrawn rather than taking the W() branch.
    sortDropdownContent(currentOption, currentDirection, accentColor, defaultOption, defaultDirection, onSortSelected,
        onSetDefault, composer, lq3.H(changed or 1))
    return Unit
}
