// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is PreferencesSerializer.java.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Velocity
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.`PreferencesProto$Value$ValueCase` as ValueCase
import androidx.datastore.preferences.protobuf.ByteString
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import java.io.FileInputStream
import java.io.IOException
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.concurrent.Executor
import java.util.logging.Logger
import javax.net.ssl.SSLSocket
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density
/**
 * A single class that implements many unrelated interfaces. The `kind` byte is fixed at
 * construction, and only equals2 and toString read it, to switch behaviour. The companion holds
 * one shared instance per kind value plus a lazily built singleton.
 */
open class PreferencesSerializer(@JvmField val kind: Byte):
    TokenListener,
    FlowSetter,
    ArrangementSource,
    LoggerSink,
    ValueConverter,
    DataSourceSetter,
    ScopeSetter,
    StateSink,
    Finalizer,
    Decoder,
    Encoder,
    Resetter,
    ResponseAdapter,
    Cloner,
    ScopeHolder,
    EventHandler2,
    BitmapPool
{
    // every instance made through the Int constructor gets kind 11
    constructor(i: Int) : this(11.toByte())

    // Does nothing with the token or the flag.
    final override fun onToken(event: Token2, tag: Boolean) {
    }

    // Always 0f, whatever the instance's kind.
    final override fun getZero(): Float {
        return 0f
    }

    final override fun isConscryptSocket(socket: SSLSocket): Boolean {
        // A plain prefix test on the runtime class name, so subclasses in that package also match
        // and classes outside it never do.
        return socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.")
    }

    final override fun centerOffset(val0: Int, reparse: Int, count: Int, targetFrameRate: Int): Int {
        // Kotlin integer division truncates toward zero, and the two halves are truncated
        // separately. Example: val0=100, reparse=10, count=20, targetFrameRate=30 gives
        // (100-20-30)/2 - 10/2 = 25 - 5 = 20. With val0=10, count=20 and the rest 0, it gives
        // -10/2 = -5.
        return (val0 - count - targetFrameRate) / 2 - reparse / 2
    }

    final override fun createDataStore(): Any {
        return androidx.datastore.preferences.core.a(true)
    }

    // Android's Bitmap.createBitmap throws IllegalArgumentException when width or height is zero
    // or negative.
    final override fun createBitmap(width: Int, height: Int, bitmapConfig: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, bitmapConfig)
    }

    final override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // Reads the scalar as a JSON int, so its counterpart toJson writes only ints back.
        return jsonReader.nextInt()
    }

    override fun recycle(bitmap: Bitmap) {
        // After recycle the bitmap's pixels are released, and drawing it afterwards fails, so
        // callers must not keep using it.
        bitmap.recycle()
    }

    @Throws(NoSuchMethodException::class)
    final override fun findOpenSslSocketAdapter(socket: SSLSocket): SocketAdapter {
        var socketClass: Class<*> = socket.javaClass
        val originalClass = socketClass
        // Walks up the superclass chain by simple name until it finds OpenSSLSocketImpl. If the
        // socket is a direct subclass, one step is enough. Reaching Object, whose superclass is
        // null, raises the AssertionError, which names the socket's own class, not the last one
        // checked.
        while (socketClass.simpleName != "OpenSSLSocketImpl") {
            socketClass = socketClass.superclass ?:
            throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $originalClass")
        }
        return OpenSslAdapter(socketClass)
    }

    final override fun provideExecutor(container: ComponentLookup): Any {
        // The lookup key pairs the ExecutorQualifier annotation with the Executor type. The cast
        // throws ClassCastException if something else is registered under that key.
        val executor = container.get(QualifiedKey(ExecutorQualifier::class.java, Executor::class.java))
        return ExecutorWrappers.wrap(executor as Executor)
    }

    final override fun readFrom(stream: FileInputStream): Any? {
        val preferenceMap = try {
            PreferenceMap.parseFrom(stream)
        } catch (jsonDataException: InvalidProtocolBufferException) {
            // Protobuf parse failures are rethrown as DataStore's CorruptionException, keeping the
            // original as the cause.
            throw CorruptionException("Unable to parse preferences proto.", jsonDataException)
        }
        val pairs = arrayOfNulls<PreferencePair>(0)
        val mutablePreferences = androidx.datastore.preferences.core.a(false)
        val pairs2 = Arrays.copyOf(pairs, 0)
        mutablePreferences.b()
        if (pairs2.isNotEmpty()) {
            throw NullPointerException()
        }

        // Each stored entry is copied by its value case into the mutable preferences under a
        // PreferenceKey built from the entry's name. A null case or VALUE_NOT_SET aborts the whole
        // read with CorruptionException. Any other unknown case reports the missing branch and
        // returns null.
        for ((key, value) in preferenceMap.preferencesMap()) {
            when (value.valueCase()) {
                null -> throw CorruptionException("Value case is null.", null)
                ValueCase.BOOLEAN -> mutablePreferences.d(PreferenceKey(key), value.booleanValue())
                ValueCase.FLOAT -> mutablePreferences.d(PreferenceKey(key), value.floatValue())
                ValueCase.DOUBLE -> mutablePreferences.d(PreferenceKey(key), value.doubleValue())
                ValueCase.INTEGER -> mutablePreferences.d(PreferenceKey(key), value.integerValue())
                ValueCase.LONG -> mutablePreferences.d(PreferenceKey(key), value.longValue())
                ValueCase.STRING -> mutablePreferences.d(PreferenceKey(key), value.stringValue())
                ValueCase.STRING_SET -> mutablePreferences.d(PreferenceKey(key), kotlin.collections.a.a1(value.stringSet().strings()))
                // The ByteString is turned into a fresh ByteArray before it is stored.
                ValueCase.BYTES -> mutablePreferences.d(PreferenceKey(key), value.bytes().toByteArray())
                ValueCase.VALUE_NOT_SET -> throw CorruptionException("Value not set.", null)
                else -> {
                    WhenBranches.noBranchMatched()
                    return null
                }
            }
        }
        val map = mutablePreferences.a()
        // The map is copied into a LinkedHashMap, which keeps the iteration order of the source
        // map.
        return androidx.datastore.preferences.core.a(LinkedHashMap(map), true)
    }

    final override fun getDensity(context: Context): Float {
        // The display's dp-to-px scale: 2.0 means one dp is two pixels.
        return context.resources.displayMetrics.density
    }

    final override fun equals2(a: Any?, b: Any?): Boolean {
        // Kind 12 reports false even when a and b are the same object, which matches its
        // "NeverEqualPolicy" label in toString. Every other kind compares references only.
        return when (kind) {
            12.toByte() -> false
            else -> a === b
        }
    }

    final override fun createBitmapCopy(width: Int, height: Int, bitmapConfig: Bitmap.Config): Bitmap {
        // Builds a new blank bitmap exactly as createBitmap does. No pixels are copied from any
        // existing bitmap.
        return Bitmap.createBitmap(width, height, bitmapConfig)
    }

    final override suspend fun scrollAwait(
        scope: PointerInputScope,
        onDelta: Function1<Offset, Unit>?,
        onBegin: Function0<Unit>?,
        velocityTracker: Function0<Unit>,
        onFling: Function2<Velocity, Continuation<Velocity>, Any?>?
    ) {
        // All five arguments pass through unchanged, including the nullable callbacks, and this
        // call suspends until the delegate returns.
        androidx.compose.foundation.gestures.e.p(scope, onDelta, onBegin, velocityTracker, onFling)
    }

    final override fun arrangeHorizontal(pm: Density, val0: Int, reparse: IntArray, count: LayoutDirection, targetFrameRate: IntArray) {
        // The last flag passed is true only for right-to-left layouts. Ltr passes false.
        when (count) {
            LayoutDirection.Ltr -> Arrangements.placeCenter(val0, reparse, targetFrameRate, false)
            else -> Arrangements.placeCenter(val0, reparse, targetFrameRate, true)
        }
    }

    @Throws(IOException::class)
    final override fun writeTo(t: Any, outputStream: SerializerOutputStream) {
        // The argument must be StoredPreferences, and every key must be a PreferenceKey, or a
        // ClassCastException is thrown.
        val preferencesMap = (t as StoredPreferences).asMap()
        val mapBuilder = PreferenceMap.newBuilder()
        for (entry in preferencesMap.entries) {
            val javaClass = entry.key as PreferenceKey
            val cast = entry.value
            val keyName = javaClass.name
            val build: Value
            // The branch is picked by the value's runtime type, in this order. A boxed Int 5 is
            // stored with setInteger and 5L with setLong; neither is widened into the other. Each
            // builder calls copyOnWrite before its instance is touched, so the change lands in the
            // builder's own copy.
            when (cast) {
                is Boolean -> {
                    val valueBuilder = Value.newBuilder()
                    valueBuilder.copyOnWrite()
                    (valueBuilder.instance as Value).setBoolean(cast)
                    build = valueBuilder.build() as Value
                }
                is Float -> {
                    val valueBuilder = Value.newBuilder()
                    valueBuilder.copyOnWrite()
                    (valueBuilder.instance as Value).setFloat(cast.toFloat())
                    build = valueBuilder.build() as Value
                }
                is Double -> {
                    val valueBuilder = Value.newBuilder()
                    valueBuilder.copyOnWrite()
                    (valueBuilder.instance as Value).setDouble(cast.toDouble())
                    build = valueBuilder.build() as Value
                }
                is Int -> {
                    val valueBuilder = Value.newBuilder()
                    valueBuilder.copyOnWrite()
                    (valueBuilder.instance as Value).setInteger(cast.toInt())
                    build = valueBuilder.build() as Value
                }
                is Long -> {
                    val valueBuilder = Value.newBuilder()
                    valueBuilder.copyOnWrite()
                    (valueBuilder.instance as Value).setLong(cast.toLong())
                    build = valueBuilder.build() as Value
                }
                is String -> {
                    val valueBuilder = Value.newBuilder()
                    valueBuilder.copyOnWrite()
                    (valueBuilder.instance as Value).setString(cast)
                    build = valueBuilder.build() as Value
                }
                is Set<*> -> {
                    val valueBuilder = Value.newBuilder()
                    val setBuilder = StringSet.newBuilder()
                    setBuilder.copyOnWrite()
                    (setBuilder.instance as StringSet).addAllStrings(cast)
                    valueBuilder.copyOnWrite()
                    (valueBuilder.instance as Value).setStringSet(setBuilder.build() as StringSet)
                    build = valueBuilder.build() as Value
                }
                is ByteArray -> {
                    val valueBuilder = Value.newBuilder()
                    val copyFrom = ByteString.copyFrom(cast)
                    valueBuilder.copyOnWrite()
                    (valueBuilder.instance as Value).setBytes(copyFrom)
                    build = valueBuilder.build() as Value
                }
                else -> {
                    // A null value fails on `!!` with NullPointerException before anything is
                    // reported. Any unsupported type returns right after the report, so nothing is
                    // written to the stream, even for entries already added.
                    CoroutineErrors.reportIllegalArgument("PreferencesSerializer does not support type: " + cast!!.javaClass.name)
                    return
                }
            }
            mapBuilder.copyOnWrite()
            (mapBuilder.instance as PreferenceMap).mutablePreferencesMap().put(keyName, build)
        }
        val message: androidx.datastore.preferences.protobuf.n = mapBuilder.build() as PreferenceMap
        val size = message.a(null)
        val logger: Logger = androidx.datastore.preferences.protobuf.l.b
        // The size the message reports is capped at 4096 before it is handed to the encoder with
        // the stream. 10000 becomes 4096, while 300 stays 300.
        val i = if (size > 4096) 4096 else size
        val encoder = androidx.datastore.preferences.protobuf.k(outputStream, i)
        message.k(encoder)
        // The final encoder call runs only when its field f is positive.
        if (encoder.f > 0) {
            encoder.G()
        }
    }

    final override fun readScaledRound(reader: com.airbnb.lottie.parser.moshi.a, scale: Float): Any {
        // Math.round on a Float gives an Int and rounds halves up. A reading of 1.25 with scale 2
        // gives 2.5, which becomes 3.
        return Math.round(JsonValueReader.readFloat(reader) * scale)
    }

    final override fun onIndex(index: Int) {
        // no-op
    }

    final override fun arrangeVertical(pm: Density, val0: Int, reparse: IntArray, count: IntArray) {
        Arrangements.placeCenter(val0, reparse, count, false)
    }

    final override fun onStart() {
        // no-op
    }

    final override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Any Number is accepted and truncated, so 3.9 is written as 3. A non-Number value throws
        // ClassCastException.
        jsonWriter.value((value as Number).toInt())
    }

    final override fun toString(): String {
        // Only kinds 12, 15, 18 and 26 have a label. Every other kind falls back to the default
        // Object form.
        return when (kind) {
            12.toByte() -> "NeverEqualPolicy"
            15.toByte() -> "ReferentialEqualityPolicy"
            18.toByte() -> "Center"
            26.toByte() -> "Arrangement#Center"
            else -> super.toString()
        }
    }

    final override fun getOffset(selectionLayout: SelectionInfo, i: Int): Long {
        // The offset comes straight from the layout's boundaryAt for index i.
        return selectionLayout.layout.boundaryAt(i)
    }

    // Always false, whatever token is passed.
    final override fun isEnabled(api: Token2): Boolean {
        return false
    }

    final override fun findLifecycleOwner(view: AbstractComposeView): Function0<Unit>? {
        // An attached view is bound to its lifecycle owner at once. A detached view instead waits
        // through an attach-state listener.
        if (view.isAttachedToWindow) {
            val owner = ViewTreeOwners.findViewTreeLifecycleOwner(view)
            if (owner != null) {
                // found a lifecycle owner
                return LifecycleDisposal.attachLifecycle(view, owner.lifecycle)
            } else {
                // no lifecycle owner!
                Logger2.warn("View tree for $view has no ViewTreeLifecycleOwner")
                MissingViewLogger.reportMissing()
                return null
            }
        } else {
            // The same ref is handed to both the listener and the returned RefDisposer, so both
            // see whatever ref.element holds at the time. It is filled only after the listener is
            // registered.
            val ref = Ref.ObjectRef<Function0<Unit>>()
            val listener = AttachStateListener(view, ref, 1.toByte())
            view.addOnAttachStateChangeListener(listener)
            ref.element = ListenerDisposer(view, listener, 14.toByte())
            return RefDisposer(ref, 1.toByte())
        }
    }

    companion object {
        @Volatile
        @JvmField
        var instance: PreferencesSerializer? = null

        @JvmField
        val instance1 = PreferencesSerializer(1.toByte())
        @JvmField
        val instance2 = PreferencesSerializer(2.toByte())
        @JvmField
        val coroutineErrors = CoroutineErrors(20.toByte())
        @JvmField
        val sentinel0 = Sentinel(0)
        @JvmField
        val sentinel1 = Sentinel(1)
        @JvmField
        val sentinel2 = Sentinel(2)
        @JvmField
        val instance5 = PreferencesSerializer(5.toByte())
        @JvmField
        val instance6 = PreferencesSerializer(6.toByte())
        @JvmField
        val instance7 = PreferencesSerializer(7.toByte())
        /**
         * Every coordinate is NaN, so any comparison against this rectangle's edges is false.
         */
        @JvmField
        val emptyRect = Rect(
            Float.NaN,
            Float.NaN,
            Float.NaN,
            Float.NaN
        )
        @JvmField
        val instance9 = PreferencesSerializer(9.toByte())
        @JvmField
        val instance10 = PreferencesSerializer(10.toByte())
        @JvmField
        val lock = Any()
        @JvmField
        val instance12 = PreferencesSerializer(12.toByte())
        @JvmField
        val instance13 = PreferencesSerializer(13.toByte())
        @JvmField
        val instance14 = PreferencesSerializer(14.toByte())
        @JvmField
        val instance15 = PreferencesSerializer(15.toByte())
        @JvmField
        val instance16 = PreferencesSerializer(16.toByte())
        @JvmField
        val instance17 = PreferencesSerializer(17.toByte())
        @JvmField
        val instance18 = PreferencesSerializer(18.toByte())
        @JvmField
        val instance19 = PreferencesSerializer(19.toByte())
        @JvmField
        val instance20 = PreferencesSerializer(20.toByte())
        @JvmField
        val instance21 = PreferencesSerializer(21.toByte())

        @JvmStatic
        fun getInstance(): PreferencesSerializer {
            // The check and the creation share one lock, so concurrent callers all get the same
            // object. Because the Int constructor ignores its argument, PreferencesSerializer(3)
            // has kind 11, not 3.
            synchronized(lock) {
                if (instance == null) {
                    instance = PreferencesSerializer(3)
                }
                return instance!!
            }
        }

        @JvmStatic
        fun tagWithPrefix(s: String): String {
            // The capacity of 23 is the 3-character prefix plus at most 20 kept characters.
            val sb = StringBuilder(23)
            sb.append("WM-")
            // Names of 20 characters or more are cut to their first 20, so
            // "abcdefghijklmnopqrstuvwxyz" becomes "WM-abcdefghijklmnopqrst". Shorter names are
            // kept whole.
            if (s.length >= 20) {
                sb.append(s.substring(0, 20))
            } else {
                sb.append(s)
            }
            return sb.toString()
        }
    }
}
