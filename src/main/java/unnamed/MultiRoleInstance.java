/*
 * One class implements many small interfaces, and each instance is told apart only by the kind
 * byte given to its constructor. The static TYPE_n fields are shared instances of it, FLAG_n hold
 * SelectionAdjuster instances, and EMPTY holds a ProtobufExceptionThrower. toJson, fromJson, parse
 * and toString branch on kind, while the other methods behave the same for every instance. The
 * roles cover listing this app's running processes, computing window bounds that include the
 * navigation bar, zero-valued decay and snap specs, start-aligned arrangement, a GraphQL Accept
 * header, inset padding, an executor-backed dispatcher, long or any-value JSON adapters, and
 * Lottie color and point parsing.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;

import androidx.compose.ui.unit.LayoutDirection;

import com.airbnb.lottie.parser.moshi.JsonReader$Token;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.collections.EmptyList;

public final class MultiRoleInstance implements SnapPositionSpec, ContentDecorator, WindowBoundsCalculator, DecaySpec, TransitionBuilder, ComponentCreator, HorizontalArrangement, HandleFactory, FlingSpec, LottieValueParser, VerticalArrangement, AcceptHeaderProvider, ResponseAdapter, OffsetSpec, ScopeHolder, EventHandler2, InsetsListener2 {
    public static final MultiRoleInstance TYPE_1 = new MultiRoleInstance((byte) 1);
    public static final MultiRoleInstance TYPE_2 = new MultiRoleInstance((byte) 2);

    public static final MultiRoleInstance TYPE_3 = new MultiRoleInstance((byte) 3);

    public static final MultiRoleInstance TYPE_4 = new MultiRoleInstance((byte) 4);
    public static final MultiRoleInstance TYPE_5 = new MultiRoleInstance((byte) 5);
    public static final MultiRoleInstance TYPE_6 = new MultiRoleInstance((byte) 6);
    public static final MultiRoleInstance TYPE_7 = new MultiRoleInstance((byte) 7);

    public static final MultiRoleInstance TYPE_8 = new MultiRoleInstance((byte) 8);
    public static final MultiRoleInstance TYPE_9 = new MultiRoleInstance((byte) 9);
    public static final MultiRoleInstance TYPE_10 = new MultiRoleInstance((byte) 10);
    public static final MultiRoleInstance TYPE_11 = new MultiRoleInstance((byte) 11);
    public static final MultiRoleInstance TYPE_12 = new MultiRoleInstance((byte) 12);

    public static final MultiRoleInstance TYPE_13 = new MultiRoleInstance((byte) 13);
    public static final MultiRoleInstance TYPE_14 = new MultiRoleInstance((byte) 14);

    public static final MultiRoleInstance TYPE_15 = new MultiRoleInstance((byte) 15);
    public static final MultiRoleInstance TYPE_16 = new MultiRoleInstance((byte) 16);

    public static final SelectionAdjuster FLAG_0 = new SelectionAdjuster((byte) 0);
    public static final SelectionAdjuster FLAG_1 = new SelectionAdjuster((byte) 1);
    public static final SelectionAdjuster FLAG_2 = new SelectionAdjuster((byte) 2);
    public static final SelectionAdjuster FLAG_3 = new SelectionAdjuster((byte) 3);
    public static final SelectionAdjuster FLAG_4 = new SelectionAdjuster((byte) 4);

    public static final MultiRoleInstance TYPE_18 = new MultiRoleInstance((byte) 18);
    public static final MultiRoleInstance TYPE_19 = new MultiRoleInstance((byte) 19);
    public static final MultiRoleInstance TYPE_20 = new MultiRoleInstance((byte) 20);
    public static final ProtobufExceptionThrower EMPTY = new ProtobufExceptionThrower();

    public final byte kind;

    public MultiRoleInstance(byte kind) {
        this.kind = kind;
    }


    /**
     * Lists every running process that shares this app's uid and wraps each one as a
     * CurrentProcess. isDefaultProcess is true when the process name equals the application's
     * processName. If there is no ActivityManager or the process list is null, the result is
     * empty. If any process has a null name, that is reported and the whole method returns null
     * rather than a partial list.
     */
    public static ArrayList getAppProcesses(Context context) {
        context.getClass();
        int currentProcessUid = context.getApplicationInfo().uid;
        String currentProcessName = context.getApplicationInfo().processName;

        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = (ActivityManager) (systemService instanceof ActivityManager ? systemService : null);
        List runningAppProcesses = activityManager != null ? activityManager.getRunningAppProcesses() : null;
        if (runningAppProcesses == null) {
            runningAppProcesses = EmptyList.INSTANCE;
        }
        ArrayList filteredProcesses = new ArrayList();
        for (Object next : kotlin.collections.a.t0(runningAppProcesses)) {
            if (((ActivityManager.RunningAppProcessInfo) next).uid == currentProcessUid) {
                filteredProcesses.add(next);
            }
        }

        // The output list is presized from the filtered list, with 10 passed as the fallback size.
        ArrayList result = new ArrayList(CollectionUtils.collectionSizeOrDefault(filteredProcesses, 10));

        Iterator iterator = filteredProcesses.iterator();

        while (iterator.hasNext()) {
            ActivityManager.RunningAppProcessInfo rawProcess = (ActivityManager.RunningAppProcessInfo) iterator.next();
            CurrentProcessBuilder wrappedProcess = new CurrentProcessBuilder();

            String processName = rawProcess.processName;
            if (processName != null) {

                wrappedProcess.processName = processName;
                wrappedProcess.pid = rawProcess.pid;
                // setFields records which primitive fields have been assigned: bit 1 for pid, bit
                // 2 for importance and bit 4 for isDefaultProcess. All three are set before build
                // is called.
                wrappedProcess.setFields = (byte) (wrappedProcess.setFields | 1);
                wrappedProcess.importance = rawProcess.importance;
                wrappedProcess.setFields = (byte) (wrappedProcess.setFields | 2);
                wrappedProcess.isDefaultProcess = Intrinsics.areEqual(processName, currentProcessName);

                wrappedProcess.setFields = (byte) (wrappedProcess.setFields | 4);
                CurrentProcess finalProcess = wrappedProcess.build();

                result.add(finalProcess);
            } else {
                MissingViewLogger.report("Null processName");

                return null;
            }
        }
        return result;
    }

    /**
     * Runs content inside a Compose restart group. The dirty mask adds 32 to the caller's changed
     * bits when this instance changed, else 16. For example, changed 2 with this unchanged gives
     * dirty 18, and (dirty & 19) == 18 makes the second shouldExecute argument false. When content
     * is skipped, skipToGroupEnd keeps the group structure intact. After the group ends, a
     * ComposeLambdaAdapter is stored as the update block so the same call can be replayed on
     * recomposition.
     */
    @Override
    public final void decorate(androidx.compose.runtime.internal.a content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2101003086);
        int dirty = (composerImpl.changed(this) ? 32 : 16) | changed;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            content.invoke(composerImpl, Integer.valueOf(6));
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScopeImpl = composerImpl.endRestartGroup();
        if (recomposeScopeImpl != null) {
            recomposeScopeImpl.updateBlock = new ComposeLambdaAdapter(this, content, changed, (byte) 4);
        }
    }


    /**
     * Returns the entry from getAppProcesses whose pid equals Process.myPid(). A null list, which
     * comes from a process with no name, is searched as if it were empty. When nothing matches, a
     * CurrentProcess is built from this process's own name.
     */
    public final CurrentProcess getCurrentProcess(Context context) {
        context.getClass();
        int currentPid = android.os.Process.myPid();
        ArrayList appProcesses = getAppProcesses(context);
        Iterator iterator = (appProcesses != null ? appProcesses : new ArrayList()).iterator();
        while (iterator.hasNext()) {
            CurrentProcess next = (CurrentProcess) iterator.next();
            if (((CurrentProcessData) next).pid == currentPid) {
                return next;
            }
        }


        // No matching running process: build one from the current process name

        String currentProcessName;
        // Above API 33 the name comes from Process.myProcessName. From API 28 to 33 it comes from
        // Application.getProcessName, with null mapped to an empty string. Older releases always
        // get an empty name.
        if (Build.VERSION.SDK_INT > 33) {
            currentProcessName = android.os.Process.myProcessName();
            currentProcessName.getClass();
        } else if (Build.VERSION.SDK_INT >= 28) {
            currentProcessName = Application.getProcessName();
            if (currentProcessName == null) {
                currentProcessName = "";
            }
        } else {
            currentProcessName = "";
        }


        CurrentProcessBuilder builder = new CurrentProcessBuilder();


        builder.processName = currentProcessName;
        builder.pid = currentPid;
        builder.setFields = (byte) (builder.setFields | 1);
        builder.importance = 0;
        builder.isDefaultProcess = false;

        // Sets bits 2 and 4 in one step, so all three flag bits end up set, as in the list path.
        // The fallback uses importance 0 and isDefaultProcess false.
        builder.setFields = (byte) ((byte) (builder.setFields | 2) | 4);

        CurrentProcess currentProcess = builder.build();


        return currentProcess;
    }

    @Override
    public final Handle createHandle() {
        return new DefaultHandle();
    }


    /**
     * Starts from the display's app-usable rect from getRectSize. Outside multi-window mode it
     * adds the system navigation_bar_height dimension to the bottom edge if that makes the rect
     * reach the real display height. Otherwise it adds it to the right edge if that reaches the
     * real width. For example, bottom 2220 plus a 120 bar against a real height of 2340 moves
     * bottom to 2340. If neither edge matches, the rect is returned unchanged.
     */
    @Override
    public final Rect computeWindowBounds(Activity activity) {
        Rect rect = new Rect();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getRectSize(rect);
        if (!activity.isInMultiWindowMode()) {
            Point point = new Point();
            display.getRealSize(point);
            Resources resources = activity.getResources();
            int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            // An identifier of 0 means the resource was not found, so the bar height counts as 0
            // and neither edge can grow.
            int dimensionPixelSize = identifier > 0 ? resources.getDimensionPixelSize(identifier) : 0;
            int bottom = rect.bottom + dimensionPixelSize;
            if (bottom == point.y) {
                rect.bottom = bottom;
            } else {
                int right = rect.right + dimensionPixelSize;
                if (right == point.x) {
                    rect.right = right;
                }
            }
        }
        return rect;
    }

    /**
     * This method and the decay, snap and offset methods below it return zero for every input, so
     * start, end, velocity, duration, target and value are all 0.
     */
    @Override
    public final float getStartValue() {
        return 0.0f;
    }

    @Override
    public final float getEndValue() {
        return 0.0f;
    }

    @Override
    public final float velocityAtTime(float f, float f2, long j) {
        return 0.0f;
    }

    @Override
    public final long durationFor(float f) {
        return 0L;
    }

    @Override
    public final float targetValue(float f, float f2) {
        return 0.0f;
    }

    @Override
    public final float valueAtTime(float scroll, long j) {
        return 0.0f;
    }

    /**
     * Every combination of arguments maps to position 0.
     */
    @Override
    public final int positionFor(int first, int second, int third, int fourth) {
        return 0;
    }

    /**
     * Vertical placement passes false as the last argument, the same value arrange uses for
     * left-to-right layouts.
     */
    @Override
    public final void arrangeVertically(DensityScope density, int totalSize, int[] sizes, int[] outPositions) {
        Arrangements.placeFromStart(totalSize, sizes, outPositions, false);
    }

    /**
     * Left-to-right passes false to placeFromStart, and any other direction passes true. No other
     * input changes between the two calls.
     */
    @Override
    public final void arrange(DensityScope density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        if (layoutDirection == LayoutDirection.Ltr) {
            Arrangements.placeFromStart(totalSize, sizes, outPositions, false);
        } else {
            Arrangements.placeFromStart(totalSize, sizes, outPositions, true);
        }
    }

    @Override
    public final ImageTransition build() {
        return com.bumptech.glide.integration.compose.b.a;
    }

    /**
     * Lists the multipart/mixed format with its deferSpec parameter first, then the GraphQL
     * response JSON type, then plain JSON.
     */
    @Override
    public final String acceptHeader() {
        return "multipart/mixed;deferSpec=20220824, " +
                "application/graphql-response+json, " +
                "application/json";
    }

    /**
     * Adds the insets to the running padding totals held in padding, then applies them with
     * setPaddingRelative. The bottom inset always adds to bottom, and top is left as it was. In
     * RTL (layout direction 1) the right inset goes to start and the left inset to end; in LTR it
     * is the reverse. For example, LTR with left 10 and right 0 adds 10 to start and 0 to end. The
     * insets object is returned as given.
     */
    @Override
    public final WindowInsets2 onApplyInsets(View view, WindowInsets2 windowInsets2, WindowInsetsPadding padding) {
        int startInset;
        boolean isRtl;
        padding.bottom += windowInsets2.getBottom();
        if (view.getLayoutDirection() == 1) {
            isRtl = true;
        } else {
            isRtl = false;
        }
        int left = windowInsets2.getLeft();
        int right = windowInsets2.getRight();
        int start = padding.start;
        if (isRtl) {
            startInset = right;
        } else {
            startInset = left;
        }
        padding.start = start + startInset;
        int end = padding.end;
        // left is reused to hold the end inset: in LTR it is replaced by right, and in RTL it
        // stays left.
        if (!isRtl) {
            left = right;
        }
        padding.end = end + left;
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
        return windowInsets2;
    }

    /**
     * Looks up the Executor registered under ExecutorQualifier in the container and turns it into
     * a coroutine dispatcher. getClass throws NullPointerException if the lookup returned null.
     */
    @Override
    public final Object create(ComponentContainer container) {
        Object exe = container.get(new QualifiedType(ExecutorQualifier.class, Executor.class));
        exe.getClass();

        return CoroutineBuilders.dispatcherFrom((Executor) exe);
    }

    /**
     * Kind 22 writes any value through ColorResources.writeAny after a null check. Every other
     * kind writes obj as a long, so obj must be a Number or the cast throws.
     */
    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        switch (this.kind) {
            case 22:
                obj.getClass();
                ColorResources.writeAny(jsonWriter, obj);
                return;
            default:
                jsonWriter.value(((Number) obj).longValue());
                return;
        }
    }

    /**
     * Mirrors toJson. Kind 22 reads any JSON value and rejects null through getClass, and every
     * other kind reads a long.
     */
    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        switch (this.kind) {
            case 22:
                customScalarAdapters.getClass();
                Object value = JsonValueReader.readAny(jsonReader);
                value.getClass();
                return value;
            default:
                customScalarAdapters.getClass();
                return jsonReader.nextLong();
        }
    }

    /**
     * Kind 3 reads a color, kind 13 delegates to PointParser, and every other kind reads a point
     * scaled by f.
     */
    @Override
    public final Object parse(com.airbnb.lottie.parser.moshi.a aVar, float f) {
        switch (this.kind) {
            case 3:
                // The components may be wrapped in an array. The array is opened here and closed
                // after the numbers are read, so the reader ends past it.
                boolean isArray = aVar.x() == JsonReader$Token.BEGIN_ARRAY;
                if (isArray) {
                    aVar.c();
                }
                double nextDouble = aVar.nextDouble();
                double nextDouble2 = aVar.nextDouble();
                double nextDouble3 = aVar.nextDouble();
                // Alpha is optional and defaults to 1.0 when the next token is not a number.
                double nextDouble4 = aVar.x() == JsonReader$Token.NUMBER ? aVar.nextDouble() : 1.0d;
                if (isArray) {
                    aVar.h();
                }
                // When red, green and blue are all at most 1, they are treated as fractions and
                // scaled to 0..255. Alpha is scaled only in that case and only if it is also at
                // most 1. For example, [1, 0.5, 0, 1] becomes argb(255, 255, 127, 0) after int
                // truncation.
                if (nextDouble <= 1.0d && nextDouble2 <= 1.0d && nextDouble3 <= 1.0d) {
                    nextDouble *= 255.0d;
                    nextDouble2 *= 255.0d;
                    nextDouble3 *= 255.0d;
                    if (nextDouble4 <= 1.0d) {
                        nextDouble4 *= 255.0d;
                    }
                }
                return Color.argb((int) nextDouble4, (int) nextDouble, (int) nextDouble2, (int) nextDouble3);
            case 13:
                return PointParser.parse(aVar, f);
            default:
                boolean isArray2 = aVar.x() == JsonReader$Token.BEGIN_ARRAY;
                if (isArray2) {
                    aVar.c();
                }
                float x = (float) aVar.nextDouble();
                float y = (float) aVar.nextDouble();
                // Any values after x and y are skipped so the closing call finds the end of the
                // array.
                while (aVar.hasNext()) {
                    aVar.n();
                }
                if (isArray2) {
                    aVar.h();
                }
                // Coordinates are percentages of f: x 50 with f 2 gives 1.0.
                return new DefaultHolder((x / 100.0f) * f, (y / 100.0f) * f);
        }
    }

    /**
     * Only kinds 18, 19 and 26 return fixed names. Every other kind uses Object.toString.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 18:
                return "Start";
            case 19:
                return "TextFieldLineLimits.SingleLine";
            case 26:
                return "Arrangement#SpaceAround";
            default:
                return super.toString();
        }
    }
}
