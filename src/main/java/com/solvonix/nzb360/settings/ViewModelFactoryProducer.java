/*
 * Supplies the factory that creates the view model on first access: the owning activity's default
 * ViewModelProvider.Factory, read at each invoke rather than stored.
 */
package com.solvonix.nzb360.settings;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelProvider;
import androidx.activity.ComponentActivity;

public final class ViewModelFactoryProducer implements Function0 {
    final ComponentActivity owner;

    public ViewModelFactoryProducer(ComponentActivity viewModelOwner) {
        this.owner = viewModelOwner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
