/*
 * Function object that hands the wrapped option's value to onPick each time it is invoked.
 */
package com.solvonix.nzb360.commoncomposeviews.arr

internal class ArrBulkOptionPickAction(
    private val onPick: (Any?) -> Unit,
    private val option: ArrBulkOption<*>
) : Function0<Unit> {
    override fun invoke() {
        onPick(option.value)
    }
}
