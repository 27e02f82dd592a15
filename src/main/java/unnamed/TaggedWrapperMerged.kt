// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is TaggedWrapper.kt.
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.WindowInsetsController

import androidx.activity.result.ActivityResult
import androidx.compose.ui.platform.AbstractComposeView

import com.android.billingclient.api.ProxyBillingActivityV2
import com.apollographql.apollo.exception.ApolloNetworkException
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.internal.measurement.zzfb
import com.google.android.gms.internal.measurement.zzfg
import com.google.android.gms.internal.play_billing.zzca
import com.google.android.gms.internal.play_billing.zzjs
import com.google.common.base.Optional

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.EnumMap
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

import kotlin.concurrent.withLock

import okhttp3.internal.ech.EchUntrustedException

// kind selects how get() and toString() treat the wrapped value.
class TaggedWrapperMerged(var value: Any?, val kind: Byte) : EventInterceptor, RemoteCall, ExchangeFinder,
    ApproachAnimation, NetworkTransport, BoundsCallback, ConnectionFailedListener, InstanceFactory, FileEncoder,
    ActivityResultListener, CompositionStrategy, IndexedAnimations, FieldWriter, InstanceProvider {

    /**
     * value starts null, so every method that casts value fails until something assigns it;
     * setProducts is one method that does.
     */
    constructor(kind: Byte) : this(null, kind)

    constructor(owner: SourceOwner, source: WrappedSource) : this(source, 12)

    /**
     * Starts with an empty consent map under kind 20, the kind that toString renders.
     * setPurposeStatus and putConsentValue fill this map.
     */
    constructor() : this(EnumMap<zzfg, zzfb>(zzfg::class.java), 20)

    /**
     * Both insets constructors use kind 8. From API 30 the value is an InsetsBridge with the view
     * set after construction; below that it is a LegacyInsetsBridge built from the view.
     */
    constructor(view: View) : this(null, 8) {
        if (Build.VERSION.SDK_INT >= 30) {
            value = InsetsBridge(view, 7)
            (value as InsetsBridge).view = view
        } else {
            value = LegacyInsetsBridge(view, 7)
        }
    }

    constructor(owner: LifecycleHost) : this(null, 15) {
        value = owner.lifecycle
    }

    /**
     * This uses the same kind 8 as the View constructor, but no view is given: the InsetsBridge
     * gets the controller directly, and its view stays null.
     */
    constructor(controller: WindowInsetsController) : this(null, 8) {
        value = InsetsBridge(null, 7)
        (value as InsetsBridge).controller = controller
    }

    /**
     * Links both ways: this wrapper holds the output as value, and the output's writer points back
     * here. writeMessage later hands this wrapper to schema.writeTo.
     */
    constructor(output: CodedOutput) : this(null, 18) {
        this.value = output
        output.writer = this
    }

    /**
     * Copies the entries into a fresh EnumMap, so later puts through setPurposeStatus or
     * putConsentValue change only the copy and never the caller's map.
     */
    constructor(map: EnumMap<zzfg, zzfb>) : this(null, 20) {
        val copy = EnumMap<zzfg, zzfb>(zzfg::class.java)
        value = copy
        copy.putAll(map)
    }

    constructor(engine: SocketEngine, header: String, dialog: SocketProtocol, timeout: Long, interval: Long, policy: ReconnectPolicy) : this(
        null,
        16
    ) {
        // Kind 16 holds the socket session that dispose later closes.
        value = SocketSession(engine, header, dialog, timeout, interval)
    }

    constructor(first: Float, second: Float) : this(null, 14) {
        // Kind 14 holds one spring animation, which get(i) returns for every index.
        value = SpringFloatAnimation(first, second)
    }

    /**
     * An empty origin (null or zero length, per TextUtils.isEmpty) is logged as an "_err" event
     * with origin "auto", stamped with both wall-clock time and elapsed realtime. Any non-empty
     * origin raises a state error instead.
     */
    override fun interceptEvent(origin: String?, name: String?, bundle: Bundle?) {
        val empty = TextUtils.isEmpty(origin)
        val frontend = value as MeasurementFrontend
        if (empty) {
            val currentTimeMillis = System.currentTimeMillis()
            frontend.logEventInternal("auto", "_err", bundle, true, true, currentTimeMillis, SystemClock.elapsedRealtime())
        } else {
            Failures.raiseStateError("Unexpected call on client side")
        }
    }

    /**
     * Wraps the captured call request and the completion's task source in a callback stub, writes
     * it into the proxy's parcel as a binder, and sends the parcel with transactOneway and code
     * 27.
     */
    override fun accept(client: Any, completion: Any) {
        val taskSource = completion as TaskSource
        val proxy: BinderProxy = (client as ServiceClient).getServiceInterface() as ServiceProxy
        val callback = ResultCallbackStub(value as CallRequest, taskSource)
        val parcel = proxy.obtainParcel()
        ParcelHelper.writeBinder(parcel, callback)
        proxy.transactOneway(parcel, 27)
    }

    /**
     * Loops until the call is canceled. A plan that is not ready connects TCP first, and TLS is
     * tried only when that step gave neither a follow-up plan nor an error. A follow-up plan goes
     * to the front of deferredPlans and the loop continues. A ready or connected plan ends the
     * search through handleSuccess.
     */
    override fun findConnection(): Connection? {
        var firstException: IOException? = null
        while (!(value as RoutePlanner).call.canceled) {
            try {
                val plan = (value as RoutePlanner).plan()
                if (!plan.isReady()) {
                    var result = plan.connectTcp()
                    if (result.nextPlan == null && result.throwable == null) {
                        result = plan.connectTlsEtc()
                    }
                    val nextPlan = result.nextPlan
                    val throwable = result.throwable
                    if (throwable != null) {
                        // A thrown IOException is caught below like any other connect failure; a
                        // throwable of any other type leaves the method.
                        throw throwable
                    }
                    if (nextPlan != null) {
                        (value as RoutePlanner).deferredPlans.addFirst(nextPlan)
                        continue
                    }
                }
                return plan.handleSuccess()
            } catch (e: IOException) {
                // The first failure is the one finally thrown, and later failures are attached to
                // it as suppressed. After three failed routes, the caller sees the first failure
                // with two suppressed.
                if (firstException == null) {
                    firstException = e
                } else {
                    ThrowableSupport.addSuppressed(firstException, e)
                }
                // An EchUntrustedException stops the search at once, and so does a planner with no
                // further routes; otherwise the loop tries the next plan.
                if (e is EchUntrustedException) {
                    throw firstException
                }
                if (!(value as RoutePlanner).hasNext(null)) {
                    throw firstException
                }
            }
        }
        // Reached only once the call is canceled.
        IoFailures.raise("Canceled")
        return null
    }

    override fun get(i: Int): FloatAnimation = value as SpringFloatAnimation

    /**
     * The target keeps offset's magnitude but takes velocity's sign. Offset -120 with velocity 300
     * gives 120, and velocity 0 gives 0 because signum(0) is 0. The state starts at 0 with the
     * given velocity, and value serves as the animation spec.
     */
    override suspend fun snapFling(scope: ScrollScope, offset: Float, velocity: Float, onStep: StepCallback): AnimationResult {
        val state = AnimationStates.createDefault(0.0f, velocity, 28)
        val distance = Math.abs(offset)
        return androidx.compose.foundation.gestures.snapping.b.c(
            scope, Math.signum(velocity) * distance, offset, state, value as AnimationSpec, onStep
        )
    }

    override fun getSource() = value as RoutePlanner

    /**
     * Under the session's lock, every subscription listener receives the same exception and is
     * removed through the iterator during the loop. This leaves the map empty without a
     * ConcurrentModificationException.
     */
    override fun dispose() {
        val session = value as SocketSession
        (session.lock as ReentrantLock).withLock {
            val error = ApolloNetworkException("WebSocketNetworkTransport was closed")
            val iterator = (session.subscriptions as LinkedHashMap<*, *>).entries.iterator()
            while (iterator.hasNext()) {
                (iterator.next().value as SubscriptionListener).onError(error, "Client requested closing the connection")
                iterator.remove()
            }
        }
    }

    /**
     * Decorated left minus the view's left margin; a decorated left of 40 with margin 8 gives 32.
     */
    override fun indexOfView(view: View) =
        (value as androidx.recyclerview.widget.j).getDecoratedLeft(view) - (view.layoutParams as RecyclerLayoutParams).leftMargin

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        (value as ConnectionFailureHandler).handleConnectionFailure(connectionResult)
    }

    /**
     * Width minus right padding; width 1080 with padding 16 gives 1064.
     */
    override fun getColumnCount(): Int {
        val manager = value as androidx.recyclerview.widget.j
        return manager.width - manager.paddingRight
    }

    override fun getItemCount() = (value as androidx.recyclerview.widget.j).paddingLeft

    /**
     * Rejects an empty list and any list that mixes product types. "play_pass_subs" entries are
     * left out of the check, so ["subs", "play_pass_subs"] passes and ["subs", "inapp"] fails. A
     * null productType counts as a type of its own. On success, value is replaced and kind is
     * kept.
     */
    fun setProducts(products: ArrayList<ProductEntry>) {
        if (!products.isEmpty()) {
            val hashSet = HashSet<String?>()
            for (it in products) {
                if ("play_pass_subs" != it.productType) {
                    hashSet.add(it.productType)
                }
            }
            if (hashSet.size > 1) {
                Failures.raiseArgumentError("All products should be of the same product type.")
                return
            } else {
                this.value = zzca.zzj(products)
                return
            }
        }
        Failures.raiseArgumentError("Product list cannot be empty.")
    }

    fun logEvent(level: Int, message: String, objects: List<Any?>, notMonitored: Boolean, clientSide: Boolean) {
        val service = (value as ServiceComponent).service as MeasurementService
        // level - 1 picks the channel: level 1 is debug, 2 error, 4 verbose and 5 warning, and
        // every other level, 3 included, is info. For error and warning, notMonitored takes
        // precedence, then a non-client-side call goes to the service variant. Every branch
        // ensures the logger is initialized before reading the channel.
        val channel = when (level - 1) {
            0 -> {
                val log = service.logger
                MeasurementService.ensureInitialized(log)
                log.debug
            }
            1 -> when {
                notMonitored -> {
                    val log = service.logger
                    MeasurementService.ensureInitialized(log)
                    log.errorNotMonitored
                }
                !clientSide -> {
                    val log = service.logger
                    MeasurementService.ensureInitialized(log)
                    log.serviceError
                }
                else -> {
                    val log = service.logger
                    MeasurementService.ensureInitialized(log)
                    log.error
                }
            }
            3 -> {val log = service.logger
                MeasurementService.ensureInitialized(log)
                log.verbose}
            4 -> when {
                notMonitored -> {
                    val log = service.logger
                    MeasurementService.ensureInitialized(log)
                    log.warningNotMonitored
                }
                !clientSide -> {
                    val log = service.logger
                    MeasurementService.ensureInitialized(log)
                    log.serviceWarning
                }
                else -> {
                    val log = service.logger
                    MeasurementService.ensureInitialized(log)
                    log.warning
                }
            }
            else -> {val log = service.logger
                MeasurementService.ensureInitialized(log)
                log.info}
        }
        // One to three objects pick the matching overload; the one-object overload takes the
        // object before the message. With no objects or more than three, only the message is
        // logged.
        when (objects.size) {
            1 -> channel.logWithArg(objects[0], message)
            2 -> channel.logWithTwoArgs(message, objects[0], objects[1])
            3 -> channel.logWithThreeArgs(message, objects[0], objects[1], objects[2])
            else -> channel.log(message)
        }
    }

    /**
     * Maps the status code to a consent source: 30 to INITIALIZATION, 0 and -20 to API, -10 to
     * MANIFEST, -30 to TCF, and any other code to UNSET. For example, setPurposeStatus(p, -10)
     * stores MANIFEST for p, replacing any earlier entry.
     */
    fun setPurposeStatus(purpose: zzfg, consentStatus: Int) {
        val consentSource = when {
            consentStatus == 30 -> zzfb.INITIALIZATION
            consentStatus != 0 -> {
                if (consentStatus != -10) {
                    if (consentStatus != -20) {
                        if (consentStatus != -30) {
                            zzfb.UNSET
                        } else zzfb.TCF
                    } else zzfb.API
                } else zzfb.MANIFEST
            }
            else -> zzfb.API
        }
        (value as EnumMap<zzfg, zzfb>).put(purpose, consentSource)
    }

    /**
     * Copies through a 65536-byte buffer borrowed from the pool until read returns -1. success
     * becomes true only after the first close succeeds, and any IOException from opening, reading,
     * writing or closing makes the method return false. The finally block closes again and always
     * returns the buffer to the pool; the input stream is left open.
     */
    override fun copyStreamToFile(input: Any, output: File, options: EncodeOptions): Boolean {
        val stream = input as InputStream
        val pool = value as ArrayPool
        val buffer = pool.get(65536, ByteArray::class.java) as ByteArray
        var success = false
        var out: OutputStream? = null
        try {
            out = FileOutputStream(output)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                out.write(buffer, 0, read)
            }
            out.close()
            success = true
        } catch (e: IOException) {
            // a failed copy is reported through the return value
        } finally {
            if (out != null) {
                try {
                    out.close()
                } catch (e: IOException) {
                }
            }
            pool.put(buffer)
        }
        return success
    }

    /**
     * Unlike setPurposeStatus, this stores the given source unchanged and replaces any earlier
     * entry.
     */
    fun putConsentValue(purpose: zzfg, consent: zzfb) {
        (value as EnumMap<zzfg, zzfb>).put(purpose, consent)
    }

    override fun onActivityResult(out: Any) {
        val activity = value as ProxyBillingActivityV2
        val result = out as ActivityResult
        val data = result.data
        val resultCode = result.resultCode

        var bundle = data?.extras

        // Any result code other than RESULT_OK (-1) adds an error reason and a message naming the
        // code, creating a bundle when the result carried no extras. On RESULT_OK the bundle
        // remains the data's extras and may be null.
        if (resultCode != -1) {
            if (bundle == null) {
                bundle = Bundle()
            }
            val empty = com.google.android.gms.internal.play_billing.a.a
            bundle.putInt("INTERNAL_LOG_ERROR_REASON", zzjs.ERROR_IN_ACTIVITY_RESULT.zza())
            bundle.putString(
                "INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS",
                "External offer flow finished with error resultCode: $resultCode",
            )
        }
        val result2 = com.google.android.gms.internal.play_billing.a.e(
            "ProxyBillingActivityV2",
            data,
        ).a_2

        val receiver = activity.z

        // send is called on z only when z is non-null, and the activity finishes either way.
        if (receiver != null) {
            receiver.send(result2, bundle)
        }
        activity.finish()
    }

    fun zoomBy(delta: Float, x: Float, y: Float) {
        val controller = value as ScaleController
        // Zooming in (delta above 1) runs only below maxScale, and zooming out only above
        // minScale; a delta of exactly 1 needs both. At currentScale equal to maxScale, 1.2 is
        // ignored while 0.8 scales around (x, y), and then applyMatrix is called.
        if (!((controller.currentScale() < controller.maxScale || delta < 1.0f) && (controller.currentScale() > controller.minScale || delta > 1.0f))) return

        controller.matrix.postScale(delta, delta, x, y)
        controller.applyMatrix()
    }

    @Throws(IOException::class)
    fun writeMessage(i: Int, message: Any, schema: MessageSchema) {
        // Writes the tag for field i, then the length from msg.c(schema), then the body through
        // schema.writeTo with this wrapper as the writer; the length has to precede the body.
        val output = value as CodedOutput
        val msg = message as com.google.android.gms.internal.measurement.b
        output.writeTag(i, 2)
        output.writeLength(msg.c(schema))
        schema.writeTo(msg, this)
    }

    /**
     * Builds a new object on every call. Kind 5 creates an EventStore from the context module's
     * context, and kind 24 wraps the provider in Optional.of. Every other kind takes a holder from
     * value's provider and schedules a task on its scheduler 10000 ms (10 s) ahead, returning the
     * task paired with its future.
     */
    override fun get(): Any? = when (kind.toInt()) {
        5 -> {
            val context = (value as ContextModule).context as Context
            val version = EventStore.schemaVersion
            EventStore(context, version, "com.google.android.datatransport.events")
        }
        24 -> Optional.of(ProvidedValue((value as ProviderModule).provider as InstanceProvider))
        else -> {
            val holder = (value as InstanceProvider).get() as SchedulerHolder
            val signal = TimeoutSignal.INSTANCE
            val task = com.google.common.util.concurrent.d(signal)
            val future: ScheduledFuture<*> = holder.scheduler.schedule(task, 10000L, TimeUnit.MILLISECONDS)
            ScheduledTask(task, future)
        }
    }

    override fun viewAt(i: Int) = (value as androidx.recyclerview.widget.j).getChildAt(i)

    /**
     * Decorated right plus the view's right margin; 200 with margin 8 gives 208.
     */
    override fun positionOfView(view: View) =
        (value as androidx.recyclerview.widget.j).getDecoratedRight(view) + (view.layoutParams as RecyclerLayoutParams).rightMargin

    /**
     * Kind 20 renders "1" followed by one zzb() value per zzfg constant, in enum order. A purpose
     * missing from the map contributes UNSET's value, so the output covers every purpose even when
     * the map is empty.
     */
    override fun toString() = when (kind.toInt()) {
        20 -> {
            val sb = StringBuilder("1")
            for (purpose in zzfg.values()) {
                var consentSource = (value as EnumMap<zzfg, zzfb>).get(purpose)
                if (consentSource == null) {
                    consentSource = zzfb.UNSET
                }
                sb.append(consentSource.zzb())
            }
            sb.toString()
        }
        else -> super.toString()
    }

    /**
     * Installs the lifecycle disposal on the view, with value cast to the lifecycle handle.
     */
    override fun createCompositionContext(view: AbstractComposeView) = LifecycleDisposal.install(view, value as LifecycleHandle)

}
