/*
 * Bundles many unrelated callbacks into one class: each instance holds a byte tag and a target
 * object, and each behavior casts target to the type it needs, so a method works only on an
 * instance built with a matching target. The action bar methods choose between a platform Activity
 * (tag 4) and a compat delegate. Other paths measure an extended button, run a snap animation,
 * apply window insets, check image memory-cache hits and build their keys, manage Lottie network
 * cache files, cancel or resume queued continuations, and configure alerts. The companion holds a
 * weak parent reference that the alert methods share, plus static file-name and log helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.app.ActionBar
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.BaseBundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import coil3.request.CachePolicy
import coil3.size.Precision
import coil3.size.Scale
import com.airbnb.lottie.network.FileExtension
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.dockedtoolbar.DockedToolbarLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.tapadoo.alerter.Alert
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Date
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.ContinuationImpl

class MultiDelegate : ActionBarToggleDelegate, FabSize, SnapAnimator, TaskContinuation, InstanceFactory,
    WindowInsetsHandler, CacheKeyFactory, CacheValueReader {

    /**
     * Tag set by the constructor. Methods that switch on it treat 4 (action bar) and 9 (insets)
     * specially and send every other value to the alternative branch.
     */
    @JvmField
    val type: Byte

    /**
     * Object that each method casts before use. It stays null when built with the (type, flag)
     * constructor, so that instance cannot serve the methods that read it.
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?, type: Byte) {
        this.type = type
        this.target = target
    }

    /**
     * The extra argument is discarded; only target and type are kept.
     */
    constructor(target: Any?, extra: Any?, type: Byte) {
        this.type = type
        this.target = target
    }

    /**
     * The flag is ignored and target stays null. The companion's shared instance is built this
     * way.
     */
    constructor(type: Byte, flag: Boolean) {
        this.type = type
    }

    /**
     * Wraps the listener in a GestureDetector with a null handler, under tag 24.
     */
    constructor(context: Context, listener: GestureListener) {
        this.type = 24
        this.target = GestureDetector(context, listener, null)
    }

    /**
     * Looks up the accessibility system service. The cast throws if the service is absent.
     */
    constructor(context: Context) {
        this.type = 5
        this.target = context.getSystemService("accessibility") as AccessibilityManager
    }

    /**
     * Tag 8, holding an AtomicBoolean seeded from initial.
     */
    constructor(initial: Boolean) {
        this.type = 8
        this.target = AtomicBoolean(initial)
    }

    override fun getHeight(): Int {
        return (this.target as ExtendedFloatingActionButton).measuredHeight
    }

    /**
     * Removes the button's own start and end padding and adds back s0 and t0, the values
     * getPaddingStart and getPaddingEnd report. For example, measured 200 with padding 16 on each
     * side, s0 12 and t0 20 gives 200 - 16 - 16 + 12 + 20 = 200.
     */
    override fun getWidth(): Int {
        val button = this.target as ExtendedFloatingActionButton
        return button.measuredWidth - button.paddingStart - button.paddingEnd + button.s0 + button.t0
    }

    override fun animateSnap(
        scope: SnapScrollScope,
        offset: Float,
        velocity: Float,
        callback: OffsetCallback,
        continuation: SuspendContinuation
    ): Any? {
        // Starts a fresh animation state at value 0 with the given velocity and passes the target
        // as the animation spec.
        val result = androidx.compose.foundation.gestures.snapping.b.a(
            scope, offset,
            StateDefaults.animationState(0.0f, velocity, 28), this.target as SnapAnimationSpec, callback,
            continuation as ContinuationImpl
        )
        // The suspension marker passes through unchanged so the caller's coroutine suspends. Any
        // other value is the finished snap result.
        return if (result === CoroutineSingletons.COROUTINE_SUSPENDED) result else result as SnapResult
    }

    /**
     * Navigation counts as visible only when an action bar exists and bit 4 of its display options
     * is set.
     */
    override fun isNavigationVisible(): Boolean {
        when (this.type.toInt()) {
            4 -> {
                val actionBar: ActionBar? = (this.target as Activity).actionBar
                return actionBar != null && (actionBar.displayOptions and 4) != 0
            }
            else -> {
                val delegate = this.target as CompatActivityDelegate
                // The compat delegate fills in its action bar in initActionBar, so that call comes
                // before the read; skipping it could leave actionBar null.
                delegate.initActionBar()
                val actionBar = delegate.actionBar
                return actionBar != null && (actionBar.getDisplayOptions() and 4) != 0
            }
        }
    }

    override fun getActionBarThemedContext(): Context {
        when (this.type.toInt()) {
            4 -> {
                val activity = this.target as Activity
                val actionBar: ActionBar? = activity.actionBar
                // Falls back to the activity itself when there is no platform action bar.
                return if (actionBar != null) actionBar.themedContext else activity
            }
            else -> return (this.target as CompatActivityDelegate).getActionBarThemedContext()
        }
    }

    /**
     * Does nothing when no action bar exists. Otherwise it sets both the up-indicator drawable and
     * its content description resource i.
     */
    override fun setActionBarUpIndicator(drawable: Drawable?, i: Int) {
        when (this.type.toInt()) {
            4 -> {
                val actionBar: ActionBar? = (this.target as Activity).actionBar
                if (actionBar != null) {
                    actionBar.setHomeAsUpIndicator(drawable)
                    actionBar.setHomeActionContentDescription(i)
                }
            }
            else -> {
                val delegate = this.target as CompatActivityDelegate
                delegate.initActionBar()
                val actionBar = delegate.actionBar
                if (actionBar != null) {
                    actionBar.setHomeAsUpIndicator(drawable)
                    actionBar.setHomeActionContentDescription(i)
                }
            }
        }
    }

    /**
     * Copies every waiter into a snapshot array before cancelling any, so changes the
     * cancellations make to the vector don't disturb the loop. Afterwards the vector is expected
     * to be empty; any entry left triggers Checks.fail.
     */
    fun cancelAll(cancellationException: CancellationException) {
        val vector = this.target as ObjectVector
        val count = vector.size
        val waiters = arrayOfNulls<CancellableWaiter>(count)
        for (index in 0 until count) {
            waiters[index] = (vector.content[index] as PendingRequest).continuation
        }
        for (index in 0 until count) {
            waiters[index]!!.cancel(cancellationException)
        }
        if (vector.size == 0) {
            return
        }
        Checks.fail("uncancelled requests present")
    }

    override fun getPaddingEnd(): Int {
        return (this.target as ExtendedFloatingActionButton).t0
    }

    override fun getPaddingStart(): Int {
        return (this.target as ExtendedFloatingActionButton).s0
    }

    /**
     * A null settings snapshot completes at once with a null result. Otherwise the returned task
     * combines the two controller tasks through whenAll.
     */
    override fun onSuccess(value: Any?): CompletionTask {
        val settings = value as SettingsSnapshot?
        val controller = (this.target as CrashReportContinuation).controller
        if (settings == null) {
            return TaskSupport.forResult(null)
        }
        return TaskSupport.whenAll(Arrays.asList<BackgroundTask>(controller.f(), controller.m.o(null, controller.e.a)))
    }

    /**
     * Reads the up-indicator drawable from the themed context. Each branch recycles its attribute
     * array right after reading index 0. The compat branch uses the tinting helper with a resource
     * attribute id instead of the platform attribute.
     */
    override fun getThemeUpIndicator(): Drawable? {
        when (this.type.toInt()) {
            4 -> {
                val typedArray: TypedArray = getActionBarThemedContext().obtainStyledAttributes(
                    null, intArrayOf(android.R.attr.homeAsUpIndicator), android.R.attr.actionBarStyle, 0
                )
                val drawable = typedArray.getDrawable(0)
                typedArray.recycle()
                return drawable
            }
            else -> {
                val attributes = TintedAttributes.obtainStyledAttributes(
                    (this.target as CompatActivityDelegate).getActionBarThemedContext(), null, intArrayOf(2130969385)
                )
                val drawable = attributes.getDrawable(0)
                attributes.recycle()
                return drawable
            }
        }
    }

    /**
     * Builds a new LoadJob on every call from the executors, listeners and pool stored in the
     * target arguments.
     */
    override fun create(): Any {
        val args = this.target as JobFactoryArgs
        return LoadJob(
            args.diskCacheExecutor as JobExecutor, args.sourceExecutor as JobExecutor,
            args.sourceUnlimitedExecutor as JobExecutor, args.animationExecutor as JobExecutor,
            args.jobListener as com.bumptech.glide.load.engine.c,
            args.resourceListener as com.bumptech.glide.load.engine.c, args.pool as ObjectPool
        )
    }

    /**
     * Returns new params on each call, independent of the target.
     */
    override fun getLayoutParams(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(-2, -2)
    }

    /**
     * Works like setActionBarUpIndicator but changes only the content description. The compat
     * branch also runs initActionBar before reading the bar.
     */
    override fun setActionBarDescription(i: Int) {
        when (this.type.toInt()) {
            4 -> {
                val actionBar: ActionBar? = (this.target as Activity).actionBar
                if (actionBar != null) {
                    actionBar.setHomeActionContentDescription(i)
                }
            }
            else -> {
                val delegate = this.target as CompatActivityDelegate
                delegate.initActionBar()
                val actionBar = delegate.actionBar
                if (actionBar != null) {
                    actionBar.setHomeActionContentDescription(i)
                }
            }
        }
    }

    /**
     * Returns a memory-cache hit only when the request allows cache reads, the cached bitmap
     * config suits the request and the cached size still satisfies the requested size and
     * precision. Every failed test returns null, so the caller loads the image again.
     */
    override fun getCacheValue(request: LoadRequest, key: ImageCacheKey, size: TargetSize, scale: Scale): CachedImage? {
        val cachePolicy = request.memoryCachePolicy
        val precision = request.precision
        if (cachePolicy.readEnabled) {
            val memoryCache = (this.target as coil3.a).d()
            // Value used when a hit carries no boolean sampled flag, so the hit is treated as not
            // sampled.
            val notSampled = false
            var cached: CachedImage?
            if (memoryCache != null) {
                // The lookup runs under the cache lock so the strong and weak maps are read
                // together.
                synchronized(memoryCache.lock) {
                    // Strong references are checked before the weak ones.
                    val strongEntry = ((memoryCache.strongMemoryCache.cache as LruStore).map as LinkedHashMap<Any?, Any?>)[key] as StrongEntry?
                    cached = if (strongEntry != null) CachedImage(strongEntry.image, strongEntry.extras) else null
                    if (cached == null) {
                        val weakCache = memoryCache.weakMemoryCache
                        // The weak cache keeps a list of entries per key. The first entry whose
                        // image is still reachable wins; if none is, the result stays null.
                        val entries = (weakCache.cache as LinkedHashMap<Any?, Any?>)[key] as ArrayList<*>?
                        if (entries != null) {
                            val count = entries.size
                            var index = 0
                            while (true) {
                                if (index >= count) {
                                    cached = null
                                    break
                                }
                                val entry = entries[index] as WeakEntry
                                val image = entry.imageRef.get() as DecodedImage?
                                cached = if (image != null) CachedImage(image, entry.extras) else null
                                if (cached != null) {
                                    break
                                }
                                index++
                            }
                            // Runs the weak cache's cleanUp after every scan of an existing list,
                            // still under the lock.
                            weakCache.cleanUp()
                        } else {
                            cached = null
                        }
                    }
                    val found = cached
                    // Non-shareable images are taken out of the cache once handed out.
                    if (found != null && !found.image.isShareable()) {
                        // Takes the same lock again while already holding it. JVM monitors are
                        // reentrant, so this nesting does not block.
                        synchronized(memoryCache.lock) {
                            val store = memoryCache.strongMemoryCache.cache as LruStore
                            val removed = (store.map as LinkedHashMap<Any?, Any?>).remove(key)
                            if (removed != null) {
                                // Subtracts the removed entry's size to keep the LRU running total
                                // matching the map, then reports the removal with a null
                                // replacement.
                                store.currentSize = store.getSize() - store.sizeOf(key, removed)
                                store.entryRemoved(key, removed, null)
                            }
                            (memoryCache.weakMemoryCache.cache as LinkedHashMap<Any?, Any?>).remove(key)
                        }
                    }
                }
            } else {
                cached = null
            }
            val hit = cached
            if (hit != null) {
                val image = hit.image
                val isBitmap = image is BitmapImageData
                val bitmapImage: BitmapImageData? = if (isBitmap) image as BitmapImageData else null
                val configValid: Boolean
                if (bitmapImage == null) {
                    configValid = true
                } else {
                    val config: Bitmap.Config? = bitmapImage.bitmap.config
                    // A bitmap with no config is judged as ARGB_8888.
                    configValid = RequestChecks.isConfigValid(request, config ?: Bitmap.Config.ARGB_8888)
                }
                if (configValid) {
                    // A key built with a size (see newCacheKey, which adds it when transformations
                    // exist) matches only a request whose size string is identical.
                    val sizeKey = key.extras["coil#size"] as String?
                    if (sizeKey != null) {
                        if (sizeKey != size.toString()) {
                            return null
                        }
                    } else {
                        val sampledValue = hit.extras["coil#is_sampled"]
                        val isSampled: Boolean? = if (sampledValue is Boolean) sampledValue else null
                        // Checks the size when the image was sampled, or when a concrete size is
                        // requested with non-inexact precision. An unsampled image is returned
                        // unchecked if the request is for the original size or uses inexact
                        // precision.
                        if ((isSampled ?: notSampled) || !EqualityUtil.areEqual(size, TargetSize.ORIGINAL) && precision != Precision.INEXACT) {
                            val width = image.getWidth()
                            val height = image.getHeight()
                            // Bitmaps are also capped by the request's max bitmap size; other
                            // images have no cap.
                            val maxSize: TargetSize = if (isBitmap) {
                                ExtrasUtil.getFromRequest(request, ExtraKeys.maxBitmapSize) as TargetSize
                            } else {
                                TargetSize.ORIGINAL
                            }
                            val requestedWidth = size.width
                            val requestedWidthPx = if (requestedWidth is PixelDimension) requestedWidth.px else Int.MAX_VALUE
                            val maxWidth = maxSize.width
                            // Unbounded dimensions become Int.MAX_VALUE, so the target is the
                            // smaller of the requested and maximum sizes. For example, requested
                            // 300 px with a maximum of 4096 gives 300.
                            val minWidth = Math.min(requestedWidthPx, if (maxWidth is PixelDimension) maxWidth.px else Int.MAX_VALUE)
                            val requestedHeight = size.height
                            val requestedHeightPx = if (requestedHeight is PixelDimension) requestedHeight.px else Int.MAX_VALUE
                            val maxHeight = maxSize.height
                            val minHeight = Math.min(requestedHeightPx, if (maxHeight is PixelDimension) maxHeight.px else Int.MAX_VALUE)
                            val widthRatio = minWidth.toDouble() / width
                            var ratio = minHeight.toDouble() / height
                            // FILL applies only when both target dimensions are bounded; otherwise
                            // FIT is used.
                            val effectiveScale = if (minWidth != Int.MAX_VALUE && minHeight != Int.MAX_VALUE) scale else Scale.FIT
                            val difference: Int
                            // FILL follows the larger ratio and FIT the smaller. ratio ends as the
                            // chosen scale factor and difference as the pixel gap on that axis.
                            // Example: cached 200x100 against a 100x100 target with FIT gives a
                            // width ratio of 0.5, below the height ratio of 1.0, so ratio is 0.5
                            // and difference is 100.
                            when (effectiveScale) {
                                Scale.FILL -> {
                                    if (widthRatio > ratio) {
                                        difference = Math.abs(minWidth - width)
                                        ratio = widthRatio
                                    } else {
                                        difference = Math.abs(minHeight - height)
                                    }
                                }
                                Scale.FIT -> {
                                    if (widthRatio < ratio) {
                                        difference = Math.abs(minWidth - width)
                                        ratio = widthRatio
                                    } else {
                                        difference = Math.abs(minHeight - height)
                                    }
                                }
                                else -> {
                                    Unreachable.fail()
                                    return null
                                }
                            }
                            // A gap of one pixel or less matches whatever the ratio. Otherwise
                            // EXACT needs a ratio of exactly 1.0, and INEXACT rejects only images
                            // that would need upscaling. In the example above, ratio 0.5 passes
                            // INEXACT but fails EXACT.
                            if (difference > 1) {
                                when (precision) {
                                    Precision.EXACT -> {
                                        if (ratio != 1.0) {
                                            return null
                                        }
                                    }
                                    Precision.INEXACT -> {
                                        if (ratio > 1.0) {
                                            return null
                                        }
                                    }
                                    else -> {
                                        Unreachable.fail()
                                        return null
                                    }
                                }
                            }
                        }
                    }
                    return hit
                }
            }
        }
        return null
    }

    /**
     * Tag 9 copies the left, top and right insets, but not the bottom, into the view and returns
     * the insets unconsumed. The other branch stores the insets in V only when the layout fits
     * system windows. It requests layout only when the stored value changes, then returns the
     * insets with the system window part consumed.
     */
    override fun onApplyWindowInsets(view: View, insets: InsetsCompat): InsetsCompat {
        when (this.type.toInt()) {
            9 -> {
                val insetView = this.target as InsetPaddingView
                insetView.insetLeft = insets.getInsetLeft()
                insetView.insetTop = insets.getInsetTop()
                insetView.insetRight = insets.getInsetRight()
                insetView.applyInsets()
                return insets
            }
            else -> {
                val collapsingToolbarLayout = this.target as CollapsingToolbarLayout
                val newInsets = if (collapsingToolbarLayout.fitsSystemWindows) insets else null
                if (!Objects.equals(collapsingToolbarLayout.V, newInsets)) {
                    collapsingToolbarLayout.V = newInsets
                    collapsingToolbarLayout.requestLayout()
                }
                return insets.impl.consumeSystemWindowInsets()
            }
        }
    }

    /**
     * Tries the final (non-temp) names for JSON, then ZIP, then GZIP, and returns the first file
     * that exists, or null. Each attempt calls getParentDir, which may create the directory.
     */
    fun getCachedFile(cacheKey: String): File? {
        val file = File(getParentDir(), buildCacheFileName(cacheKey, FileExtension.JSON, false))
        if (file.exists()) {
            return file
        }
        val file2 = File(getParentDir(), buildCacheFileName(cacheKey, FileExtension.ZIP, false))
        if (file2.exists()) {
            return file2
        }
        val file3 = File(getParentDir(), buildCacheFileName(cacheKey, FileExtension.GZIP, false))
        if (file3.exists()) {
            return file3
        }
        return null
    }

    /**
     * If emoji support has load state 1, the result is fixed: true only when the editor extras
     * carry the metadata version key, false otherwise. In any other state it returns a mutable
     * state that starts false and is handed to an EmojiInitCallback registered for initialization.
     */
    fun getLoadState(): ObservableState {
        val emojiSupport = EmojiSupport.get()
        if (emojiSupport.getLoadState() == 1) {
            val editorInfo = EditorInfo()
            emojiSupport.updateEditorInfo(editorInfo)
            val extras: BaseBundle? = editorInfo.extras
            if (!(extras != null && extras.containsKey("android.support.text.emoji.emojiCompat_metadataVersion"))) {
                return StateDefaults.falseState
            }
            return FixedState(true)
        }
        val state: MutableStateValue = androidx.compose.runtime.m.i(false)
        emojiSupport.registerInitCallback(EmojiInitCallback(this, emojiSupport, state))
        return state
    }

    /**
     * Walks the registered keyers in list order, asks only those whose matcher accepts data, and
     * keeps the first non-null key. A disabled memory policy, or no keyer producing a key, returns
     * null.
     */
    override fun newCacheKey(request: LoadRequest, data: Any, options: LoadOptions, listener: LoadListener): ImageCacheKey? {
        val cachePolicy = request.memoryCachePolicy
        val extras = request.memoryCacheKeyExtras
        if (cachePolicy != CachePolicy.DISABLED) {
            val keyers: List<*> = (this.target as coil3.a).d.c
            val count = keyers.size
            var index = 0
            var key: String?
            while (true) {
                if (index >= count) {
                    key = null
                    break
                }
                val pair = keyers[index] as Pair<*, *>
                val keyer = pair.component1() as MemoryKeyer
                if ((pair.component2() as TypeMatcher).matches(data)) {
                    // Variant 0 keys android.resource URIs together with the night-mode bits, so a
                    // change in those bits gives a different key. Variant 1 handles only file or
                    // scheme-less URIs that have a path. It skips android_asset paths, runs only
                    // when addLastModifiedToKey is true, and appends the file's last-modified
                    // time. Every other variant uses the URI's data directly.
                    key = when (keyer.variant) {
                        0 -> {
                            val uri = data as ParsedUri
                            if (EqualityUtil.areEqual(uri.scheme, "android.resource")) {
                                val configuration: Configuration = options.context.resources.configuration
                                // Night mode bits of the UI mode.
                                val nightMode = configuration.uiMode and 0x30
                                uri.toString() + ":" + nightMode
                            } else {
                                null
                            }
                        }
                        1 -> {
                            val uri = data as ParsedUri
                            val scheme = uri.scheme
                            if (scheme != null && scheme != "file" || uri.path == null) {
                                null
                            } else if (EqualityUtil.areEqual(uri.scheme, "file") &&
                                EqualityUtil.areEqual(kotlin.collections.a.x0(UriUtils.pathSegments(uri)), "android_asset") ||
                                !(ExtrasUtil.getFromOptions(options, ExtraKeys.addLastModifiedToKey) as Boolean)
                            ) {
                                null
                            } else {
                                val filePath = UriUtils.filePath(uri)
                                if (filePath != null) {
                                    val fileSystem = options.fileSystem
                                    val lastModified = fileSystem.metadata(PathFactory.toPath(filePath)).lastModifiedAtMillis as Long?
                                    uri.toString() + "-" + lastModified
                                } else {
                                    null
                                }
                            }
                        }
                        else -> (data as ParsedUri).data
                    }
                    if (key != null) {
                        break
                    }
                }
                index++
            }
            if (key == null) {
                return null
            }
            // Transformation results depend on the target size, so the size string goes into a
            // copy of the extras under coil#size. The request's own extras stay unchanged, and
            // getCacheValue later requires an exact size match for such keys.
            if (!(ExtrasUtil.getFromRequest(request, ExtraKeys.transformations) as List<*>).isEmpty()) {
                val map = LinkedHashMap(extras)
                map["coil#size"] = options.size.toString()
                return ImageCacheKey(key, map)
            }
            return ImageCacheKey(key, extras)
        }
        return null
    }

    /**
     * Makes sure the lottie_network_cache directory exists under the app cache directory. A plain
     * file occupying that name is deleted first.
     */
    fun getParentDir(): File {
        val context = (this.target as CacheContextHolder).context
        val file = File(context.cacheDir, "lottie_network_cache")
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    /**
     * Resumes each queued continuation with success in index order, then clears the vector. With
     * size 0 the range is empty and only the clear runs.
     */
    fun resumeAll() {
        val vector = this.target as ObjectVector
        val range = Ranges.until(0, vector.size)
        var index = range.first
        val last = range.last
        if (index <= last) {
            while (true) {
                (vector.content[index] as PendingRequest).continuation.resumeWith(Result.success(VoidValue.INSTANCE))
                if (index == last) {
                    break
                }
                index++
            }
        }
        vector.clear()
    }

    /**
     * The flags s (bottom) and c (top) are tri-state. Null means automatic: the inset applies only
     * when the layout-params check passes and the layout fits system windows. True forces the
     * inset and false forces zero. When both are false the padding is left untouched.
     */
    override fun onApplyRelativePadding(view: View, insets: InsetsCompat, padding: RelativePaddingValues): InsetsCompat {
        val dockedToolbarLayout = this.target as DockedToolbarLayout
        val bottomFlag: Boolean? = dockedToolbarLayout.s
        val topFlag: Boolean? = dockedToolbarLayout.c
        if (topFlag == null || bottomFlag == null || topFlag || bottomFlag) {
            val systemInsets = insets.impl.getInsets(655)
            val bottomInset = systemInsets.bottom
            val topInset = systemInsets.top
            val layoutParams = view.layoutParams
            val autoTop = if (DockedToolbarLayout.a(layoutParams, 48) && topFlag == null && dockedToolbarLayout.fitsSystemWindows) topInset else 0
            val autoBottom = if (DockedToolbarLayout.a(layoutParams, 80) && bottomFlag == null && dockedToolbarLayout.fitsSystemWindows) bottomInset else 0
            val paddingBottom = if (bottomFlag != null) (if (!bottomFlag) 0 else bottomInset) else autoBottom
            val paddingTop = if (topFlag != null) (if (!topFlag) 0 else topInset) else autoTop
            // Adds the insets to the incoming padding object, changing it in place, then applies
            // the result to the view.
            padding.top += paddingTop
            padding.bottom += paddingBottom
            view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom)
        }
        return insets
    }

    /**
     * Needs both a live parent in the shared weak reference and a non-null alert. The color is
     * resolved through the application context.
     */
    fun setBackgroundColorRes(colorRes: Int) {
        val ref: Reference<*>? = parentRef
        if (ref != null) {
            val viewGroup = ref.get() as ViewGroup?
            if (viewGroup != null) {
                val alert = this.target as Alert?
                if (alert != null) {
                    val context = viewGroup.context
                    alert.setAlertBackgroundColor(context.applicationContext.getColor(colorRes))
                }
            }
        }
    }

    /**
     * Loads the animation with the alert's own context and does nothing when target is null.
     */
    fun setEnterAnimationRes(animationRes: Int) {
        val alert = this.target as Alert?
        if (alert != null) {
            val animation: Animation = AnimationUtils.loadAnimation(alert.context, animationRes)
            alert.enterAnimation = animation
        }
    }

    /**
     * Posts a ViewTask for the parent to the main looper, so it runs later on the UI thread. An
     * unset or cleared reference skips posting.
     */
    fun postOnParent() {
        val ref: Reference<*>? = parentRef
        if (ref != null) {
            val viewGroup = ref.get() as ViewGroup?
            if (viewGroup != null) {
                Handler(Looper.getMainLooper()).post(ViewTask(viewGroup, this, 5.toByte()))
            }
        }
    }

    /**
     * Copies the stream into the temp-named file in 1 KB chunks. The output is closed first and
     * the input after it, each in a finally block. The returned file keeps its temp name.
     */
    @Throws(IOException::class)
    fun writeTempCacheFile(cacheKey: String, inputStream: InputStream, extension: FileExtension): File {
        val fileName = buildCacheFileName(cacheKey, extension, true)
        val file = File(getParentDir(), fileName)
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                while (true) {
                    val read = inputStream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            inputStream.close()
        }
        return file
    }

    /**
     * Tag 12 gets a TaggedContainer and tag 27 an access-ordered LinkedHashMap, which iterates
     * from least to most recently used. Every other tag gets an empty ObjectVector with room for
     * 16, the shape cancelAll and resumeAll expect.
     */
    constructor(type: Byte) {
        this.type = type
        when (type.toInt()) {
            12 -> this.target = TaggedContainer(14.toByte())
            27 -> this.target = LinkedHashMap<Any?, Any?>(0, 0.75f, true)
            else -> this.target = ObjectVector(arrayOfNulls<PendingRequest>(16), 0)
        }
    }

    companion object {
        /**
         * Shared by all instances. The alert methods read the parent ViewGroup from it and skip
         * their work when it is null or cleared.
         */
        @JvmField
        var parentRef: WeakReference<*>? = null

        /**
         * Built with tag 2 and no target.
         */
        @JvmField
        val shared = MultiDelegate(2.toByte(), false)

        @JvmField
        val sharedLock = LoggingGuard()

        @JvmStatic
        fun buildCacheFileName(filename: String, extension: FileExtension, temp: Boolean): String {
            val extensionText = if (temp) extension.tempExtension() else extension.extension
            var name = filename.replace(Regex("\\W+"), "")
            val maxLength = 242 - extensionText.length
            if (name.length > maxLength) {
                val digester: MessageDigest
                try {
                    digester = MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    name = name.substring(0, maxLength)
                    return StringUtil.concat("lottie_cache_", name, extensionText)
                }
                val digest = digester.digest(name.toByteArray(Charset.defaultCharset()))
                val sb = StringBuilder()
                for (b in digest) {
                    // %02x on a boxed byte prints the unsigned two-digit form, so each of the 16
                    // digest bytes yields exactly two characters.
                    sb.append(String.format("%02x", b))
                }
                name = sb.toString()
            }
            return StringUtil.concat("lottie_cache_", name, extensionText)
        }

        /**
         * Divides the nanosecond timestamp by 1,000,000 to get milliseconds; for example,
         * 1,500,000,000 ns becomes 1500 ms. When the record has a log site it writes one formatted
         * line to standard error and flushes. Without a log site it raises an illegal-state error
         * instead of printing.
         */
        @JvmStatic
        fun logErrorWithSite(message: String, record: LogRecordData) {
            val sb = StringBuilder()
            val date = Date(record.timestampNanos / 1000000L)
            sb.append(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(date))
            sb.append(": logging error [")
            val logSite: LogSite? = record.logSite
            if (logSite != null) {
                LogSiteFormatter.appendLogSite(1, logSite, sb)
                val line = sb.append("]: ").append(message)
                System.err.println(line)
                System.err.flush()
                return
            }
            Errors.illegalState("cannot request log site information prior to postProcess()")
        }
    }

    /**
     * Tag 20, wrapping the view in TextViewSupport.
     */
    constructor(view: TextView) {
        this.type = 20
        this.target = TextViewSupport(view)
    }
}
