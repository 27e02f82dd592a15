// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is ByteIndexedSupplier.java.
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.solvonix.nzb360.dashboard2.composables.LazyRowGestureAwareKt;
import com.solvonix.nzb360.downloaderfragmenthost.EnableDownloadersEmptyStateKt;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.popularmusic.LastFmAPI;
import com.solvonix.nzb360.settings.components.LegacySetting;
import com.solvonix.nzb360.tracearr.composables.HistoryTabContentKt;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * Each call runs one no-argument body chosen by the byte given at construction, and the instance
 * keeps no other state, so most cases build a new value or read a shared one every time they are
 * invoked.
 */
public final class ByteIndexedSupplierMerged implements Function0 {
    /**
     * Any value without its own case, including negative bytes and anything above 28, falls to the
     * default branch.
     */
    public final byte type;

    public ByteIndexedSupplierMerged(byte value) {
        this.type = value;
    }

    /**
     * Only the byte is stored; the source argument is not kept.
     */
    public ByteIndexedSupplierMerged(androidx.room.a source, byte value) {
        this.type = value;
    }

    @Override
    public final Object invoke() {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        // Stays null unless a reflective lookup succeeds, so cases 8 and 9 return null when the
        // method is absent or any Throwable is thrown.
        Method result = null;
        switch (b) {
            case 0:
                return unit;
            case 1:
                return unit;
            case 2:
                // A new Handler bound to the main looper is created on every call.
                return new Handler(Looper.getMainLooper());
            case 3:
                return EnableDownloadersEmptyStateKt.invokePreviewLambda();
            case 4:
                return Boolean.TRUE;
            case 5:
                return unit;
            case 6:
                // A new random UUID is returned on every call.
                return UUID.randomUUID();
            case 7:
                return new Dp(Float.NaN);
            case 8:
                try {
                    // Reflection treats a null parameter-type array as no parameters;
                    // setAccessible lets later invoke calls reach the method despite its access
                    // modifier.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    result = declaredMethod;
                } catch (Throwable ignored) {
                }
                return result;
            case 9:
                try {
                    // Looks for beginTransaction on the return type of the method held by
                    // DatabaseReflection.threadSessionMethod; all four parameter types must match
                    // exactly, or the exception is swallowed and null is returned.
                    Method threadSession = (Method) DatabaseReflection.threadSessionMethod.getValue();
                    if (threadSession != null) {
                        Class<?> returnType = threadSession.getReturnType();
                        if (returnType != null) {
                            result = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                } catch (Throwable ignored) {
                }
                return result;
            case 10:
                return Icons.DEFAULT;
            case 11:
                return new Painter();
            case 12:
                return new dev.chrisbanes.haze.blur.a();
            case 13:
                DefaultsCompanion companion = DefaultsCompanion.instance;
                // Throws NullPointerException if DefaultsCompanion.instance is null, before
                // DefaultValues.value is read.
                companion.getClass();
                return DefaultValues.value;
            case 14:
                return HistoryTabContentKt.historyCardNoOp();
            case 15:
                // This selector always throws, so invoking it reports a read of the local with no
                // provider.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 16:
                CoroutineContext defaultContext = Dispatchers.defaultContext;
                // Returns the immediate form of the dispatcher that MainDispatcherLoader loaded.
                return MainDispatcherLoader.dispatcher.immediate;
            case 17:
                // The cast throws ClassCastException if the lazy value is not a SharedInstance.
                return (SharedInstance) LazyInstances.sharedInstance.getValue();
            case 18:
                HolderValue holderValue = StaticHolder.instance;
                return SingletonValue.value;
            case 19:
                // Callers of selector 19 must accept a null result.
                return null;
            case 20:
                return new Dp(48.0f);
            case 21:
                return unit;
            case 22:
                return unit;
            case 23:
                return KotlineHelpersKt.createDefault();
            case 24:
                return LastFmAPI.getService();
            case 25:
                return new androidx.compose.ui.node.b(3);
            case 26:
                try {
                    boolean enabled = ViewImageUtils.enabled;
                    // The lookup needs the exact (ViewGroup, View, View) signature; unlike cases 8
                    // and 9, a missing method is not turned into null but rethrown unchecked
                    // through sneakyThrow.
                    AccessibleObject viewImageMethod = ViewImageUtils.class.getDeclaredMethod("copyViewImage", ViewGroup.class, View.class, View.class);
                    viewImageMethod.setAccessible(true);
                    return viewImageMethod;
                } catch (NoSuchMethodException e) {
                    throw sneakyThrow(e);
                }
            case 27:
                return LazyRowGestureAwareKt.noOp();
            case 28:
                return LegacySetting.ActionPref.alwaysTrue();
            default:
                return LegacySetting.InfoPref.alwaysTrue();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original checked exception propagates
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(e), and the method never returns.
        throw (T) thrown;
    }
}
