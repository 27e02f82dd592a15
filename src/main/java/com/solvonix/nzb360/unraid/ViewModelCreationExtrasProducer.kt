package com.solvonix.nzb360.unraid

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** Uses the given extras producer when present, falling back to the activity's default creation extras. */
class ViewModelCreationExtrasProducer(private val extrasProducer: Function0<CreationExtras>?, private val owner: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The activity's default extras are used only when no producer was supplied.
        return extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
    }
}
