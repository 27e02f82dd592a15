/*
 * Holds the picking handlers and option lists for the custom filter dialog's rule editor. Each
 * select function copies the current RuleState with one property changed (value, unit or operator)
 * and passes it through applyRule. applyRule hands the new state to onUpdate and then closes the
 * sheet. The render functions emit one DropdownMenuItem per option and wire its click to the
 * matching select function. Picking a field is the exception: it starts a fresh RuleState instead
 * of copying the old one.
 */
@file:JvmName("CustomViewDialogKt")

package com.solvonix.nzb360.radarr2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.solvonix.nzb360.radarr2.api.Radarr2QualityProfile
import com.solvonix.nzb360.radarr2.api.Radarr2Tag

/**
 * onUpdate receives the new rule before the sheet is closed. The Unit? return is always Unit,
 * never null.
 */
private fun applyRule(onUpdate: Function1<RuleState, Unit>, rule: RuleState, showSheet: MutableState<Boolean>): Unit? {
    onUpdate(rule)
    showSheet.value = false
    return Unit
}

/**
 * Min-availability, boolean and status picks all store the raw option key in value, not its label.
 */
internal fun selectMinAvailValue(onUpdate: Function1<RuleState, Unit>, ruleState: RuleState, key: String, showSheet: MutableState<Boolean>): Unit? =
    applyRule(onUpdate, ruleState.copy(value = key), showSheet)

internal fun selectBooleanValue(onUpdate: Function1<RuleState, Unit>, ruleState: RuleState, key: String, showSheet: MutableState<Boolean>): Unit? =
    applyRule(onUpdate, ruleState.copy(value = key), showSheet)

/**
 * Time-unit and unit picks change only unit, leaving field, value and operator as they were.
 */
internal fun selectTimeUnit(onUpdate: Function1<RuleState, Unit>, ruleState: RuleState, key: String, showSheet: MutableState<Boolean>): Unit? =
    applyRule(onUpdate, ruleState.copy(unit = key), showSheet)

internal fun selectStatusValue(onUpdate: Function1<RuleState, Unit>, ruleState: RuleState, key: String, showSheet: MutableState<Boolean>): Unit? =
    applyRule(onUpdate, ruleState.copy(value = key), showSheet)

internal fun selectUnitOption(onUpdate: Function1<RuleState, Unit>, ruleState: RuleState, key: String, showSheet: MutableState<Boolean>): Unit? =
    applyRule(onUpdate, ruleState.copy(unit = key), showSheet)

/**
 * Profiles and tags are stored by id as text, so profile id 4 becomes value "4".
 */
internal fun selectProfile(onUpdate: Function1<RuleState, Unit>, ruleState: RuleState, profile: Radarr2QualityProfile, showSheet: MutableState<Boolean>): Unit? =
    applyRule(onUpdate, ruleState.copy(value = profile.id.toString()), showSheet)

internal fun selectTagRule(onUpdate: Function1<RuleState, Unit>, ruleState: RuleState, tag: Radarr2Tag, showSheet: MutableState<Boolean>): Unit? =
    applyRule(onUpdate, ruleState.copy(value = tag.id.toString()), showSheet)

/**
 * An operator pick keeps the field, value and unit.
 */
internal fun selectOperator(onUpdate: Function1<RuleState, Unit>, ruleState: RuleState, operator: FilterOperator, showSheet: MutableState<Boolean>): Unit? =
    applyRule(onUpdate, ruleState.copy(operator = operator), showSheet)

@Composable
internal fun renderQualityProfileOptions(map: Map<*, *>, onUpdate: Function1<RuleState, Unit>, ruleState: RuleState, showSheet: MutableState<Boolean>, scope: ColumnScope): Unit? {
    // Only map values that are quality profiles become items. Keys and other values are ignored,
    // and an empty map gives an empty menu.
    map.values.filterIsInstance<Radarr2QualityProfile>().forEach { profile ->
        DropdownMenuItem(text = { Text(profile.name) }, onClick = { selectProfile(onUpdate, ruleState, profile, showSheet) })
    }
    return Unit
}

@Composable
internal fun renderTagOptions(map: Map<*, *>, onUpdate: Function1<RuleState, Unit>, ruleState: RuleState, showSheet: MutableState<Boolean>, scope: ColumnScope): Unit? {
    // Only Radarr2Tag values become items; each shows its label and stores its id.
    map.values.filterIsInstance<Radarr2Tag>().forEach { tag ->
        DropdownMenuItem(text = { Text(tag.label) }, onClick = { selectTagRule(onUpdate, ruleState, tag, showSheet) })
    }
    return Unit
}

/** The map groups the fields under a heading; picking a field starts a fresh rule for it. */
@Composable
internal fun renderFieldOptions(map: Map<*, *>, onUpdate: Function1<RuleState, Unit>, ruleState: RuleState, showSheet: MutableState<Boolean>, scope: ColumnScope): Unit? {
    // Each entry's key becomes a heading, followed by its fields. A single non-iterable value is
    // treated as a one-element list, and anything that is not a FilterField is skipped.
    map.forEach { (group, fields) ->
        Text(group.toString())
        val list = (fields as? Iterable<*>) ?: listOf(fields)
        // A picked field replaces the whole rule; the RuleState's other properties take their
        // defaults.
        list.filterIsInstance<FilterField>().forEach { field ->
            DropdownMenuItem(text = { Text(field.label) }, onClick = { applyRule(onUpdate, RuleState(field = field), showSheet) })
        }
    }
    return Unit
}

/** Options given as (key, label) pairs, or as plain strings that are both. */
@Composable
private fun renderKeyOptions(items: List<*>, pick: (String) -> Unit) {
    items.forEach { item ->
        val pair = item as? Pair<*, *>
        // For a Pair, first is the key and second the label, so ("released", "Released") shows
        // Released and stores released. Any other item is both key and label. A null half falls
        // back to the whole pair's toString.
        val key = (pair?.first ?: item).toString()
        val label = (pair?.second ?: item).toString()
        DropdownMenuItem(text = { Text(label) }, onClick = { pick(key) })
    }
}

@Composable
internal fun renderMinAvailOptions(items: List<*>, onUpdate: Function1<RuleState, Unit>, ruleState: RuleState, showSheet: MutableState<Boolean>, scope: ColumnScope): Unit? {
    // Each pick stores the key in value and closes the sheet.
    renderKeyOptions(items) { selectMinAvailValue(onUpdate, ruleState, it, showSheet) }
    return Unit
}

@Composable
internal fun renderStatusOptions(items: List<*>, onUpdate: Function1<RuleState, Unit>, ruleState: RuleState, showSheet: MutableState<Boolean>, scope: ColumnScope): Unit? {
    renderKeyOptions(items) { selectStatusValue(onUpdate, ruleState, it, showSheet) }
    return Unit
}
