/*
 * Lets a single zero-argument callable type stand in for many small bodies: invoke switches on
 * kind, casts target to the type that branch expects, and runs it. Most branches forward to one
 * method, return the target itself, or do a small side effect and return Unit. The long branches
 * decode a Coil image from a byte source with EXIF rotation, power-of-two sampling and density
 * scaling; build an Apollo interceptor list; and work out a window size in both pixels and dp.
 * kind and target are fixed at construction, so a mismatched pair only fails at invoke, as a
 * ClassCastException. Every throwable raised inside invoke, checked ones included, leaves through
 * sneakyThrow unwrapped.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.tooling.ComposeViewAdapter;

import coil3.size.Precision;
import coil3.size.Scale;

import com.github.islamkhsh.CardSliderViewPager;
import com.solvonix.nzb360.AddNewIndexerView;
import com.solvonix.nzb360.downloaderfragmenthost.DownloaderFragmentHost;
import com.solvonix.nzb360.helpers.BaseViewModel;
import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetFragmentKt;
import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetViewModel;
import com.solvonix.nzb360.settings.CustomHeaders.CustomHeadersView;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Stack;

import kotlin.collections.builders.ListBuilder;

/** Runs one of several zero-argument bodies, chosen by {@code kind}, against {@code target}. */
public final class DispatchingCallable implements ZeroArgFunction {
    /**
     * Selects the branch of invoke: values 0 to 28 have their own bodies, and any other value,
     * negative bytes included, falls to the default branch.
     */
    public final byte kind;
    /**
     * Receiver that the chosen branch casts to its own expected type; kind 6 never reads it.
     */
    public final Object target;

