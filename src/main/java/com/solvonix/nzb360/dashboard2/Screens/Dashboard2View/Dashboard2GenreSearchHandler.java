/*
 * Wraps a captured query string and a case byte as a Function1 over Contract.UIState. invoke casts
 * its argument to UIState, passes the query and the state to one of two performGenreSearch
 * withGenreLoading helpers, and returns that helper's result.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View;

import unnamed.Function1;

public final class Dashboard2GenreSearchHandler implements Function1 {
    public final byte $Case;
    public final String query;

    public Dashboard2GenreSearchHandler(String str, byte b) {
        this.$Case = b;
        this.query = str;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        byte b = this.$Case;
        String str = this.query;
        Contract.UIState uIState = (Contract.UIState) obj;
        // Byte 0 picks the $2 helper, and any other value picks the $3 helper.
        switch (b) {
            case 0:
                return Dashboard2ViewModel$performGenreSearch$2.withGenreLoading(str, uIState);
            default:
                return Dashboard2ViewModel$performGenreSearch$3.withGenreLoading(str, uIState);
        }
    }
}
