/*
 * Builds the dropdown items of the custom view dialog's rule editor and turns a pick into an
 * updated rule. Every click makes a new RuleState: a fresh one for a field, or a copy with the
 * operator, unit or value changed. The click then goes through applyRule, which hands the new rule
 * to session and closes the menu by setting expanded to false. Id-keyed menus (profiles, tags)
 * show a name but store its id. List menus accept pairs in either order, or plain items.
 */
@file:JvmName("CustomViewDialogKt")

package com.solvonix.nzb360.sonarr2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** Units offered for the relative date operators (in the last / in the next). */
private val timeUnits = listOf("days", "weeks", "months", "years")

/**
 * The rule is passed to session before the menu collapses. The returned value is always Unit,
 * never null.
 */
private fun applyRule(session: Function1<RuleState, Unit>, rule: RuleState, expanded: MutableState<Boolean>): Unit? {
    session(rule)
    expanded.value = false
    return Unit
}

/**
 * Only the unit changes. Field, operator and value carry over from the current rule.
 */
internal fun selectTimeUnit(session: Function1<RuleState, Unit>, ruleState: RuleState, text: String, expanded: MutableState<Boolean>): Unit? =
    applyRule(session, ruleState.copy(unit = text), expanded)

/**
 * Replaces only the value and keeps field, operator and unit. selectListValue and
 * selectOptionValue below do exactly the same.
 */
internal fun selectFilterValue(session: Function1<RuleState, Unit>, ruleState: RuleState, text: String, expanded: MutableState<Boolean>): Unit? =
    applyRule(session, ruleState.copy(value = text), expanded)

internal fun selectListValue(session: Function1<RuleState, Unit>, ruleState: RuleState, text: String, expanded: MutableState<Boolean>): Unit? =
    applyRule(session, ruleState.copy(value = text), expanded)

internal fun selectOptionValue(session: Function1<RuleState, Unit>, ruleState: RuleState, text: String, expanded: MutableState<Boolean>): Unit? =
    applyRule(session, ruleState.copy(value = text), expanded)

@Composable
internal fun renderFieldOptions(session: Function1<RuleState, Unit>, ruleState: RuleState, expanded: MutableState<Boolean>, scope: ColumnScope): Unit? {
    // Lists every field in declaration order, from Monitored to Tags. ruleState is not read here.
    FilterField.entries.forEach { field ->
        DropdownMenuItem(text = { Text(field.label) }, onClick = {
            // A new field starts over from the default operator and value.
            applyRule(session, RuleState(field = field), expanded)
        })
    }
    return Unit
}

@Composable
internal fun renderOperatorOptions(session: Function1<RuleState, Unit>, ruleState: RuleState, expanded: MutableState<Boolean>, scope: ColumnScope): Unit? {
    // Every operator is offered whatever the field. A pick keeps the field, unit and value as they
    // were.
    FilterOperator.entries.forEach { operator ->
        DropdownMenuItem(text = { Text(operator.label) }, onClick = {
            applyRule(session, ruleState.copy(operator = operator), expanded)
        })
    }
    return Unit
}

@Composable
internal fun renderTimeUnitOptions(session: Function1<RuleState, Unit>, ruleState: RuleState, expanded: MutableState<Boolean>, scope: ColumnScope): Unit? {
    // Offers the four units in list order. Each click goes through selectTimeUnit, so only the
    // unit changes.
    timeUnits.forEach { unit ->
        DropdownMenuItem(text = { Text(unit) }, onClick = { selectTimeUnit(session, ruleState, unit, expanded) })
    }
    return Unit
}

/** Options keyed by id (profiles, tags): the rule stores the id, the menu shows the name. */
@Composable
private fun renderIdOptions(values: Map<*, *>, session: Function1<RuleState, Unit>, ruleState: RuleState, expanded: MutableState<Boolean>) {
    // Menu order follows the map's iteration order. For example, an entry 4 to "Anime" shows
    // "Anime" and stores "4". A null name is shown as "null".
    values.forEach { (id, name) ->
        DropdownMenuItem(text = { Text(name.toString()) }, onClick = {
            applyRule(session, ruleState.copy(value = id.toString()), expanded)
        })
    }
}

/**
 * The quality profile, language profile and tag menus differ only in the map passed in.
 */
@Composable
internal fun renderQualityProfileOptions(values: Map<*, *>, session: Function1<RuleState, Unit>, ruleState: RuleState, expanded: MutableState<Boolean>, scope: ColumnScope): Unit? {
    renderIdOptions(values, session, ruleState, expanded)
    return Unit
}

@Composable
internal fun renderLanguageProfileOptions(values: Map<*, *>, session: Function1<RuleState, Unit>, ruleState: RuleState, expanded: MutableState<Boolean>, scope: ColumnScope): Unit? {
    renderIdOptions(values, session, ruleState, expanded)
    return Unit
}

@Composable
internal fun renderTagOptions(values: Map<*, *>, session: Function1<RuleState, Unit>, ruleState: RuleState, expanded: MutableState<Boolean>, scope: ColumnScope): Unit? {
    renderIdOptions(values, session, ruleState, expanded)
    return Unit
}

/** Options given as (value, label) pairs, or as plain strings that are both. */
@Composable
private fun renderPairs(items: List<*>, session: Function1<RuleState, Unit>, ruleState: RuleState, expanded: MutableState<Boolean>, labelFirst: Boolean) {
    // Items that are not a Pair serve as both value and label through toString, so "anime" stores
    // and shows "anime".
    items.forEach { item ->
        val pair = item as? Pair<*, *>
        // With labelFirst false, the pair ("continuing", "Continuing") stores "continuing" and
        // shows "Continuing". With labelFirst true, the two sides swap.
        val value = (if (pair == null) item else if (labelFirst) pair.second else pair.first).toString()
        val label = (if (pair == null) item else if (labelFirst) pair.first else pair.second).toString()
        DropdownMenuItem(text = { Text(label) }, onClick = { selectOptionValue(session, ruleState, value, expanded) })
    }
}

/**
 * Reads pairs as (value, label).
 */
@Composable
internal fun renderPairOptions(items: List<*>, session: Function1<RuleState, Unit>, ruleState: RuleState, expanded: MutableState<Boolean>, scope: ColumnScope): Unit? {
    renderPairs(items, session, ruleState, expanded, labelFirst = false)
    return Unit
}

/**
 * Reads pairs as (label, value).
 */
@Composable
internal fun renderPairOptionsAlt(items: List<*>, session: Function1<RuleState, Unit>, ruleState: RuleState, expanded: MutableState<Boolean>, scope: ColumnScope): Unit? {
    renderPairs(items, session, ruleState, expanded, labelFirst = true)
    return Unit
}
