/*
 * Supplies the CreationExtras for a lazily created view model: the given producer's result when it
 * yields one, otherwise the owning activity's default extras.
 */
package com.solvonix.nzb360.settings;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.activity.ComponentActivity;

public final class ViewModelExtrasProducer implements Function0 {
    final Function0 extrasProducer;
    final ComponentActivity owner;

    public ViewModelExtrasProducer(Function0 producer, ComponentActivity viewModelOwner) {
        this.extrasProducer = producer;
        this.owner = viewModelOwner;
    }

    @Override
    public final CreationExtras invoke() {
        // A null producer and a null result both fall back to the owner's defaults.
        // SettingsLauncherView passes null, so its view model always gets the defaults.
        Function0 function0 = this.extrasProducer;
        if (function0 != null) {
            CreationExtras viewModelCreationExtras = (CreationExtras) function0.invoke();
            if (viewModelCreationExtras != null) {
                return viewModelCreationExtras;
            }
        }
        return this.owner.getDefaultViewModelCreationExtras();
    }
}
