/*
 * Static helpers that each build an exception from their arguments and throw it, plus a wrap
 * method that pairs a source with WrapDefaults.INSTANCE. The lite-parse and IOException helpers
 * route the exception through rethrowUnchecked, so it escapes without being declared.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzagk;
import com.google.android.gms.internal.measurement.zzagl;
import com.google.android.gms.internal.play_billing.zzhb;

import java.io.IOException;

public final class ProtobufExceptionThrower implements WrapperFactory {
    public static void throwInvalidWireType() throws zzagk {
        throw new zzagk("Protocol message tag had invalid wire type.");
    }

    public static void throwLiteParseError(String str) {
        try {
            throw new zzagl(str);
        } catch (Throwable th) {
            rethrowUnchecked(th);
            throw null;
        }
    }

    /**
     * The message is str followed directly by obj, with no separator; the IOException is checked,
     * yet this method declares nothing.
     */
    public static void throwIoException(Object obj, String str) {
        try {
            throw new IOException(new StringBuilder(str).append(obj).toString());
        } catch (Throwable th) {
            rethrowUnchecked(th);
            throw null;
        }
    }

    public static void throwParseError(String str) throws zzhb {
        throw new zzhb(str);
    }

    public static void throwIllegalArgument2(String str, Object obj, Object obj2) {
        // Arguments are joined with no separators, so ("bad ", 3, "x") gives the message "bad 3x".
        String sb = new StringBuilder(str).append(obj).append(obj2).toString();
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalArgument4(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString());
    }

    /**
     * The value is appended to the caller's own builder, so that builder still holds it after the
     * throw.
     */
    public static void throwIllegalState(StringBuilder sb, Object obj) {
        sb.append(obj);
        throw new IllegalStateException(sb.toString());
    }

    @Override
    public final WrappedValue wrap(WrapSource source) {
        return new WrappedValue(source, WrapDefaults.INSTANCE);
    }

    /**
     * Generic types are erased, so the cast to T is never checked and any Throwable, checked ones
     * included, is thrown as it is while callers infer T as an unchecked type.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
