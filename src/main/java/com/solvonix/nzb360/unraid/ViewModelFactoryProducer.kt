/*
 * Gives a view model lookup the activity's own default factory, read fresh from the activity on
 * each invocation.
 */
package com.solvonix.nzb360.unraid

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Supplies the activity's default view model factory. */
class ViewModelFactoryProducer(private val owner: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return owner.defaultViewModelProviderFactory
    }
}
