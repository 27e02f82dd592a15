package com.solvonix.nzb360.searchproviders.prowlarr.api;

import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader;

import java.util.function.Consumer;

import unnamed.ph5;

final class ProwlarrAPI$2$1<T> implements Consumer {
    final ph5 requestBuilder;

    public ProwlarrAPI$2$1(ph5 requestBuilder) {
        this.requestBuilder = requestBuilder;
    }

    public final void accept(CustomHeader customHeader) {
        String name = customHeader.component1();
        String value = customHeader.component2();
        this.requestBuilder.a(name, value);
    }

    @Override
    public void accept(Object o) {
        accept((CustomHeader) o);
    }
}
