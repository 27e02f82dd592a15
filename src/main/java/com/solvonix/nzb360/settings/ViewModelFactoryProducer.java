package com.solvonix.nzb360.settings;

import kotlin.jvm.functions.Function0;
import unnamed.ViewModelFactory;
import unnamed.ViewModelOwner;

public final class ViewModelFactoryProducer implements Function0 {
    final ViewModelOwner owner;

    public ViewModelFactoryProducer(ViewModelOwner viewModelOwner) {
        this.owner = viewModelOwner;
    }

    @Override
    public final ViewModelFactory invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
