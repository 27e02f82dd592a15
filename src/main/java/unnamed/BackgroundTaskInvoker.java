/*
 * Runs one of many unrelated zero-argument actions on a stored subject, chosen by the kind byte
 * fixed at construction. Each case casts the subject to the type it expects, so pairing a kind
 * with the wrong subject fails with ClassCastException only when invoke runs. Some cases return a
 * computed value, and others perform a side effect and return Unit. Any throwable, checked or not,
 * leaves invoke unchanged through the shared catch.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.compose.material3.SheetValue;
import androidx.compose.ui.platform.AndroidComposeView;

import com.solvonix.nzb360.feature_bounties.FeatureBountyAccountView;
import com.solvonix.nzb360.fragments.navigation_fragment.NavDrawerLayoutEditorView;
import com.solvonix.nzb360.helpers.GenericBaseViewModel;
import com.solvonix.nzb360.lidarr2.add.Lidarr2AddView;
import com.solvonix.nzb360.lidarr2.detail.AlbumTrackActions;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2AlbumDetailComposablesKt;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2AlbumDetailView;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2ArtistDetailView;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportView;
import com.solvonix.nzb360.unraid.cards.NetworkCardKt;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import okhttp3.internal.http2.ErrorCode;

public final class BackgroundTaskInvoker implements Function0 {
    public final byte kind;
    public final Object subject;

    public BackgroundTaskInvoker(Object subject, byte b) {
        this.kind = b;
        this.subject = subject;
    }

    @Override
    public final Object invoke() {
        try {
            byte kind = this.kind;
            // Boxed true serves as the default answer for case 12, which switches it to false
            // under one condition.
            Object result = true;
            Unit unit = Unit.INSTANCE;
            Object target = this.subject;
            switch (kind) {
                case 0:
                    EnumValues enumValues = (EnumValues) target;
                    Enum[] values = enumValues.values;
                    // Sized to the enum count up front, and names are added in the order of the
                    // values array.
                    ListBase listBase = new ListBuffer(values.length);
                    for (Enum e : values) {
                        listBase.add(e.name(), false);
                    }
                    return listBase;
                case 1:
                    BountyState bountyState = (BountyState) ((MutableStateHolder) ((ViewModelHolder) target).state).getValue();
                    return bountyState;
                case 2:
                    return FeatureBountyAccountView.closeOnDismiss((FeatureBountyAccountView) target);
                case 3:
                    ((LatchHolder) target).latch.await();
                    return unit;
                case 4:
                    ((Closeable) target).release();
                    return unit;
                case 5:
                    DatabaseConfig dbConfig = (DatabaseConfig) target;
                    Context context = dbConfig.context;
                    String databaseName = dbConfig.databaseName;
                    SQLiteOpenHelper helper;
                    // Uses the plain name when there is no name or the no-backup flag is off.
                    // Otherwise the database file is placed under the no-backup files directory
                    // and passed by absolute path.
                    if (databaseName == null || !dbConfig.noBackupFlag) {
                        helper = new androidx.sqlite.db.framework.a(context, dbConfig.databaseName, new Adapter2((byte) 21), dbConfig.options, dbConfig.extra);
                    } else {
                        File file = new File(Objects.requireNonNull(context.getNoBackupFilesDir()), databaseName);
                        helper = new androidx.sqlite.db.framework.a(context, file.getAbsolutePath(), new Adapter2((byte) 21), dbConfig.options, dbConfig.extra);
                    }
                    // Write-ahead logging is set on the freshly built helper before it is handed
                    // back.
                    helper.setWriteAheadLoggingEnabled(dbConfig.writeAheadLogging);
                    return helper;
                case 6:
                    return GenericBaseViewModel.delegateInitialState((GenericBaseViewModel) target);
                case 7:
                    Http2Writer writer = (Http2Writer) target;
                    try {
                        // A failed settings write is treated as a protocol error, and the writer
                        // is closed with that same code for both error arguments.
                        writer.frameWriter.writeSettings(2, 0, false);
                        return unit;
                    } catch (IOException e) {
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        writer.closeWithError(errorCode, errorCode, e);
                        return unit;
                    }
                case 8:
                    Context appContext = (Context) ((ContextHolder2) target).value;
                    // The cache takes this share of the app's memory class: 20 percent by default
                    // and 15 percent on a low-RAM device. Any failure while querying
                    // ActivityManager keeps the default.
                    double percent = 0.2d;
                    try {
                        Object systemService = appContext.getSystemService(ActivityManager.class);
                        if (((ActivityManager) systemService).isLowRamDevice()) {
                            percent = 0.15d;
                        }
                    } catch (Exception ignored) {
                    }
                    if (0.0d > percent || percent > 1.0d) {
                        Intrinsics.checkArgument("percent must be in the range [0.0, 1.0].");
                        return null;
                    }
                    MemoryTracker tracker = new MemoryTracker((byte) 5);
                    // Fallback memory class in megabytes, used when the query below throws.
                    int memoryClassMb = 256;
                    try {
                        Object systemService = appContext.getSystemService(ActivityManager.class);
                        ActivityManager activityManager = (ActivityManager) systemService;
                        // Apps declaring largeHeap get the large memory class
                        if ((appContext.getApplicationInfo().flags & 1048576) != 0) {
                            memoryClassMb = activityManager.getLargeMemoryClass();
                        } else {
                            memoryClassMb = activityManager.getMemoryClass();
                        }
                    } catch (Exception ignored) {
                    }
                    // Converts megabytes to bytes and takes the share. Example: 256 MB at 0.2
                    // gives 0.2 * 268435456 = 53687091.2, truncated to 53687091 bytes. A low-RAM
                    // device reporting 128 MB gets 0.15 * 134217728, or 20132659 bytes.
                    long maxSize = (long) (percent * ((long) memoryClassMb) * 1048576.0d);
                    CacheConfig config = new CacheConfig();
                    config.maxSize = maxSize;
                    config.tracker = tracker;
                    // The limit is built only after maxSize and tracker are set on the config, and
                    // it receives the config itself.
                    config.limit = new CacheLimit(config, maxSize);
                    return new MemoryCacheImpl(config, tracker);
                case 9:
                    return androidx.compose.animation.core.e.h(((CoroutineScope) target).getCoroutineContext());
                case 10:
                    // Cases 10 and 11 fetch the same input method service, each through the
                    // context of a different holder's view.
                    Object composeImeService = ((AndroidComposeView) ((ContextHolder2) target).value).getContext().getSystemService("input_method");
                    return (InputMethodManager) composeImeService;
                case 11:
                    Object viewImeService = ((ViewHolder2) target).view.getContext().getSystemService("input_method");
                    return (InputMethodManager) viewImeService;
                case 12:
                    androidx.room.c connection = ((androidx.room.a) target).a;
                    // Answers false only when j() is true and m() is false. Every other
                    // combination keeps the default true.
                    if (connection.j() && !connection.m()) {
                        result = false;
                    }
                    return result;
                case 13:
                    NodeOwner owner = ((androidx.compose.ui.node.b) target).W;
                    // Flags the main delegate for an update, and also sets the flag on the
                    // secondary delegate when one exists.
                    owner.mainDelegate.needsUpdate = true;
                    androidx.compose.ui.node.c secondary = owner.secondaryDelegate;
                    if (secondary != null) {
                        secondary.L = true;
                    }
                    return unit;
                case 14:
                    StateRecordHolder recordHolder = (StateRecordHolder) target;
                    // The handle is disposed only while the active state reads false, and a null
                    // handle is skipped. Both paths return Unit.
                    if (!((Boolean) ((MutableStateHolder) recordHolder.activeState).getValue()).booleanValue()) {
                        Handle handle = recordHolder.handle;
                        if (handle != null) {
                            handle.dispose();
                        }
                        return unit;
                    }
                    return unit;
                case 15:
                    Prefetch prefetch = ((androidx.compose.foundation.lazy.layout.d) target).j;
                    if (prefetch != null) {
                        NullSafeEquals.release(prefetch);
                    }
                    return unit;
                case 16:
                    return new BaseInputConnection(((TextInputAdapter) target).view, false);
                case 17:
                    return Lidarr2AddView.finishView((Lidarr2AddView) target);
                case 18:
                    return Lidarr2AlbumDetailComposablesKt.closeTrackActions((AlbumTrackActions) target);
                case 19:
                    return Lidarr2AlbumDetailView.finishView((Lidarr2AlbumDetailView) target);
                case 20:
                    return Lidarr2ArtistDetailView.finishView((Lidarr2ArtistDetailView) target);
                case 21:
                    return Lidarr2ManualImportView.requestFinish((Lidarr2ManualImportView) target);
                case 22:
                    return kotlinx.coroutines.flow.d.a(((FlowHolder) target).flow);
                case 23:
                    PaddingInsetsListener listener = (PaddingInsetsListener) ((StateHolder2) target).source.value;
                    // When applyStart is set, nothing happens. Otherwise the first call clears the
                    // entries and sets applyEnd, and any later call finds applyEnd already set and
                    // fails before clearing again.
                    if (!listener.applyStart) {
                        if (listener.applyEnd) {
                            ComposeErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        listener.clearEntries();
                        listener.applyEnd = true;
                    }
                    return unit;
                case 24:
                    return (ImageView) ((HeaderHolder) target).root.findViewById(2131362546);
                case 25:
                    // True for any sheet value except Hidden.
                    if (((SheetValue) ((androidx.compose.material3.a0) target).e_2.e.getValue()) != SheetValue.Hidden) {
                        return true;
                    }
                    return Boolean.FALSE;
                case 26:
                    return NavDrawerLayoutEditorView.closeEditor((NavDrawerLayoutEditorView) target);
                case 27:
                    return ((androidx.compose.ui.input.nestedscroll.a) target).d;
                case 28:
                    return ((androidx.compose.ui.input.nestedscroll.b) target).i1();
                // Every kind above 28, and any negative byte, lands here and expects a
                // SharedPreferences subject.
                default:
                    return NetworkCardKt.savedInterfaceState((SharedPreferences) target);
            }
        } catch (Throwable th) {
            // Rethrows checked exceptions without wrapping them
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as it is while the compiler
     * sees no checked exception. The RuntimeException return type lets the caller write throw,
     * although the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
