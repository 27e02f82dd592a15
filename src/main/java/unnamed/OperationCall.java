/*
 * Pairs an untyped target with a byte code and reads them according to which method runs. build
 * treats the target as a Protobuf$IntEncoding, c treats it as a BottomSheetBehavior, and
 * queryBillingOverride treats it as an oy7. Each method throws ClassCastException if the target
 * has another type.
 */
package unnamed;

import android.os.Parcel;
import android.view.View;

import com.google.android.gms.internal.play_billing.zzjs;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.encoders.proto.Protobuf$IntEncoding;

public final class OperationCall implements i3 {

    public Object target;

    public byte operationCode;

    public OperationCall(Object target, int operationCode) {

        this.target = target;

        // The int is cut to its low eight bits, so 300 is stored as 44.
        this.operationCode = (byte) operationCode;

    }

    public static OperationCall createDefault() {

        OperationCall operationCall = new OperationCall();

        operationCall.target = Protobuf$IntEncoding.DEFAULT;

        return operationCall;

    }

    public final jy build() {

        return new jy(this.operationCode, (Protobuf$IntEncoding) this.target);

    }

    /**
     * Passes the stored code to V on the behavior and always reports the view event as handled.
     */
    @Override
    public final boolean c(View view) {

        ((BottomSheetBehavior) this.target).V(this.operationCode);

        return true;

    }

    public final String queryBillingOverride(com.google.android.gms.internal.play_billing.g callback) {

        oy7 client = (oy7) this.target;

        String featureName;

        byte code = this.operationCode;

        // The method returns this constant whether the call below succeeds or fails, so the
        // outcome is not visible in the return value.
        String result = "billingOverrideService.getBillingOverride";

        try {

            // A missing service throws NullPointerException, which the catch below handles like
            // any other failure.
            if (client.H == null) {

                throw null;

            }

            zv7 service = client.H;

            String packageName = client.F.getPackageName();

            // Codes 2 to 6 have their own names; any other code, such as 0, 1 or 7, maps to
            // QUERY_PRODUCT_DETAILS_ASYNC.
            switch (code) {

                case 2:

                    featureName = "LAUNCH_BILLING_FLOW";

                    break;

                case 3:

                    featureName = "ACKNOWLEDGE_PURCHASE";

                    break;

                case 4:

                    featureName = "CONSUME_ASYNC";

                    break;

                case 5:

                    featureName = "IS_FEATURE_SUPPORTED";

                    break;

                case 6:

                    featureName = "START_CONNECTION";

                    break;

                default:

                    featureName = "QUERY_PRODUCT_DETAILS_ASYNC";

                    break;

            }

            ay7 listener = new ay7(callback);

            cn7 binderProxy = (rv7) service;

            Parcel parcel = binderProxy.H();

            parcel.writeString(packageName);

            parcel.writeString(featureName);

            int i = ov7.a;

            parcel.writeStrongBinder(listener);

            try {

                // Transaction code 1 with flag 1, IBinder.FLAG_ONEWAY, sends the package name,
                // feature name and listener binder without waiting, hence the null reply parcel;
                // the finally block recycles the request parcel even if transact throws.
                binderProxy.f.transact(1, parcel, null, 1);

            } finally {

                parcel.recycle();

            }

        } catch (Exception e) {

            // Any exception before or during the transaction is passed to client.L with 28, vy7.s
            // and this reason, then callback.a(0) is called so the caller still hears back.
            zzjs reason = zzjs.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION;

            client.L(28, vy7.s, reason);

            int i = com.google.android.gms.internal.play_billing.a.a;

            callback.a(0);

        }

        return result;

    }

    public OperationCall() {
    }

}
