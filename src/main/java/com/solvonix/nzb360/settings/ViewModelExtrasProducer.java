package com.solvonix.nzb360.settings;

import kotlin.jvm.functions.Function0;
import unnamed.ViewModelCreationExtras;
import unnamed.ViewModelOwner;

public final class ViewModelExtrasProducer implements Function0 {
    final Function0 extrasProducer;
    final ViewModelOwner owner;

    public ViewModelExtrasProducer(Function0 producer, ViewModelOwner viewModelOwner) {
        this.extrasProducer = producer;
        this.owner = viewModelOwner;
    }

    @Override
    public final ViewModelCreationExtras invoke() {
        Function0 function0 = this.extrasProducer;
        if (function0 != null) {
            ViewModelCreationExtras viewModelCreationExtras = (ViewModelCreationExtras) function0.invoke();
            if (viewModelCreationExtras != null) {
                return viewModelCreationExtras;
            }
        }
        return this.owner.getDefaultViewModelCreationExtras();
    }
}
