// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is CompatUtils.kt.
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.unit.LayoutDirection;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;
import com.google.uploader.shaded.guava.base.Absent;
import com.google.uploader.shaded.guava.base.Optional;
import com.google.uploader.shaded.guava.base.Present;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.MapBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;

/**
 * Static helpers that share no state, apart from the lazily filled icon cache; the only instance
 * members are getFallbackValue and withValue, which build a chain of key/value nodes.
 */
public abstract class CompatUtilsMerged {
    /**
     * Set by the first getLockIcon call and returned by every later call.
     */
    public static ImageVector cachedLockIcon = null;
    public static ImageVector cachedIconB = null;
    public static ImageVector cachedIconC = null;

    public static LabelledBounds createLabelledRect(int i, String str) {
        return new LabelledBounds(new IntBounds(0, 0, 0, 0), str);
    }

    public static Writer newBuilderWriter(StringBuilder sb) {
        return new BuilderBackedWriter(sb);
    }

    /**
     * Throws IndexOutOfBoundsException unless 0 <= i < i2; for example i=3, i2=3 gives "index (3)
     * must be less than size (3)". A negative index is reported first, even when the size is also
     * negative. A negative size with a valid-looking index goes to Throwers.illegalArgument
     * instead.
     */
    public static void checkElementIndex(int i, int i2) {
        String message;
        if (i < 0 || i >= i2) {
            if (i < 0) {
                message = LabelPositioner.format("%s (%s) must not be negative", "index", Integer.valueOf(i));
            } else if (i2 < 0) {
                Throwers.illegalArgument(ListReader.buildMessage(i2, "negative size: ", new StringBuilder(String.valueOf(i2).length() + 15)));
                return;
            } else {
                message = LabelPositioner.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Accepts start i and end i2 only when 0 <= i <= i2 <= i3. Start is checked first, then end,
     * then their order; for example (2, 1, 5) fails with "end index (1) must not be less than
     * start index (2)".
     */
    public static void checkPositionIndexes(int i, int i2, int i3) {
        String badPositionIndex;
        if (i < 0 || i2 < i || i2 > i3) {
            if (i < 0 || i > i3) {
                badPositionIndex = badPositionIndex(i, i3, "start index");
            } else {
                badPositionIndex = (i2 < 0 || i2 > i3) ? badPositionIndex(i2, i3, "end index") : LabelPositioner.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i));
            }
            throw new IndexOutOfBoundsException(badPositionIndex);
        }
    }

    /**
     * Builds the message for one out-of-range position, labelled by str; a negative size is handed
     * to Throwers.illegalArgument rather than formatted.
     */
    public static String badPositionIndex(int i, int i2, String str) {
        if (i < 0) {
            return LabelPositioner.format("%s (%s) must not be negative", str, Integer.valueOf(i));
        }
        if (i2 >= 0) {
            return LabelPositioner.format("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(i), Integer.valueOf(i2));
        }
        Throwers.illegalArgument(ListReader.buildMessage(i2, "negative size: ", new StringBuilder(String.valueOf(i2).length() + 15)));
        return null;
    }

    /**
     * True for every byte except the UTF-8 continuation range 0x80–0xBF, which as signed Java
     * bytes is -128 to -65.
     */
    public static boolean isUtf8Trail(byte b) {
        return b > -65;
    }

    // Packs the raw bits of two floats into one long, the first in the high 32 bits.
    public static final long packFloatPair(float f9, float f10) {
        // The mask stops sign extension of a negative low-word pattern from overwriting the high
        // word; (1.0f, 2.0f) packs to 0x3F80000040000000.
        return (Float.floatToRawIntBits(f10) & 4294967295L) | ((long) Float.floatToRawIntBits(f9) << 32);
    }

    /**
     * Same packing as packFloatPair: f9 goes in the high word and f10 in the low word.
     */
    public static final long packFloatPairCopy(float f9, float f10) {
        return (Float.floatToRawIntBits(f10) & 4294967295L) | ((long) Float.floatToRawIntBits(f9) << 32);
    }

    public static Optional digestHeader(Absent absent) {
        Optional optional = Absent.INSTANCE;
        Optional transform = optional.transform(new SelectorFunction((byte) 13));
        // i becomes 1 only when the transformed value is present and TextMatcher matches it
        // against "md5" or "sha-1".
        int i = !transform.isPresent() || (!TextMatcher.matches((CharSequence) transform.get(), "md5") && !TextMatcher.matches((CharSequence) transform.get(), "sha-1")) ? 0 : 1;
        // With no algorithm and no checksum, the shared absent Optional is returned.
        if (i == 0 && !absent.isPresent()) {
            return optional;
        }
        StringBuilder sb = new StringBuilder();
        if (i != 0) {
            if (TextMatcher.matches((CharSequence) transform.get(), "md5")) {
                sb.append("md5=");
            } else {
                sb.append("sha1=");
            }
            int encodingMode = DigestEncoding.defaultMode;
            throw null;
        }
        if (absent.isPresent()) {
            // A comma separates crc32c from an md5 or sha1 entry already in the builder.
            if (sb.length() != 0) {
                sb.append(",");
            }
            sb.append("crc32c=");
            int encodingMode = DigestEncoding.defaultMode;
            absent.get();
            Throwers.fail();
            return null;
        }
        String sb2 = sb.toString();
        return new Present(sb2);
    }

    /**
     * Reads one JSON value and maps each failure to a gson exception type.
     */
    public static JsonNode readJsonElement(JsonSource reader) {
        // Stays true until the first token was peeked, so an empty document reads as null.
        boolean isEmpty = true;
        try {
            reader.peekToken();
            isEmpty = false;
            // From here on, an EOF means the document ended in the middle of a value, so it
            // becomes a syntax error instead of null.
            return ElementAdapter.read(reader);
        } catch (EOFException e) {
            if (!isEmpty) {
                throw new JsonSyntaxException(e);
            }
            return JsonNullNode.instance;
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    /**
     * Prefers bundle and falls back to bundle2; when both are null the result gets a store over an
     * empty map.
     */
    public static SavedStateData restoreSavedState(Bundle bundle, Bundle bundle2) {
        if (bundle == null) {
            bundle = bundle2;
        }
        if (bundle != null) {
            // Setting this class's loader before reading keys lets values of app classes stored in
            // the bundle be unmarshalled.
            ClassLoader classLoader = SavedStateData.class.getClassLoader();
            bundle.setClassLoader(classLoader);
            // Copies every key and its value into a map sized to the bundle, so the store holds
            // the entries present at this moment.
            MapBuilder mapBuilder = new MapBuilder(bundle.size());
            for (String key : bundle.keySet()) {
                mapBuilder.put(key, bundle.get(key));
            }
            Map map = mapBuilder.build();
            SavedStateData savedState = new SavedStateData();
            savedState.store = new StateStore(map);
            return savedState;
        }
        SavedStateData emptyState = new SavedStateData();
        emptyState.store = new StateStore(MapsKt.emptyMap());
        return emptyState;
    }

    /**
     * Reads the current View from the composition and fetches its shared holder. It remembers one
     * DispatchCallback per holder/view pair, rebuilt when either instance changes, and passes it
     * to disposableEffect keyed on the holder.
     */
    public static ViewTreeHolder rememberViewComposer(Composer composer) {
        View view = (View) ((Composer) composer).consume(LocalConfiguration.localView);
        ViewTreeHolder viewTreeHolder = getViewTreeHolder(view);
        Composer composerImpl = (Composer) composer;
        boolean changed = composerImpl.changedInstance(viewTreeHolder) | composerImpl.changedInstance(view);
        Object remembered = composerImpl.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new DispatchCallback(viewTreeHolder, view, (byte) 20);
            composerImpl.updateRememberedValue(remembered);
        }
        ColorValue.disposableEffect(viewTreeHolder, (Function1) remembered, composerImpl);
        return viewTreeHolder;
    }

    public static final Rect resolveIntrinsic(ModifierNodeHandle handle, boolean z, boolean z2) {
        // A node whose isAttached flag is false reports Rect.zero without asking for a
        // coordinator.
        if (!handle.node.isAttached) {
            return Rect.zero;
        }
        // With z set, the coordinator's local bounds are returned; otherwise the bounds are
        // measured against the root found for that layer, and z2 is passed through.
        if (z) {
            return LayoutDirectionResolver.requireCoordinator(handle, 8).localBounds();
        }
        NodeLayer layer = LayoutDirectionResolver.requireCoordinator(handle, 8);
        return CardColorsHelper.rootOf(layer).boundsOf(layer, z2);
    }

    public static final void drawTabIndicator(PaintScope scope, int i, long j, float f9, float f10) {
        // The size unpacks as width in the high 32 bits and height in the low 32 bits. Style 1
        // draws a circle of diameter f9 whose right edge sits f10 inside the right border, centred
        // vertically: a 100x40 size with f9=10 and f10=4 gives radius 5 at (91, 20).
        if (i == 1) {
            float f11 = f9 / 2.0f;
            float f12 = (Float.intBitsToFloat((int) (scope.getSize() >> 32)) - f11) - f10;
            PaintScope.fillCircle(scope, j, f11, packFloatPair(f12, Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) / 2.0f), null, 120);
            return;
        }
        // Any other style draws an f9-by-f9 square at the same inset and centred vertically; with
        // the same numbers its top-left is (86, 15).
        PaintScope.fillRect(scope, j, packFloatPair((Float.intBitsToFloat((int) (scope.getSize() >> 32)) - f9) - f10, (Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) - f9) / 2.0f), packFloatPair(f9, f9), 0.0f, null, 120);
    }

    /**
     * Halves both packed floats; for example (100, 40) becomes (50, 20).
     */
    public static final long halveFloatPair(long j) {
        return packFloatPair(Float.intBitsToFloat((int) (j >> 32)) / 2.0f, Float.intBitsToFloat((int) (j & 4294967295L)) / 2.0f);
    }

    /**
     * Maps each node's children first, depth-first, then rebuilds the node around them. The
     * lift-up repeats at every level, so A(located) → B(no location) → C(located) comes back as A
     * → C. Top-level nodes are kept even when they have no location.
     */
    public static final ArrayList mapTreeNodes(List list, GroupSelector selector) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            GroupNode node = (GroupNode) it.next();
            ArrayList mapTreeNodes = mapTreeNodes(node.children, selector);
            ArrayList arrayList2 = new ArrayList();
            Iterator it2 = mapTreeNodes.iterator();
            while (it2.hasNext()) {
                GroupNode child = (GroupNode) it2.next();
                // Nodes without a location are flattened into their parent.
                CollectionOps.addAll(arrayList2, child.location == null ? child.children : CollectionUtils.listOf(child));
            }
            CollectionOps.addAll(arrayList, Boolean.TRUE.booleanValue() ? CollectionUtils.listOf(new GroupNode(node.name, node.position, node.box, node.location, arrayList2, node.attachment, node.payload)) : CollectionUtils.listOf(new GroupNode("<root>", -1, GroupBox.empty, null, arrayList2, null, null)));
        }
        return arrayList;
    }

    public static final String unsavableMessage(Object obj) {
        return obj + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    /**
     * Keeps one holder per View in the shared WeakHashMap and creates it on first request. Locking
     * the map makes concurrent requests for the same View get the same instance, and the weak keys
     * let an entry go once its View is unreachable.
     */
    public static ViewTreeHolder getViewTreeHolder(View view) {
        WeakHashMap weakHashMap = ViewTreeHolder.instances;
        ViewTreeHolder holder;
        synchronized (weakHashMap) {
            Object obj = weakHashMap.get(view);
            if (obj == null) {
                obj = new ViewTreeHolder(view);
                weakHashMap.put(view, obj);
            }
            holder = (ViewTreeHolder) obj;
        }
        return holder;
    }

    public static final void launchInScope(OptionalPointerModifier modifier) {
        LayoutDirectionResolver.requireOwner(modifier).requestRefresh();
    }

    /**
     * Tries the platform's parent intent first, then the parent named in the manifest. A parent
     * with no parent of its own gets a main-activity intent, and any other parent gets a plain
     * component intent. If the activity's own component is not found, that becomes
     * IllegalArgumentException; if the parent is not found, the result is null.
     */
    public static Intent getParentActivityIntentCompat(AppCompatActivity itemOwner) {
        Intent parentActivityIntent = itemOwner.getParentActivityIntent();
        if (parentActivityIntent != null) {
            return parentActivityIntent;
        }
        try {
            String parentActivityName = getParentActivityName(itemOwner, itemOwner.getComponentName());
            if (parentActivityName == null) {
                return null;
            }
            ComponentName componentName = new ComponentName(itemOwner, parentActivityName);
            try {
                if (getParentActivityName(itemOwner, componentName) == null) {
                    return Intent.makeMainActivity(componentName);
                }
                return new Intent().setComponent(componentName);
            } catch (PackageManager.NameNotFoundException unused) {
                return null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Works like getParentActivityIntentCompat for any component: the parent is resolved inside
     * componentName's package, and NameNotFoundException propagates to the caller.
     */
    public static Intent getParentIntentForComponent(AppCompatActivity itemOwner, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentActivityName = getParentActivityName(itemOwner, componentName);
        if (parentActivityName == null) {
            return null;
        }
        ComponentName componentName2 = new ComponentName(componentName.getPackageName(), parentActivityName);
        if (getParentActivityName(itemOwner, componentName2) == null) {
            return Intent.makeMainActivity(componentName2);
        }
        return new Intent().setComponent(componentName2);
    }

    /**
     * Reads the parentActivityName attribute first, then the "android.support.PARENT_ACTIVITY"
     * meta-data entry, and returns null when neither is set. The flags passed to getActivityInfo
     * differ from API 29 on.
     */
    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(componentName, Build.VERSION.SDK_INT >= 29 ? 269222528 : 787072);
        String str = activityInfo.parentActivityName;
        if (str != null) {
            return str;
        }
        Bundle bundle = activityInfo.metaData;
        if (bundle == null) {
            return null;
        }
        String string = bundle.getString("android.support.PARENT_ACTIVITY");
        if (string == null) {
            return null;
        }
        // A leading dot means the name is relative to the package.
        if (string.charAt(0) == '.') {
            // For example, package "a.b" with ".Settings" gives "a.b.Settings".
            return context.getPackageName() + string;
        }
        return string;
    }

    /**
     * The base case of the withValue chain, which returns no value for any key.
     */
    public Object getFallbackValue(ValueKey key) {
        return null;
    }

    public CompatUtilsMerged withValue(ValueKey key, Object obj) {
        // A null value adds no node, so withValue(k, null) returns this unchanged; otherwise the
        // new node keeps this as its parent.
        return obj != null ? new KeyedValueNode(key, obj, this) : this;
    }

    // Restores the value from the registry when first composed; recomputes it whenever the inputs differ.
    public static final Object rememberKeyedWith(Object[] objArr, Listener2 listener2, NoArgFunction function0, Composer composer, int i) {
        Object invoke;
        Composer composerImpl = (Composer) composer;
        Checks.checkRadix(36);
        // The key is the composer's compound key hash in base 36, so a hash of 1295 becomes "zz";
        // it names the value in the registry.
        String l = Long.toString(composerImpl.getCompoundKeyHash(), 36);
        ValueRegistry valueRegistry = (ValueRegistry) composerImpl.consume(DefaultSpecHolder.defaultSpec);
        Object remembered = composerImpl.rememberedValue();
        Object composableLambdaHolder = Composer.Companion.getEmpty();
        if (remembered == composableLambdaHolder) {
            // This runs on first composition only. A registry value that listener2 restores wins;
            // if the registry, the stored entry or the restored value is missing, function0
            // supplies the value.
            if (valueRegistry == null || (invoke = valueRegistry.findValue(l)) == null || (invoke = listener2.restore(invoke)) == null) {
                invoke = function0.invoke();
            }
            ValueHolder valueHolder = new ValueHolder(listener2, valueRegistry, l, invoke, objArr);
            composerImpl.updateRememberedValue(valueHolder);
            remembered = valueHolder;
        }
        ValueHolder valueHolder2 = (ValueHolder) remembered;
        // Arrays.equals compares the inputs element by element. When they no longer match the
        // stored inputs, or the stored value is null, function0 computes a fresh value.
        Object obj = Arrays.equals(objArr, valueHolder2.inputs) ? valueHolder2.value : null;
        if (obj == null) {
            obj = function0.invoke();
        }
        // The updater is rebuilt whenever the holder, saver, registry, key, value or inputs
        // change, and is then handed to sideEffect.
        boolean invalid = composerImpl.changedInstance(valueHolder2) | ((((i & 112) ^ 48) > 32 && composerImpl.changedInstance(listener2)) || (i & 48) == 32) | composerImpl.changedInstance(valueRegistry) | composerImpl.changed(l) | composerImpl.changedInstance(obj) | composerImpl.changedInstance(objArr);
        Object effect = composerImpl.rememberedValue();
        if (invalid || effect == composableLambdaHolder) {
            SaveableUpdater updater = new SaveableUpdater(valueHolder2, listener2, valueRegistry, l, obj, objArr, (byte) 3);
            composerImpl.updateRememberedValue(updater);
            effect = updater;
        }
        ColorValue.sideEffect((NoArgFunction) effect, composerImpl);
        return obj;
    }

    public static final Object rememberKeyedWithSaver(Object[] objArr, Listener2 listener2, NoArgFunction function0, Composer composer, int i) {
        // Copies the vararg inputs so the stored inputs array is not the caller's, and rearranges
        // the caller's flag bits into the layout that rememberKeyedWith reads.
        return rememberKeyedWith(Arrays.copyOf(objArr, objArr.length), listener2, function0, composer, (i & 112) | 384 | ((i << 3) & 7168));
    }

    public static final Object rememberKeyed(Object[] objArr, NoArgFunction function0, Composer composer, int i) {
        // Same as rememberKeyedWithSaver, with SaverDefaults.autoSaver as the saver.
        return rememberKeyedWith(Arrays.copyOf(objArr, objArr.length), SaverDefaults.autoSaver, function0, composer, ((i << 6) & 7168) | 384);
    }

    public static final MeasureCache rememberMeasureCache(Composer composer) {
        LocalKey fontFamilyLoaderLocal = UiLocals.fontFamilyLoader;
        Composer composerImpl = (Composer) composer;
        FontFamilyLoader fontFamilyLoader = (FontFamilyLoader) composerImpl.consume(fontFamilyLoaderLocal);
        DensityProvider densityProvider = (DensityProvider) composerImpl.consume(UiLocals.densityProvider);
        MeasureSettings measureSettings = (MeasureSettings) composerImpl.consume(UiLocals.measureSettings);
        LayoutDirection direction = (LayoutDirection) composerImpl.consume(UiLocals.layoutDirection);
        // The cache is reused until the font loader, density provider, settings or layout
        // direction changes; the constant 8 is also fed to changed and passed to the constructor.
        boolean changed = composerImpl.changed(fontFamilyLoader) | composerImpl.changed(densityProvider) | composerImpl.changed(measureSettings) | composerImpl.changed(direction.ordinal()) | composerImpl.changed(8);
        Object remembered = composerImpl.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new MeasureCache(fontFamilyLoader, densityProvider, measureSettings, direction, 8);
            composerImpl.updateRememberedValue(remembered);
        }
        return (MeasureCache) remembered;
    }

    public static final void resetPath(PathWrapper path) {
        PathAccess.internalPath(path).reset();
        path.applyMode(3);
    }

    public static final String dumpTree(List list, int i, GroupSelector selector) {
        // The indent is i dots, so depth 0 has none.
        String indent = NumberParsingKt.repeatString(i, ".");
        StringBuilder sb = new StringBuilder();
        // Nodes are mapped with mapTreeNodes and then sorted by three selector comparators before
        // printing. At depth 1, a located node named Box at position 3 prints ".|Box:3", and an
        // unlocated one prints ".|<root>".
        for (GroupNode node : (List<GroupNode>) CollectionsKt.sortedWith(mapTreeNodes(list, selector), DrawHelper.comparatorOf(new GroupSelector((byte) 19), new GroupSelector((byte) 20), new GroupSelector((byte) 21)))) {
            if (node.location != null) {
                sb.append(indent + "|" + node.name + ":" + node.position);
                sb.append('\n');
            } else {
                sb.append(indent + "|<root>");
                sb.append('\n');
            }
            // The children print one level deeper; the block is trimmed and appended only when
            // non-empty, which avoids blank lines for leaves.
            String obj = StringUtils.trim(dumpTree(node.children, i + 1, selector)).toString();
            if (obj.length() > 0) {
                sb.append(obj);
                sb.append('\n');
            }
        }
        String sb2 = sb.toString();
        return sb2;
    }

    // Percent-encodes every byte except ASCII letters, digits and "-._~".
    public static final String urlEncode(String str) {
        StringBuilder sb = new StringBuilder();
        byte[] bytes = str.getBytes(TextCharsets.utf8);
        for (byte b : bytes) {
            // Masking to 0..255 encodes non-ASCII text one UTF-8 byte at a time, so "é" becomes
            // "%C3%A9".
            int i = b & 255;
            if ((97 <= i && i < 123) || ((65 <= i && i < 91) || (48 <= i && i < 58))) {
                sb.append((char) i);
            } else if (i == 45 || i == 46 || i == 95 || i == 126) {
                sb.append((char) i);
            } else {
                Checks.checkRadix(16);
                String hex = Integer.toString(i, 16);
                Locale locale = Locale.ROOT;
                String upperCase = hex.toUpperCase(locale);
                // Single-digit hex is padded: byte 10 gives "a", then "A", then "%0A"; a space
                // gives "%20".
                if (upperCase.length() == 1) {
                    upperCase = "0".concat(upperCase);
                }
                sb.append("%".concat(upperCase));
            }
        }
        String sb2 = sb.toString();
        return sb2;
    }

    public static final ImageVector getLockIcon() {
        // The first call builds the icon and stores it in cachedLockIcon; later calls return the
        // cached instance.
        ImageVector vectorIcon = cachedLockIcon;
        if (vectorIcon == null) {
            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            EmptyList emptyList = EmptyPathData.emptyList;
            SolidColorPainter solidColorPainter = new SolidColorPainter(-72057594037927936L);
            IconPathBuilder pathBuilder = new IconPathBuilder((byte) 1);
            // The subpaths are drawn on a 24x24 viewport; the last one traces a circle of radius 2
            // centred at (12, 15) with four curve segments.
            pathBuilder.moveTo(18.0f, 8.0f);
            pathBuilder.horizontalLineToRelative(-1.0f);
            pathBuilder.lineTo(17.0f, 6.0f);
            pathBuilder.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
            pathBuilder.reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f);
            pathBuilder.verticalLineToRelative(2.0f);
            pathBuilder.lineTo(6.0f, 8.0f);
            pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            pathBuilder.verticalLineToRelative(10.0f);
            pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            pathBuilder.horizontalLineToRelative(12.0f);
            pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            pathBuilder.lineTo(20.0f, 10.0f);
            pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            pathBuilder.close();
            pathBuilder.moveTo(9.0f, 6.0f);
            pathBuilder.curveToRelative(0.0f, -1.66f, 1.34f, -3.0f, 3.0f, -3.0f);
            pathBuilder.reflectiveCurveToRelative(3.0f, 1.34f, 3.0f, 3.0f);
            pathBuilder.verticalLineToRelative(2.0f);
            HashHelper.lineToTwiceAndClose(pathBuilder, 9.0f, 8.0f, 9.0f, 6.0f);
            pathBuilder.moveTo(18.0f, 20.0f);
            pathBuilder.lineTo(6.0f, 20.0f);
            CardEventFactory.boxAndClose(pathBuilder, 6.0f, 10.0f, 12.0f, 10.0f);
            pathBuilder.moveTo(12.0f, 17.0f);
            pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
            pathBuilder.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
            pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
            pathBuilder.close();
            ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColorPainter, null, 1.0f, 0, 2, 1.0f);
            ImageVector icon = imageVectorBuilder.build();
            cachedLockIcon = icon;
            return icon;
        }
        return vectorIcon;
    }

    /**
     * rememberSaveable(*inputs) { init() } with the automatic saver and no key: the value init gives
     * on first composition, restored after recreation.
     */
    public static Object rememberSaveable(Object[] inputs, kotlin.jvm.functions.Function0 init, androidx.compose.runtime.Composer composer,
            int changed) {
        return SaveableBridges.rememberSaveableValue(inputs, init, composer, changed);
    }
}
