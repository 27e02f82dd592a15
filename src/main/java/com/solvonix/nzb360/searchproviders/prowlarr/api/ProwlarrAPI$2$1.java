/*
 * Consumer passed to forEach that copies each CustomHeader's name and value onto one shared
 * request builder.
 */
package com.solvonix.nzb360.searchproviders.prowlarr.api;

import com.solvonix.nzb360.settings.CustomHeaders.CustomHeader;

import java.util.function.Consumer;

import okhttp3.Request;

final class ProwlarrAPI$2$1<T> implements Consumer {
    final Request.Builder requestBuilder;

    public ProwlarrAPI$2$1(Request.Builder requestBuilder) {
        this.requestBuilder = requestBuilder;
    }

    public final void accept(CustomHeader customHeader) {
        String name = customHeader.component1();
        String value = customHeader.component2();
        // addHeader appends, so two entries with the same name are both sent.
        this.requestBuilder.addHeader(name, value);
    }

    @Override
    public void accept(Object o) {
        accept((CustomHeader) o);
    }
}
