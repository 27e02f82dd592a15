/*
 * Gives the lazy view model holder the activity's ViewModelStore, which is where the view model is
 * kept and looked up on later accesses.
 */
package com.solvonix.nzb360.settings;

import kotlin.jvm.functions.Function0;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreProducer implements Function0 {
    final ComponentActivity owner;

    public ViewModelStoreProducer(ComponentActivity owner) {
        this.owner = owner;
    }

    @Override
    public final ViewModelStore invoke() {
        return owner.getViewModelStore();
    }
}
