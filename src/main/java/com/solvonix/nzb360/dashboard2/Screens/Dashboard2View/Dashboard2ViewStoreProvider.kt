/*
 * Returns the activity's ViewModelStore on each call, so view models are scoped to that activity.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class Dashboard2ViewStoreProvider(private val owner: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
