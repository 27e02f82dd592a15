/*
 * Bundles a dozen callback interfaces into one object that holds two operands, first and
 * decisionMaker, and casts them to whatever types the invoked method needs. Most methods forward
 * straight to a static helper on a screen class. Others do the work inline: stepping a scan,
 * starting future work on an executor, deleting or tallying events, or building a component or
 * version entry. Where one interface has several variants (execute, provideInfo, onMenuItemClick),
 * the kind byte fixed at construction picks the branch. Calling a method that doesn't match the
 * operand types an instance was built with fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Trace;
import android.view.MenuItem;
import android.view.View;

import androidx.work.DirectExecutor;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;
import com.google.firebase.FirebaseCommonRegistrar;
import com.solvonix.nzb360.AboutView;
import com.solvonix.nzb360.UpgradeToProViewNew;
import com.solvonix.nzb360.helpers.CustomViews.MovieCollectionBottomSheetFragment.MovieCollectionBottomSheetFragment;
import com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment.PersonBottomSheetFragment;
import com.solvonix.nzb360.helpers.PermissionRequester;
import com.solvonix.nzb360.nzbdroneapi.Release;
import com.solvonix.nzb360.nzbdroneviews.SonarrInteractiveManualImportView;
import com.solvonix.nzb360.nzbdroneviews.bottomsheetepisodesearch.SonarrEpisodeSearchBottomSheet;
import com.solvonix.nzb360.radarrapi.RadarrMovieCollection;
import com.solvonix.nzb360.radarrviews.RadarrCollectionView;
import com.solvonix.nzb360.readarr.ReadarrView;
import com.solvonix.nzb360.readarr.apis.Author;
import com.solvonix.nzb360.searchproviders.prowlarr.ProwlarrActivity;
import com.solvonix.nzb360.searchproviders.prowlarr.api.ProwlarrItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CompositeHandler implements StepCondition, CompleterResolver, MenuItemClickHandler, EventHandler, ResultCallback, ImageChangeListener, PurchaseListener, CriticalSection, DialogButtonCallback, ComponentCreator, TaskCompleteListener, ListSelectionCallback {
    // Selects which of the wrapped callbacks this instance performs.
    public final byte kind;
    /**
     * Primary operand; its runtime type depends on which interface method the instance is built
     * for.
     */
    public final Object first;
    /**
     * Secondary operand, cast per method like first.
     */
    public final Object decisionMaker;

    public CompositeHandler(Object first, Object decisionMaker, byte kind) {
        this.kind = kind;
        this.first = first;
        this.decisionMaker = decisionMaker;
    }

    /**
     * Returns true once the scan session is finished. Otherwise it prepares the session, clamps
     * the cursor into the session bounds and checks whether the cursor's range still fits. Because
     * finished is stored back on the session, later calls return true at once without preparing
     * again.
     */
    @Override
    public final boolean advance() {
        ScanSession source = (ScanSession) this.first;
        ScanCursor cursor = (ScanCursor) this.decisionMaker;
        boolean completed = source.finished;
        if (!completed) {
            source.prepare();
            long t = cursor.position;
            // Clamping is written back to the cursor before the room check, so both the cursor and
            // the check use a position inside the bounds.
            t = ScanCursor.clamp(source.bounds, t);
            cursor.position = t;
            // The end of the cursor's range, position plus extent, is tested against limit; when
            // hasRoom reports no room, the session is marked finished.
            completed = !source.hasRoom(source.limit, t + cursor.extent);
            source.finished = completed;
        }
        return completed;
    }

    /**
     * Starts completableFuture's work on the given executor and ties it to the completer. One
     * AtomicBoolean, starting false, is shared by the listener on the completer's future and by
     * the work runnable.
     */
    @Override
    public final Object attachCompleter(androidx.concurrent.futures.b completer) {
        Executor executor = (Executor) this.first;
        FutureWork completableFuture = (FutureWork) this.decisionMaker;

        AtomicBoolean cancelled = new AtomicBoolean(false);
        CancelFlagRunnable callback = new CancelFlagRunnable(cancelled, (byte) 1);
        DirectExecutor callbackExecutor = DirectExecutor.INSTANCE;

        ListenerFuture resolverFuture = completer.c;
        // When the completer has no future, no listener is registered, but the work is still
        // submitted.
        if (resolverFuture != null) {
            resolverFuture.addListener(callback, callbackExecutor);
        }
        // Submitted only after the listener is attached, so the shared flag is wired to both
        // before the work can run.
        executor.execute(new FutureCompleterRunnable(cancelled, completer, completableFuture, (byte) 1));

        // The value returned here is a fixed marker; the completer itself is handed to the
        // runnable.
        return VoidResult.INSTANCE;
    }

    @Override
    public final void onProductInfo(BillingOutcome info, String str) {
        UpgradeToProViewNew.onPurchaseAcknowledged((UpgradeToProViewNew) this.first, (PurchaseRecord) this.decisionMaker, info, str);
    }

    @Override
    public final void handle(PipelineEvent event) {
        EventHandler listener = (EventHandler) this.first;
        EventHandler listener2 = (EventHandler) this.decisionMaker;
		listener.handle(event);
		listener2.handle(event);
    }

    @Override
    public final Object execute() {
        byte kind = this.kind;
        Object source = this.decisionMaker;
        UploadSession session = (UploadSession) this.first;
        switch (kind) {
            case 16:
                ArrayList identifiers = (ArrayList) source;
                EventStore eventDao = (EventStore) session.eventStore;
                // getClass() dereferences the store, so a null eventStore throws
                // NullPointerException here.
                eventDao.getClass();
				Iterator<String> iterator2 = identifiers.iterator();
                // An empty id list skips the statement entirely, so no DELETE is compiled or run.
                if (iterator2.hasNext()) {
                    String inClause = EventStore.toInClause(identifiers);
                    String sql = "DELETE FROM events WHERE _id in ".concat(inClause);
                    eventDao.getDb().compileStatement(sql).execute();
                }

                return (Object) null;
            default:
                // Keys are read as String log sources and values as Integer counts, giving one
                // recordLogEventDropped call per entry.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) source).entrySet()) {
                    EventStore dao = (EventStore) session.clientHealthStore;
                    dao.recordLogEventDropped(((Integer) entry.getValue()).intValue(), LogEventDropped$Reason.INVALID_PAYLOD, (String) entry.getKey());
                }

                return (Object) null;
        }
    }

    @Override
    public final Object provideInfo(DependencyContainer provider) {
        byte kind = this.kind;
        Object source = this.decisionMaker;
        String name = (String) this.first;

        switch (kind) {
            case 1: {
                RegisteredComponent component = (RegisteredComponent) source;
                try {
                    // The trace section is named by first, and the finally block closes it even
                    // when the factory throws.
                    Trace.beginSection(name);
                    return component.factory.create(provider);
                } finally {
                    Trace.endSection();
                }
            }
            default: {
                VersionSource versionSource = (VersionSource) source;
                Context context = (Context) provider.get(Context.class);
                // Stays the empty string when nothing applies, e.g. a null ApplicationInfo or a
                // device with none of the four features.
                String info = "";

                switch (versionSource.kind) {
                    case 4: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            info = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    }
                    case 5: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            info = String.valueOf(applicationInfo.minSdkVersion);
                        }
                        break;
                    }
                    case 6:
                        // Features are checked in order and the first match wins, so a device
                        // reporting both television and watch yields "tv".
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            info = "tv";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            info = "watch";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            info = "auto";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            info = "embedded";
                        }
                        break;
                    default: {
                        // Only when the installer package name is non-null is it passed through
                        // FirebaseCommonRegistrar.a.
                        String installerPackageName = context.getPackageManager()
                                .getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            info = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        break;
                    }
                }
                return new LibraryVersionEntry(name, info);
            }
        }
    }

    @Override
    public final void showReview(PlayTask reviewFlow) {
        AboutView.onReviewRequestComplete((com.google.android.play.core.review.b) this.first, (AboutView) this.decisionMaker, reviewFlow);
    }

    @Override
    public final void onActivityResult(Object result) {
        // The result must be a Boolean; any other type fails the cast.
        PermissionRequester.onPermissionResult((PermissionLauncher[]) this.first, (PermissionRequester.Callback) this.decisionMaker, (Boolean) result);
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
        SonarrEpisodeSearchBottomSheet.onRejectionDialogConfirmed((SonarrEpisodeSearchBottomSheet) this.first, (Release) this.decisionMaker, dialog, action);
    }

    @Override
    public final void onImageChange(int position) {
        PersonBottomSheetFragment.onImageChanged((PersonBottomSheetFragment) this.first, (List) this.decisionMaker, position);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.kind) {
            case 4:
                return MovieCollectionBottomSheetFragment.handleCollectionMenuItem((MovieCollectionBottomSheetFragment) this.first, (RadarrMovieCollection) this.decisionMaker, (PopupItem) menuItem);
            case 9:
                return ProwlarrActivity.onItemOptionsSelected((ProwlarrActivity) this.first, (ProwlarrItem) this.decisionMaker, (PopupItem) menuItem);
            case 10:
                return RadarrCollectionView.onCollectionPopupMenuItem((RadarrCollectionView) this.first, (RadarrMovieCollection) this.decisionMaker, (PopupItem) menuItem);
            default:
                return ReadarrView.onAuthorPopupItemClick((ReadarrView) this.first, (Author) this.decisionMaker, (PopupItem) menuItem);
        }
    }

    @Override
    public final void onSelection(MaterialDialog dialog, View view, int i, CharSequence text) {
        SonarrInteractiveManualImportView.onImportOptionSelected((SonarrInteractiveManualImportView) this.first, (ArrayList) this.decisionMaker, dialog, view, i, text);
    }
}
