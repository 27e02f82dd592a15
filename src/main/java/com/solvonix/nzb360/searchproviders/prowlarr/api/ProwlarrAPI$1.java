package com.solvonix.nzb360.searchproviders.prowlarr.api;

import unnamed.od5;
import unnamed.ph5;
import unnamed.qh5;
import unnamed.u03;
import unnamed.vj5;
import unnamed.w03;

public final class ProwlarrAPI$1 implements w03 {
    final String credential;

    public ProwlarrAPI$1(String str) {
        this.credential = str;
    }

    @Override
    public final vj5 intercept(u03 chain) {
        od5 realChain = (od5) chain;
        ph5 requestBuilder = realChain.e.a();
        String credential = this.credential;
        requestBuilder.b("Authorization", credential);
        return realChain.b(new qh5(requestBuilder));
    }
}
