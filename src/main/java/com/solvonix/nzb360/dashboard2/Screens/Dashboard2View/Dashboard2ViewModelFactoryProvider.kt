/*
 * Hands out the activity's default ViewModel factory on demand. It reads the factory at each call
 * rather than storing it.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class Dashboard2ViewModelFactoryProvider(private val owner: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return owner.defaultViewModelProviderFactory
    }
}
