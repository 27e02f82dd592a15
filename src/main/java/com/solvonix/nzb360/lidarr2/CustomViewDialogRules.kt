/*
 * Backs the dropdown menus of the custom-view rule dialog. Picking an option puts the chosen text
 * into a copy of the RuleState, passes that copy to the callback, then closes the menu by clearing
 * expanded. idOptions renders maps keyed by id and pairItems renders pair or string lists. The
 * JvmName places these top-level functions in the JVM class CustomViewDialogKt.
 */
@file:JvmName("CustomViewDialogKt")

package com.solvonix.nzb360.lidarr2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The callback runs before the menu closes. It receives a new copy, so the caller's RuleState is
 * never changed here.
 */
private fun applyRule(callback: Function1<RuleState, Unit>, rule: RuleState, expanded: MutableState<Boolean>): Unit? {
    callback(rule)
    expanded.value = false
    return Unit
}

/**
 * This and the next two helpers all set only value, in the same way.
 */
fun applyPairValue(callback: Function1<RuleState, Unit>, ruleState: RuleState, name: String, expanded: MutableState<Boolean>): Unit? =
    applyRule(callback, ruleState.copy(value = name), expanded)

fun applyPairSelection(callback: Function1<RuleState, Unit>, ruleState: RuleState, name: String, expanded: MutableState<Boolean>): Unit? =
    applyRule(callback, ruleState.copy(value = name), expanded)

fun applyValueChoice(callback: Function1<RuleState, Unit>, ruleState: RuleState, name: String, expanded: MutableState<Boolean>): Unit? =
    applyRule(callback, ruleState.copy(value = name), expanded)

/**
 * Only unit changes, and the rule's value is kept.
 */
fun applyTimeUnit(callback: Function1<RuleState, Unit>, ruleState: RuleState, name: String, expanded: MutableState<Boolean>): Unit? =
    applyRule(callback, ruleState.copy(unit = name), expanded)

/** Options keyed by id (tags, profiles): the rule stores the id, the menu shows the name. */
@Composable
private fun idOptions(map: Map<*, *>, callback: Function1<RuleState, Unit>, ruleState: RuleState, expanded: MutableState<Boolean>) {
    // An entry 3 to "HD" shows "HD" in the menu and stores "3" in the rule.
    map.forEach { (id, name) ->
        DropdownMenuItem(text = { Text(name.toString()) }, onClick = {
            applyRule(callback, ruleState.copy(value = id.toString()), expanded)
        })
    }
}

/**
 * The three map helpers render the same idOptions list and differ only in name.
 */
@Composable
fun tagFilterOptions(map: Map<*, *>, callback: Function1<RuleState, Unit>, ruleState: RuleState, expanded: MutableState<Boolean>, scope: ColumnScope): Unit? {
    idOptions(map, callback, ruleState, expanded)
    return Unit
}

@Composable
fun qualityProfileOptions(map: Map<*, *>, callback: Function1<RuleState, Unit>, ruleState: RuleState, expanded: MutableState<Boolean>, scope: ColumnScope): Unit? {
    idOptions(map, callback, ruleState, expanded)
    return Unit
}

@Composable
fun metadataProfileOptions(map: Map<*, *>, callback: Function1<RuleState, Unit>, ruleState: RuleState, expanded: MutableState<Boolean>, scope: ColumnScope): Unit? {
    idOptions(map, callback, ruleState, expanded)
    return Unit
}

/** Options given as (value, label) pairs, or as plain strings that are both. */
@Composable
private fun pairItems(list: List<*>, pick: (String) -> Unit) {
    list.forEach { item ->
        val pair = item as? Pair<*, *>
        // Pair("1", "One") stores "1" and shows "One". A plain "Any" is both the value and the
        // label.
        val value = (pair?.first ?: item).toString()
        val label = (pair?.second ?: item).toString()
        DropdownMenuItem(text = { Text(label) }, onClick = { pick(value) })
    }
}

@Composable
fun pairOptions(list: List<*>, callback: Function1<RuleState, Unit>, ruleState: RuleState, expanded: MutableState<Boolean>, scope: ColumnScope): Unit? {
    // pairOptions and pairValueOptions both end up setting value.
    pairItems(list) { applyPairValue(callback, ruleState, it, expanded) }
    return Unit
}

@Composable
fun pairValueOptions(list: List<*>, callback: Function1<RuleState, Unit>, ruleState: RuleState, expanded: MutableState<Boolean>, scope: ColumnScope): Unit? {
    pairItems(list) { applyPairSelection(callback, ruleState, it, expanded) }
    return Unit
}
