package unnamed;

import com.solvonix.nzb360.downloaderfragmenthost.EnableDownloadersEmptyStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * A no-argument function whose result the type byte picks. Type 3 is the click action of the
 * "enable downloaders" empty state's preview. The other bodies R8 merged into this class are kept
 * in ByteIndexedSupplierMerged.java; no caller in the start path builds them.
 */
public final class ByteIndexedSupplier implements Function0 {
    public final byte type;

    public ByteIndexedSupplier(byte value) {
        this.type = value;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 3:
                EnableDownloadersEmptyStateKt.runPreviewEmptyLambda(); return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("ByteIndexedSupplier: type " + this.type + " has no body");
        }
    }
}
