/*
 * A function that returns null for any argument it receives.
 */
package com.solvonix.nzb360.lidarr2.add

object ItemsNullKey : Function1<Any?, Void?> {
    override fun invoke(item: Any?): Void? = null
}
