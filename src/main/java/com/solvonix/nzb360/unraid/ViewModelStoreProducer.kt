/*
 * Supplies the activity's ViewModelStore on each invocation, so view models obtained through it
 * live in that store.
 */
package com.solvonix.nzb360.unraid

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** Supplies the activity's view model store. */
class ViewModelStoreProducer(private val owner: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
