/*
 * Supplies ViewModel creation extras on demand. It uses the caller's producer when one is given
 * and otherwise the activity's default extras.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class Dashboard2ViewCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val owner: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
    }
}