    /**
     * Arguments come target first, then kind, the reverse of the field order.
     */
    public DispatchingCallable(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The catch lets branches throw checked exceptions (the decode branch throws stored
        // Exceptions) even though invoke declares none.
        try {
            byte b = this.kind;
            // Scratch slots shared by the window-size and preview branches; they start null so the
            // later "found" checks mean something.
            Context context = null;
            Object obj = null;
            switch (b) {
                case 0:
                    return AddNewIndexerView.provideLazyValue((AddNewIndexerView) this.target);
                case 1:
                    ConfigurationTracker tracker = (ConfigurationTracker) this.target;
                    // Copies the values looked up under the configuration key and then the context
                    // key into the tracker's two mutable states, and returns Unit.
                    Configuration configuration = (Configuration) ComposeHelpers.currentValueOf(tracker, LocalConfiguration.configurationKey);
                    ((MutableStateHolder) tracker.configurationState).setValue(configuration);
                    Context localContext = (Context) ComposeHelpers.currentValueOf(tracker, LocalConfiguration.contextKey);
                    ((MutableStateHolder) tracker.contextState).setValue(localContext);
                    return UnitValue.INSTANCE;
                case 2:
                    // Returns the boxed packed size held in the owner's size state, unchanged.
                    PackedValue sizeValue = (PackedValue) ((MutableStateHolder) ((SizeStateOwner) this.target).sizeState).getValue();
                    long packed = sizeValue.packed;
                    return sizeValue;
                case 3:
                    ScopeUtils.cancel(((androidx.compose.ui.platform.c) this.target).t, null);
                    return UnitValue.INSTANCE;
                case 4:
                    KotlinHelpers.release((ReleasableResource) this.target);
                    return UnitValue.INSTANCE;
                case 5:
                    return ((DataProvider) this.target).data();
                case 6:
                    // A body that does nothing and yields Unit.
                    return UnitValue.INSTANCE;
                case 7:
                    GraphClient client = (GraphClient) this.target;
                    // The list order is the order of the chain: the config's leading, custom and
                    // extra interceptors, then one interceptor built around a fixed default
                    // policy, then the trailing ones, and the client's final interceptor last.
                    // Reordering these lines changes which interceptor sees a request first.
                    ListBuilder listBuilder = CollectionUtils.newListBuilder();
                    InterceptorConfig interceptorConfig = client.config;
                    listBuilder.addAll((ArrayList) interceptorConfig.leadingInterceptors);
                    listBuilder.addAll((ArrayList) interceptorConfig.customInterceptors);
                    listBuilder.addAll((ArrayList) interceptorConfig.extraInterceptors);
                    com.apollographql.apollo.interceptor.b defaultPolicy = com.apollographql.apollo.interceptor.b.a_2;
                    listBuilder.add(new com.apollographql.apollo.interceptor.a(defaultPolicy));
                    listBuilder.addAll((ArrayList) interceptorConfig.trailingInterceptors);
                    listBuilder.add(client.finalInterceptor);
                    return listBuilder.build();
                case 8:
                    return ArrEditPathBottomSheetFragmentKt.startDirectEdit((ArrEditPathBottomSheetViewModel) this.target);
                case 9:
                    Object[] items = (Object[]) this.target;
                    // getClass throws a NullPointerException for a null array before it can be
                    // wrapped in the iterator.
                    items.getClass();
                    return new CompositeIterator(items);
                case 10:
                    return BaseViewModel.initialStateOf((BaseViewModel) this.target);
                case 11:
                    // Returns the target itself, with the cast serving only as a type check; kinds
                    // 14 and 26 work the same way.
                    return (StoredValue) this.target;
                case 12:
                    // Decodes with BitmapFactory in up to three reads of one peekable source: a
                    // bounds-only pass, an EXIF read for four formats, and the full decode. The
                    // first two read through peek(), so the full decode still starts at the first
                    // byte of the stream.
                    coil3.decode.a decoder = (coil3.decode.a) this.target;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    DecodeOptions request = decoder.b_2;
                    ByteSource source = decoder.a_2.source();
                    // Read errors end up in the wrapper's exception field. That field is checked
                    // after the bounds pass, after the EXIF read and after the full decode, and
                    // the first error found is thrown at the end of the branch.
                    ExceptionCatchingSource safeSource = new ExceptionCatchingSource(source);
                    PeekableSource bufferedSource = new PeekableSource(safeSource);
                    // First pass reads only the bounds and the mime type.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(new SourceInputStream(bufferedSource.peek(), (byte) 1), null, options);
                    Exception boundsError = safeSource.exception;
                    if (boundsError == null) {
                        options.inJustDecodeBounds = false;
                        Paint paint = BitmapPaints.PAINT;
                        String mimeType = options.outMimeType;
                        decoder.d.getClass();
                        ExifData exifData;
                        // Only JPEG, WebP, HEIC and HEIF are read for EXIF; any other type, or a
                        // null mime type when the bounds pass could not identify the format, gets
                        // ExifData.NONE, meaning no rotation and no flip.
                        if (mimeType != null && (mimeType.equals("image/jpeg") || mimeType.equals("image/webp") || mimeType.equals("image/heic") || mimeType.equals("image/heif"))) {
                            boolean exifSupported = ExifReader.supported;
                            ExifReader exifReader = new ExifReader(new ExifStream(new SourceInputStream(bufferedSource.peek(), (byte) 1)));
                            int orientation = exifReader.getOrientation();
                            // EXIF orientations 2, 4, 5 and 7 are the mirrored ones; three of them
                            // also rotate, so 7 gives a flip plus 90 degrees and 5 a flip plus
                            // 270.
                            boolean flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                            // 3 and 4 map to 180, 5 and 8 to 270, 6 and 7 to 90; any other value,
                            // including 1, 2 and unknown ones, keeps 0.
                            int rotation = 0;
                            switch (exifReader.getOrientation()) {
                                case 3:
                                case 4:
                                    rotation = 180;
                                    break;
                                case 5:
                                case 8:
                                    rotation = 270;
                                    break;
                                case 6:
                                case 7:
                                    rotation = 90;
                                    break;
                            }
                            exifData = new ExifData(rotation, flipped);
                        } else {
                            exifData = ExifData.NONE;
                        }
                        short rotationDegrees = exifData.rotationDegrees;
                        boolean isFlipped = exifData.isFlipped;
                        Exception exifError = safeSource.exception;
                        if (exifError == null) {
                            options.inMutable = false;
                            ExtraKey colorSpaceKey = BitmapExtras.colorSpace;
                            ColorSpace colorSpace = (ColorSpace) LayoutDirectionResolver.getExtra(request, colorSpaceKey);
                            Context requestContext = request.context;
                            // The preferred colour space is set only when the request carries one;
                            // otherwise BitmapFactory's own choice stands.
                            if (colorSpace != null) {
                                options.inPreferredColorSpace = (ColorSpace) LayoutDirectionResolver.getExtra(request, colorSpaceKey);
                            }
                            // The extra is unboxed, so the request must hold a value for it.
                            options.inPremultiplied = (Boolean) LayoutDirectionResolver.getExtra(request, BitmapExtras.premultiplied);
                            Bitmap.Config config = (Bitmap.Config) LayoutDirectionResolver.getExtra(request, BitmapExtras.bitmapConfig);
                            // A rotated or flipped result is redrawn onto a software Canvas below,
                            // so a missing or HARDWARE config is replaced with ARGB_8888.
                            if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                                config = Bitmap.Config.ARGB_8888;
                            }
                            // RGB_565 is used only when the request allows it, the config is
                            // ARGB_8888 at this point, and the image is JPEG, which has no alpha
                            // to lose.
                            if (((Boolean) LayoutDirectionResolver.getExtra(request, BitmapExtras.allowRgb565)).booleanValue() && config == Bitmap.Config.ARGB_8888 && KotlinHelpers.areEqual(options.outMimeType, "image/jpeg")) {
                                config = Bitmap.Config.RGB_565;
                            }
                            // A source whose stored config is RGBA_F16 keeps that config unless
                            // HARDWARE was asked for.
                            if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                                config = Bitmap.Config.RGBA_F16;
                            }
                            options.inPreferredConfig = config;
                            int decodedWidth = options.outWidth;
                            int decodedHeight;
                            // A width or height of zero or less means the bounds are unknown;
                            // sampling and scaling are turned off and the image decodes at its
                            // stored size.
                            if (decodedWidth <= 0 || (decodedHeight = options.outHeight) <= 0) {
                                options.inSampleSize = 1;
                                options.inScaled = false;
                            } else {
                                // For 90 or 270 degrees, width and height swap, because the target
                                // size applies to the image as it will be shown after rotation.
                                boolean rotated = rotationDegrees == 90 || rotationDegrees == 270;
                                int srcWidth = rotated ? decodedHeight : decodedWidth;
                                int srcHeight = rotated ? decodedWidth : decodedHeight;
                                Scale scale = request.scale;
                                long dstSize = PaddingModifiers.computeTargetSize(srcWidth, srcHeight, request.size, scale, (SizeSpec) LayoutDirectionResolver.getExtra(request, SizeExtras.maxSize));
                                // computeTargetSize returns width in the high 32 bits and height
                                // in the low 32.
                                int dstWidth = (int) (dstSize >> 32);
                                int dstHeight = (int) (dstSize & 4294967295L);
                                // highestOneBit rounds each ratio down to a power of two. For
                                // example, a 4000x3000 source with a 1000x1000 target gives 4 for
                                // width and 2 for height (3000/1000 is 3, rounded down to 2).
                                int widthSampleSize = Integer.highestOneBit(srcWidth / dstWidth);
                                int heightSampleSize = Integer.highestOneBit(srcHeight / dstHeight);
                                int[] scaleMapping = DecoderWhenMappings.$SwitchMap$coil3$size$Scale;
                                int sampleSize;
                                // Mapping case 1 takes the smaller sample size, so the decoded
                                // image still covers the target in both dimensions; case 2 takes
                                // the larger, so the image fits inside it. In the example, case 1
                                // gives 2 and case 2 gives 4.
                                switch (scaleMapping[scale.ordinal()]) {
                                    case 1:
                                        sampleSize = Math.min(widthSampleSize, heightSampleSize);
                                        break;
                                    case 2:
                                        sampleSize = Math.max(widthSampleSize, heightSampleSize);
                                        break;
                                    default:
                                        WhenErrors.noBranchMatched();
                                        return null;
                                }
                                // A ratio below 1 makes highestOneBit return 0, so the floor of 1
                                // keeps inSampleSize valid.
                                if (sampleSize < 1) {
                                    sampleSize = 1;
                                }
                                options.inSampleSize = sampleSize;
                                // The remaining scale is measured against the sampled size. In the
                                // case 1 example, 4000x3000 sampled by 2 is 2000x1500, giving
                                // scales of 0.5 and about 0.667; the max, 0.667, makes the result
                                // 1333x1000.
                                double sampleDivisor = sampleSize;
                                double sampledWidth = srcWidth / sampleDivisor;
                                double sampledHeight = srcHeight / sampleDivisor;
                                SizeSpec maxSize = (SizeSpec) LayoutDirectionResolver.getExtra(request, SizeExtras.maxSize);
                                double widthScale = dstWidth / sampledWidth;
                                double heightScale = dstHeight / sampledHeight;
                                double scaleFactor;
                                switch (scaleMapping[scale.ordinal()]) {
                                    case 1:
                                        scaleFactor = Math.max(widthScale, heightScale);
                                        break;
                                    case 2:
                                        scaleFactor = Math.min(widthScale, heightScale);
                                        break;
                                    default:
                                        WhenErrors.noBranchMatched();
                                        return null;
                                }
                                // A Pixels limit caps the factor so that sampled width times
                                // factor stays within it; the height check below works the same
                                // way. Non-pixel limits are ignored.
                                SizeDimension maxWidth = maxSize.width;
                                if (maxWidth instanceof Pixels) {
                                    double widthLimit = ((Pixels) maxWidth).px / sampledWidth;
                                    if (scaleFactor > widthLimit) {
                                        scaleFactor = widthLimit;
                                    }
                                }
                                SizeDimension maxHeight = maxSize.height;
                                if (maxHeight instanceof Pixels) {
                                    double heightLimit = ((Pixels) maxHeight).px / sampledHeight;
                                    if (scaleFactor > heightLimit) {
                                        scaleFactor = heightLimit;
                                    }
                                }
                                // With INEXACT precision no upscaling is done: any factor above 1
                                // is cut to 1, so small images keep their decoded size.
                                if (request.precision == Precision.INEXACT && scaleFactor > 1.0d) {
                                    scaleFactor = 1.0d;
                                }
                                // Only a factor of exactly 1 leaves inScaled off; any other factor
                                // turns it on and needs the two densities set below.
                                boolean unscaled = scaleFactor == 1.0d;
                                options.inScaled = !unscaled;
                                if (!unscaled) {
                                    // Densities are chosen so that their ratio equals the scale factor.
                                    if (scaleFactor > 1.0d) {
                                        // Above 1 the target density is pinned at
                                        // Integer.MAX_VALUE and the source density divided down,
                                        // because multiplying would overflow an int. A factor of
                                        // 2.0 gives inDensity 1073741824, after rounding.
                                        options.inDensity = MathUtils.roundToInt(2.147483647E9d / scaleFactor);
                                        options.inTargetDensity = Integer.MAX_VALUE;
                                    } else {
                                        // Below 1 the roles swap and the target density is
                                        // multiplied down; 0.5 gives inTargetDensity 1073741824
                                        // against MAX_VALUE.
                                        options.inDensity = Integer.MAX_VALUE;
                                        options.inTargetDensity = MathUtils.roundToInt(2.147483647E9d * scaleFactor);
                                    }
                                }
                            }
                            Bitmap bitmap;
                            try {
                                // The full decode reads the buffered source itself, not a peek. On
                                // any throwable, closeFinally closes that source before the error
                                // is rethrown.
                                bitmap = BitmapFactory.decodeStream(new SourceInputStream(bufferedSource, (byte) 1), null, options);
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    ComposeNodeHelper.closeFinally(bufferedSource, e);
                                }
                            }
                            // On the normal path the source is closed before the stored error is
                            // checked, so the full decode closes it whether it returns or throws.
                            bufferedSource.close();
                            Exception decodeError = safeSource.exception;
                            if (decodeError == null) {
                                if (bitmap != null) {
                                    // Marking the bitmap with the display's density means the
                                    // BitmapDrawable built below, which uses the same resources,
                                    // does not rescale it.
                                    bitmap.setDensity(requestContext.getResources().getDisplayMetrics().densityDpi);
                                    if (isFlipped || rotationDegrees > 0) {
                                        // The matrix flips first and rotates second, both about
                                        // the centre, then shifts the mapped bounds back to the
                                        // origin. For example, 90 degrees on a 400x300 bitmap maps
                                        // to x 50..350 and y -50..350, so it translates by (-50,
                                        // 50).
                                        Matrix matrix = new Matrix();
                                        float centerX = bitmap.getWidth() / 2.0f;
                                        float centerY = bitmap.getHeight() / 2.0f;
                                        if (isFlipped) {
                                            matrix.postScale(-1.0f, 1.0f, centerX, centerY);
                                        }
                                        if (rotationDegrees > 0) {
                                            matrix.postRotate(rotationDegrees, centerX, centerY);
                                        }
                                        RectF rectF = new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
                                        matrix.mapRect(rectF);
                                        float left = rectF.left;
                                        if (left != 0.0f || rectF.top != 0.0f) {
                                            matrix.postTranslate(-left, -rectF.top);
                                        }
                                        Bitmap transformedBitmap;
                                        // Quarter turns swap width and height for the new bitmap;
                                        // a null config falls back to ARGB_8888.
                                        if (rotationDegrees != 90 && rotationDegrees != 270) {
                                            Bitmap.Config bitmapConfig = bitmap.getConfig();
                                            transformedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                                        } else {
                                            Bitmap.Config bitmapConfig = bitmap.getConfig();
                                            transformedBitmap = Bitmap.createBitmap(bitmap.getHeight(), bitmap.getWidth(), bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                                        }
                                        new Canvas(transformedBitmap).drawBitmap(bitmap, matrix, BitmapPaints.PAINT);
                                        // The decoded bitmap is recycled once it has been drawn,
                                        // so only the transformed copy is kept.
                                        bitmap.recycle();
                                        bitmap = transformedBitmap;
                                    }
                                    Resources resources = requestContext.getResources();
                                    ImageValue image = ImageConversions.asImage(new BitmapDrawable(resources, bitmap));
                                    // The result is flagged whenever power-of-two sampling or
                                    // density scaling was applied, meaning it is not the image at
                                    // its stored size.
                                    boolean sampled = options.inSampleSize > 1 || options.inScaled;
                                    return new DecodeResult(image, sampled);
                                }
                                // A null bitmap with no stored read error is reported through
                                // CoroutineErrors.fail with this message.
                                CoroutineErrors.fail("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                                return null;
                            }
                            throw decodeError;
                        } else {
                            throw exifError;
                        }
                    } else {
                        throw boundsError;
                    }
                case 13:
                    LazyComponentHost host = (LazyComponentHost) this.target;
                    // The component is built once through LayoutDirectionResolver.resolve and
                    // cached on the host, so later calls return the same instance until
                    // cachedComponent is cleared.
                    BuiltComponent component = host.cachedComponent;
                    if (component != null) {
                        return component;
                    }
                    BuiltComponent builtComponent = LayoutDirectionResolver.resolve(host).build();
                    host.cachedComponent = builtComponent;
                    return builtComponent;
                case 14:
                    return (RectBounds) this.target;
                case 15:
                    CardSliderViewPager pager = (CardSliderViewPager) this.target;
                    int pagerCompanionValue = CardSliderViewPager.O;
                    pager.d();
                    return UnitValue.INSTANCE;
                case 16:
                    MenuStackState menuState = (MenuStackState) this.target;
                    Stack stack = menuState.menuStack;
                    // The top entry is popped only when it is a SubMenu, and its parent menu is
                    // then closed with false; an empty stack, or any other kind of top entry, is
                    // left as it is.
                    if (!stack.isEmpty() && (stack.peek() instanceof SubMenu)) {
                        Object popped = stack.pop();
                        popped.getClass();
                        menuState.closeMenu(((SubMenuEntry) popped).parentMenu, false);
                    }
                    return UnitValue.INSTANCE;
                case 17:
                    ZeroArgFunction callback = ((androidx.compose.foundation.d) this.target).c0;
                    if (callback != null) {
                        callback.invoke();
                    }
                    // TRUE comes back whether or not a callback was set and run.
                    return Boolean.TRUE;
                case 18:
                    ViewGroup adapter = (ComposeViewAdapter) this.target;
                    int adapterCompanionValue = ComposeViewAdapter.K;
                    View childAt = adapter.getChildAt(0);
                    // getClass makes a missing first child fail at once with a
                    // NullPointerException; the cast then requires that child to be a ComposeView.
                    childAt.getClass();
                    View rootView = ((ComposeView) childAt).getChildAt(0);
                    // Only a ComposeOwnerView root is passed on to AndroidComposeView.j; any other
                    // view leaves obj null, and that step is skipped.
                    if (rootView instanceof ComposeOwnerView) {
                        obj = (ComposeOwnerView) rootView;
                    }
                    if (obj != null) {
                        AndroidComposeView.j(((AndroidComposeView) obj).getRoot());
                    }
                    boolean hasPendingChanges = false;
                    // The modified set is read only under the global snapshot lock, while
                    // applyPending is called after the lock is released, and only when the set was
                    // non-empty.
                    synchronized (SnapshotGlobals.lock) {
                        ModifiedSet modified = SnapshotGlobals.current.modified;
                        if (modified != null && modified.isNotEmpty()) {
                            hasPendingChanges = true;
                        }
                    }
                    if (hasPendingChanges) {
                        SnapshotGlobals.applyPending();
                    }
                    return UnitValue.INSTANCE;
                case 19:
                    CollectorOwner collectorOwner = (CollectorOwner) this.target;
                    // Each call creates a new Collector, registers it with the owner and returns
                    // it, so repeated calls register several.
                    Collector collector = new Collector();
                    collectorOwner.collectors.add(collector);
                    return collector;
                case 20:
                    // Returns the window size in pixels and dp. With a hosting Activity, input
                    // method service or Application found, it uses window metrics; without one, it
                    // falls back to the configuration's screen size.
                    View view = ((ViewNode) this.target).view;
                    if (PackedLong.isSame(0L, 0L)) {
                        Context viewContext = view.getContext();
                        ContextWrapper contextWrapper;
                        // Walks the wrapper chain up to the hosting Activity, input method service or Application.
                        for (Context candidate = viewContext; candidate instanceof ContextWrapper; candidate = contextWrapper.getBaseContext()) {
                            if (candidate instanceof Activity || candidate instanceof InputMethodService || candidate instanceof Application) {
                                context = candidate;
                                obj = context;
                                break;
                            }
                            contextWrapper = (ContextWrapper) candidate;
                            // The walk also stops at a wrapper with no base context, or at a base
                            // that is not a ContextWrapper, leaving obj null so the configuration
                            // fallback below is used.
                            if (contextWrapper.getBaseContext() == null) {
                                break;
                            }
                        }
                        if (obj != null) {
                            WindowMetricsProvider.COMPANION.getClass();
                            WindowMetricsDefaults metricsDefaults = WindowMetricsDefaults.defaultInstance;
                            MetricsConfig metricsConfig = WindowMetricsDefaults.helperConfig;
                            metricsConfig.getClass();
                            int sdkInt = Build.VERSION.SDK_INT;
                            // SDK 34 and up, 30 to 33, and anything older each use their own
                            // metrics source; SDK 31, for example, uses the API 30 source.
                            WindowMetricsValue computeWindowMetrics = (sdkInt >= 34 ? Api34MetricsSource.INSTANCE : sdkInt >= 30 ? Api30MetricsSource.INSTANCE : LegacyMetricsSource.INSTANCE).computeWindowMetrics(context, metricsConfig.densityCompat);
                            // Width goes in the high 32 bits and height in the low 32, the same
                            // packing the decode branch reads back for its target size.
                            long windowPixelSize = (long) computeWindowMetrics.getBounds().width() << 32 | computeWindowMetrics.getBounds().height() & 4294967295L;
                            long windowDpSize = PowerCardIconCache.densityOf(context).toDpSize(ColorValue.toSize(windowPixelSize));
                            return new WindowSizeInfo(windowPixelSize, windowDpSize);
                        }
                        // The configuration gives the screen size in dp, which is converted to
                        // pixels here, the reverse of the window-metrics path.
                        Configuration screenConfiguration = viewContext.getResources().getConfiguration();
                        DensityScope density = PowerCardIconCache.densityOf(viewContext);
                        long screenDpSize = PowerCardIconCache.packDpSize(screenConfiguration.screenWidthDp, screenConfiguration.screenHeightDp);
                        long screenPixelSize = ColorValue.toIntSize(density.toPxSize(screenDpSize));
                        return new WindowSizeInfo(screenPixelSize, screenDpSize);
                    }
                    // When that check fails, the size is zero in both units.
                    long emptyDpSize = PowerCardIconCache.densityOf(view.getContext()).toDpSize(ColorValue.toSize(0L));
                    return new WindowSizeInfo(0L, emptyDpSize);
                case 21:
                    // Each peer certificate is cast to X509Certificate, so a null one throws a
                    // NullPointerException and one of another type a ClassCastException. The list
                    // is presized to the collection's size, or to 10 when the iterable is not a
                    // collection.
                    Iterable certificates = ((TlsSession) this.target).peerCertificates();
                    int capacity = CollectionUtils.collectionSizeOrDefault(certificates, 10);
                    ArrayList x509Certificates = new ArrayList<>(capacity);
                    for (Certificate certificate : (Iterable<Certificate>) certificates) {
                        certificate.getClass();
                        x509Certificates.add((X509Certificate) certificate);
                    }
                    return x509Certificates;
                case 22:
                    return ((ValueFactory) this.target).create();
                case 23:
                    Orientation orientation = (Orientation) this.target;
                    // Pairs the orientation with a zero offset.
                    return new OrientedOffset(orientation, 0.0F);
                case 24:
                    return ((ValueSupplier) this.target).get();
                case 25:
                    return CustomHeadersView.getProfileIdFromIntent((CustomHeadersView) this.target);
                case 26:
                    return (NetworkClient) this.target;
                case 27:
                    ((CloseableResource) this.target).close();
                    return UnitValue.INSTANCE;
                case 28:
                    return DownloaderFragmentHost.openSettingsAndCloseEndPane((DownloaderFragmentHost) this.target);
                default:
                    // Every kind not listed above, negative bytes included, wraps the target in a
                    // ModeDispatcher with byte 1.
                    EventSource eventSource = (EventSource) this.target;
                    return new ModeDispatcher(eventSource, (byte) 1);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so this rethrows the original object unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
