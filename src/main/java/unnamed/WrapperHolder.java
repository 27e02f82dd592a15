/*
 * One adapter class serves many unrelated callback interfaces. Each method casts the single
 * delegate to the type it needs and works on it, so the methods that may be called depend on which
 * constructor built the instance; any other method throws ClassCastException. The methods cover
 * analytics event posting, deferred deep-link responses, pager scrolling, executor submission,
 * list child and parent bounds, matrix point transforms, fling spline math, scrim insets, billing
 * activity results, toolbar menu callbacks and length-delimited message writing.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.play_billing.zzca;
import com.google.android.gms.internal.play_billing.zzfv;
import com.google.android.gms.internal.play_billing.zzjs;
import com.google.android.material.internal.ScrimInsetsFrameLayout;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class WrapperHolder implements EventObserver, ViewSlotProvider, ResponseCallback, ViewCommand, PointTransform, Listener, ActivityResultHandler, InsetsListener, EventSink, BoundsCallback, TaskCallable, MessageSink {
    /**
     * The only field; its runtime type decides which interface methods work.
     */
    public final Object delegate;

    public WrapperHolder(Object object) {
        this.delegate = object;
    }

    public WrapperHolder(TaggedWrapper taggedWrapper) {
        // Throws ClassCastException if the wrapped value is not of the cast type.
        this.delegate = (zzca) taggedWrapper.value;
    }

    public WrapperHolder(DatabaseWrapper databaseWrapper) {
        // getClass acts as a null check here: a null wrapper throws NullPointerException before
        // the field is set.
        databaseWrapper.getClass();
        this.delegate = databaseWrapper;
    }

    public WrapperHolder(byte kind) {
        // Kind 16 keeps an empty SparseIntArray. Every other kind picks a holder by platform
        // level, with API 28 and up getting one holder type and older releases the other.
        switch (kind) {
            case 16: {
                Object config = IntArrayConfig.DEFAULT;
                this.delegate = new SparseIntArray();
                return;
            }
            default:
                this.delegate = Build.VERSION.SDK_INT >= 28 ? new ComposableLambdaHolder((byte)28) : new LegacyLambdaHolder((byte)29);
                return;
        }
    }

    @Override
    public final void onAnalyticsEvent(String appId, String name, Bundle bundle) {
        // An empty or null app id cannot be attributed, so the event is dropped. An error is
        // logged only when the client has a host.
        boolean empty = TextUtils.isEmpty(appId);
        AnalyticsClient client = (AnalyticsClient)this.delegate;
        if (empty) {
            AnalyticsHost host = client.host;
            if (host != null) {
                AnalyticsLogger logger = host.logger;
                AnalyticsHost.checkLogger(logger);
                logger.errors.logValue(name, "AppId not known when logging event");
            }
            return;
        }
        // A valid event is not handled here; it is posted as a task to the client's scheduler,
        // carrying this holder and the event data.
        client.scheduler().post(new PageTransitionTask(this, appId, name, bundle, (byte)10));
    }

    @Override
    public final void onDeferredLinkResponse(int status, IOException error, byte[] body) {
        ComponentBase fetcher = (DeepLinkFetcher)this.delegate;
        // Statuses 200 and 204 go straight on, and 304 is also accepted and continues below. Any
        // other status logs a warning with the status and the exception, then stops.
        if (status != 200 && status != 204) {
            if (status != 304) {
                AnalyticsLogger logger = ((AnalyticsHost)fetcher.host).logger;
                AnalyticsHost.checkLogger(logger);
                logger.warnings.logPair("Network Request for Deferred Deep Link failed. response, exception", status, error);
                return;
            }
            status = 304;
        }
        // An accepted status still fails when an exception came with it; that case logs the same
        // warning at the end.
        if (error == null) {
            AnalyticsHost host = (AnalyticsHost)fetcher.host;
            ConfigState configState = host.prefs;
            FeatureConfig config = host.config;
            AnalyticsLogger logger = host.logger;
            AnalyticsUtils utils = host.utils;
            AnalyticsHost.checkComponent(configState);
            // The check is marked done before the body is inspected, so empty, unparsable and
            // rejected responses also count as checked.
            configState.deepLinkChecked.set(true);
            if (body != null && body.length != 0) {
                // Decoded with the platform default charset.
                String response = new String(body);
                try {
                    JSONObject object = new JSONObject(response);
                    String deepLink = object.optString("deeplink", "");
                    // optString returns the empty default when the key is missing, so a body
                    // without a deeplink entry ends here.
                    if (TextUtils.isEmpty(deepLink)) {
                        AnalyticsHost.checkLogger(logger);
                        logger.verbose.log("Deferred Deep Link is empty.");
                        return;
                    }
                    String gclid = object.optString("gclid", "");
                    String gbraid = object.optString("gbraid", "");
                    String gadSource = object.optString("gad_source", "");
                    double timestamp = object.optDouble("timestamp", 0.0);
                    Bundle params = new Bundle();
                    AnalyticsHost.checkComponent(utils);
                    // A rejected link is logged. When the parameter flag is on and the session id
                    // is supported, it is still reported as a campaign event, with URI parameters
                    // added in the false mode. The link is never stored.
                    if (!utils.isValidDeepLink(deepLink)) {
                        AnalyticsHost.checkLogger(logger);
                        logger.warnings.logTriple("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
                        FlagInitializer.init();
                        if (config.isEnabled(null, FlagNames.DEEP_LINK_PARAMS) && AnalyticsUtils.isSupported(host.session().getId())) {
                            utils.addUriParams(params, Uri.parse(deepLink), false);
                            params.putString("_cis", "ddp");
                            EventLogger eventLogger = host.eventLogger;
                            AnalyticsHost.checkService(eventLogger);
                            eventLogger.logEvent("auto", "_cmp", params);
                        }
                        return;
                    }
                    // gbraid and gad_source are added only when present, while gclid is always
                    // put, even as an empty string.
                    if (!TextUtils.isEmpty(gbraid)) {
                        params.putString("gbraid", gbraid);
                    }
                    if (!TextUtils.isEmpty(gadSource)) {
                        params.putString("gad_source", gadSource);
                    }
                    params.putString("gclid", gclid);
                    params.putString("_cis", "ddp");
                    FlagInitializer.init();
                    if (config.isEnabled(null, FlagNames.DEEP_LINK_PARAMS) && AnalyticsUtils.isSupported(host.session().getId())) {
                        utils.addUriParams(params, Uri.parse(deepLink), true);
                    }
                    EventLogger eventLogger = host.eventLogger;
                    AnalyticsHost.checkService(eventLogger);
                    eventLogger.logEvent("auto", "_cmp", params);
                    // Only a validated link is stored, with its timestamp, which defaults to 0.0
                    // when absent.
                    utils.storeDeepLink(deepLink, timestamp);
                    return;
                }
                catch (JSONException parseError) {
                    AnalyticsLogger errorLogger = host.logger;
                    AnalyticsHost.checkLogger(errorLogger);
                    errorLogger.errors.logValue(parseError, "Failed to parse the Deferred Deep Link response. exception");
                    return;
                }
            }
            AnalyticsHost.checkLogger(logger);
            logger.verbose.log("Deferred Deep Link response empty.");
            return;
        }
        AnalyticsLogger logger = ((AnalyticsHost)fetcher.host).logger;
        AnalyticsHost.checkLogger(logger);
        logger.warnings.logPair("Network Request for Deferred Deep Link failed. response, exception", status, error);
    }

    @Override
    public final boolean performAction(View view) {
        ViewPager2 pager = (ViewPager2)view;
        PagerAccessibility accessibility = (PagerAccessibility)this.delegate;
        // The next index is read from the view passed in, but the move is made on the pager held
        // by the delegate. The method returns true even when no move is made.
        int next = pager.getCurrentItem() + 1;
        ViewPager2 target = (ViewPager2)accessibility.pager;
        if (target.I) {
            target.c(next, true);
        }
        return true;
    }

    @Override
    public final ExecutingFuture call() {
        // Wraps the callable in a task, hands it to the executor and returns the task at once as
        // the future, without waiting for it to run.
        Callable callable = (Callable)this.delegate;
        Executor executor = com.google.common.util.concurrent.c.a();
        com.google.common.util.concurrent.d task = new com.google.common.util.concurrent.d(callable);
        executor.execute(task);
        return task;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final int getChildStart(View view) {
        // Child start is its decorated top less its top margin, so the margin counts as part of
        // the child.
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams)view.getLayoutParams();
        return ((androidx.recyclerview.widget.j)this.delegate).getDecoratedTop(view) - layoutParams.topMargin;
    }

    @Override
    public final long transformPoint(float x, float y) {
        float[] matrix = (float[])this.delegate;
        // The raw bits of x go in the high 32 bits and those of y in the low 32. The mask stops a
        // negative y pattern from sign-extending over x: for example, y = -1.0f has bits
        // 0xBF800000, which is negative as an int.
        long packed = MatrixMath.transform((long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL, matrix);
        // The result is unpacked the same way, with the high half as x and the low half as y, and
        // then repacked through Points.pack.
        return Points.pack(Float.intBitsToFloat((int)(packed >> 32)), Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL)));
    }

    @Override
    public final float getOffset() {
        return 0.0f;
    }

    @Override
    public final Item get(int index) {
        // The index is ignored; every position yields the same delegate.
        return (Item)this.delegate;
    }

    @Override
    public final int getParentEnd() {
        androidx.recyclerview.widget.j layoutManager = (androidx.recyclerview.widget.j)this.delegate;
        // Usable end is the height minus the bottom padding; for example, height 1000 with padding
        // 40 gives 960.
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    @Override
    public final int getParentStart() {
        return ((androidx.recyclerview.widget.j)this.delegate).getPaddingTop();
    }

    @Override
    public final int startOffset(DensityScope densityScope, int size) {
        return 0;
    }

    @Override
    public final float velocityAt(float initialVelocity, long playTimeNanos) {
        // Integer division truncates to whole milliseconds, so 1,999,999 ns counts as 1 ms.
        long playTimeMillis = playTimeNanos / 1000000L;
        FlingInfo info = ((SpringState)this.delegate).flingInfo(initialVelocity);
        long duration = info.duration;
        // Progress is elapsed time over total duration, or 1 when the duration is not positive.
        // For example, 250 ms into a 500 ms fling samples the table at 0.5.
        float velocityCoefficient = SplineTable.sample(duration > 0L ? (float)playTimeMillis / duration : 1.0f).velocityCoefficient;
        // The sampled coefficient scales distance per millisecond. Multiplying by 1000 gives units
        // per second, signed by the fling direction.
        return Math.signum(info.initialVelocity) * velocityCoefficient * info.distance / duration * 1000.0f;
    }

    @Override
    public final float valueAt(float initialValue, float initialVelocity, long playTimeNanos) {
        long playTimeMillis = playTimeNanos / 1000000L;
        FlingInfo info = ((SpringState)this.delegate).flingInfo(initialVelocity);
        long duration = info.duration;
        float fraction = duration > 0L ? (float)playTimeMillis / duration : 1.0f;
        float distance = info.distance;
        // Position is the start value plus the signed distance times the table's distance
        // coefficient at the same progress.
        return Math.signum(info.initialVelocity) * distance * SplineTable.sample(fraction).distanceCoefficient + initialValue;
    }

    @Override
    public final int endOffset(DensityScope densityScope, int size) {
        return ((androidx.compose.foundation.pager.d)this.delegate).p;
    }

    @Override
    public final long durationNanos(float initialVelocity) {
        // The exponential gives milliseconds, which are cast to a whole number before the multiply
        // by 1,000,000. The nanosecond result is therefore always a whole number of milliseconds.
        return (long)(Math.exp(((SpringState)this.delegate).deceleration(initialVelocity) / 1.3582017421722412) * 1000.0) * 1000000L;
    }

    @Override
    public final WindowInsets2 onApplyInsets(View view, WindowInsets2 windowInsets2) {
        ScrimInsetsFrameLayout scrimInsetsFrameLayout = (ScrimInsetsFrameLayout)this.delegate;
        // The rect is created on first use and kept on the layout, then overwritten with each new
        // set of insets.
        Rect rect = scrimInsetsFrameLayout.s;
        if (rect == null) {
            rect = new Rect();
            scrimInsetsFrameLayout.s = rect;
        }
        int left = windowInsets2.getLeft();
        InsetsImpl impl = windowInsets2.impl;
        rect.set(left, windowInsets2.getTop(), windowInsets2.getRight(), windowInsets2.getBottom());
        scrimInsetsFrameLayout.e(windowInsets2);
        // Drawing is skipped when the system insets equal NONE or the checked layout field is
        // null. An invalidation is posted either way.
        scrimInsetsFrameLayout.setWillNotDraw(impl.systemInsets().equals(InsetValues.NONE) || scrimInsetsFrameLayout.c == null);
        scrimInsetsFrameLayout.postInvalidateOnAnimation();
        // The returned insets have the system insets consumed.
        return impl.consumeSystemInsets();
    }

    @Override
    public final void onActivityResult(Object object) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2)this.delegate;
        ActivityResult result = (ActivityResult)object;
        Intent intent = result.s;
        int resultCode = result.c;
        Bundle bundle = intent == null ? null : intent.getExtras();
        // -1 is Activity.RESULT_OK. Any other code gets an error reason and details added, with a
        // new bundle created when the intent had no extras.
        if (resultCode != -1) {
            if (bundle == null) {
                bundle = new Bundle();
            }
            int billingFlag = com.google.android.gms.internal.play_billing.a.a;
            bundle.putInt("INTERNAL_LOG_ERROR_REASON", zzjs.ERROR_IN_ACTIVITY_RESULT.zza());
            bundle.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "Launch external link flow finished with error resultCode: " + resultCode);
        }
        // The response code is read from the result intent, not from resultCode.
        int responseCode = com.google.android.gms.internal.play_billing.a.e("ProxyBillingActivityV2", intent).a_2;
        ResultReceiver receiver = proxyBillingActivityV2.A;
        // The result is sent only when a receiver is set, but the activity finishes in every case.
        if (receiver != null) {
            receiver.send(responseCode, bundle);
        }
        proxyBillingActivityV2.finish();
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menuModel, MenuEntry menuEntry) {
        Toolbar toolbar = (Toolbar)this.delegate;
        Listener listener = toolbar.i0;
        // With no listener, the selection reports false.
        return listener != null && listener.onMenuItemSelected(menuModel, menuEntry);
    }

    @Override
    public final float targetValue(float initialValue, float initialVelocity) {
        SpringState springState = (SpringState)this.delegate;
        double deceleration = springState.deceleration(initialVelocity);
        double scale = springState.friction * springState.densityFactor;
        float distance = (float)(Math.exp(1.7362676463664735 * deceleration) * scale);
        return Math.signum(initialVelocity) * distance + initialValue;
    }

    @Override
    public final void onMenuModeChange(MenuModel menuModel) {
        Toolbar toolbar = (Toolbar)this.delegate;
        androidx.appcompat.widget.b presenter = toolbar.c.K;
        // Menu hooks prepare the menu unless the presenter exists and its check passes; the
        // listener is told of the mode change either way. The copy-on-write list lets hooks change
        // during the loop without errors.
        if (presenter == null || !presenter.k()) {
            for (MenuHook hook : (CopyOnWriteArrayList<MenuHook>)toolbar.a0.b) {
                ((MenuHookAdapter)hook).target.onPrepareMenu(menuModel);
            }
        }
        Listener listener = toolbar.i0;
        if (listener != null) {
            listener.onMenuModeChange(menuModel);
        }
    }

    @Override
    public final int getChildEnd(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams)view.getLayoutParams();
        // Child end is its decorated bottom plus its bottom margin, matching getChildStart.
        return ((androidx.recyclerview.widget.j)this.delegate).getDecoratedBottom(view) + layoutParams.bottomMargin;
    }

    @Override
    public final View viewAt(int index) {
        return ((androidx.recyclerview.widget.j)this.delegate).getChildAt(index);
    }

    public final void writeMessageField(int fieldNumber, Object object, MessageSchema schema) throws zzfv {
        ProtoWriter writer = (ProtoWriter)this.delegate;
        ProtoMessage message = (ProtoMessage)object;
        // Writes the tag with wire type 2 (length-delimited, as in the protocol buffers format),
        // then the byte length, then the body. The length has to come before the body so a reader
        // knows where the field ends.
        writer.writeTag(fieldNumber, 2);
        writer.writeLength(message.serializedSize(schema));
        // The body is written back through this holder, so nested fields reach the same writer.
        schema.writeTo(message, this);
    }

    public WrapperHolder(ProtoWriter writer) {
        this.delegate = writer;
        // The writer keeps a back-reference to this holder.
        writer.wrapper = this;
    }

    public WrapperHolder(PayloadOwner owner, byte[] payload) {
        this.delegate = payload;
    }

    public WrapperHolder(Map first, Map second, Map third, Map fourth, Map fifth) {
        this.delegate = first;
    }

    public WrapperHolder(DensityScope densityScope) {
        float friction = FlingDefaults.FRICTION;
        SpringState springState = new SpringState();
        springState.friction = friction;
        // The factor grows in step with screen density, so density 2 doubles it compared with
        // density 1.
        springState.densityFactor = densityScope.getDensity() * 386.0878F * 160.0F * 0.84F;
        this.delegate = springState;
    }

    public WrapperHolder(WorkerThreadFactory threadFactory) {
        SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
        TimeUnit unit = TimeUnit.SECONDS;
        // There are no core threads and the maximum is unbounded, with a SynchronousQueue. Each
        // task goes to an idle thread or a new one, and threads left idle for 60 seconds exit.
        this.delegate = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, threadFactory);
    }
}
