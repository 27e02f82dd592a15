/*
 * Defers a call on a Request: invoke passes the stored ch2 callback and Request to one of five
 * static lambdas chosen by kind and returns its result.
 */
package unnamed;

import com.solvonix.nzb360.overseerr.api.Request;
import com.solvonix.nzb360.overseerr.mainview.EditRequestBottomSheetKt;
import com.solvonix.nzb360.overseerr.mainview.OverseerrViewKt;
import com.solvonix.nzb360.overseerr.mainview.ViewRequestBottomSheetKt;

public final class RequestLambda implements bh2 {

    public final byte kind;

    public final ch2 callback;

    public final Request request;

    public RequestLambda(ch2 callback, Request request, byte kind) {

        this.kind = kind;

        this.callback = callback;

        this.request = request;

    }

    @Override
    public final Object invoke() {

        // Codes 0 and 1 go to EditRequestBottomSheetKt lambda$0 and lambda$1, 2 goes to
        // OverseerrViewKt, 3 goes to ViewRequestBottomSheetKt lambda$0, and 4 or any other value
        // goes to its lambda$1.
        switch (this.kind) {

            case 0:

                return EditRequestBottomSheetKt.lambda$0(callback, request);

            case 1:

                return EditRequestBottomSheetKt.lambda$1(callback, request);

            case 2:

                return OverseerrViewKt.lambda$0(callback, request);

            case 3:

                return ViewRequestBottomSheetKt.lambda$0(callback, request);

            default:

                return ViewRequestBottomSheetKt.lambda$1(callback, request);

        }

    }

}
