/*
 * Abstract Binder base that implements AidlInterface and exposes a zero constant.
 */
package unnamed;

import android.os.Binder;

public abstract class AidlStub extends Binder implements AidlInterface {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }
}
