/*
 * Runs one deferred action chosen by the kind byte, on a target and a payload whose types depend
 * on that kind, which is why run() casts both fields again in each branch. Values 0 to 28 each
 * have their own branch, and every other value falls to the default billing branch. The
 * constructors only store fields; the one taking a PostHandler fixes kind 6 and creates its own
 * PostQueue. The payload field is not final because the kind 16 worker loop overwrites it with
 * each next task, so re-dispatching the same object resumes where it stopped. Kind 22 delegates to
 * trackConstraints, and toString gives a custom description only for kind 0.
 */
package unnamed;

import android.app.Application;
import android.graphics.Typeface;
import android.os.IBinder;
import android.os.IInterface;
import android.os.StrictMode;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ScrollingTabContainerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.measurement.zzagl;
import com.google.android.gms.internal.play_billing.zzca;
import com.google.android.gms.internal.play_billing.zzjs;
import com.google.android.gms.signin.internal.zak;
import com.tapadoo.alerter.Alert;
import com.tokenautocomplete.TokenCompleteTextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.coroutines.EmptyCoroutineContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PostedTask implements Runnable {
    public final byte kind;
    public final Object target;
    public Object payload;

    /**
     * Kind 6 pairs a handler with its own new PostQueue, and each run polls exactly one entry from
     * that queue, so posts have to be queued there before the task runs.
     */
    public PostedTask(PostHandler handler) {
        this.kind = (byte) 6;
        this.target = handler;
        PostQueue queue = new PostQueue((byte) 5, false);

        this.payload = queue;
    }

    /**
     * Stores target and payload as given, and the isLenient argument is not kept; the argument
     * order is the reverse of the next constructor.
     */
    public PostedTask(Object target, Object payload, boolean isLenient, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Sets the same fields as the previous constructor but takes payload first; swapping the two
     * arguments would make run() cast each field to the other's type.
     */
    public PostedTask(Object payload, Object target, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Used by kind 22, where payload is a work spec id and target is a ForegroundWorkDispatcher.
     * The running worker's spec is looked up, and a spec with real constraints is stored and given
     * a constraint job, both keyed by its generational id so the two maps stay paired. An unknown
     * id, or a spec whose constraints equal WorkConstraints.NONE, changes nothing.
     */
    private final void trackConstraints() {
        WorkProcessor processor = ((ForegroundWorkDispatcher) this.target).workManager.processor;
        String workSpecId = (String) this.payload;
        Object lock = processor.lock;
        WorkSpecInfo workSpec;
        // Only the lookup runs under the processor's lock, which is released before the
        // dispatcher's lock is taken, so the two locks are never held at the same time here.
        synchronized (lock) {
            androidx.work.impl.d wrapper = processor.getRunningWorker(workSpecId);
            if (wrapper != null) {
                workSpec = wrapper.a_2;
            } else {
                workSpec = null;
            }
        }
        if (workSpec != null && !NullSafeEquals.areEqual(WorkConstraints.NONE, workSpec.constraints)) {
            synchronized (((ForegroundWorkDispatcher) this.target).lock) {
                ((ForegroundWorkDispatcher) this.target).workSpecsById.put(WorkSpecMapper.generationalId(workSpec), workSpec);
                ForegroundWorkDispatcher dispatcher = (ForegroundWorkDispatcher) this.target;
                // The job is built with the task executor's coroutine dispatcher and with the
                // dispatcher itself as the last argument, then stored under the same id as the
                // spec.
                ConstraintJob job = androidx.work.impl.constraints.b.a(dispatcher.constraintsTracker, workSpec,
                        ((WorkTaskRunner) dispatcher.taskExecutor).coroutineDispatcher, dispatcher);
                ((ForegroundWorkDispatcher) this.target).trackedJobs.put(WorkSpecMapper.generationalId(workSpec), job);
            }
            return;
        }
    }

    @Override
    public final void run() {
        byte b = this.kind;
        // i has three uses: an interrupt flag in kind 0, a task counter in kind 16 and the span
        // index in kind 24; every other branch leaves it at 0.
        int i = 0;
        switch (b) {
            case 0:
                {
                    // Kind 0: payload is a future holding the override value. A FailableFuture
                    // that already holds a failure is reported at once, without calling get.
                    BillingOverrideCheck check = (BillingOverrideCheck) this.target;
                    Future future = (BillingFuture) this.payload;
                    if (future instanceof FailableFuture) {
                        Throwable failure = ((FailableFuture) future).getFailure();
                        if (failure != null) {
                            check.onFailure(failure);
                            return;
                        }
                    }
                    Object result;
                    try {
                        // The future must already be done so that get cannot block; the
                        // IllegalStateException thrown otherwise is caught below and handed to
                        // onFailure like any other failure.
                        if (!future.isDone()) {
                            throw new IllegalStateException(androidx.datastore.preferences.protobuf.z.H("Future was expected to be done: %s",
                                    future));
                        }
                        // Keep waiting through interrupts, then restore the interrupt flag.
                        while (true) {
                            try {
                                result = future.get();
                            } catch (InterruptedException e) {
                                // Records the interrupt and retries get; the flag is restored once
                                // get returns or fails.
                                i = 1;
                                continue;
                            } catch (Throwable e) {
                                // Restoring the flag before rethrowing keeps the interrupt on the
                                // failure path as well.
                                if (i != 0) {
                                    Thread.currentThread().interrupt();
                                }
                                throw e;
                            }
                            if (i != 0) {
                                Thread.currentThread().interrupt();
                            }
                            break;
                        }
                    } catch (ExecutionException e) {
                        // ExecutionException is unwrapped so that onFailure receives the failure
                        // raised inside the future rather than its wrapper.
                        check.onFailure(e.getCause());
                        return;
                    } catch (Throwable e) {
                        check.onFailure(e);
                        return;
                    }
                    Integer override = (Integer) result;
                    int overrideValue = override;
                    BillingLogger logger = check.logger;
                    // Only a positive value counts as an override. A result of 3 becomes a
                    // response with code 3, which is logged with LICENSE_TESTER_BILLING_OVERRIDE
                    // and passed to resultListener, while 0 or a negative value runs fallback
                    // instead.
                    if (overrideValue > 0) {
                        byte operation = check.operation;
                        BillingResponse response = BillingResults.create(override, "Billing override value was set by a license tester.");
                        logger.logResult(operation, response, zzjs.LICENSE_TESTER_BILLING_OVERRIDE);
                        check.resultListener.accept(response);
                    } else {
                        check.fallback.run();
                    }
                    return;
                }
            case 1:
                {
                    // Kind 1: payload is the popup and target is the presenter. The menu's
                    // callback, when both exist, is told of the mode change before any attempt to
                    // show the popup.
                    MenuPopup popup = (MenuPopup) this.payload;
                    androidx.appcompat.widget.b presenter = (androidx.appcompat.widget.b) this.target;
                    MenuModel menu = presenter.t;
                    if (menu != null) {
                        MenuModelCallback callback = menu.callback;
                        if (callback != null) {
                            callback.onMenuModeChange(menu);
                        }
                    }
                    View menuView = (View) presenter.y;
                    // A null window token means the view is not attached to a window, so nothing
                    // is shown; the field cleared at the end of this branch is cleared in every
                    // case.
                    if (menuView != null && menuView.getWindowToken() != null) {
                        // If tryShow fails, showPopup is tried at offset 0,0, and only when the
                        // popup has an anchor; the presenter stores the popup only when one of
                        // these two paths ran.
                        if (!popup.tryShow()) {
                            if (popup.anchor != null) {
                                popup.showPopup(0, 0, false, false);
                                presenter.K = popup;
                            }
                        } else {
                            presenter.K = popup;
                        }
                    }
                    presenter.M = null;
                    return;
                }
            // Kind 2 stores the target as recreatingToken on the payload callbacks; kind 3
            // unregisters the target callbacks from the payload Application.
            case 2:
                ((RecreationCallbacks) this.payload).recreatingToken = this.target;
                return;
            case 3:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((RecreationCallbacks) this.target);
                return;
            case 4:
                {
                    // Kind 4: target is the activity token and payload is the activity thread. The
                    // three-argument stop method is preferred, and the two-argument one is used
                    // only when that field is null.
                    Object token = this.target;
                    Object activityThread = this.payload;
                    try {
                        Method method = ActivityRecreationHelper.performStopThreeArgs;
                        if (method != null) {
                            method.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                        } else {
                            ActivityRecreationHelper.performStopTwoArgs.invoke(activityThread, token, Boolean.FALSE);
                        }
                    } catch (RuntimeException th) {
                        // Only an exception whose class is exactly RuntimeException and whose
                        // message starts with "Unable to stop" is rethrown; subclasses and all
                        // other throwables are dropped. For example, if both reflected methods are
                        // null, the NullPointerException from calling invoke is a subclass and is
                        // dropped.
                        if (th.getClass() == RuntimeException.class && th.getMessage() != null
                                && th.getMessage().startsWith("Unable to stop")) {
                            throw th;
                        }
                    } catch (Throwable throwable) {}
                    return;
                }
            case 5:
                ((ViewGroup) this.payload).addView((Alert) ((AlertHolder) this.target).alert);
                return;
            case 6:
                {
                    // Kind 6 consumes one queued post per run, and an empty poll is reported
                    // through ErrorReporter rather than thrown.
                    QueuedPost pendingPost = ((PostQueue) this.payload).poll();
                    if (pendingPost != null) {
                        ((PostHandler) this.target).invokeSubscriber(pendingPost);
                    } else {
                        ErrorReporter.report("No pending post available");
                    }
                    return;
                }
            case 7:
                {
                    // Kind 7 passes the target typeface to the holder's callback and does nothing
                    // when no callback is set.
                    FontRequestHolder holder = (FontRequestHolder) this.payload;
                    Typeface typeface = (Typeface) this.target;
                    WorkSpecMapper callback = (WorkSpecMapper) holder.callback;
                    if (callback != null) {
                        callback.onFontRetrieved(typeface);
                    }
                    return;
                }
            case 8:
                {
                    Logger2 logger = Logger2.get();
                    int counter = ConstraintListenerDispatcher.counter;
                    // Kind 8 wraps the single payload spec in a one-element array for
                    // onConstraintsChanged; the logger and counter read here are not passed to the
                    // call.
                    WorkSpecInfo[] workSpecs = {(WorkSpecInfo) this.payload};
                    logger.getClass();
                    ((ConstraintListenerDispatcher) this.target).listener.onConstraintsChanged(workSpecs);
                    return;
                }
            case 9:
                {
                    com.afollestad.materialdialogs.d dialog = (com.afollestad.materialdialogs.d) this.payload;
                    // Kind 9 focuses the dialog's view before showSoftInput is asked to show input
                    // for that same view; with no InputMethodManager, only the focus changes.
                    dialog.y.requestFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) ((DialogContextHolder) this.target).context
                            .getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.showSoftInput(dialog.y, 1);
                    }
                    return;
                }
            case 10:
                {
                    // Kind 10: the main-thread check comes before any state changes. After it, the
                    // first-draw flag is set, the tracker is marked drawn, the payload listener is
                    // removed from the target's view so it fires no more, and the pending
                    // callbacks are dropped.
                    AppStartState state = AppStartState.getInstance();
                    state.getClass();
                    ThreadChecks.assertMainThread();
                    state.firstDrawDone.set(true);
                    ((ViewDrawListener) this.target).tracker.drawn = true;
                    View view = ((ViewDrawListener) this.target).view;
                    ViewDrawListener listener = (ViewDrawListener) this.payload;
                    view.getViewTreeObserver().removeOnDrawListener(listener);
                    ((ViewDrawListener) this.target).tracker.pendingCallbacks.clear();
                    return;
                }
            case 11:
                // Kind 11: when strictNetwork is set, this thread's StrictMode policy is replaced
                // so that any network access on the thread kills the process. The policy stays in
                // force for later work on the same thread, and throwables from the payload are
                // swallowed.
                if (((ThreadPolicy2) this.target).strictNetwork) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath()
                            .build());
                }
                try {
                    ((Runnable) this.payload).run();
                } catch (Throwable throwable) {}
                return;
            case 12:
                {
                    // Kind 12 routes a successful response by its type. Outside compatibility
                    // mode, a null response goes to onSuccess as a null String. JSONObject and
                    // JSONArray go to their typed onSuccess. A String succeeds only outside
                    // compatibility mode and otherwise fails with a JSONException. Any other type
                    // fails with a JSONException that names its class.
                    Object response = this.payload;
                    JsonSuccessTask task = (JsonSuccessTask) this.target;
                    int statusCode = task.statusCode;
                    JsonResponseHandler handler = task.handler;
                    if (!handler.useRFC5179CompatibilityMode && response == null) {
                        handler.onSuccess(statusCode, task.headers, (String) null);
                    } else if (response instanceof JSONObject) {
                        handler.onSuccess(statusCode, task.headers, (JSONObject) response);
                    } else if (response instanceof JSONArray) {
                        handler.onSuccess(statusCode, task.headers, (JSONArray) response);
                    } else if (response instanceof String) {
                        if (handler.useRFC5179CompatibilityMode) {
                            handler.onFailure(statusCode, task.headers, (String) response,
                                    new JSONException("Response cannot be parsed as JSON data"));
                        } else {
                            handler.onSuccess(statusCode, task.headers, (String) response);
                        }
                    } else {
                        handler.onFailure(statusCode, task.headers,
                                (Throwable) new JSONException("Unexpected response type ".concat(response.getClass().getName())),
                                (JSONObject) null);
                    }
                    return;
                }
            case 13:
                {
                    JsonSuccessTask task = (JsonSuccessTask) this.target;
                    // Kinds 13 and 15 forward the payload JSONException to onFailure with no JSON
                    // body, for success tasks and failure tasks respectively.
                    task.handler.onFailure(task.statusCode, task.headers, (Throwable) (JSONException) this.payload, (JSONObject) null);
                    return;
                }
            case 14:
                {
                    // Kind 14 mirrors kind 12 for failed requests and passes the task's error
                    // along with each response; unlike kind 12, a String response goes to the
                    // String onFailure in either mode.
                    Object response = this.payload;
                    JsonFailureTask task = (JsonFailureTask) this.target;
                    Throwable error = task.error;
                    int statusCode = task.statusCode;
                    JsonResponseHandler handler = task.handler;
                    if (!handler.useRFC5179CompatibilityMode && response == null) {
                        handler.onFailure(statusCode, task.headers, (String) null, error);
                    } else if (response instanceof JSONObject) {
                        handler.onFailure(statusCode, task.headers, error, (JSONObject) response);
                    } else if (response instanceof JSONArray) {
                        handler.onFailure(statusCode, task.headers, error, (JSONArray) response);
                    } else if (response instanceof String) {
                        handler.onFailure(statusCode, task.headers, (String) response, error);
                    } else {
                        handler.onFailure(statusCode, task.headers,
                                (Throwable) new JSONException("Unexpected response type ".concat(response.getClass().getName())),
                                (JSONObject) null);
                    }
                    return;
                }
            case 15:
                {
                    JsonFailureTask task = (JsonFailureTask) this.target;
                    task.handler.onFailure(task.statusCode, task.headers, (Throwable) (JSONException) this.payload, (JSONObject) null);
                    return;
                }
            // Kind 16 is a LimitedTaskDispatcher worker. It runs the payload, hands any exception
            // to CoroutineExceptions.handle so the loop carries on, then pulls the next task, and
            // returns when there is none.
            case 16:
                try {
                    while (true) {
                        try {
                            ((Runnable) this.payload).run();
                        } catch (Throwable e) {
                            CoroutineExceptions.handle(EmptyCoroutineContext.INSTANCE, e);
                        }
                        Runnable runnable = ((LimitedTaskDispatcher) this.target).nextTask();
                        if (runnable == null) {
                            return;
                        }
                        // Storing the next task in payload lets a re-dispatched run start with
                        // that task instead of repeating the one that just finished.
                        this.payload = runnable;
                        // After 16 tasks, re-dispatch this worker instead of running on.
                        if (++i >= 16) {
                            // i keeps growing past 16, so once the limit is reached every later
                            // task re-checks isDispatchNeeded; when it returns false, the loop
                            // simply keeps going on this thread.
                            LimitedTaskDispatcher dispatcher = (LimitedTaskDispatcher) this.target;
                            if (DispatchHelper.isDispatchNeeded(dispatcher.delegate, dispatcher)) {
                                LimitedTaskDispatcher redispatcher = (LimitedTaskDispatcher) this.target;
                                DispatchHelper.dispatch(redispatcher.delegate, redispatcher, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Only an exception that escapes the loop, such as one from nextTask or
                    // dispatch, lowers runningWorkers here, under workerAllocationLock, before
                    // being rethrown; a normal return leaves the count unchanged.
                    LimitedTaskDispatcher dispatcher = (LimitedTaskDispatcher) this.target;
                    synchronized (dispatcher.workerAllocationLock) {
                        LimitedTaskDispatcher.runningWorkers.decrementAndGet(dispatcher);
                    }
                    throw e;
                }
            case 17:
                ((ViewGroup) this.payload).removeView((View) this.target);
                return;
            case 18:
                ((ResultCallback2) this.payload).accept(this.target);
                return;
            case 19:
                ((ResumeTarget) this.target).resume((ResumeValue) this.payload);
                return;
            case 20:
                {
                    // Kind 20 centres the tab by scrolling to left - (containerWidth - tabWidth) /
                    // 2. A tab at left 300 and width 100 in a 400-wide container scrolls to 150,
                    // which puts the tab's centre at 350 in a viewport spanning 150 to 550.
                    View tabView = (View) this.payload;
                    int left = tabView.getLeft();
                    ScrollingTabContainerView container = (ScrollingTabContainerView) this.target;
                    container.smoothScrollTo(left - (container.getWidth() - tabView.getWidth()) / 2, 0);
                    container.c = null;
                    return;
                }
            case 21:
                // Kind 21: the finally block schedules the next task even when the target throws,
                // so one failing task does not stall the serial executor; the exception still
                // propagates afterwards.
                try {
                    ((Runnable) this.target).run();
                } finally {
                    synchronized (((SerialExecutor) this.payload).lock) {
                        ((SerialExecutor) this.payload).scheduleNext();
                    }
                }
                return;
            case 22:
                trackConstraints();
                return;
            case 23:
                ((TokenCompleteTextView) this.target).setSelection(((Editable) this.payload).length());
                return;
            case 24:
                {
                    Object token = this.payload;
                    // Kind 24: hidden spans whose t equals the payload are first gathered into a
                    // separate list, and only then removed and reported to spanWatcher, so
                    // hiddenSpans is not changed while it is being iterated. Visible spans with an
                    // equal t are then passed to f. A null text does nothing.
                    TokenCompleteTextView tokenView = (TokenCompleteTextView) this.target;
                    Editable text = tokenView.getText();
                    if (text != null) {
                        ArrayList matching = new ArrayList<>();
                        for (com.tokenautocomplete.c span : tokenView.hiddenSpans) {
                            if (span.t.equals(token)) {
                                matching.add(span);
                            }
                        }
                        for (com.tokenautocomplete.c span : (ArrayList<com.tokenautocomplete.c>) matching) {
                            tokenView.hiddenSpans.remove(span);
                            tokenView.spanWatcher.onSpanRemoved(text, span, 0, 0);
                        }
                        tokenView.g();
                        com.tokenautocomplete.c[] spans = text.getSpans(0, text.length(), com.tokenautocomplete.c.class);
                        int length = spans.length;
                        // i is still 0 here, because no earlier step of this branch changes it.
                        for (; i < length; i++) {
                            com.tokenautocomplete.c span = spans[i];
                            if (span.t.equals(token)) {
                                tokenView.f(span);
                            }
                        }
                    }
                    return;
                }
            case 25:
                {
                    ConnectionResult result = (ConnectionResult) this.payload;
                    // Kind 25 handles a connection result for the client registered under apiKey;
                    // when no connection is registered for that key, nothing happens.
                    ClientConnectionState state = (ClientConnectionState) this.target;
                    ApiClient client = (ApiClient) state.client;
                    ApiClientConnection connection = (ApiClientConnection) ((ApiManager) state.manager).clients
                            .get((ApiIdentifier) state.apiKey);
                    if (connection != null) {
                        // When c() is true, a client that requires sign-in fetches its remote
                        // service only once kind 27 has stored an account accessor. Other clients
                        // fetch with no accessor and their default scopes, and a SecurityException
                        // there disconnects the client and reports a new ConnectionResult.
                        // Otherwise the result goes straight to onConnectionFailed.
                        if (result.c()) {
                            state.connected = true;
                            if (client.requiresSignIn()) {
                                if (state.connected) {
                                    AccountAccessor accessor = (AccountAccessor) state.accountAccessor;
                                    if (accessor != null) {
                                        client.getRemoteService(accessor, (Set) state.scopes);
                                    }
                                }
                            } else {
                                try {
                                    client.getRemoteService(null, client.defaultScopes());
                                } catch (SecurityException e) {
                                    client.disconnect("Failed to get service from broker.");
                                    connection.onConnectionFailed(new ConnectionResult(10, null, null), null);
                                }
                            }
                        } else {
                            connection.onConnectionFailed(result, null);
                        }
                    }
                    return;
                }
            case 26:
                {
                    // Kind 26: payload holds a FlagUpdateListener and target holds the encoded
                    // message. A null listener, or bytes that fail to parse, end the branch
                    // without notifying anyone.
                    ResultHolder holder = (ResultHolder) this.payload;
                    MessagePayload message = (MessagePayload) this.target;
                    Object value = holder.value;
                    if (value != null) {
                        FlagUpdateListener listener = (FlagUpdateListener) value;
                        com.google.android.gms.internal.measurement.l1 parsed;
                        try {
                            byte[] bytes = (byte[]) message.bytes;
                            ExtensionRegistryHolder registryHolder = ExtensionRegistryHolder.instance;
                            int version = ProtoDefaults.version;
                            parsed = com.google.android.gms.internal.measurement.l1.u(bytes, ExtensionRegistryHolder.registry);
                        } catch (zzagl e) {
                            listener.getClass();
                            return;
                        }
                        int notified = 0;
                        // The callback fires at most once per run. For names {a, b} where a's
                        // cache is disabled, changed becomes 1 for the first observer and zza
                        // runs; later observers still process the names but do not call it again.
                        for (FlagObserver observer : (CopyOnWriteArrayList<FlagObserver>) listener.registry.observers) {
                            Collection names = parsed.t();
                            observer.getClass();
                            FlagIndex index = FlagCache.INDEX;
                            index.getClass();
                            int changed;
                            if (names != null && !names.isEmpty()) {
                                changed = 0;
                                for (String name : (Collection<String>) names) {
                                    FlagEntry entry = (FlagEntry) index.byName.get(name);
                                    if (entry != null) {
                                        FlagCache cache = entry.cache;
                                        int needsNotify;
                                        // A disabled cache counts as a change; an enabled cache is
                                        // only invalidated when stale and never counts.
                                        if (!cache.enabled) {
                                            needsNotify = 1;
                                        } else {
                                            CachedValue cached = cache.cachedValue;
                                            if (cached != null && (cached.expired || ((ValueSource) cached.source).state == 3
                                                    || cache.invalidator.isStale())) {
                                                // The staleness test is repeated under the cache's
                                                // lock, so when two threads see the same stale
                                                // value, only one clears it and the version counter
                                                // rises once.
                                                synchronized (cache) {
                                                    CachedValue current = cache.cachedValue;
                                                    if (current != null
                                                            && (current.expired || ((ValueSource) current.source).state == 3
                                                                    || cache.invalidator.isStale())) {
                                                        cache.cachedValue = null;
                                                        cache.versionCounter.count.incrementAndGet();
                                                    }
                                                }
                                            }
                                            needsNotify = 0;
                                        }
                                        changed |= needsNotify;
                                    }
                                }
                            } else {
                                changed = 0;
                            }
                            if (changed != 0 && notified == 0) {
                                listener.callback.zza();
                                notified = 1;
                            }
                        }
                    }
                    return;
                }
            case 27:
                {
                    // Kind 27 completes sign-in. Every path, including the early return on an
                    // account failure, ends by disconnecting signInClient.
                    SignInFlow flow = (SignInFlow) this.target;
                    zak response = (zak) this.payload;
                    ConnectionResult result = response.s;
                    if (result.c()) {
                        zav resolveResponse = response.t;
                        NullChecks.checkNotNull(resolveResponse);
                        ConnectionResult accountResult = resolveResponse.t;
                        if (!accountResult.c()) {
                            String description = String.valueOf(accountResult);
                            Exception e = new Exception();
                            Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(description),
                                    e);
                            flow.connectionState.onSignInFailed(accountResult);
                            flow.signInClient.disconnect();
                            return;
                        }
                        ClientConnectionState state = flow.connectionState;
                        IBinder binder = resolveResponse.s;
                        AccountAccessor accessor;
                        if (binder == null) {
                            accessor = null;
                        } else {
                            int stubVersion = BinderStub.version;
                            // A binder in the same process yields its local AccountAccessor
                            // directly; any other binder is wrapped in a proxy for the same
                            // interface descriptor.
                            IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (local instanceof AccountAccessor) {
                                accessor = (AccountAccessor) local;
                            } else {
                                accessor = new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", (byte) 1);
                            }
                        }
                        Set scopes = flow.requiredScopes;
                        state.getClass();
                        // The accessor and scopes are stored on the connection state for kind 25
                        // to use, and the service is fetched now only if that state is already
                        // connected; a missing accessor or scope set fails sign-in instead.
                        if (accessor != null && scopes != null) {
                            state.accountAccessor = accessor;
                            state.scopes = scopes;
                            if (state.connected) {
                                ((ApiClient) state.client).getRemoteService(accessor, scopes);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            state.onSignInFailed(new ConnectionResult(4, null, null));
                        }
                    } else {
                        flow.connectionState.onSignInFailed(result);
                    }
                    flow.signInClient.disconnect();
                    return;
                }
            case 28:
                {
                    BillingConnection connection = (BillingConnection) this.payload;
                    BillingResultListener listener = (BillingResultListener) this.target;
                    zzjs reason = zzjs.EXECUTE_ASYNC_TIMEOUT;
                    BillingResponse timeout = BillingResults.TIMEOUT;
                    // Kind 28 logs the timeout failure first, and only then gives the listener
                    // BillingResults.TIMEOUT.
                    connection.logFailure(9, timeout, reason);
                    listener.onResponse(timeout, zzca.zzk());
                    return;
                }
            default:
                {
                    // Any kind above 28, and any other value, lands here. The target response goes
                    // to the connection's update listener with null as the second argument, and
                    // nothing is delivered when no listener is set.
                    BillingConnection connection = (BillingConnection) this.payload;
                    BillingResponse response = (BillingResponse) this.target;
                    UpdateListener listener = (UpdateListener) connection.listenerHolder.listener;
                    PurchaseListenerHolder holder = connection.listenerHolder;
                    if (listener != null) {
                        ((UpdateListener) holder.listener).onUpdated(response, null);
                    } else {
                        int level = com.google.android.gms.internal.play_billing.a.a;
                    }
                    return;
                }
        }
    }

    @Override
    public final String toString() {
        // Only kind 0 gets a custom description, made of the class's simple name followed by a
        // node holding the override check; every other kind uses Object's default.
        switch (this.kind) {
            case 0:
                {
                    DescriptionBuilder builder = new DescriptionBuilder(PostedTask.class.getSimpleName());
                    BillingOverrideCheck check = (BillingOverrideCheck) this.target;
                    UndoNode node = new UndoNode((byte) 11);
                    ((UndoNode) builder.tail).next = node;
                    builder.tail = node;
                    node.value = check;
                    return builder.toString();
                }
            default:
                return super.toString();
        }
    }
}
