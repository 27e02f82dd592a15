package com.solvonix.nzb360.settings;

import kotlin.jvm.functions.Function0;
import unnamed.ViewModelOwner;
import unnamed.ViewModelStore;

public final class ViewModelStoreProducer implements Function0 {
    final ViewModelOwner owner;

    public ViewModelStoreProducer(ViewModelOwner owner) {
        this.owner = owner;
    }

    @Override
    public final ViewModelStore invoke() {
        return owner.getViewModelStore();
    }
}
